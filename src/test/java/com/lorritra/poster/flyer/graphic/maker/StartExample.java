/*
 * Runs the app the way a device launcher would, under Robolectric with native graphics, so the
 * window is really drawn. The launcher activity is found from the manifest, not named in code, so
 * the test follows whichever activity the manifest marks. The template server must be started
 * first, because the launched screen may request templates as soon as it starts.
 */
package com.lorritra.poster.flyer.graphic.maker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.TemplateServer;

/**
 * The start example (README): starts the template server, launches the activity that the manifest
 * names as MAIN/LAUNCHER, lets it run, and writes a picture of its window to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        TemplateServer.start();
        // getLaunchIntentForPackage resolves the MAIN/LAUNCHER entry; if the manifest has none it
        // returns null and the next line throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is loaded by name so that it can be driven with Robolectric.buildActivity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Advances the main looper by five seconds of simulated time, so posted work and delayed
        // steps get a chance to run before the picture is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        shot(activity, "target/start.png");
    }

    private static void shot(Activity activity, String path) throws Exception {
        View window = activity.getWindow().getDecorView();
        // Math.max keeps both sizes at least 1, because createBitmap throws on a width or height
        // of 0, which an unlaid-out window would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory; the target folder must already exist, or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
