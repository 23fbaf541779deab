package app.ads;

import s5.t;

/**
 * a() is overridden with an empty body, so this callback does nothing.
 */
public final class NoOpAdCallback extends t {
    @Override
    public final void a() {
    }
}
