/*
 * Builds an oval ripple inset by the given amount on every side. Its color comes from the theme's
 * colorControlHighlight, resolved either as a color resource or as a raw color value, and it falls
 * back to transparent when the attribute does not resolve. The public method only passes through
 * to the private builder.
 */
package app.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import com.lorritra.poster.flyer.graphic.maker.R;

import com.google.android.material.resources.MaterialAttributes;

import androidx.core.content.ContextCompat;

public abstract class RippleDrawables {

    private static Drawable buildRippleDrawable(Context context, int inset) {
        GradientDrawable rippleBg = new GradientDrawable();
        rippleBg.setColor(0xFFFFFFFF);
        rippleBg.setShape(GradientDrawable.OVAL);

        // The white oval serves only as the ripple mask, so its color never shows. It limits the
        // ripple to an oval inset by the same number of pixels on each side.
        InsetDrawable mask = new InsetDrawable(rippleBg, inset, inset, inset, inset);

        ColorStateList finalRippleColor = ColorStateList.valueOf(Color.TRANSPARENT);

        TypedValue themeValue = MaterialAttributes.resolve(context, R.attr.colorControlHighlight);
        ColorStateList themeRipple = null;
        if (themeValue != null) {
            if (themeValue.resourceId != 0) {
                themeRipple = ContextCompat.getColorStateList(context, themeValue.resourceId);
            } else {
                themeRipple = ColorStateList.valueOf(themeValue.data);
            }
        }
        if (themeRipple != null) {
            finalRippleColor = themeRipple;
        }

        // No content layer is given, so only the ripple itself is drawn.
        return new RippleDrawable(finalRippleColor, null, mask);

    }

    public static Drawable createRippleDrawable(Context context, int inset) {
        return buildRippleDrawable(context, inset);
    }
}
