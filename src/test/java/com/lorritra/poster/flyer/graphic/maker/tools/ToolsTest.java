/*
 * End-to-end Robolectric tests of the editor's tools screen. They run with native graphics, so
 * bitmaps hold real pixels, and against a local TemplateServer started once for the class. Each
 * test builds editActivity on the server's flyer_1 template, clicks its sticker button, takes the
 * started-for-result intent and builds ToolsActivity from it. handBack then feeds the tools
 * screen's result back to the editor. The editor and request fields carry that state between the
 * helpers, and waitFor and idle() decide how long the main looper runs.
 */
package com.lorritra.poster.flyer.graphic.maker.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.custom.demo.view.StickerView;
import com.lorritra.poster.flyer.graphic.maker.ui.ToolsActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.editor.ui.GradientPickerFragment;
import server.TemplateServer;

/**
 * The editor's sticker button opens the tools screen; each pick comes back as request 500 and
 * changes the editor's canvas.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest {

    /**
     * Set by editor() and read by handBack and the canvas checks; tests that reopen the tools
     * screen pass it back in.
     */
    private editActivity editor;
    /**
     * The editor's latest request for a result. handBack reuses its intent because receiveResult
     * finds the pending request code by that intent.
     */
    private ShadowActivity.IntentForResult request;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before any test, since every test loads a template and its pictures from
        // it.
        TemplateServer.start();
    }

    @Test
    public void stickerButtonOpensThreeTabsAndCloseReturnsNothing() throws Exception {
        ToolsActivity tools = openTools();
        assertEquals(3, tools.tabLayout.getTabCount());
        ViewPager pager = tools.findViewById(R.id.tools_pager);
        // Tab index 2 holds the gradient picker, as fragment() then finds it among the attached
        // fragments.
        tools.tabLayout.getTabAt(2).select();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertNotNull(fragment(tools));

        tools.findViewById(R.id.close_tools).performClick();
        assertTrue(tools.isFinishing());
        // Closing sets no result, so the code stays RESULT_CANCELED and no data intent goes back.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(tools).getResultCode());
        assertNull(shadowOf(tools).getResultIntent());
    }

    @Test
    public void backgroundPickBecomesTheCanvasBackground() throws Exception {
        ToolsActivity tools = openTools();
        RecyclerView list = tools.findViewById(R.id.recycler_back_img);
        // The background list gets its adapter only after the server's answer has loaded.
        waitFor(() -> list.getAdapter() != null);
        // Cell 1 is the second background, and its result carries that picture's server URL under
        // "str".
        cell(list, 1).performClick();
        assertEquals("http://localhost:8765/images/background_2.png", shadowOf(tools).getResultIntent().getStringExtra("str"));
        handBack(tools);

        // The expected colour is the top-left pixel of the file the server sends, read from a path
        // relative to the working directory.
        int served = BitmapFactory.decodeFile("stubs/server/data/images/background_2.png").getPixel(0, 0);
        // The editor downloads the picked URL itself, so the check polls until the canvas
        // drawable's corner pixel matches.
        waitFor(() -> corner(editor.mainImage.getDrawable()) == served);
    }

    @Test
    public void stickerPickAddsAStickerEvenWhileOneIsSelected() throws Exception {
        // editor() loads the template, whose stickers fill itemContainer; before counts them so
        // that exactly one addition can be checked.
        int before = editor().itemContainer.getChildCount();
        // The user has touched a sticker of the template: it is selected.
        StickerView selected = (StickerView) editor.itemContainer.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A down and an up at (5, 5) with the same event time act as a tap on the first sticker.
        selected.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        selected.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(editor.isStickerSelected);

        // The same editor is reused so that the selection is still in place when the pick comes
        // back.
        ToolsActivity tools = openTools(editor);
        RecyclerView birthday = tools.findViewById(R.id.recycler_birthday_stickers);
        waitFor(() -> birthday.getAdapter() != null);
        cell(birthday, 0).performClick();
        // Sticker picks carry their list's name under "back".
        assertEquals("birthday", shadowOf(tools).getResultIntent().getStringExtra("back"));
        handBack(tools);
        // The pick adds a new StickerView at the end of itemContainer rather than replacing the
        // selected one.
        assertEquals(before + 1, editor.itemContainer.getChildCount());
        StickerView sticker = (StickerView) editor.itemContainer.getChildAt(before);
        assertEquals("http://localhost:8765/images/sticker_birthday_1.png", sticker.getComponentInfo().getStc_path());
    }

    @Test
    public void gradientApplyBecomesTheCanvasBackground() throws Exception {
        ToolsActivity tools = openTools();
        GradientPickerFragment gradient = showGradientTab(tools);
        // A preset pair of the colour dialog sets both colours; the orientation then applies to it.
        gradient.startCard.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((LinearLayout) dialog.findViewById(R.id.gradient_color_presets)).getChildAt(1).performClick();
        assertFalse(dialog.isShowing());
        gradient.getView().findViewById(R.id.gradient_left_right).performClick();
        gradient.getView().findViewById(R.id.gradient_apply).performClick();
        Bitmap result = shadowOf(tools).getResultIntent().getParcelableExtra("drawable");
        // The bitmap is 140 wide, and row 70 is sampled at the first and last columns (0 and 139),
        // so a left-to-right gradient shows its two end colours there.
        assertEquals(140, result.getWidth());
        assertClose(0xFFFF512F, result.getPixel(0, 70));
        assertClose(0xFFF09819, result.getPixel(139, 70));
        handBack(tools);

        // A left-right gradient is the same down each column, so the canvas's top-left pixel
        // should match the start colour.
        waitFor(() -> close(0xFFFF512F, corner(editor.mainImage.getDrawable())));

        // A preset swatch of the tab is handed back at once.
        tools = openTools(editor);
        gradient = showGradientTab(tools);
        // gradient_presets is a RecyclerView of swatches; tapping the first ends the screen
        // without an Apply step.
        cell(gradient.getView().findViewById(R.id.gradient_presets), 0).performClick();
        assertEquals("gradient", shadowOf(tools).getResultIntent().getStringExtra("back"));
        // The middle of the top row is sampled.
        assertClose(0xFFDA22FF, ((Bitmap) shadowOf(tools).getResultIntent().getParcelableExtra("drawable")).getPixel(70, 0));
    }

    @Test
    public void opacityKeepsItsAlphaAndTheOrientation() throws Exception {
        ToolsActivity tools = openTools();
        GradientPickerFragment gradient = showGradientTab(tools);
        gradient.getView().findViewById(R.id.gradient_left_right).performClick();
        gradient.startCard.performClick();
        // Opacity set while the start-colour dialog is open must change only the start colour's
        // alpha, to 128, and leave the preview's LEFT_RIGHT orientation in place.
        gradient.opacityPicker.setProgress(128);
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, ((GradientDrawable) gradient.previewView.getBackground()).getOrientation());
        assertEquals(128, Color.alpha(gradient.startColor));
        ShadowDialog.getLatestDialog().findViewById(R.id.gradient_color_done).performClick();
        gradient.getView().findViewById(R.id.gradient_apply).performClick();
        Bitmap result = shadowOf(tools).getResultIntent().getParcelableExtra("drawable");
        // An alpha under 140 at the left edge shows that the translucent start colour reached the
        // bitmap, with a little room above 128 for blending.
        assertTrue(Color.alpha(result.getPixel(0, 70)) < 140);

        // Reopened at that alpha, a picked colour is kept, opaque again.
        gradient.startCard.performClick();
        gradient.satValPicker.setHue(240);
        // Picking a hue sets startColor to exactly the picker's colour, so the earlier alpha of
        // 128 is not carried into it.
        assertEquals(gradient.satValPicker.getColor(), gradient.startColor);
    }

    /** The editor on a template of the server, as Home opens it, once its layers are in. */
    private editActivity editor() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), editActivity.class)
                .putExtra("unique_name", "flyer_1").putExtra("category_name", "Flyer");
        editor = Robolectric.buildActivity(editActivity.class, intent).setup().get();
        // Ready means the loading dialog has closed and the canvas has a drawable; both depend on
        // server responses.
        waitFor(() -> !editor.progressDialog.isShowing() && editor.mainImage.getDrawable() != null);
        return editor;
    }

    private ToolsActivity openTools() throws Exception {
        return openTools(editor());
    }

    private ToolsActivity openTools(editActivity editor) {
        editor.findViewById(R.id.button_sticker).performClick();
        // getNextStartedActivityForResult consumes the request, so each call sees only the one its
        // own click started.
        request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(500, request.requestCode);
        assertEquals(ToolsActivity.class.getName(), request.intent.getComponent().getClassName());
        // The tools screen is built from the very intent the editor sent, so it gets the same
        // extras.
        return Robolectric.buildActivity(ToolsActivity.class, request.intent).setup().get();
    }

    private void handBack(ToolsActivity tools) {
        assertTrue(tools.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tools).getResultCode());
        // Delivers the result to the editor's onActivityResult under the original request code,
        // then idles so the canvas work it posts can run.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(tools).getResultIntent());
        idle();
    }

    private static GradientPickerFragment showGradientTab(ToolsActivity tools) {
        tools.tabLayout.getTabAt(2).select();
        idle();
        return fragment(tools);
    }

    private static GradientPickerFragment fragment(ToolsActivity tools) {
        for (Fragment fragment : tools.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GradientPickerFragment) {
                return (GradientPickerFragment) fragment;
            }
        }
        // Gives null when no gradient picker is attached yet, which the first test's assertNotNull
        // would catch.
        return null;
    }

    /** Lays the list out and gives the cell at pos. */
    private static View cell(RecyclerView list, int pos) {
        // The list is never attached to a window, so it is measured at 1080 wide and at most 1920
        // tall and laid out by hand. Only then does it bind holders for the positions that fit.
        // pos must be among them, or findViewHolderForAdapterPosition gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static int corner(Drawable drawable) {
        // Anything other than a BitmapDrawable, null included, yields 0.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0) : 0;
    }

    private static boolean close(int expected, int actual) {
        // Alpha is ignored, and each of red, green and blue may differ by up to 7, which absorbs
        // gradient rounding and image scaling.
        return Math.abs(Color.red(expected) - Color.red(actual)) < 8
                && Math.abs(Color.green(expected) - Color.green(actual)) < 8
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8;
    }

    private static void assertClose(int expected, int actual) {
        // On failure the message shows the actual colour in hex.
        assertTrue(Integer.toHexString(actual), close(expected, actual));
    }

    private static void idle() {
        // 100 ms of fake time, enough for the short delays the screens post on the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets Volley and Glide finish on their threads until cond holds (10 s at most). */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // The deadline uses real time because the awaited work runs on other threads. Each round
        // also idles 20 ms of fake time so that their main-thread callbacks run.
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // A final idle runs anything that the condition's change has just posted.
        idle();
    }
}
