/*
 * Row holder for a gradient swatch; it looks up the card view once at construction, so binding can
 * set the card's background directly.
 */
package poster.gallery;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.poster.flyer.graphic.maker.R;

public final class GradientViewHolder extends RecyclerView.ViewHolder {

    public final CardView cardView;

    public GradientViewHolder(View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.rv_gradient_view);
    }
}
