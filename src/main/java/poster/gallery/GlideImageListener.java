/*
 * Reacts to the result of a Glide load for one RecyclerView row, with kind choosing both the
 * holder class to cast to and the reaction. For kinds 0, 2 and any other value except 1, a loaded
 * bitmap hides the row's progress bar and a failure shows it again. For kind 1, a loaded drawable
 * hides the category loader and a failure changes nothing. If the holder class does not match the
 * kind, the cast throws ClassCastException.
 */
package poster.gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

public final class GlideImageListener implements RequestListener {
    /**
     * Values other than 0, 1 and 2 are treated as JpgViewHolder rows, both on success and on
     * failure.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public GlideImageListener(RecyclerView.ViewHolder holder, int kind) {

        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (kind) {
            case 0:
                // The resource is cast to Bitmap, so for every kind except 1 the request must load
                // a bitmap or this cast throws.
                showImage((Bitmap) resource);
                break;
            case 1:
                Drawable drawable = (Drawable) resource;
                ((CategoryViewHolder) holder).loader.setVisibility(View.GONE);
                break;
            case 2:
                showImage((Bitmap) resource);
                break;
            default:
                showImage((Bitmap) resource);
                break;

        }
        // false lets Glide put the picture into its view as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        switch (kind) {
            case 0:
                ((PosterViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                break;
            case 1:
                break;
            case 2:
                ((FestivalViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                break;
            default:
                ((JpgViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                break;
        }
        // Returning false keeps Glide's own failure handling on the target, such as an error
        // placeholder, in addition to the progress bar change above.
        return false;
    }

    public final void showImage(Bitmap resource) {
        switch (kind) {
            case 0:
                ((PosterViewHolder) holder).progressBar.setVisibility(View.GONE);
                break;
            case 2:
                ((FestivalViewHolder) holder).progressBar.setVisibility(View.GONE);
                break;
            default:
                ((JpgViewHolder) holder).progressBar.setVisibility(View.GONE);
                Log.e("TAG", "onBindViewHolder: width " + resource);
                break;

        }

    }
}
