/*
 * Shows either gradient swatches or drawable thumbnails in a RecyclerView, chosen once for the
 * whole adapter by the viewType given at construction. For viewType 0, data must be an ArrayList
 * of GradientSettings. For any other value, data must be an int array of drawable resource ids.
 * Every callback casts data to match the viewType. Gradient taps go to GradientClickListener, and
 * drawable taps go to ItemClickListener type 4, which applies the drawable to the editor's text
 * layers.
 */
package poster.gallery;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.GradientSettings;

import clicks.GradientClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.editor.ColorPickerCallbacks;

import java.util.ArrayList;

public final class PosterAdapter extends RecyclerView.Adapter {

    // Type 0: list of gradients, otherwise an array of drawable ids
    public final Object data;
    public final Context context;

    /**
     * Stored as Object. ItemClickListener casts it back to ColorPickerCallbacks when a drawable is
     * tapped.
     */
    public final Object listener;

    public final int viewType;

    public PosterAdapter(FragmentActivity context, Object data, ColorPickerCallbacks listener, int viewType) {
        this.viewType = viewType;

        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        // The type argument from RecyclerView is ignored. Every row uses the holder that matches
        // the adapter-wide viewType.
        switch (viewType) {
            case 0:
                return new GradientViewHolder(LayoutInflater.from(context).inflate(R.layout.gradient_adapter, parent, false));

            default:
                return new DrawableViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_text_drawble, parent, false));

        }

    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (viewType) {

            case 0:

                GradientViewHolder gradientViewHolder = (GradientViewHolder) holder;

                // Each bind builds a new GradientDrawable from the item's orientation and its
                // start and end colours. The corner radius of 20 is in pixels, as setCornerRadius
                // expects.
                GradientDrawable background = new GradientDrawable(((ArrayList<GradientSettings>) data).get(position).orientation,
                        new int[]{((ArrayList<GradientSettings>) data).get(position).startColor,
                                ((ArrayList<GradientSettings>) data).get(position).endColor});
                background.setCornerRadius(20f);
                gradientViewHolder.cardView.setBackgroundDrawable(background);

                gradientViewHolder.itemView.setOnClickListener(new GradientClickListener(this, position, 1));
                break;

            default:

                DrawableViewHolder drawableViewHolder = (DrawableViewHolder) holder;

                // Glide loads the resource id straight into the ImageView. AUTOMATIC lets Glide
                // choose the disk caching that suits that data source.
                Glide.with(context)
                        .load(((int[]) data)[position])
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

                        .into(drawableViewHolder.imageView);

                drawableViewHolder.imageView.setOnClickListener(new ItemClickListener(this, position, 4));
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // Uses the same cast as binding, so data of the wrong shape throws ClassCastException here
        // as well.
        switch (viewType) {

            case 0:
                return ((ArrayList<GradientSettings>) data).size();


            default:
                return ((int[]) data).length;

        }
    }

}
