/*
 * Writes editActivity.snapshot to a file named Poster_ plus a yyyyMMdd_HHmmss stamp in
 * AppConstants.folderPath, on whatever thread runs it, then hands back to the UI thread. The
 * snapshot must already be set on the editor before run starts. Success and failure both close the
 * dialog, but only a written file sets savedImagePath and runs the share step.
 */
package tasks;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

import app.editor.EditorTaskRunnable;
import constants.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The editor's save thread: writes the captured poster (editActivity.snapshot) as a PNG or a JPG
 * into the saved-designs folder, sets savedImagePath, closes the saving dialog and then opens the
 * share screen (EditorTaskRunnable 5 when the watermark is still on the canvas, to hide it again,
 * else 4).
 */
public final class PosterSaveTask implements Runnable {
    public final editActivity activity;
    public final boolean png;
    public final Dialog dialog;

    public PosterSaveTask(editActivity activity, boolean png, Dialog dialog) {
        this.activity = activity;
        this.png = png;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        File folder = new File(AppConstants.folderPath);
        // The result of mkdirs is ignored: a folder that cannot be made surfaces as the
        // IOException from FileOutputStream below, so written stays false.
        folder.mkdirs();
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File file = new File(folder, "Poster_" + stamp + (png ? ".png" : ".jpg"));
        boolean written = false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false when encoding fails, which also leaves written false; PNG
            // ignores the quality of 100.
            written = activity.snapshot.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        // An effectively final copy, so the UI-thread lambda can read it.
        boolean saved = written;
        if (saved) {
            activity.savedImagePath = file.getAbsolutePath();
        }
        // The step is chosen from the watermark's visibility at save time, before the post.
        int shareStep = activity.watermarkView.getVisibility() == View.VISIBLE ? 5 : 4;
        activity.runOnUiThread(() -> {
            dialog.dismiss();
            if (saved) {
                new EditorTaskRunnable(activity, shareStep).run();
            }
        });
    }
}
