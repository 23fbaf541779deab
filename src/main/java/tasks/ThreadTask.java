/*
 * Dispatches on kind over an untyped owner and argument, so each case casts them to what it needs.
 * A kind that matches no case does nothing. Case 14 blocks its thread on a Glide load, then either
 * crops the canvas through applyRatio or posts the editor's failure step to the UI thread.
 */
package tasks;

import com.bumptech.glide.Glide;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

import app.editor.EditorTaskRunnable;

/**
 * The app's runnable with several kinds (owner, kind, argument). Kind 12 runs the wrapped runnable
 * (the thread wrapper of concurrent.threads.NamedThreadFactory). Kind 14 runs on its own thread:
 * it loads the template's background picture (editActivity.backgroundImage) into pickedBitmap and
 * crops the canvas to the ratio given as argument; a picture that cannot be loaded ends in the
 * editor's failure path.
 */
public final class ThreadTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public ThreadTask(Object owner, int kind, Object arg) {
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
            case 14:
                editActivity activity = (editActivity) owner;
                try {
                    // submit().get() waits for the load on this thread, so kind 14 must not run on
                    // the main thread; any load error, interruption included, lands in the catch.
                    activity.pickedBitmap = Glide.with(activity.getApplicationContext()).asBitmap().load(activity.backgroundImage).submit().get();
                } catch (Exception e) {
                    e.printStackTrace();
                    // The return skips applyRatio, which would otherwise get a null pickedBitmap.
                    activity.runOnUiThread(new EditorTaskRunnable(activity, 6));
                    return;
                }
                // applyRatio runs on this worker thread, with arg as the ratio string and the
                // fixed tag "created".
                activity.applyRatio(activity.pickedBitmap, (String) arg, "created");
                return;
        }
    }
}
