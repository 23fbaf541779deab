// Stand-in for the devsmart HorizontalListView library view (its scroll state, adapter and item listeners):
// lays the adapter's views out in a row from nextX; touches go to GestureTapListener mode 1.
package com.lorritra.poster.flyer.graphic.maker.custom.textmodule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import tasks.PostedTask;

public class HorizontalListView extends AdapterView<ListAdapter> {
    public Scroller scroller;
    public int nextX, maxX = Integer.MAX_VALUE, leftViewIndex = -1;
    public ListAdapter adapter;
    public AdapterView.OnItemClickListener onItemClickListener;
    public AdapterView.OnItemLongClickListener onItemLongClickListener;
    public AdapterView.OnItemSelectedListener onItemSelectedListener;
    private final GestureDetector gestureDetector;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureTapListener(this, 1));
    }

    public ListAdapter getAdapter() { return adapter; }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
    }

    public View getSelectedView() { return null; }

    public void setSelection(int position) {}

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev) | gestureDetector.onTouchEvent(ev);
    }

    // Children are the items in sight; leftViewIndex is the last item wholly left of the view.
    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        removeAllViewsInLayout();
        if (adapter == null) return;
        if (scroller.computeScrollOffset()) nextX = scroller.getCurrX();
        nextX = Math.max(0, Math.min(nextX, maxX));
        leftViewIndex = -1;
        int x = -nextX;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Asks the adapter for a fresh view of every item on each layout, with no view to
            // reuse, unlike the devsmart list, which recycles views scrolled out of sight.
            View child = adapter.getView(i, null, this);
            child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
            int width = child.getMeasuredWidth();
            if (x + width <= 0) {
                leftViewIndex = i;
            } else if (x < getWidth()) {
                ViewGroup.LayoutParams params = child.getLayoutParams();
                addViewInLayout(child, -1, params != null ? params : new ViewGroup.LayoutParams(-2, -1), true);
                child.layout(x, 0, x + width, child.getMeasuredHeight());
            }
            x += width;
        }
        maxX = Math.max(0, x + nextX - getWidth());
        if (!scroller.isFinished()) post(new PostedTask(16, this));
    }
}
