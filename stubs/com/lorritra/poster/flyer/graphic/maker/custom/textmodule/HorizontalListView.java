// Stand-in for the devsmart HorizontalListView library view (its scroll state, adapter and item listeners).
package com.lorritra.poster.flyer.graphic.maker.custom.textmodule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

public class HorizontalListView extends AdapterView<ListAdapter> {
    public Scroller scroller;
    public int nextX, maxX, leftViewIndex;
    public ListAdapter adapter;
    public AdapterView.OnItemClickListener onItemClickListener;
    public AdapterView.OnItemLongClickListener onItemLongClickListener;
    public AdapterView.OnItemSelectedListener onItemSelectedListener;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    public ListAdapter getAdapter() { return adapter; }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
    }

    public View getSelectedView() { return null; }

    public void setSelection(int position) {}
}
