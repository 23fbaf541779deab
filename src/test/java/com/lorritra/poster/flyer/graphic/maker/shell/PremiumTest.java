/*
 * Opens PremiumActivity the way Home does: it clicks the fragment's premium button and builds the
 * activity from the intent that click started. It then checks plan selection, billing requests and
 * the purchase path. The activity's billingClient records, in requestedProductId, the product each
 * subscribe call asked for; the tests read that field and reset it. completePurchaseForTest drives
 * a finished purchase. open returns the controller, so a test can also destroy the activity and
 * check that the client was released.
 */
package com.lorritra.poster.flyer.graphic.maker.shell;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import com.google.android.gms.internal.measurement.w5_2;
import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.ui.HomeActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.PremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.screens.HomeFragment;

/** The paywall, opened from Home's premium button, against the unpaid billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private HomeActivity home() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return home;
    }

    /**
     * Reads the button from whatever fragment is in frame_main, which must be a HomeFragment for
     * the cast.
     */
    private static View premiumButton(HomeActivity home) {
        return ((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_main)).premiumButton;
    }

    private ActivityController<PremiumActivity> open() {
        HomeActivity home = home();
        premiumButton(home).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The intent Home started is built into a real PremiumActivity; the idle runs work posted
        // during setup before any check.
        ActivityController<PremiumActivity> controller = Robolectric.buildActivity(PremiumActivity.class, intent).setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    @Test
    public void opensFromHomeWithSixMonthsPreselectedAndStruckOldPrices() {
        PremiumActivity activity = open().get();
        // Six months is selected with no tap, and billing is already set up.
        assertEquals("six_month_sub", activity.selectedProductId);
        assertTrue(activity.billingClient.isInitialized());
        assertTrue((activity.mrpPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertTrue((activity.sixMonthMrp.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // Right after opening, the six-month price field shows "-".
        assertEquals("-", activity.sixMonthPriceText.getText().toString());
    }

    @Test
    public void planCardsHighlightAndSubscribeToTheirProduct() {
        PremiumActivity activity = open().get();
        // Resolved through the activity, so the comparison uses the same colour values as the
        // screen.
        int black = activity.getColor(R.color.black), plain = activity.getColor(R.color.premiumText);
        // Cards and product ids line up by index: weekly, six months, month.
        View[] cards = {activity.weeklyLayout, activity.sixMonthLayout, activity.monthLayout};
        String[] products = {"one_week_sub", "six_month_sub", "one_month_sub"};
        for (int picked = 0; picked < 3; picked++) {
            // One tap both selects a plan and sends a subscribe request for its product.
            cards[picked].performClick();
            assertEquals(products[picked], activity.billingClient.requestedProductId);
            assertEquals(products[picked], activity.selectedProductId);
            for (int card = 0; card < 3; card++) {
                // Only the picked card carries the selected background, checked through the
                // drawable resource it was created from.
                assertEquals(card == picked ? R.drawable.premium_select_back : R.drawable.premium_unselect_back,
                        shadowOf(cards[card].getBackground()).getCreatedFromResId());
            }
            // Only six months and month have discount labels; each turns black only when its own
            // card is picked. For example, picking index 1 makes sixMonthDisc black and leaves
            // monthDisc plain.
            assertEquals(picked == 1 ? black : plain, activity.sixMonthDisc.getCurrentTextColor());
            assertEquals(picked == 2 ? black : plain, activity.monthDisc.getCurrentTextColor());
        }
        // Sending requests alone leaves w5_2.k() false.
        assertFalse(w5_2.k());
    }

    @Test
    public void continueSubscribesSelectedPlanAndCloseFinishesAndReleasesBilling() {
        ActivityController<PremiumActivity> controller = open();
        PremiumActivity activity = controller.get();
        activity.monthLayout.performClick();
        // Cleared after the card tap, so the value read next can only come from Continue.
        activity.billingClient.requestedProductId = null;
        activity.premiumContinue.performClick();
        assertEquals("one_month_sub", activity.billingClient.requestedProductId);
        assertFalse(w5_2.k());
        // Close finishes the activity, but only destroy releases the billing client.
        activity.closeScreen.performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertFalse(activity.billingClient.isInitialized());
    }

    @Test
    public void completedPurchaseTurnsPremiumOnAndHomeHidesPremiumButton() {
        PremiumActivity activity = open().get();
        // Completing a purchase makes w5_2.k() true, finishes the paywall and starts HomeActivity;
        // a Home built from that intent hides its premium button.
        activity.billingClient.completePurchaseForTest("six_month_sub");
        assertTrue(w5_2.k());
        assertTrue(activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        assertEquals(View.GONE, premiumButton(home).getVisibility());
    }
}
