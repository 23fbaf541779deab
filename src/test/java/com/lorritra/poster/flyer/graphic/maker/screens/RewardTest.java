/*
 * Walks one HomeActivity through three screens in turn: Home's story list, the category grid
 * reached from the card label, and the festival grid reached from the bottom bar. Each screen runs
 * the same two-pass check with a hand-built rewarded ad. The ad is handed to a screen through
 * RewardedAdLoadListener with that screen's variant number, so the screen holds it as if it had
 * loaded. Tapping an item's image then opens a dialog whose watch-video button plays the ad. Every
 * pass must leave Home settled on a shown fragment before the next screen is opened.
 */
package com.lorritra.poster.flyer.graphic.maker.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.ui.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.screens.RewardedAdLoadListener;
import app.screens.CategoryImagesFragment;
import app.screens.FestivalFragment;
import app.screens.HomeFragment;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import server.TemplateServer;

/** A rewarded ad opens the editor only when its own reward was earned (Home, category grid, festival grid). */
@RunWith(RobolectricTestRunner.class)
public class RewardTest {
    /** A rewarded ad as the ad service plays one: the reward when earned, then closed. */
    static final class PlayedAd extends RewardedAd {
        /**
         * Set by the helper before each play; when false, show skips the reward callback and only
         * runs the dismiss call.
         */
        boolean earn;

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
            if (earn) {
                // A one-unit reward goes to the listener the screen passed in, so it is the
                // screen's own callback that records the earning.
                RewardItem reward = new RewardItem();
                reward.amount = 1;
                rewardListener.onUserEarnedReward(reward);
            }
            // The dismiss call runs in both cases, after the reward when there is one, which is
            // the order the screens are checked against.
            c.x.onAdDismissedFullScreenContent();
        }
    }

    /**
     * Started once for the class; the helper waits on lists whose adapters appear only after
     * TemplateServer has answered.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TemplateServer.start();
    }

    /** Watches the premium item's video twice: earned, then not earned. */
    private static void onlyAnEarnedRewardOpensEditor(HomeActivity home, int variant, Object screen, RecyclerView list, int position, int image) {
        // One ad object serves both passes; it is announced again through the load listener on
        // each pass, so the second pass does not depend on what the screen kept after the first
        // play.
        PlayedAd ad = new PlayedAd();
        // Earned first, then not earned, so the second pass shows that the earning of the first ad
        // does not count for the next one.
        for (boolean earn : new boolean[]{true, false}) {
            new RewardedAdLoadListener(variant, screen).onAdLoaded(ad);
            // Set after onAdLoaded and before the click, because show reads it only when the
            // watch-video button plays the ad.
            ad.earn = earn;
            Screens.item(list, position).itemView.findViewById(image).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_watch_video).performClick();
            if (earn) {
                // An editor must have been started; its category_name is "Website" exactly when
                // variant is 0 (the festival grid) and something else for variants 1 and 2.
                assertEquals("Website".equals(shadowOf(home).getNextStartedActivity().getStringExtra("category_name")), variant == 0);
                // Idles the looper so Home settles before the next pass or screen.
                Screens.shown(home);
            } else {
                // With no reward, no activity is started and the screen reports the refusal in a
                // toast.
                assertNull(shadowOf(home).getNextStartedActivity());
                assertEquals("Reward not earn", ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void rewardFlagsCountForOneAdOnly() {
        HomeActivity home = Screens.home();
        HomeFragment fragment = (HomeFragment) Screens.shown(home);
        Screens.waitFor(() -> fragment.storyRecycler.getAdapter() != null);
        // Variant 1 on the first item of Home's story list.
        onlyAnEarnedRewardOpensEditor(home, 1, fragment, fragment.storyRecycler, 0, R.id.jpg_images);

        // The card label replaces frame_main with CategoryImagesFragment; its second item is used,
        // with variant 2.
        fragment.cardLabel.performClick();
        CategoryImagesFragment grid = (CategoryImagesFragment) Screens.shown(home);
        Screens.waitFor(() -> grid.adapter != null);
        onlyAnEarnedRewardOpensEditor(home, 2, grid, grid.recyclerView, 1, R.id.imageView);

        // line_2 opens FestivalFragment, checked with variant 0 on its second item.
        home.findViewById(R.id.line_2).performClick();
        FestivalFragment festival = (FestivalFragment) Screens.shown(home);
        Screens.waitFor(() -> festival.recyclerView.getAdapter() != null);
        onlyAnEarnedRewardOpensEditor(home, 0, festival, festival.recyclerView, 1, R.id.festival_images);
    }
}
