/*
 * Holds the views of one image row and, at construction, sizes the row's card from the adapter's
 * aspect-ratio string. The image, the premium badge and the progress bar are looked up once.
 * GlideImageListener kind 0 later shows or hides that progress bar.
 */
package poster.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.poster.flyer.graphic.maker.R;
import app.core.EditorSizes;

public final class PosterViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final ImageView premiumBadge;
    public final ProgressBar progressBar;

    public PosterViewHolder(final ImageListAdapter adapter, View itemView) {
        super(itemView);
        final CardView shapeableImageView = itemView.findViewById(R.id.view_con);
        imageView = itemView.findViewById(R.id.jpg_images);
        premiumBadge = itemView.findViewById(R.id.img_premium_jpg);
        progressBar = itemView.findViewById(R.id.pro_poster);


        RelativeLayout.LayoutParams cardViewLayoutParams = null;
        // adapter.extra must be a String. A null value throws NullPointerException in the switch,
        // and a ratio that is not listed leaves the params null.
        switch ((String) adapter.extra) {
            // Width is fixed at 130 and height is 130 scaled by the ratio, both passed through
            // EditorSizes.d.
            case "1:1":
                cardViewLayoutParams = new RelativeLayout.LayoutParams(
                        EditorSizes.d(adapter.context, 130), EditorSizes.d(adapter.context, 130));
                break;
            // Example: for 9:16 the height is 130 × 16 / 9 = 231.1, rounded to 231.
            case "9:16":
                cardViewLayoutParams = new RelativeLayout.LayoutParams(
                        EditorSizes.d(adapter.context, 130), EditorSizes.d(adapter.context, 231));
                break;
            case "3:4":
                cardViewLayoutParams = new RelativeLayout.LayoutParams(
                        EditorSizes.d(adapter.context, 130), EditorSizes.d(adapter.context, 173));
                break;
            case "16:9":
                cardViewLayoutParams = new RelativeLayout.LayoutParams(
                        EditorSizes.d(adapter.context, 130), EditorSizes.d(adapter.context, 73));
                break;
            // Example: for 22:17 the height is 130 × 17 / 22 = 100.45, rounded to 100.
            case "22:17":
                cardViewLayoutParams = new RelativeLayout.LayoutParams(
                        EditorSizes.d(adapter.context, 130), EditorSizes.d(adapter.context, 100));
                break;
        }
        // View.setLayoutParams throws NullPointerException on null, so a ratio that is not listed
        // fails here.
        shapeableImageView.setLayoutParams(cardViewLayoutParams);
    }
}
