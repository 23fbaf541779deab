/*
 * Routes the gesture callbacks of a GestureDetector to one of two hosts, chosen by mode: a
 * TextItemView when mode is 0, otherwise a HorizontalListView. onFling and onScroll act only for
 * mode 1 and hand other modes to the default behaviour, while onDown and onLongPress treat every
 * non-zero mode as the list. For the list, a down stops the scroller, and scroll and fling change
 * nextX or start a fling and then request a layout. Taps and long presses are matched to a child
 * by screen coordinates and passed to the list's adapter listeners. For the text item, double taps
 * and downs are only consumed, and nextX and the scroller are changed while holding the list's
 * monitor.
 */
package com.lorritra.poster.flyer.graphic.maker.custom.textmodule;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

public final class GestureTapListener extends GestureDetector.SimpleOnGestureListener {
    // 0 serves a TextItemView, 1 a HorizontalListView
    public final int mode;
    /**
     * Cast to TextItemView or HorizontalListView according to mode, so a host of the wrong type
     * throws ClassCastException at the first callback that casts it.
     */
    public final ViewGroup container;

    public GestureTapListener(ViewGroup container, int mode) {
        this.mode = mode;
        this.container = container;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        // In mode 0 the double tap is consumed by returning true, and nothing on the item is
        // changed here.
        switch (this.mode) {
            case 0:
                TransformListener transformListener = ((TextItemView) this.container).transformListener;
                return true;
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return super.onDoubleTapEvent(motionEvent);
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        int i = this.mode;
        ViewGroup viewGroup = this.container;
        // Both hosts report the down as handled; for the list, forceFinished(true) stops a fling
        // still running, so touching the list halts it at its current offset.
        switch (i) {
            case 0:
                return true;
            default:
                ((HorizontalListView) viewGroup).scroller.forceFinished(true);
                return true;
        }
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        switch (this.mode) {
            case 1:
                HorizontalListView horizontalListView = (HorizontalListView) this.container;
                // The fling starts at nextX with negated velocity because a leftward swipe reports
                // negative velocityX and must raise the offset; X is bounded by 0 and maxX and Y
                // is pinned at 0, so a velocityX of -1200 flings toward larger nextX.
                synchronized (horizontalListView) {
                    horizontalListView.scroller.fling(horizontalListView.nextX, 0, (int) (-velocityX), 0, 0, horizontalListView.maxX, 0, 0);
                }
                // The layout request comes after the lock is released, once the scroller state has
                // changed.
                horizontalListView.requestLayout();
                return true;
            default:
                return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
        }
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                super.onLongPress(motionEvent);
                return;
            default:
                HorizontalListView horizontalListView = (HorizontalListView) this.container;
                int childCount = horizontalListView.getChildCount();
                int i = 0;
                // Checks children in order and acts on the first one whose screen rectangle holds
                // the press; the break ends the search there even when no long-click listener is
                // set.
                while (i < childCount) {
                    View childAt = horizontalListView.getChildAt(i);
                    if (!isPointInView(childAt, motionEvent)) {
                        i++;
                        continue;
                    }
                    AdapterView.OnItemLongClickListener onItemLongClickListener = horizontalListView.onItemLongClickListener;
                    if (onItemLongClickListener != null) {
                        // Child 0 is adapter adapterPosition leftViewIndex + 1. Example: leftViewIndex 4
                        // and the third child (i = 2) give adapterPosition 7.
                        int adapterPosition = horizontalListView.leftViewIndex + 1 + i;
                        onItemLongClickListener.onItemLongClick(horizontalListView, childAt, adapterPosition, horizontalListView.adapter.getItemId(adapterPosition));
                    }
                    break;
                }
                return;
        }
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        switch (this.mode) {
            case 1:
                HorizontalListView horizontalListView = (HorizontalListView) this.container;
                synchronized (horizontalListView) {
                    // GestureDetector gives distanceX as the previous x minus the current x, so
                    // dragging the finger left makes it positive and raises nextX; the int cast
                    // drops any fraction of a pixel on each event.
                    horizontalListView.nextX += (int) distanceX;
                }
                horizontalListView.requestLayout();
                return true;
            default:
                return super.onScroll(motionEvent, motionEvent2, distanceX, distanceY);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1:
                int i = 0;
                HorizontalListView horizontalListView;
                View childAt;
                // Hit-tests the children in the same order as onLongPress and stops at the first
                // one that contains the tap.
                while (true) {
                    horizontalListView = (HorizontalListView) this.container;
                    if (i >= horizontalListView.getChildCount()) {
                        return true;
                    }
                    childAt = horizontalListView.getChildAt(i);
                    if (isPointInView(childAt, motionEvent)) {
                        break;
                    }
                    i++;
                }
                // The click and selection callbacks get the same adapterPosition, click first. A tap that
                // hits no child still returns true.
                AdapterView.OnItemClickListener onItemClickListener = horizontalListView.onItemClickListener;
                if (onItemClickListener != null) {
                    int adapterPosition = horizontalListView.leftViewIndex + 1 + i;
                    onItemClickListener.onItemClick(horizontalListView, childAt, adapterPosition, horizontalListView.adapter.getItemId(adapterPosition));
                }
                AdapterView.OnItemSelectedListener onItemSelectedListener = horizontalListView.onItemSelectedListener;
                if (onItemSelectedListener != null) {
                    int adapterPosition = horizontalListView.leftViewIndex + 1 + i;
                    onItemSelectedListener.onItemSelected(horizontalListView, childAt, adapterPosition, horizontalListView.adapter.getItemId(adapterPosition));
                }
                return true;
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }

    /**
     * Builds the view's on-screen rectangle from getLocationOnScreen and its size, then tests the
     * event's raw screen point against it; for example, a view at (100, 300) sized 80 by 40
     * contains (179, 339) but not (180, 339), since Rect.contains excludes the right and bottom
     * edges.
     */
    public static boolean isPointInView(View view, MotionEvent motionEvent) {
        Rect rect = new Rect();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        rect.set(x, y, view.getWidth() + x, view.getHeight() + y);
        return rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
    }
}
