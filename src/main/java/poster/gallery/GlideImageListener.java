package poster.gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.e1_2;

import com.bumptech.glide.request.target.k_2;

import engine.LoadException;

import load.DataOrigin;

import request.LoadListener;

/**
 * kind picks the holder class. 0 is PosterViewHolder, 1 is CategoryViewHolder, 2 is
 * FestivalViewHolder and anything else is JpgViewHolder. The resource must be a Drawable for kind
 * 1 and a Bitmap otherwise.
 */
public final class GlideImageListener implements LoadListener {
    public final int kind;
    public final e1_2 holder;

    public GlideImageListener(e1_2 holder, int kind) {

        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onResourceReady(Object resource, Object model, k_2 target, DataOrigin dataSource, boolean isFirstResource) {
        // A loaded image hides the holder's loading indicator through showImage. Kind 1 hides its
        // loader directly.
        switch (kind) {
            case 0:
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
    }

    @Override
    public final void onLoadFailed(LoadException exception) {
        // A failed load shows the progress bar for kinds 0, 2 and the default. Kind 1 leaves its
        // view unchanged.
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

    }

    /**
     * Only the default kind uses the bitmap, and only to log it.
     */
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
