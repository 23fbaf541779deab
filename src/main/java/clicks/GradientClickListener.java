/*
 * Turns a tap on a gradient swatch into a result. It reads the GradientSettings at its position
 * from the adapter's data and passes a new two-colour GradientDrawable to the adapter's context,
 * with type "gradient" and an empty string.
 */
package clicks;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.lorritra.poster.flyer.graphic.maker.pojoclass.GradientSettings;

import callbacks.ResultCallback;
import poster.gallery.PosterAdapter;

import java.util.ArrayList;

/**
 * Tap on a preset swatch of the gradient tab (PosterAdapter type 0); kind 1 hands the swatch's
 * gradient to the tools screen as the result.
 */
public final class GradientClickListener implements View.OnClickListener {
    public final PosterAdapter adapter;
    public final int position;
    public final int kind;

    public GradientClickListener(PosterAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        // adapter.data must hold GradientSettings and adapter.context must implement
        // ResultCallback, or the casts throw.
        GradientSettings settings = ((ArrayList<GradientSettings>) adapter.data).get(position);
        ((ResultCallback) adapter.context).returnResult("gradient", "",
                new GradientDrawable(settings.orientation, new int[]{settings.startColor, settings.endColor}));
    }
}
