package androidx.appcompat.widget;

/**
 * The app's merged runnable: one class for several small jobs, picked by kind.
 * Kind 12 runs the wrapped runnable (the thread wrapper of concurrent.threads.NamedThreadFactory).
 */
public final class k_2 implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public k_2(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                ((Runnable) arg).run();
                break;
        }
    }
}
