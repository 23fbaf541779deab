/*
 * Drives Home's custom-size flow end to end in one process. A picture is written to the public
 * Pictures folder, and the ratio dialog starts ImagePickerActivity. The picker is built from that
 * intent, its first row is tapped, and its result is handed back to Home, which then starts
 * UCropActivity. The cropper is built in turn, its Done is pressed, and Home receives the crop
 * result and starts the editor. Native graphics mode gives real pixels when the bitmap is written
 * and when the cropped file is decoded.
 */
package com.lorritra.poster.flyer.graphic.maker.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.ui.HomeActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.screens.HomeFragment;
import picker.ImagePickerActivity;
import server.TemplateServer;

/** Home's custom size: ratio dialog → picker → crop → editor with the user's picture; cancels clear the ratio. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserImageTest {
    /**
     * Both are rebuilt before each test by putPictureAndOpenHome.
     */
    private HomeActivity home;
    private HomeFragment fragment;

    /**
     * Started once; the last test taps a template from the flyer list, which fills from
     * TemplateServer.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TemplateServer.start();
    }

    @Before
    public void putPictureAndOpenHome() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A 300 by 200 picture, wider than tall, so a 1:1 crop must trim it; the red fill lets a
        // decoded crop be traced back to it.
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "photo.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        home = Screens.home();
        fragment = (HomeFragment) Screens.shown(home);
    }

    /** Custom card → the ratio card with this id; returns the picker intent the ratio card started. */
    private Intent chooseRatio(int card) {
        // The custom card opens the ratio dialog; picking a card must close it and start the
        // picker.
        fragment.customCardLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(card).performClick();
        assertFalse(dialog.isShowing());
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), pick.getComponent().getClassName());
        return pick;
    }

    /** Runs a started activity and hands its result back to Home. */
    private void returnResult(Intent started, Activity activity) {
        // Reads the result code and intent the finished activity set, and delivers them to Home
        // for the intent that started it; shown then idles so Home's handling runs.
        shadowOf(home).receiveResult(started, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        Screens.shown(home);
    }

    private Bitmap pickCropAndOpen(int card, String ratio) throws Exception {
        Intent pick = chooseRatio(card);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        // The picker's list is the first child of its content view; tapping row 0 picks the first
        // entry as the result.
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(null, 0, 0);
        returnResult(pick, picker);

        Intent crop = shadowOf(home).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // Done is taken as the second child of the crop layout; the text check guards that index.
        ViewGroup layout = (ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        Button done = (Button) layout.getChildAt(1);
        assertEquals("Done", done.getText().toString());
        done.performClick();
        returnResult(crop, cropper);

        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(editActivity.class.getName(), editor.getComponent().getClassName());
        // The editor gets the ratio string and loadUserFrame, and by then the fragment's ratio has
        // been cleared to null.
        assertEquals(ratio, editor.getStringExtra("ratio"));
        assertTrue(editor.getBooleanExtra("loadUserFrame", false));
        assertNull(fragment.ratio);
        // The image extra is a URI string; its path is decoded so the cropped pixels can be
        // checked.
        return BitmapFactory.decodeFile(Uri.parse(editor.getStringExtra("image")).getPath());
    }

    @Test
    public void ratioPickAndCropOpenEditorWithThePicture() throws Exception {
        Bitmap square = pickCropAndOpen(R.id.card_1_1, "1:1");
        // 1:1 must give equal sides, and the red corner pixel shows the crop came from the saved
        // picture.
        assertEquals(square.getWidth(), square.getHeight());
        assertEquals(Color.RED, square.getPixel(0, 0));
        // A second run in the same test works only because the first run cleared the ratio.
        Bitmap wide = pickCropAndOpen(R.id.card_16_9, "16:9");
        // A 16-unit tolerance allows for rounding: a 300-wide crop 168 high gives 2688 against
        // 2700, which is 12 apart and passes.
        assertEquals(16 * wide.getHeight(), 9 * wide.getWidth(), 16);
    }

    @Test
    public void cancelledPickOrCropClearsTheRatio() throws Exception {
        Intent pick = chooseRatio(R.id.card_9_16);
        // The ratio is stored as soon as its card is tapped, and a cancelled picker result clears
        // it.
        assertEquals("9:16", fragment.ratio);
        shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(fragment.ratio);

        // This time the pick succeeds and a crop is started; cancelling the crop must also clear
        // the ratio.
        pick = chooseRatio(R.id.card_4_3);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        ((ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        returnResult(pick, picker);
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(fragment.ratio);

        // The next template opens as a template, not as a blank user picture.
        Screens.waitFor(() -> fragment.flyerRecycler.getAdapter() != null);
        // Item 0 of the flyer list must open flyer_3 without the loadUserFrame extra.
        Screens.item(fragment.flyerRecycler, 0).itemView.findViewById(R.id.jpg_images).performClick();
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals("flyer_3", editor.getStringExtra("unique_name"));
        assertFalse(editor.hasExtra("loadUserFrame"));
        // Exactly one activity is started by that tap.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
