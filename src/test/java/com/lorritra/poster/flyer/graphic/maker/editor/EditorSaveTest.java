/*
 * Checks the save path from the download button to the share screen under Robolectric. Each test
 * opens flyer_1, opens the save dialog, presses one of its buttons and then waits, since the file
 * is written on a background thread and the share screen starts only after that. The watermark is
 * judged by comparing the saved file's pixel at the watermark's centre with the background
 * picture's pixel at the same spot. AppConstants.folderPath is static, and saveThatCannotBeWritten
 * points it at a plain file.
 */
package com.lorritra.poster.flyer.graphic.maker.editor;

import static com.lorritra.poster.flyer.graphic.maker.editor.EditorScreen.openFlyer;
import static com.lorritra.poster.flyer.graphic.maker.editor.EditorScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.internal.measurement.w5_2;
import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.shareActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import constants.AppConstants;
import server.TemplateServer;

/**
 * Save from the editor: the poster is drawn from the canvas into the saved-designs folder, with the
 * watermark unless premium, and the share screen opens with the written file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorSaveTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TemplateServer.start();
    }

    @Test
    public void bothSavesWithoutPremiumWriteThePosterWithTheWatermark() throws Exception {
        editActivity editor = openFlyer();
        // With no rewarded ad to watch, "without watermark" falls back to the plain save.
        for (int button : new int[] {R.id.btn_watermark, R.id.btn_without_watermark}) {
            Dialog dialog = openSaveDialog(editor);
            // btn_save is hidden here; in the premium test btn_watermark is hidden instead.
            assertEquals(View.GONE, dialog.findViewById(R.id.btn_save).getVisibility());
            dialog.findViewById(button).performClick();
            // With no format chosen, the file is expected to be a PNG.
            Bitmap poster = savedPoster(editor, ".png");
            // A different pixel at the watermark's centre means the watermark was drawn into the
            // file.
            assertNotEquals(backgroundAtWatermark(editor), atWatermark(editor, poster));
            // After the share step the watermark is hidden on the canvas again, ready for the next
            // round.
            assertEquals(View.GONE, editor.watermarkView.getVisibility());
        }
    }

    @Test
    public void premiumSaveWritesThePosterWithoutTheWatermark() throws Exception {
        // The test name calls this the premium state; the checks below show its effect:
        // btn_watermark hidden and no watermark in the file.
        w5_2.G(true);
        editActivity editor = openFlyer();
        Dialog dialog = openSaveDialog(editor);
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_watermark).getVisibility());
        // The JPG radio button switches the written file to the .jpg branch of PosterSaveTask.
        dialog.findViewById(R.id.radio_jpg).performClick();
        dialog.findViewById(R.id.btn_save).performClick();
        assertFalse(dialog.isShowing());
        Bitmap poster = savedPoster(editor, ".jpg");
        int background = backgroundAtWatermark(editor);
        int saved = atWatermark(editor, poster);
        // Compares blue (shift 0), green (8) and red (16) one channel at a time, each within 6,
        // because JPEG shifts values slightly even at quality 100; alpha is not compared.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertEquals(background >> shift & 0xFF, saved >> shift & 0xFF, 6);
        }
    }

    @Test
    public void saveThatCannotBeWrittenOpensNoShareScreen() throws Exception {
        editActivity editor = openFlyer();
        // A plain file is created where the folder should be, so mkdirs fails and FileOutputStream
        // throws; PosterSaveTask then leaves written false.
        File notAFolder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "file");
        assertTrue(notAFolder.createNewFile());
        AppConstants.folderPath = notAFolder.getPath();
        openSaveDialog(editor).findViewById(R.id.btn_watermark).performClick();
        // The latest dialog is now the saving dialog that the click opened, not the save dialog.
        Dialog saving = ShadowDialog.getLatestDialog();
        waitFor(() -> !saving.isShowing());
        // Three more seconds of looper time, so a share step posted late would still be caught by
        // the check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    private static Dialog openSaveDialog(editActivity editor) {
        // img_download opens the save dialog; ShadowDialog.getLatestDialog returns it.
        editor.findViewById(R.id.img_download).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // One idle round lets the dialog finish setting its buttons before the caller reads their
        // visibility.
        EditorScreen.idle();
        return dialog;
    }

    /** Waits for the share screen, checks it got a file of the canvas's size in the folder. */
    private static Bitmap savedPoster(editActivity editor, String type) throws InterruptedException {
        // Peeking leaves the intent queued, so the next line still receives it.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(shareActivity.class.getName(), share.getComponent().getClassName());
        // img_saved carries the path of the written file, the value PosterSaveTask stored in
        // savedImagePath.
        File file = new File(share.getStringExtra("img_saved"));
        assertEquals(new File(AppConstants.folderPath), file.getParentFile());
        assertTrue(file.getName().endsWith(type));
        Bitmap poster = BitmapFactory.decodeFile(file.getPath());
        // The file must match main_rel's size pixel for pixel, which shows that the poster is
        // drawn from that view at 1:1.
        assertEquals(editor.main_rel.getWidth(), poster.getWidth());
        assertEquals(editor.main_rel.getHeight(), poster.getHeight());
        return poster;
    }

    private static int atWatermark(editActivity editor, Bitmap bitmap) {
        View mark = editor.watermarkView;
        // The centre comes from the view's left and top in its parent and is used directly as
        // bitmap coordinates, for both the poster and the background picture.
        return bitmap.getPixel(mark.getLeft() + mark.getWidth() / 2, mark.getTop() + mark.getHeight() / 2);
    }

    private static int backgroundAtWatermark(editActivity editor) {
        return atWatermark(editor, ((BitmapDrawable) editor.mainImage.getDrawable()).getBitmap());
    }
}
