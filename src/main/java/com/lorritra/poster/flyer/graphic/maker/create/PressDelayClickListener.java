package com.lorritra.poster.flyer.graphic.maker.create;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import tasks.PostedTask;
import app.editor.EditActionListener;

// Fires a click on press, then repeats it via a delayed task while the view stays pressed.
public final class PressDelayClickListener implements View.OnTouchListener {
    public final Handler handler = new Handler();
    public final View.OnClickListener clickListener;
    public final int holdDelay = 200;
    public final int clickInterval = 100;
    public final PostedTask releaseTask = new PostedTask(15, this);
    public View pressedView;

    public PressDelayClickListener(EditActionListener listener) {
        this.clickListener = listener;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // On down, any pending task is removed before
        // reposting so only one is queued, and the click fires immediately.
        if (action == MotionEvent.ACTION_DOWN) {
            this.handler.removeCallbacks(this.releaseTask);
            this.handler.postDelayed(this.releaseTask, (long) this.holdDelay);
            this.pressedView = v;
            v.setPressed(true);
            this.clickListener.onClick(v);
            return true;
        } else if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            return false;
        } else {
            this.handler.removeCallbacks(this.releaseTask);
            // Relies on an earlier down having set pressedView.
            this.pressedView.setPressed(false);
            this.pressedView = null;
            return true;
        }
    }
}
