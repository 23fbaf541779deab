/*
 * Handles a tap on a saved design using the fragment held as the adapter's callback and the path
 * stored at this position. The static selection flag decides the branch, so every item's listener
 * switches behaviour together when selection mode starts.
 */
package poster.gallery;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.screens.SavedDesignsFragment;

import com.lorritra.poster.flyer.graphic.maker.pojoclass.LabelHolder;

/**
 * Tap on a saved design: in selection mode it selects or unselects the design for deletion;
 * otherwise it shares the design with the fragment's share text, as the share screen does.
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
        SavedDesignsFragment fragment = (SavedDesignsFragment) adapter.callback;
        String path = ((LabelHolder) adapter.items.get(position)).text;
        if (SavedDesignsFragment.selectionMode) {
            // remove reports whether the path was there; only if not is it added, so each tap
            // flips the design's state.
            if (!fragment.selectedDesigns.remove(path)) {
                fragment.selectedDesigns.add(path);
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, fragment.shareText.toString());
        // The path is parsed as a URI, so it must already be in URI form; the grant flag lets the
        // receiving app read it.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // No app can share it: nothing happens.
        }
    }
}
