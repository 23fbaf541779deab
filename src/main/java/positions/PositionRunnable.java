/*
 * Starts loading a parsed template into the editor when run on the thread it was posted to.
 */
package positions;

import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

import app.editor.TemplateLoadTask;
import app.media.MediaHelper;

/**
 * Posted once a template document is parsed; kind 1 (the only one) loads the template at
 * position (the background, then the layers) through TemplateLoadTask.
 */
public final class PositionRunnable implements Runnable {
    public final MediaHelper helper;
    public final int position;
    public final int kind;

    public PositionRunnable(MediaHelper helper, int position, int kind) {
        this.helper = helper;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        // helper.fourth must hold the editActivity, or the cast throws; a new task is started on
        // each run call.
        new TemplateLoadTask((editActivity) helper.fourth).execute();
    }
}
