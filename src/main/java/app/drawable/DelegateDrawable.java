/*
 * Shows a Material shape only in the states that RippleUtils.shouldDrawRippleCompat accepts. Every
 * state change goes to the delegate first and then recomputes the visibility flag, so draw()
 * paints nothing until an accepted state arrives. All data lives in a DelegateDrawableState, which
 * getConstantState() hands out and mutate() replaces. Drawables that share one state object
 * therefore also share the flag.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.TintAwareDrawable;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import com.google.android.material.ripple.RippleUtils;

/**
 * Forwards alpha, tint, filter, bounds, state and shape to state.delegate, but draws it only while
 * state.shouldDrawDelegate is true.
 */
public final class DelegateDrawable extends Drawable implements Shapeable, TintAwareDrawable {
    public DelegateDrawableState state;

    public DelegateDrawable(DelegateDrawableState state) {
        this.state = state;
    }

    @Override
    public final int getOpacity() {
        return state.delegate.getOpacity();
    }

    @Override
    public final void setAlpha(int i) {
        state.delegate.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        state.delegate.setColorFilter(colorFilter);
    }

    /**
     * Must be true so that the framework calls onStateChange(), the only method here that updates
     * shouldDrawDelegate.
     */
    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final void setTintList(ColorStateList tint) {
        state.delegate.setTintList(tint);
    }

    @Override
    public final void setTint(int tintColor) {
        state.delegate.setTint(tintColor);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode tintMode) {
        state.delegate.setTintMode(tintMode);
    }

    /**
     * Returns the live shared state, not a copy. Its newDrawable() copies both the delegate and
     * the flag.
     */
    @Override
    public final Drawable.ConstantState getConstantState() {
        return state;
    }

    @Override
    public final Drawable mutate() {
        // Gives this drawable its own state, so later shouldDrawDelegate changes do not reach other drawables
        // built from the same constant state.
        state = new DelegateDrawableState(state);
        return this;
    }

    @Override
    public final void draw(Canvas canvas) {
        DelegateDrawableState state = this.state;

        if (state.shouldDrawDelegate) {
            state.delegate.draw(canvas);
        }
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        state.delegate.setBounds(bounds);
    }

    /**
     * The parameter state is the int array, which hides the field; the drawable's own state is
     * this.state. Both checks always run, so the delegate sees every new state. The result is true
     * if either the delegate changed or the flag flipped, which makes the framework redraw.
     */
    @Override
    public final boolean onStateChange(int[] state) {
        boolean changed = super.onStateChange(state);
        if (this.state.delegate.setState(state)) {
            changed = true;
        }

        boolean shouldDrawRipple = RippleUtils.shouldDrawRippleCompat(state);

        DelegateDrawableState current = this.state;
        if (current.shouldDrawDelegate != shouldDrawRipple) {
            current.shouldDrawDelegate = shouldDrawRipple;
            changed = true;
        }
        return changed;
    }

    @Override
    public final void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        state.delegate.setShapeAppearanceModel(shapeAppearanceModel);
    }

    @Override
    public final ShapeAppearanceModel getShapeAppearanceModel() {
        return state.delegate.getShapeAppearanceModel();
    }
}
