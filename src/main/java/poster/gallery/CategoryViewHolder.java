/*
 * Holds one category row's image, label and progress bar. They are looked up once by id when the
 * holder is created, so binding only sets their content.
 */
package poster.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.poster.flyer.graphic.maker.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView backgroundImage;
    public final TextView categoryText;
    public final ProgressBar loader;

    public CategoryViewHolder(View rootView) {
        super(rootView);
        backgroundImage = (ImageView) rootView.findViewById(R.id.background_img);
        categoryText = (TextView) rootView.findViewById(R.id.category_txt);
        loader = (ProgressBar) rootView.findViewById(R.id.loadder);
    }
}
