/*
 * On each ACTION_DOWN it treats the owner as editActivity, ends the selection and then refreshes
 * the main tools; every other action is ignored.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

/**
 * Touch listener of the editor. Kind 1 (the only one) is the canvas scroll view's: a touch that no
 * layer took lands on the poster's background and ends the selection; the scroll view still gets
 * the touch.
 */
public final class CanvasTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object owner;

    public CanvasTouchListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            editActivity activity = (editActivity) owner;
            activity.endSelection();
            activity.updateMainTools();
        }
        // The listener never consumes the event.
        return false;
    }
}
