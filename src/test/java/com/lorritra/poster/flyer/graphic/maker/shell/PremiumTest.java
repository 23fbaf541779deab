package com.lorritra.poster.flyer.graphic.maker.shell;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.internal.measurement.w5_2;
import com.lorritra.poster.flyer.graphic.maker.ui.HomeActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.PremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The paywall against the unpaid billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private PremiumActivity open() {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void planCardsSubscribeToTheirProduct() {
        PremiumActivity activity = open();
        assertEquals("six_month_sub", activity.selectedProductId);
        activity.weeklyLayout.performClick();
        assertEquals("one_week_sub", activity.billingClient.requestedProductId);
        assertEquals("one_week_sub", activity.selectedProductId);
        activity.monthLayout.performClick();
        assertEquals("one_month_sub", activity.billingClient.requestedProductId);
        activity.sixMonthLayout.performClick();
        assertEquals("six_month_sub", activity.billingClient.requestedProductId);
        assertFalse(w5_2.k());
    }

    @Test
    public void continueSubscribesSelectedPlanAndCloseFinishes() {
        PremiumActivity activity = open();
        activity.monthLayout.performClick();
        activity.billingClient.requestedProductId = null;
        activity.premiumContinue.performClick();
        assertEquals("one_month_sub", activity.billingClient.requestedProductId);
        activity.closeScreen.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void completedPurchaseTurnsPremiumOnAndOpensHome() {
        PremiumActivity activity = open();
        activity.billingClient.completePurchaseForTest("six_month_sub");
        assertTrue(w5_2.k());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
