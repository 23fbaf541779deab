/*
 * Keeps a saved design cell's thumbnail and check mark, found once at creation; both ids must
 * exist in the layout or the fields are null.
 */
package poster.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.poster.flyer.graphic.maker.R;

/**
 * Holder for a saved design (custom_saved_items); checkIcon shows in selection mode.
 */
public final class SavedItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final View checkIcon;

    public SavedItemViewHolder(View rootView) {
        super(rootView);
        thumbnail = rootView.findViewById(R.id.thumbnail);
        checkIcon = rootView.findViewById(R.id.checkIcon);
    }
}
