/*
 * Drives the editor's tool strip against flyer_1 from the template server. Most tests reach a
 * layer through select(text(n)) or select(sticker(n)), which open the template on first use and
 * tap the layer so the strip shows its tools. Clicks open dialogs that
 * ShadowDialog.getLatestDialog returns; bars and pickers are then driven directly, and the
 * selected layer's getters show the result. Touches go straight to the given view in its own
 * coordinates, and the main looper is idled after each so posted updates land before the asserts.
 */
package com.lorritra.poster.flyer.graphic.maker.edtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.custom.demo.view.StickerView;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextItemView;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowRenderScript;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.TemplateServer;

/**
 * The editor's tools on the selected layer of a served template (Flyer/flyer_1: two stickers,
 * then two texts), each reached through the tool strip and the dialog it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorToolsTest {
    /**
     * Set by open and reused by text and sticker, so every helper in a test acts on the same
     * editor.
     */
    private editActivity editor;

    @BeforeClass
    public static void startServer() throws Exception {
        TemplateServer.start();
    }

    @Test
    public void addTextThenEditTheSelectedText() throws Exception {
        // open is called directly because no layer is selected before the add.
        open();
        editor.addTextButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText entry = dialog.findViewById(R.id.enter_edit_text);
        dialog.findViewById(R.id.btn_submit).performClick();
        // An empty submit only sets an error on the entry and adds no layer: the count stays at
        // the template's four.
        assertEquals("Enter text", entry.getError().toString());
        assertEquals(4, editor.itemContainer.getChildCount());
        entry.setText("Hello");
        dialog.findViewById(R.id.btn_submit).performClick();
        assertFalse(dialog.isShowing());
        // The new text goes to index 4, after the four template layers, and is selected at once.
        TextItemView added = (TextItemView) editor.itemContainer.getChildAt(4);
        assertTrue(added.getBorderVisibility());
        assertEquals("Hello", added.textView.getText().toString());

        // editButton opens the same dialog prefilled with the selected text, so a change updates
        // both the view and its TextInfo.
        editor.editButton.performClick();
        dialog = ShadowDialog.getLatestDialog();
        entry = dialog.findViewById(R.id.enter_edit_text);
        assertEquals("Hello", entry.getText().toString());
        entry.setText("Bye");
        dialog.findViewById(R.id.btn_submit).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Bye", added.textView.getText().toString());
        assertEquals("Bye", added.getTextInfo().getText());
    }

    /** The picked background is kept by its drawable name. */
    @Test
    public void textBackgroundTakesDrawableColourAndAlpha() throws Exception {
        TextItemView text = select(text(0));
        editor.textDrawableButton.performClick();
        RecyclerView palette = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_text_bg);
        // The alpha is set before a drawable is picked, and the check at 638 shows that picking a
        // drawable keeps it.
        editor.seekTextBgTransparency.setProgress(60);
        assertEquals(60, text.getBgAlpha());
        cell(palette, 3).performClick();
        // Cell 3 of the palette stands for btxtDrawables[3]; the layer stores that resource's
        // entry name, not its id.
        String name = editor.getResources().getResourceEntryName(editor.btxtDrawables[3]);
        assertEquals(name, text.getBgDrawable());
        assertEquals(name, text.getTextInfo().getBg_drawble());
        assertEquals(60, text.getBgAlpha());

        // x -1 taps the right edge at the top, which gives full saturation and full value; with
        // hue 0 that is pure red.
        tapAt(editor.satValPicker, -1, 0);
        assertEquals(Color.RED, text.getBgColor());
        // The hue bar's progress is read in degrees: 120 gives green.
        editor.huePicker.setProgress(120);
        assertEquals(Color.GREEN, text.getBgColor());
        editor.opacityPicker.setProgress(90);
        assertEquals(90, Color.alpha(text.getBgColor()));
        // Changing the alpha keeps the hue: 120 degrees, within 1.
        assertEquals(120f, hue(text.getBgColor()), 1f);

        // Reset brings the background alpha to 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_reset).performClick();
        assertEquals(0, text.getBgAlpha());
    }

    @Test
    public void transparencyBarSetsTextAndStickerOpacity() throws Exception {
        TextItemView text = select(text(0));
        editor.transparencyButton.performClick();
        // The bar starts at 100 for a text that was never changed.
        assertEquals(100, editor.seekTransparency.getProgress());
        editor.seekTransparency.setProgress(30);
        assertEquals(30, text.getTextAlpha());

        StickerView sticker = select(sticker(1));
        editor.transparencyButton.performClick();
        // 85 is the bar's value for the second sticker, which shows that the bar reads the
        // selected layer's own alpha and not the 30 set on the text.
        assertEquals(85, editor.seekTransparency.getProgress());
        editor.seekTransparency.setProgress(50);
        assertEquals(50, sticker.getAlphaProg());
        // Moving the bar for the sticker leaves the text's alpha at 30.
        assertEquals(30, text.getTextAlpha());
    }

    @Test
    public void colourDialogPaintsTextAndSticker() throws Exception {
        TextItemView text = select(text(0));
        editor.colorButton.performClick();
        tapAt(editor.satValPicker, -1, 0);
        assertEquals(Color.RED, text.getTextColor());
        // 240 degrees at full saturation and value gives pure blue.
        editor.huePicker.setProgress(240);
        assertEquals(Color.BLUE, text.getTextColor());
        editor.opacityPicker.setProgress(100);
        // Opacity 100 sets only the alpha; blue stays.
        assertEquals(Color.argb(100, 0, 0, 255), text.getTextColor());
        // Reopened, one tap on the hue bar gives the new hue, opaque again.
        editor.colorButton.performClick();
        editor.huePicker.setProgress(120);
        // A fresh dialog resets the opacity, so hue 120 gives opaque green, not green with alpha
        // 100.
        assertEquals(Color.GREEN, text.getTextColor());

        // A pick on an uncoloured sticker paints it.
        StickerView sticker = select(sticker(0));
        editor.colorButton.performClick();
        tapAt(editor.satValPicker, -1, 0);
        assertEquals(Color.RED, sticker.getColor());
        editor.huePicker.setProgress(60);
        // 60 degrees gives yellow; the text keeps its green from before, so colours go only to the
        // selected layer.
        assertEquals(Color.YELLOW, sticker.getColor());
        assertEquals(Color.GREEN, text.getTextColor());
    }

    /** The opacity bar keeps the layer's own colour when it is moved first. */
    @Test
    public void opacityFirstKeepsTheLayerColour() throws Exception {
        TextItemView text = select(text(0));
        editor.colorButton.performClick();
        editor.opacityPicker.setProgress(100);
        // 0xF5 in every channel is this text's colour in the template; only its alpha becomes 100.
        assertEquals(Color.argb(100, 0xF5, 0xF5, 0xF5), text.getTextColor());

        StickerView sticker = select(sticker(0));
        editor.colorButton.performClick();
        tapAt(editor.satValPicker, -1, 0);
        // Red from the tap, then hue 300 gives magenta (255, 0, 255), which the opacity pick at
        // 706 must keep.
        editor.huePicker.setProgress(300);
        editor.colorButton.performClick();
        editor.opacityPicker.setProgress(100);
        assertEquals(Color.argb(100, 255, 0, 255), sticker.getColor());
    }

    @Test
    public void fontGridSetsTheTappedFont() throws Exception {
        TextItemView text = select(text(0));
        editor.fontStyleButton.performClick();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.grid_font_style);
        String[] fonts = editor.getResources().getStringArray(R.array.fonts_array);
        // The grid lists exactly the fonts of fonts_array.
        assertEquals(fonts.length, grid.getAdapter().getCount());
        grid.performItemClick(null, 3, 3);
        assertEquals(fonts[3], text.getFontName());
        // A different typeface object from the default shows that the font file was loaded and
        // set.
        assertNotSame(Typeface.DEFAULT, text.fontTypeface);
    }

    @Test
    public void alignmentAndSpacingApplyToTheText() throws Exception {
        TextItemView text = select(text(0));
        editor.alignmentButton.performClick();
        editor.btnLeftAlignment.performClick();
        // Left and right keep vertical centring; centre uses Gravity.CENTER.
        assertEquals(Gravity.LEFT | Gravity.CENTER_VERTICAL, text.textView.getGravity());
        editor.btnRightAlignment.performClick();
        assertEquals(Gravity.RIGHT | Gravity.CENTER_VERTICAL, text.textView.getGravity());
        editor.btnCenterAlignment.performClick();
        assertEquals(Gravity.CENTER, text.textView.getGravity());

        editor.formatButton.performClick();
        Dialog format = ShadowDialog.getLatestDialog();
        ((SeekBar) format.findViewById(R.id.seek_letter_space)).setProgress(12);
        ((SeekBar) format.findViewById(R.id.seek_line_space)).setProgress(40);
        assertEquals(12, text.getLetterSpace());
        assertEquals(40, text.getLineSpace());
        // The letter-space bar is in hundredths of an em: progress 12 gives 0.12.
        assertEquals(0.12f, text.textView.getLetterSpacing(), 0.001f);
    }

    /** The spacing bars show the selected text's values, not the last text's. */
    @Test
    public void spacingBarsShowTheSelectedText() throws Exception {
        select(text(1));
        editor.formatButton.performClick();
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.seek_letter_space)).setProgress(30);
        TextItemView first = select(text(0));
        editor.formatButton.performClick();
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.seek_line_space)).setProgress(50);
        SeekBar letter = ShadowDialog.getLatestDialog().findViewById(R.id.seek_letter_space);
        // The bar shows the first text's 0, not the 30 of the text edited before.
        assertEquals(0, letter.getProgress());
        assertEquals(0, first.getLetterSpace());
        // The second text keeps its 30, so the first dialog's bar changed only its own layer.
        assertEquals(30, text(1).getLetterSpace());
    }

    @Test
    public void positionCardsNudgeAndRepeatWhileHeld() throws Exception {
        StickerView sticker = select(sticker(0));
        float x = sticker.getX();
        float y = sticker.getY();
        editor.positionButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View top = dialog.findViewById(R.id.card_top);
        touch(top, MotionEvent.ACTION_DOWN, 0, 0);
        // A press moves the layer by 2 px at once, before any repeat.
        assertEquals(y - 2, sticker.getY(), 0.01f);
        assertTrue(top.isPressed());
        // Held, it repeats every 100 ms after the first 200; released, it stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After 500 ms, the press and repeats at 200, 300, 400 and 500 ms give five steps, 10 px;
        // the check needs only four (8 px).
        assertTrue(sticker.getY() <= y - 2 * 4);
        touch(top, MotionEvent.ACTION_UP, 0, 0);
        assertFalse(top.isPressed());
        y = sticker.getY();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After release, 500 more ms leave the layer where it was.
        assertEquals(y, sticker.getY(), 0.01f);

        // Bottom +2, right +2 twice and left -2 give y + 2 and x + 2 from where the layer stood.
        for (int card : new int[]{R.id.card_bottom, R.id.card_right, R.id.card_right, R.id.card_left}) {
            touch(dialog.findViewById(card), MotionEvent.ACTION_DOWN, 0, 0);
            touch(dialog.findViewById(card), MotionEvent.ACTION_UP, 0, 0);
        }
        assertEquals(y + 2, sticker.getY(), 0.01f);
        assertEquals(x + 2, sticker.getX(), 0.01f);
    }

    /** The first Underline and Strike taps apply them. */
    @Test
    public void styleTogglesChangeTheSelectedText() throws Exception {
        TextItemView text = select(text(0));
        editor.formatButton.performClick();
        Dialog format = ShadowDialog.getLatestDialog();
        format.findViewById(R.id.linear_underline).performClick();
        format.findViewById(R.id.linear_strike).performClick();
        int flags = text.textView.getPaintFlags();
        assertTrue((flags & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertTrue((flags & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        format.findViewById(R.id.linear_bold).performClick();
        assertEquals(Typeface.BOLD, text.textStyle);
        format.findViewById(R.id.linear_italic).performClick();
        assertEquals(Typeface.BOLD_ITALIC, text.textStyle);
        format.findViewById(R.id.linear_bold).performClick();
        assertEquals(Typeface.ITALIC, text.textStyle);
        format.findViewById(R.id.linear_underline).performClick();
        assertEquals(0, text.textView.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);

        format.findViewById(R.id.linear_reset_format).performClick();
        assertEquals(Typeface.NORMAL, text.textStyle);
        assertEquals(0, text.textView.getPaintFlags() & (Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG));
        format.findViewById(R.id.linear_underline).performClick();
        assertTrue((text.textView.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
    }

    @Test
    public void flipMirrorsAndDeleteClearsTheBackground() throws Exception {
        open();
        Bitmap before = background();
        editor.flipButton.performClick();
        // A horizontal flip moves the left-edge pixel at a third of the height to the right edge.
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_flip_horizontal).performClick();
        Bitmap mirrored = background();
        int w = before.getWidth();
        int h = before.getHeight();
        assertEquals(before.getPixel(0, h / 3), mirrored.getPixel(w - 1, h / 3));
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_flip_vertical).performClick();
        // A vertical flip after the horizontal one is a half turn, so the top-left pixel ends at
        // the bottom-right.
        assertEquals(before.getPixel(0, 0), background().getPixel(w - 1, h - 1));

        editor.deleteButton.performClick();
        // Delete removes the background picture; flip and filter then find no picture, and filter
        // shows a toast.
        assertEquals(null, editor.mainImage.getDrawable());
        editor.flipButton.performClick();
        editor.filterButton.performClick();
        assertEquals("Please select image from gallary", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = {RenderScriptShadows.ColorMatrix.class, RenderScriptShadows.Convolve.class, RenderScriptShadows.Buffer.class})
    public void filterCardsShowAndApplyTheSameFilter() throws Exception {
        open();
        // A real picture from resources, so each filter produces a visibly different result.
        Bitmap sample = BitmapFactory.decodeResource(editor.getResources(), R.drawable.baloon_img);
        editor.mainImage.setImageBitmap(sample);
        editor.filterButton.performClick();
        ImageView[] cards = {editor.imgCardOne, editor.imgCardTwo, editor.imgCardThree, editor.imgCardFour,
                editor.imgCardFive, editor.imgCardSix, editor.imgCardSeven, editor.imgCardEight, editor.imgCardNine,
                editor.imgCardTen, editor.imgCardEleven, editor.imgCardTwelve, editor.imgCardThirteen,
                editor.imgCardFourteen, editor.imgCardFifteen, editor.imgCardSixteen};
        for (int i = 0; i < cards.length; i++) {
            Bitmap thumb = ((BitmapDrawable) cards[i].getDrawable()).getBitmap();
            // Each thumbnail must differ from the source and from every earlier card, so no two
            // cards show the same filter.
            assertFalse("card " + (i + 1), thumb.sameAs(sample));
            for (int j = 0; j < i; j++) {
                assertFalse("cards " + (j + 1) + ", " + (i + 1), thumb.sameAs(((BitmapDrawable) cards[j].getDrawable()).getBitmap()));
            }
            cards[i].performClick();
            // A click must put exactly the card's thumbnail on the background, so card and result
            // come from the same filter.
            assertTrue("card " + (i + 1), thumb.sameAs(background()));
            // The RenderScript context in mediaHelper.first must be destroyed after each apply.
            assertTrue("card " + (i + 1), ((ShadowRenderScript) Shadow.extract(editor.mediaHelper.first)).isDestroyed());
        }
        editor.imgCardZero.performClick();
        // Card zero puts back the very bitmap object that was set at 837, unfiltered.
        assertSame(sample, background());
    }

    /** The vivid filter keeps grey grey and opaque (gain 1.34, lift 11.91). */
    @Test
    @Config(shadows = {RenderScriptShadows.ColorMatrix.class, RenderScriptShadows.Convolve.class, RenderScriptShadows.Buffer.class})
    public void vividFilterKeepsGreyGreyAndOpaque() throws Exception {
        open();
        Bitmap grey = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.rgb(100, 100, 100));
        editor.mainImage.setImageBitmap(grey);
        editor.filterButton.performClick();
        editor.imgCardFifteen.performClick();
        int pixel = background().getPixel(4, 4);
        assertNotEquals(grey.getPixel(4, 4), pixel);
        // 100 times 1.34 plus 11.91 is 145.91, which rounds to 146 in every channel, with alpha
        // kept at 255.
        assertEquals(Color.argb(255, 146, 146, 146), pixel);
    }

    @Test
    public void stickerHandlesRotateResizeFlipAndDelete() throws Exception {
        StickerView sticker = select(sticker(0));
        int width = sticker.getWidth();
        drag(sticker.scaleHandle, 0, 0, 30, 0);
        // A 30 px drag on the scale handle widens the layer by 60 px, twice the drag.
        assertEquals(width + 60, sticker.getLayoutParams().width);
        drag(sticker.rotateHandle, 100, 0, 0, 100);
        assertNotEquals(0f, sticker.getRotation(), 1f);
        // After the rotation, lastWidth matches the width left by the resize.
        assertEquals(sticker.getLayoutParams().width, sticker.lastWidth);
        sticker.flipHandle.performClick();
        // The flip handle turns only the content view, to -180 degrees about Y; a second tap
        // returns it to 0.
        assertEquals(-180f, sticker.contentView.getRotationY(), 0f);
        sticker.flipHandle.performClick();
        assertEquals(0f, sticker.contentView.getRotationY(), 0f);
        sticker.deleteHandle.performClick();
        // Delete also clears the selection, so the sticker-only replace tool is hidden.
        assertEquals(View.GONE, editor.galleryReplaceButton.getVisibility());
        // The view leaves its parent only some time after the click, hence the wait before the
        // count.
        waitFor(() -> sticker.getParent() == null);
        assertEquals(3, editor.itemContainer.getChildCount());
    }

    @Test
    public void textHandlesRotateResizeAndDelete() throws Exception {
        // The short text's R handle, reached through the window, turns it and leaves its size.
        TextItemView shortText = select(text(1));
        int height = shortText.getHeight();
        int[] at = new int[2];
        shortText.rotateHandle.getLocationInWindow(at);
        // The handle's centre in window coordinates, since the events go through the root view
        // here.
        float x = at[0] + shortText.rotateHandle.getWidth() / 2f;
        float y = at[1] + shortText.rotateHandle.getHeight() / 2f;
        View window = shortText.getRootView();
        touch(window, MotionEvent.ACTION_DOWN, x, y);
        touch(window, MotionEvent.ACTION_MOVE, x - 100, y + 100);
        touch(window, MotionEvent.ACTION_UP, x - 100, y + 100);
        assertNotEquals(0f, shortText.getRotation(), 1f);
        // Rotating this text leaves its height as it was.
        assertEquals(height, shortText.getLayoutParams().height);

        TextItemView text = select(text(0));
        int width = text.getWidth();
        drag(text.scaleHandle, 0, 0, 30, 0);
        assertEquals(width + 60, text.getLayoutParams().width);
        drag(text.rotateHandle, 100, 0, 0, 100);
        assertNotEquals(0f, text.getRotation(), 1f);
        text.deleteHandle.performClick();
        // Deleting a text puts the strip back in its no-text state: edit hidden, add shown.
        assertEquals(View.GONE, editor.editButton.getVisibility());
        assertEquals(View.VISIBLE, editor.addTextButton.getVisibility());
        waitFor(() -> text.getParent() == null);
        assertEquals(3, editor.itemContainer.getChildCount());
    }

    @Test
    public void touchOutsideAndCentreClearTheSelection() throws Exception {
        TextItemView text = select(text(0));
        // A click on touchRemoveLayout clears a text's selection.
        editor.touchRemoveLayout.performClick();
        assertFalse(text.getBorderVisibility());
        assertEquals(View.GONE, editor.editButton.getVisibility());
        assertEquals(View.VISIBLE, editor.addTextButton.getVisibility());

        StickerView sticker = select(sticker(0));
        assertEquals(View.VISIBLE, editor.galleryReplaceButton.getVisibility());
        // lockableScrollView is a static field; scrolling is turned off first so the check at 935
        // proves that the click turned it back on.
        editActivity.lockableScrollView.setScrollingEnabled(false);
        // A click on center_rel clears a sticker's selection and puts the background tools back.
        editor.center_rel.performClick();
        assertFalse(sticker.getBorderVisbilty());
        assertEquals(View.GONE, editor.galleryReplaceButton.getVisibility());
        assertEquals(View.VISIBLE, editor.filterButton.getVisibility());
        assertTrue(editActivity.lockableScrollView.scrollingEnabled);
    }

    @Test
    public void layersPanelOpensAndCloses() throws Exception {
        open();
        View panel = editor.slidePanel;
        assertEquals(View.GONE, panel.getVisibility());
        editor.layControlsButton.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, editor.layControlsButton.getVisibility());
        // One row per layer of the template.
        assertEquals(4, editor.editorFragment.adapter.getItemCount());
        editor.editorFragment.getView().findViewById(R.id.layers_close).performClick();
        // The panel closes only once 250 ms of looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, editor.layControlsButton.getVisibility());
    }

    @Test
    public void canvasAnchorIsMeasuredAndBackLeaves() throws Exception {
        open();
        int[] location = new int[2];
        editActivity.lockableScrollView.getLocationOnScreen(location);
        assertTrue(location[1] > 0);
        // topOffset must equal the scroll view's top on screen, which is more than 0 below the
        // tool bar.
        assertEquals(location[1], editor.topOffset, 0f);
        editor.backButton.performClick();
        // Back finishes the editor.
        assertTrue(editor.isFinishing());
    }

    /** Opens the template as a category tap does and waits for its four layers. */
    private void open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), editActivity.class)
                .putExtra("unique_name", "flyer_1").putExtra("category_name", "Flyer");
        editor = Robolectric.buildActivity(editActivity.class, intent).setup().get();
        // Ready means four layers, no progress dialog and a BitmapDrawable background; tests that
        // read pixels need all three.
        waitFor(() -> editor.itemContainer.getChildCount() == 4 && !editor.progressDialog.isShowing()
                && editor.mainImage.getDrawable() instanceof BitmapDrawable);
    }

    /** The n-th text layer (opening the template first when needed). */
    private TextItemView text(int n) throws Exception {
        if (editor == null) {
            open();
        }
        // Texts sit after the two stickers, so text n is child 2 + n.
        return (TextItemView) editor.itemContainer.getChildAt(2 + n);
    }

    private StickerView sticker(int n) throws Exception {
        if (editor == null) {
            open();
        }
        return (StickerView) editor.itemContainer.getChildAt(n);
    }

    /** Taps the layer, as the user selects it. */
    private static <T extends View> T select(T layer) {
        // (5, 5) is inside the layer's top-left corner, in the layer's own coordinates.
        touch(layer, MotionEvent.ACTION_DOWN, 5, 5);
        touch(layer, MotionEvent.ACTION_UP, 5, 5);
        return layer;
    }

    private Bitmap background() {
        return ((BitmapDrawable) editor.mainImage.getDrawable()).getBitmap();
    }

    private static float hue(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[0];
    }

    private static void drag(View handle, float fromX, float fromY, float toX, float toY) {
        touch(handle, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(handle, MotionEvent.ACTION_MOVE, toX, toY);
        touch(handle, MotionEvent.ACTION_UP, toX, toY);
    }

    /** Taps the view at (x, y) once it is laid out; x or y -1 is the far edge. */
    private static void tapAt(View view, float x, float y) {
        // Idling first lets a freshly opened dialog lay out, so the view has a width and height.
        shadowOf(Looper.getMainLooper()).idle();
        x = x < 0 ? view.getWidth() : x;
        y = y < 0 ? view.getHeight() : y;
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool once it has been dispatched.
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and gives the cell at pos. */
    private static View cell(RecyclerView list, int pos) {
        // Exactly 1080 wide, at most 1920 tall, so the list creates view holders; without a layout
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Lets Volley and Glide finish on their threads until cond holds (10 s at most). */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round moves the main looper 50 ms and sleeps 20 ms of real time for the worker
            // threads; unlike EditorScreen.waitFor, there is no idle round after the condition
            // holds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
