// Stand-in for the copied rating-bar library (RotationRatingBar, the rate dialog's stars).
package com.lorritra.poster.flyer.graphic.maker.Rating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Five stars; tapping the n-th sets the rating to n and tells the listener. */
public class RotationRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(RotationRatingBar ratingBar, float rating);
    }

    public float rating;
    public OnRatingChangeListener listener;

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        for (int i = 1; i <= 5; i++) {
            TextView star = new TextView(context);
            star.setText("\u2605");
            star.setTextSize(36);
            final int stars = i;
            star.setOnClickListener(v -> setRating(stars));
            addView(star);
        }
        setRating(0);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void setRating(float rating) {
        this.rating = rating;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rating ? 0xFFFFB300 : 0xFFBDBDBD);
        }
        if (listener != null) {
            listener.onRatingChange(this, rating);
        }
    }
}
