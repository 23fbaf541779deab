package app.drawable;

import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class DelegateDrawableState extends Drawable.ConstantState {
    public final MaterialShapeDrawable delegate;
    public boolean shouldDrawDelegate;

    /**
     * Used by mutate() and newDrawable(). The shouldDrawDelegate flag is copied, so a copy draws the same as
     * its source until its own state changes.
     */
    public DelegateDrawableState(DelegateDrawableState other) {
        delegate = (MaterialShapeDrawable) other.delegate.getConstantState().newDrawable();
        shouldDrawDelegate = other.shouldDrawDelegate;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new DelegateDrawable(new DelegateDrawableState(this));
    }

    public DelegateDrawableState(MaterialShapeDrawable delegate) {
        this.delegate = delegate;
        // Starts hidden, so nothing is drawn until onStateChange sees a state that
        // RippleUtils.shouldDrawRippleCompat accepts.
        shouldDrawDelegate = false;
    }
}
