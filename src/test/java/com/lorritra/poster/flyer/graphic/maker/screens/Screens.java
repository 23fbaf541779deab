/*
 * Shared helpers for the screen tests. home builds HomeActivity with permissions granted and
 * settles the main looper. shown settles the looper again and returns whatever fragment sits in
 * frame_main. waitFor turns the looper while real time passes, and item lays a list out so its
 * holders exist. Callers use them in this order: home first, then shown after each navigation
 * click, waitFor before touching a list filled by a request, and item just before a tap.
 */
package com.lorritra.poster.flyer.graphic.maker.screens;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.ui.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helpers of the screens area: open Home with storage granted, wait for the server's answers. */
final class Screens {
    private Screens() {
    }

    /** HomeActivity as the launch screen's Start sends it, with storage and camera granted. */
    static HomeActivity home() {
        // Granted before the activity is built, so Home finds them granted from its first
        // lifecycle step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // Runs work posted during setup, such as the first fragment commit, before the caller
        // looks at Home.
        shadowOf(getMainLooper()).idle();
        return home;
    }

    /**
     * Idles first, so a fragment committed by the last click is the one returned; findFragmentById
     * gives null if frame_main holds none.
     */
    static Fragment shown(HomeActivity home) {
        shadowOf(getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_main);
    }

    /**
     * Loops the main looper, its clock going on with real time, until the condition holds (Volley
     * and Glide deliver there; the lists hide their loading bars after a delay), at most 10 s.
     */
    static void waitFor(BooleanSupplier condition) {
        // The limit is measured in wall time, because requests answered on other threads need real
        // time to pass.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // Fails the test with "timed out" once 10 s have passed without the condition holding.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The sleep lets other threads post their answers; idleFor then moves the looper
                // clock on by the same 50 ms, so delayed posts such as the loading-bar hide come
                // due.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Lays the list out and returns its view at position. */
    static RecyclerView.ViewHolder item(RecyclerView list, int position) {
        // The raw ints carry no mode bits, so they act as UNSPECIFIED specs of 1080 and 1920.
        // Without measure and layout, the list has no children and the lookup returns null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }
}
