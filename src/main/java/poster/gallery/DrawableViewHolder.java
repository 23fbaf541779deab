/*
 * Holds one palette cell's image view, found once when the holder is made so binding needs no
 * layout search; the layout must contain R.id.imageView.
 */
package poster.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.poster.flyer.graphic.maker.R;

/**
 * Cell of the text-background palette (custom_text_drawble): one drawable.
 */
public final class DrawableViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public DrawableViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imageView);
    }
}
