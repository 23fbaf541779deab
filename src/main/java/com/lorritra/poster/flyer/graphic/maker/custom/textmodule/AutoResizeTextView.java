/*
 * Fits text to the view by a binary search on the text size each time it lays out. Sizes set from
 * outside become the upper bound, text changes request a new layout, and onLayout measures the
 * inner box before searching. fits builds a StaticLayout at a trial size and checks both its
 * height and its widest line.
 */
package com.lorritra.poster.flyer.graphic.maker.custom.textmodule;

import android.content.Context;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView whose text shrinks to fit its box: the size set on it is the largest it may take, and
 * setMinTextSize gives the smallest.
 */
public class AutoResizeTextView extends TextView {
    public float maxTextSize;
    public float minTextSize = 8f;
    public boolean resizing;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The size from the XML attributes or the theme becomes the initial upper bound.
        maxTextSize = getTextSize();
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        requestLayout();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // While resizing is set, the fitted size is not taken as a new maximum.
        if (!resizing) {
            maxTextSize = getTextSize();
            requestLayout();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The box excludes padding and compound drawables, so the text is fitted to the text area
        // only.
        fitText(right - left - getCompoundPaddingLeft() - getCompoundPaddingRight(),
                bottom - top - getCompoundPaddingTop() - getCompoundPaddingBottom());
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Takes the largest size from minTextSize to maxTextSize at which the wrapped text fits the box.
     */
    public void fitText(int width, int height) {
        CharSequence text = getText();
        if (width <= 0 || height <= 0 || text == null || text.length() == 0) {
            return;
        }
        TextPaint paint = new TextPaint(getPaint());
        float low = minTextSize;
        // If the maximum is below the minimum, the search collapses to minTextSize.
        float high = Math.max(minTextSize, maxTextSize);
        // Halving stops once the gap is 0.5 px or less: from 8 to 40 it takes six steps (gaps 32,
        // 16, 8, 4, 2, 1, then 0.5).
        while (high - low > 0.5f) {
            float mid = (low + high) / 2f;
            if (fits(paint, text, mid, width, height)) {
                low = mid;
            } else {
                high = mid;
            }
        }
        // high is tested last because the loop never tries it while it is still the maximum, so
        // text that fits at full size keeps that size.
        float size = fits(paint, text, high, width, height) ? high : low;
        // Near-equal sizes are skipped so that setting the size does not trigger another layout
        // when nothing changes.
        if (Math.abs(size - getTextSize()) > 0.1f) {
            resizing = true;
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            resizing = false;
        }
    }

    public boolean fits(TextPaint paint, CharSequence text, float size, int width, int height) {
        paint.setTextSize(size);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        int widest = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            widest = Math.max(widest, (int) Math.ceil(layout.getLineWidth(i)));
        }
        return layout.getHeight() <= height && widest <= width;
    }
}
