/*
 * Robolectric tests check that TextActivity builds its preview from the launching intent's extras.
 * These are the text, the font asset path, the text colour and alpha, the shadow colour and
 * radius, and the background drawable name, colour and alpha. start() runs the activity to its
 * visible state. assertStyle compares the text view's colours and shadow with the three seek bars,
 * so each style value is checked both where it is drawn and where it can be edited.
 */
package com.lorritra.poster.flyer.graphic.maker.textmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {
    private static TextActivity start(Intent intent) {
        return Robolectric.buildActivity(TextActivity.class, intent).setup().get();
    }

    /**
     * shadowProgress serves both as the shadow radius and as the seek bar position, so the
     * activity is expected to use the progress value unscaled (12 gives a radius of 12f).
     * textAlpha and bgAlpha are checked only on their seek bars.
     */
    private static void assertStyle(TextActivity activity, int textColor, int textAlpha, int shadowColor, int shadowProgress, int bgAlpha) {
        assertEquals(textColor, activity.textView.getCurrentTextColor());
        assertEquals(shadowColor, activity.textView.getShadowColor());
        assertEquals(shadowProgress, activity.textView.getShadowRadius(), 0f);
        assertEquals(textAlpha, activity.textAlphaSeekBar.getProgress());
        assertEquals(shadowProgress, activity.shadowSeekBar.getProgress());
        assertEquals(bgAlpha, activity.bgAlphaSeekBar.getProgress());
    }

    @Test
    public void showsTheStyleItsExtrasGive() {
        // bgDrawable names a drawable resource by name ("btxt3"); the activity must resolve it and
        // show it in bgImageView over the bgColor background.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextActivity.class)
                .putExtra("text", "Grand Opening").putExtra("fontName", "fonts/DejaVuSerif.ttf")
                .putExtra("tColor", Color.RED).putExtra("tAlpha", 40)
                .putExtra("shadowColor", Color.BLUE).putExtra("shadowProg", 12)
                .putExtra("bgDrawable", "btxt3").putExtra("bgColor", Color.YELLOW).putExtra("bgAlpha", 90);
        TextActivity activity = start(intent);

        assertEquals("Grand Opening", activity.textView.getText().toString());
        assertStyle(activity, Color.RED, 40, Color.BLUE, 12, 90);
        assertEquals(View.VISIBLE, activity.bgImageView.getVisibility());
        assertNotNull(activity.bgImageView.getDrawable());
        assertEquals(Color.YELLOW, ((ColorDrawable) activity.bgImageView.getBackground()).getColor());
        // Robolectric's typeface shadow keeps the asset path it was created from as the family
        // name, so the full "fonts/..." path identifies the font.
        assertEquals("fonts/DejaVuSerif.ttf", Shadows.shadowOf(activity.textView.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void withoutExtrasShowsItsDefaults() {
        TextActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), TextActivity.class));

        // With no extras, the text is empty and the seek bars sit at 100, 5 and 255. The text and
        // shadow colours take fixed defaults, and with no background drawable the image view is
        // GONE.
        assertEquals("", activity.textView.getText().toString());
        assertStyle(activity, Color.parseColor("#4149b6"), 100, Color.parseColor("#7641b6"), 5, 255);
        assertEquals(View.GONE, activity.bgImageView.getVisibility());
    }
}
