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

/** The share screen: share intents, debounce, rate dialog, banner slot. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private String savedPath;

    private shareActivity open() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "poster.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        savedPath = file.getAbsolutePath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), shareActivity.class).putExtra("img_saved", savedPath);
        return Robolectric.buildActivity(shareActivity.class, intent).setup().get();
    }

    @Test
    public void shareButtonsSendTheImageOncePerThreeSeconds() throws Exception {
        shareActivity activity = open();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.shareDialogLayout.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        assertEquals(savedPath, sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + activity.getPackageName()));

        activity.whatsappButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.whatsappButton.performClick();
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getPackage());
    }

    @Test
    public void missingAppGetsNotInstalledToast() throws Exception {
        shareActivity activity = open();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.facebookButton.performClick();
        assertEquals("Facebook Not Installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateDialogRateOpensStoreAndStopsAsking() throws Exception {
        shareActivity activity = open();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RotationRatingBar) dialog.findViewById(R.id.rotationratingbar_main)).getChildAt(3).performClick();
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("onRatingChange: 4.0")));

        dialog.findViewById(R.id.btn_rate).performClick();
        assertFalse(dialog.isShowing());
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
        assertTrue(activity.getSharedPreferences("Canvas", 0).getBoolean("rate", true));
    }

    @Test
    public void bannerSlotStaysEmptyWithNoFillAndIsSkippedForPremium() throws Exception {
        LinearLayout slot = open().findViewById(R.id.banner_50);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, slot.getChildCount());
        assertEquals(0, ((ViewGroup) slot.getChildAt(0)).getChildCount());

        w5_2.G(true);
        assertEquals(0, ((LinearLayout) open().findViewById(R.id.banner_50)).getChildCount());
    }
}
