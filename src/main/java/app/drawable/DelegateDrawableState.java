package app.drawable;

import android.graphics.drawable.Drawable;

import g8.h_2;

public final class DelegateDrawableState extends Drawable.ConstantState {
    public final h_2 delegate;
    public boolean checked;

    /**
     * Used by mutate() and newDrawable(). The checked flag is copied, so a copy draws the same as
     * its source until its own state changes.
     */
    public DelegateDrawableState(DelegateDrawableState other) {
        delegate = (h_2) other.delegate.x.newDrawable();
        checked = other.checked;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new DelegateDrawable(new DelegateDrawableState(this));
    }

    public DelegateDrawableState(h_2 delegate) {
        this.delegate = delegate;
        // Starts unchecked, so nothing is drawn until onStateChange sees a state that
        // RippleStates.shouldDraw accepts.
        checked = false;
    }
}
