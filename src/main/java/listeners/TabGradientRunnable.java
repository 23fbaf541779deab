/*
 * Paints the home, templates, saved and settings labels' text shader from their icons' selected
 * state, so the icons hold the state and this runnable only mirrors it. Each unselected label gets
 * a null shader back.
 */
package listeners;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import com.lorritra.poster.flyer.graphic.maker.ui.HomeActivity;

/**
 * Marks the selected bottom tab's label with the app's gradient (#DA22FF to #9733EE, as the
 * premium screen's selected plan), laid at the given angle across the label; the other labels
 * lose it. Posted on a label so that it runs once the labels are laid out.
 */
public final class TabGradientRunnable implements Runnable {
    public final HomeActivity activity;
    public final double angle;

    public TabGradientRunnable(HomeActivity activity, double angle) {
        this.activity = activity;
        this.angle = angle;
    }

    @Override
    public final void run() {
        paint(activity.homeText, activity.homeImage.isSelected());
        paint(activity.templatesText, activity.templatesImage.isSelected());
        paint(activity.savedText, activity.savedImage.isSelected());
        paint(activity.settingsText, activity.settingsImage.isSelected());
    }

    public final void paint(TextView label, boolean selected) {
        Shader shader = null;
        if (selected) {
            // The gradient ends at (cos(angle)·width, sin(angle)·height); for angle π/2 on a
            // 200×40 label, x is about 0 and y is 40. Width and height read 0 before layout, so
            // both ends would be 0.
            float x = (float) (Math.cos(angle) * label.getWidth());
            float y = (float) (Math.sin(angle) * label.getHeight());
            shader = new LinearGradient(0.0f, 0.0f, x, y, new int[]{Color.parseColor("#DA22FF"), Color.parseColor("#9733EE")}, (float[]) null, Shader.TileMode.CLAMP);
        }
        label.getPaint().setShader(shader);
        // setShader alone does not redraw the view; invalidate makes the label draw with the new
        // shader.
        label.invalidate();
    }
}
