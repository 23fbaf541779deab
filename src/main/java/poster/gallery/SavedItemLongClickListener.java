/*
 * Enters selection mode on the first long press and adds the pressed design, reaching the fragment
 * through the adapter's extra field. Once in the mode, a long press only adds, never removes.
 */
package poster.gallery;

import android.view.View;

import app.screens.SavedDesignsFragment;

import com.lorritra.poster.flyer.graphic.maker.pojoclass.LabelHolder;

/**
 * Long press on a saved design: starts selection mode (check marks and the delete bar) with this
 * design selected.
 */
public final class SavedItemLongClickListener implements View.OnLongClickListener {
    public final ImageListAdapter adapter;
    public final SavedItemViewHolder holder;
    public final int position;

    public SavedItemLongClickListener(ImageListAdapter adapter, SavedItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        SavedDesignsFragment fragment = (SavedDesignsFragment) adapter.extra;
        if (!SavedDesignsFragment.selectionMode) {
            // A new selection starts empty.
            fragment.selectedDesigns.clear();
            SavedDesignsFragment.selectionMode = true;
            fragment.deleteLayout.setVisibility(View.VISIBLE);
            // Binds every item again so each cell reflects the new mode.
            adapter.notifyDataSetChanged();
        }
        String path = ((LabelHolder) adapter.items.get(position)).text;
        if (!fragment.selectedDesigns.contains(path)) {
            fragment.selectedDesigns.add(path);
        }
        // Returning true consumes the press, so no click follows and the design is not toggled off
        // again.
        return true;
    }
}
