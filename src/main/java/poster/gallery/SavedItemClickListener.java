package poster.gallery;

import android.view.View;

import app.screens.SavedDesignsFragment;

import com.lorritra.poster.flyer.graphic.maker.pojoclass.LabelHolder;

/**
 * Tap on a saved design: in selection mode it selects or unselects the design for deletion.
 */
public final class SavedItemClickListener implements View.OnClickListener {
    public final ImageListAdapter adapter;
    public final SavedItemViewHolder holder;
    public final int position;

    public SavedItemClickListener(ImageListAdapter adapter, SavedItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (SavedDesignsFragment.refreshPending) {
            SavedDesignsFragment fragment = (SavedDesignsFragment) adapter.callback;
            String path = ((LabelHolder) adapter.items.get(position)).text;
            if (!fragment.selectedDesigns.remove(path)) {
                fragment.selectedDesigns.add(path);
            }
        }
    }
}
