/*
 * Caches the four views of a template cell when the holder is created, so binding code reaches
 * them without searching the layout; each id must exist in the inflated layout or its field is
 * null.
 */
package poster.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.poster.flyer.graphic.maker.R;

/**
 * Holder for a template in the category grid (custom_jpg_image_layout); container is sized by
 * ImageListAdapter.
 */
public final class JpgViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final ImageView imageView;
    public final ImageView premiumBadge;
    public final ProgressBar progressBar;

    public JpgViewHolder(View rootView) {
        super(rootView);
        container = rootView.findViewById(R.id.container);
        imageView = rootView.findViewById(R.id.imageView);
        premiumBadge = rootView.findViewById(R.id.premiumBadge);
        progressBar = rootView.findViewById(R.id.progressBar);
    }
}
