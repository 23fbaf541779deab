/*
 * Supplies grid cells for three kinds of option list, chosen by kind: font samples from asset font
 * paths, colour swatches from colour strings, and images from drawable resource ids. data must be
 * a String[] for kinds 0 and 1 and an int[] otherwise, or the casts in getCount and getView throw
 * ClassCastException. Each kind recycles cells through its own holder stored in the view tag. A
 * recycled view is cast to that holder type, so views are expected to come back to the same kind.
 */
package com.lorritra.poster.flyer.graphic.maker.custom.textmodule;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorritra.poster.flyer.graphic.maker.R;

public final class TextOptionsAdapter extends BaseAdapter {
    // 0: font asset paths, 1: colour strings, otherwise drawable resource ids
    public final int kind;
    public final Context context;
    public final Object data;

    public TextOptionsAdapter(int kind, Context context, Object data) {
        this.kind = kind;
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        int viewKind = this.kind;
        Object items = this.data;
        switch (viewKind) {
            case 0:
                return ((String[]) items).length;
            case 1:
                return ((String[]) items).length;
            default:
                return ((int[]) items).length;
        }
    }

    @Override
    public Object getItem(int position) {
        // Kind 0 returns the font path, kind 1 parses the colour string on each call, so a
        // malformed string throws IllegalArgumentException here, and other kinds return null.
        int viewKind = this.kind;
        Object items = this.data;
        switch (viewKind) {
            case 0:
                return ((String[]) items)[position];
            case 1:
                return Integer.valueOf(Color.parseColor(((String[]) items)[position]));
            default:
                return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so listeners receiving ids cannot tell items apart by them.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        int viewKind = this.kind;
        Object items = this.data;
        Context context2 = this.context;
        switch (viewKind) {
            case 0:
                GridTextHolder gridTextHolder = null;
                if (view == null) {
                    // Kind 0 inflates with a null parent, so the cell's root layout attributes are
                    // not read from a parent here, unlike the other two kinds, which pass the
                    // parent with attachToRoot false.
                    view = ((LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.libtext_grid_assets, null);
                    gridTextHolder = new GridTextHolder();
                    gridTextHolder.textView = (TextView) view.findViewById(R.id.grid_text);
                    view.setTag(gridTextHolder);
                } else {
                    gridTextHolder = (GridTextHolder) view.getTag();
                }
                // The typeface is created from the asset on every bind, recycled cells included,
                // and a path that names no asset fails at this call.
                gridTextHolder.textView.setTypeface(Typeface.createFromAsset(context2.getAssets(), ((String[]) items)[position]));
                break;
            case 1:
                ImageHolder imageHolder = null;
                if (view == null) {
                    view = ((LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.libtext_btxt_lst_item, viewGroup, false);
                    imageHolder = new ImageHolder();
                    imageHolder.imageView = (ImageView) view.findViewById(R.id.grid_image);
                    view.setTag(imageHolder);
                } else {
                    imageHolder = (ImageHolder) view.getTag();
                }
                // The colour string is parsed again on each bind and shown as the cell's
                // background, not as an image.
                imageHolder.imageView.setBackgroundColor(Color.parseColor(((String[]) items)[position]));
                break;
            default:
                ResourceImageHolder resourceImageHolder = null;
                if (view == null) {
                    view = ((LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.libtext_btxt_lst_item, viewGroup, false);
                    resourceImageHolder = new ResourceImageHolder();
                    resourceImageHolder.imageView = (ImageView) view.findViewById(R.id.grid_image);
                    view.setTag(resourceImageHolder);
                } else {
                    resourceImageHolder = (ResourceImageHolder) view.getTag();
                }
                // The int at this position is used directly as a drawable resource id.
                resourceImageHolder.imageView.setImageResource(((int[]) items)[position]);
                break;
        }
        return view;
    }
}
