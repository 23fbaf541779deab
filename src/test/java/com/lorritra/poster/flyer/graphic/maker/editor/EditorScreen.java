/*
 * Static helpers that open editActivity the way the app does, through the same intent extras, and
 * then drive it with clicks, touches and looper steps. openFlyer and waitFor are the entry points
 * most tests use; the others make input pictures and taps. All of them run on the test thread and
 * move Robolectric's paused main looper forward themselves.
 */
package com.lorritra.poster.flyer.graphic.maker.editor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Opens the editor with the extras the app sends, and drives it as a user does. */
final class EditorScreen {
    private EditorScreen() {
    }

    /** The editor with a template of the server, as a grid tap opens it. */
    static editActivity openTemplate(String category, String uniqueName) {
        // unique_name and category_name are the extras that make the editor load that template
        // from the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), editActivity.class)
                .putExtra("unique_name", uniqueName).putExtra("category_name", category);
        // setup runs create, start and resume, so the editor's views exist when this returns,
        // though the template may still be loading.
        return Robolectric.buildActivity(editActivity.class, intent).setup().get();
    }

    /** The editor with flyer_1 (two stickers, two texts), once its progress dialog has closed. */
    static editActivity openFlyer() throws InterruptedException {
        editActivity editor = openTemplate("Flyer", "flyer_1");
        // The progress dialog stays open until the template has loaded, so its closing marks the
        // editor as ready.
        waitFor(() -> !editor.progressDialog.isShowing());
        return editor;
    }

    /** The editor with the user's own picture, as Home opens it after the crop. */
    static editActivity openPicture(File picture, String ratio) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), editActivity.class)
                .putExtra("image", Uri.fromFile(picture).toString()).putExtra("ratio", ratio).putExtra("loadUserFrame", true);
        editActivity editor = Robolectric.buildActivity(editActivity.class, intent).setup().get();
        idle();
        return editor;
    }

    /**
     * A grey PNG of width x height in dir, whose size Robolectric's MediaStore also gives (it reads
     * no pixels).
     */
    static File picture(File dir, String name, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // 0xFF808080 is opaque mid grey; tests check for this exact value after a replace.
        bitmap.eraseColor(0xFF808080);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The hint gives Robolectric the size for this Uri, since its MediaStore reports sizes
        // without decoding the file.
        ShadowBitmapFactory.provideWidthAndHeightHints(Uri.fromFile(file), width, height);
        return file;
    }

    /** A finger put down on the middle of view and lifted, through the window. */
    static void tap(View view) {
        int[] at = new int[2];
        // Window coordinates plus half the size give the view's centre as the window sees it.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Sending the events to the root view lets the window's own hit testing find the target,
        // including whatever lies on top of it.
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share the same down time; the up is stamped 50 ms later, so it reads as a
        // short tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static void idle() {
        // 100 ms of looper time, enough for short posted steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets Volley, Glide and the save thread finish until cond holds (10 s at most). */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // The 10 s limit is wall-clock time, since the background threads run in real time.
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round moves the main looper 50 ms forward and then sleeps 50 ms of real time,
            // so posted callbacks run and worker threads make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // A final idle round lets work posted by the step that met the condition run too.
        idle();
    }
}
