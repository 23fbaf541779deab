/*
 * Drives both replace paths end to end: the tool click starts the app's picker for result, the
 * test runs that picker and then the uCrop screen as real activities, and feeds each result back
 * into the editor by hand. The grey 600 x 400 source makes the outcome checkable by colour and
 * shape. The sticker part relies on the background replace having run first only in that it reuses
 * the same editor.
 */
package com.lorritra.poster.flyer.graphic.maker.editor;

import static com.lorritra.poster.flyer.graphic.maker.editor.EditorScreen.openFlyer;
import static com.lorritra.poster.flyer.graphic.maker.editor.EditorScreen.picture;
import static com.lorritra.poster.flyer.graphic.maker.editor.EditorScreen.tap;
import static com.lorritra.poster.flyer.graphic.maker.editor.EditorScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.custom.demo.view.StickerView;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import picker.ImagePickerActivity;
import server.TemplateServer;

/**
 * Replace in the editor: a picture of the Pictures folder is picked, cropped to the template's
 * ratio and becomes the background, or the selected sticker's picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorReplaceTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TemplateServer.start();
    }

    @Test
    public void replacePutsThePickedPictureOnTheBackgroundOrTheSelectedSticker() throws Exception {
        // The picture is created before the editor opens, so the picker lists it as its first
        // entry.
        picture(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "photo.png", 600, 400);
        editActivity editor = openFlyer();
        // The drawable is kept by reference, so waitFor can tell when the background has been
        // swapped.
        Drawable template = editor.mainImage.getDrawable();
        editor.findViewById(R.id.linear_replace).performClick();
        pickAndCrop(editor);
        waitFor(() -> editor.mainImage.getDrawable() != template);
        // Four children, as before: replacing the background adds no layer.
        assertEquals(4, editor.itemContainer.getChildCount());

        // Child 0 is the first sticker, since flyer_1 holds two stickers before its two texts.
        StickerView sticker = (StickerView) editor.itemContainer.getChildAt(0);
        tap(sticker);
        editor.findViewById(R.id.linear_gallery_replace).performClick();
        String cropped = pickAndCrop(editor);
        // Again four children: the sticker's picture is swapped in place, not added as a new
        // layer.
        assertEquals(4, editor.itemContainer.getChildCount());
        // stc_path holds the cropped file's Uri string, compared with the value pickAndCrop read
        // back from the crop result.
        assertEquals(cropped, sticker.getComponentInfo().getStc_path());
        // The sticker shows the grey picture, cropped to 3:4.
        waitFor(() -> sticker.imageView.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) sticker.imageView.getDrawable()).getBitmap();
        // 0xFF808080 is the grey that EditorScreen.picture fills the source with, so the centre
        // pixel shows that the sticker now shows the picked file.
        assertEquals(0xFF808080, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // 3 / 4 = 0.75; a cropped picture of, say, 300 x 400 passes, while an uncropped 600 x 400
        // (ratio 1.5) fails. The 0.02 allows for rounding of the crop size.
        assertEquals(3f / 4, shown.getWidth() / (float) shown.getHeight(), 0.02f);
    }

    /** Picks the first picture in the picker, crops it, hands both results back; the crop's Uri. */
    private static String pickAndCrop(editActivity editor) {
        // Reading the next started activity also takes it off the queue, so the following call
        // sees the crop request and not this one.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // 1000 is the request code the editor uses for its picker.
        assertEquals(1000, pick.requestCode);
        assertEquals(ImagePickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).setup().get();
        // The picker's list is the first child of its content view, and item 0 is the picture
        // written by the test.
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(null, 0, 0);
        // The picker's result code and intent are passed to the editor as if Android had returned
        // them; this is what makes the editor start the crop.
        shadowOf(editor).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        // The crop screen's root is the first child of its content view; its second child is the
        // button that finishes the crop.
        ViewGroup screen = (ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        ((Button) screen.getChildAt(1)).performClick();
        // RESULT_OK here shows that the crop wrote its output before the editor is told.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        // One idle round lets the editor apply the crop result before the caller checks it.
        EditorScreen.idle();
        // String.valueOf turns a missing output into "null" instead of throwing, so the caller's
        // assertEquals reports the mismatch.
        return String.valueOf(UCrop.getOutput(shadowOf(cropper).getResultIntent()));
    }
}
