/*
 * Handles a dialog button on the editor screen, which it reaches through the toolbar listener. The
 * activity's preloaded ads are tried in order, and when none is loaded continueAfterAd runs at
 * once, so a missing ad does not stop the flow. The dialog is closed afterwards in either case.
 */
package app.editor;

import android.app.Dialog;
import android.view.View;

import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class DialogClickListener implements View.OnClickListener {

    public final ToolbarClickListener toolbarListener;
    public final Dialog dialog;
    /**
     * 0 tries a rewarded ad first and falls back to an interstitial; any other value tries only
     * the interstitial.
     */
    public final int variant;

    public DialogClickListener(ToolbarClickListener toolbarListener, Dialog dialog, int i) {
        this.variant = i;
        this.toolbarListener = toolbarListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        Dialog dialog = this.dialog;
        ToolbarClickListener toolbarListener = this.toolbarListener;
        switch (i) {
            case 0:
                editActivity activity = toolbarListener.activity;
                RewardedAd rewardedAd = activity.rewardedAd;
                if (rewardedAd != null) {
                    // The second argument is the reward listener that RewardedAd.show calls when
                    // the user earns the reward.
                    rewardedAd.show(activity, new ColorPickerCallbacks(activity));
                } else {
                    InterstitialAd interstitialAd = activity.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(activity);
                    } else {
                        activity.continueAfterAd();
                    }
                }
                // Runs in every branch, right after the show or continue call returns.
                dialog.dismiss();
                return;
            default:
                editActivity activity2 = toolbarListener.activity;
                InterstitialAd interstitialAd2 = activity2.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.show(activity2);
                } else {
                    activity2.continueAfterAd();
                }
                dialog.dismiss();
                return;
        }
    }
}
