/*
 * Robolectric tests of TextOptionsAdapter, whose first constructor argument selects what its array
 * holds and how getView fills a cell. Kind 0 takes font asset paths shown as a typeface on
 * grid_text, and kind 1 takes colour strings painted as grid_image's background. Kind 2 takes
 * drawable ids set as grid_image's picture. Cells are inflated against a plain FrameLayout parent
 * that is never shown.
 */
package com.lorritra.poster.flyer.graphic.maker.textmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextOptionsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TextOptionsAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);

    @Test
    public void fontKindShowsEachFontAndReusesItsCell() {
        TextOptionsAdapter adapter = new TextOptionsAdapter(0, context, new String[]{"fonts/DejaVuSans.ttf", "fonts/DejaVuSerif.ttf"});
        View cell = adapter.getView(1, null, parent);
        TextView text = cell.findViewById(R.id.grid_text);
        // Robolectric's typeface shadow keeps the asset path as its family name, which is how the
        // font of cell 1 is identified.
        assertEquals("fonts/DejaVuSerif.ttf", Shadows.shadowOf(text.getTypeface()).getFontDescription().getFamilyName());

        // Passing the old cell back as convertView must return that same view, refilled with item
        // 0's font. The earlier text reference still points into it, so the new typeface shows
        // through that reference.
        assertSame(cell, adapter.getView(0, cell, parent));
        assertEquals("fonts/DejaVuSans.ttf", Shadows.shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
        assertEquals(2, adapter.getCount());
        assertEquals("fonts/DejaVuSans.ttf", adapter.getItem(0));
    }

    @Test
    public void colourKindPaintsTheCellAndGivesTheParsedColour() {
        TextOptionsAdapter adapter = new TextOptionsAdapter(1, context, new String[]{"#ff0000", "#00ff00"});
        ImageView image = adapter.getView(1, null, parent).findViewById(R.id.grid_image);
        // "#00ff00" at position 1 becomes a ColorDrawable background equal to Color.GREEN.
        assertEquals(Color.GREEN, ((ColorDrawable) image.getBackground()).getColor());
        // For kind 1, getItem returns the colour parsed to an int rather than the string, so
        // "#ff0000" compares equal to Color.RED.
        assertEquals(Color.RED, adapter.getItem(0));
    }

    @Test
    public void drawableKindShowsThePicture() {
        TextOptionsAdapter adapter = new TextOptionsAdapter(2, context, new int[]{R.drawable.btxt0, R.drawable.btxt5});
        ImageView image = adapter.getView(1, null, parent).findViewById(R.id.grid_image);
        // getCreatedFromResId identifies the picture by the resource it was loaded from, here the
        // second id, btxt5.
        assertEquals(R.drawable.btxt5, Shadows.shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(2, adapter.getCount());
    }
}
