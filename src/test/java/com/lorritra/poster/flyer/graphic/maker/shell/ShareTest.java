/*
 * Robolectric tests drive the share screen through shareActivity's public views, and every test
 * starts from open(). open() writes a small PNG into the app's files directory and launches the
 * activity with that file's path as the img_saved extra. The tests then read back what the screen
 * hands to the system: started intents from the shadow activity, toasts, the latest dialog, the
 * "TAG" log and the "Canvas" preferences. Posted work runs only when a test idles the main looper,
 * and idleFor on a duration also moves the fake clock. That is how the three-second button
 * debounce and the rate dialog's delay are reached.
 */
package com.lorritra.poster.flyer.graphic.maker.shell;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.internal.measurement.w5_2;
import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.Rating.RotationRatingBar;
import com.lorritra.poster.flyer.graphic.maker.ui.shareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The share screen: preview, back, share intents, debounce, rate dialog, banner slot. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * Absolute path of the PNG written by open(); the share tests expect it back as the
     * EXTRA_STREAM of every sent intent.
     */
    private String savedPath;

    private shareActivity open() throws Exception {
        // The file is rewritten on each call, so every test sees the same image whatever order the
        // tests run in.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "poster.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 20 wide by 30 tall gives a height-to-width ratio of 1.5, which the preview test
            // checks on the shown drawable.
            Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        savedPath = file.getAbsolutePath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), shareActivity.class).putExtra("img_saved", savedPath);
        // setup() runs create, start, post-create, resume and visible, so the returned activity is
        // already on screen and may have posted work, such as the rate dialog, to the main looper.
        return Robolectric.buildActivity(shareActivity.class, intent).setup().get();
    }

    @Test
    public void previewShowsTheSavedImageAndBackLeaves() throws Exception {
        shareActivity activity = open();
        // The loop sleeps as well as idling, so it waits on work done off the main thread; it
        // gives up after 200 rounds of 50 ms (10 s) or as soon as the image view has a drawable.
        for (int i = 0; i < 200 && activity.saveButton.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // The saved 20 x 30 picture, scaled to fit.
        Drawable shown = activity.saveButton.getDrawable();
        // Only the shape is checked, with 0.02 tolerance, because scaling may change the size but
        // keeps the 30 / 20 = 1.5 ratio.
        assertEquals(1.5, (double) shown.getIntrinsicHeight() / shown.getIntrinsicWidth(), 0.02);
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareButtonsSendTheImageToTheirAppOncePerThreeSeconds() throws Exception {
        shareActivity activity = open();
        // shareDialogLayout is the generic share, whose intent names no package; that is why
        // packages starts with null.
        View[] buttons = {activity.shareDialogLayout, activity.facebookButton, activity.whatsappButton,
                activity.twitterButton, activity.instagramButton, activity.messengerButton};
        String[] packages = {null, "com.facebook.katana", "com.whatsapp", "com.twitter.android",
                "com.instagram.android", "com.facebook.orca"};
        for (int i = 0; i < buttons.length; i++) {
            // Three seconds of fake time before each click clear the block left by the previous
            // round's two clicks.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            buttons[i].performClick();
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            assertEquals("image/*", sent.getType());
            // The stream extra's string form is the bare file path, with no scheme in front of it.
            assertEquals(savedPath, sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + activity.getPackageName()));
            // The next button is clicked at once, with no idling, and must start nothing, because
            // any share button is blocked within three seconds of the last one. On the last round
            // the modulo wraps back to the generic share.
            buttons[(i + 1) % buttons.length].performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void missingAppsGetNotInstalledToasts() throws Exception {
        shareActivity activity = open();
        // With checkActivities(true), startActivity throws when no installed activity resolves the
        // intent, which is how a missing app is simulated here. The screen answers with a toast
        // rather than failing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        View[] buttons = {activity.facebookButton, activity.whatsappButton, activity.twitterButton,
                activity.instagramButton, activity.messengerButton};
        String[] toasts = {"Facebook Not Installed", "Whatsapp Is Not Installed", "Twitter Is Not Installed",
                "Instagram Is Not Installed", "Messenger Is Not Installed"};
        for (int i = 0; i < buttons.length; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            buttons[i].performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void rateDialogRateOpensStoreAndStopsAsking() throws Exception {
        shareActivity activity = open();
        // The rate dialog appears after a delay; 500 ms of fake time is enough for it to show.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RotationRatingBar) dialog.findViewById(R.id.rotationratingbar_main)).getChildAt(3).performClick();
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("onRatingChange: 4.0")));

        dialog.findViewById(R.id.btn_rate).performClick();
        assertFalse(dialog.isShowing());
        // Rate writes rate=false to the Canvas preferences. The default of true in this read means
        // a missing key counts as still asking.
        assertFalse(activity.getSharedPreferences("Canvas", 0).getBoolean("rate", true));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=" + activity.getPackageName()));
    }

    @Test
    public void rateDialogLaterCloses() throws Exception {
        shareActivity activity = open();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_later).performClick();
        assertFalse(dialog.isShowing());
        // Later leaves the flag unwritten or true, so the dialog may be offered again on a later
        // visit.
        assertTrue(activity.getSharedPreferences("Canvas", 0).getBoolean("rate", true));
    }

    @Test
    public void bannerSlotStaysEmptyWithNoFillAndIsSkippedForPremium() throws Exception {
        LinearLayout slot = open().findViewById(R.id.banner_50);
        shadowOf(getMainLooper()).idle();
        // With no ad fill in the test, the slot still gets one container child, but that child
        // stays empty.
        assertEquals(1, slot.getChildCount());
        assertEquals(0, ((ViewGroup) slot.getChildAt(0)).getChildCount());

        w5_2.G(true);
        // With w5_2.G(true) called first, a newly opened activity leaves banner_50 with no child
        // at all, not even the empty container.
        assertEquals(0, ((LinearLayout) open().findViewById(R.id.banner_50)).getChildCount());
    }
}
