/*
 * Routes the Google Mobile Ads full-screen events of app-open, rewarded and interstitial ads back
 * to the screen that asked for them. One class serves every screen. The mode, chosen at
 * construction, picks a switch branch. The target, a manager or a load listener, leads to the
 * owning fragment or activity through its owner field. On dismissal, the rewarded modes read the
 * host's adShown or rewardEarned flag, set when the reward is earned, to choose between opening or
 * saving and a toast, then reset the flag and reload. The interstitial modes reload and continue
 * to the editor. On a failed show, most modes still go on to the editor.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.ads.AppOpenManager;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.screens.RewardedAdLoadListener;
import app.screens.InterstitialAdLoadListener;
import app.screens.FestivalFragment;
import app.screens.HomeFragment;
import app.screens.CategoryImagesFragment;

import app.editor.EditorTaskRunnable;

/**
 * Full-screen ad callback shared by several screens; {@code mode} selects the screen and ad kind
 * and {@code target} holds the matching manager or listener.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * The mode fixes the target type. Mode 0 takes AppOpenManager. Modes 1, 4, 5 and 7 take
     * RewardedAdLoadListener. Modes 2, 3, 6 and any other value take InterstitialAdLoadListener.
     * The host is cast by
     * mode: 1–2 FestivalFragment, 3–4 HomeFragment, 5–6 CategoryImagesFragment, 7 and default
     * editActivity. A mismatched pairing throws ClassCastException.
     */
    public final int mode;
    /**
     * The AppOpenManager, or the load listener that built this callback. The host screen is
     * reached through the listener's owner field and is cast again in every branch.
     */
    public final Object target;

    /**
     * Both values are stored unchecked, so a wrong pairing shows up only when an event arrives and
     * a cast fails.
     */
    public FullScreenAdCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Rewarded and interstitial modes do nothing when the ad appears; all their work happens on
     * dismissal or failure.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        // Only mode 0 acts here, by setting the shared static flag.
        if (this.mode == 0) {
            AppOpenManager.isShowingAd = true;
        }
    }

    /**
     * Runs once the user closes the ad. Every case ends with return, so no branch falls through
     * into the next one.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            // The held ad and the shared flag are cleared before fetchAd runs.
            case 0: {
                ((AppOpenManager) this.target).appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                ((AppOpenManager) this.target).fetchAd();
                return;
            }
            case 1: {
                // Mode 1 is the festival screen's rewarded ad. adShown records whether the reward
                // was earned during this showing; nothing in this method sets it to true.
                RewardedAdLoadListener listener = (RewardedAdLoadListener) this.target;
                // The rewarded ad is reloaded whether or not the reward was earned.
                if (((FestivalFragment) listener.owner).adShown) {
                    // The editor receives the chosen design's uniqueName and a category, and the
                    // zoom animations replace the default activity transition.
                    Intent intent = new Intent(((FestivalFragment) listener.owner).getActivity(), editActivity.class);
                    intent.putExtra("unique_name", ((FestivalFragment) listener.owner).uniqueName);
                    // The category is fixed to "Website" here, while modes 4 and 5 pass the host's
                    // categoryName.
                    intent.putExtra("category_name", "Website");
                    ((FestivalFragment) listener.owner).startActivity(intent);
                    ((FestivalFragment) listener.owner).getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                } else {
                    Toast.makeText(((FestivalFragment) listener.owner).getActivity(), "Reward not earn", Toast.LENGTH_SHORT).show();
                }
                // The reward counts for this ad only, as in mode 7.
                ((FestivalFragment) listener.owner).adShown = false;
                ((FestivalFragment) listener.owner).loadRewardedAd();
                return;
            }
            case 2: {
                // Mode 2 is the festival interstitial. The next interstitial starts loading before
                // the editor opens, whereas mode 3 opens the editor first and loads afterwards.
                InterstitialAdLoadListener listener = (InterstitialAdLoadListener) this.target;
                ((FestivalFragment) listener.owner).loadInterstitialAd();
                ((FestivalFragment) listener.owner).openEditor();
                return;
            }
            case 3: {
                InterstitialAdLoadListener listener = (InterstitialAdLoadListener) this.target;
                ((HomeFragment) listener.owner).openEditor();
                ((HomeFragment) listener.owner).loadInterstitialAd();
                return;
            }
            case 4: {
                RewardedAdLoadListener listener = (RewardedAdLoadListener) this.target;
                // Mode 4 does what mode 1 does for the home screen, but it passes the host's
                // categoryName and applies no custom transition.
                if (((HomeFragment) listener.owner).adShown) {
                    Intent intent = new Intent(((HomeFragment) listener.owner).getActivity(), editActivity.class);
                    intent.putExtra("unique_name", ((HomeFragment) listener.owner).uniqueName);
                    intent.putExtra("category_name", ((HomeFragment) listener.owner).categoryName);
                    ((HomeFragment) listener.owner).startActivity(intent);
                } else {
                    Toast.makeText(((HomeFragment) listener.owner).getActivity(), "Reward not earn", Toast.LENGTH_SHORT).show();
                }
                ((HomeFragment) listener.owner).adShown = false;
                ((HomeFragment) listener.owner).loadRewardedAd();
                return;
            }
            case 5: {
                RewardedAdLoadListener listener = (RewardedAdLoadListener) this.target;
                ((CategoryImagesFragment) listener.owner).loadRewardedAd();
                if (((CategoryImagesFragment) listener.owner).adShown) {
                    Intent intent = new Intent(((CategoryImagesFragment) listener.owner).getActivity(), editActivity.class);
                    intent.putExtra("unique_name", ((CategoryImagesFragment) listener.owner).uniqueName);
                    intent.putExtra("category_name", ((CategoryImagesFragment) listener.owner).categoryName);
                    ((CategoryImagesFragment) listener.owner).startActivity(intent);
                    ((CategoryImagesFragment) listener.owner).getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                } else {
                    Toast.makeText(((CategoryImagesFragment) listener.owner).getActivity(), "Reward not earn", Toast.LENGTH_SHORT).show();
                }
                ((CategoryImagesFragment) listener.owner).adShown = false;
                return;
            }
            case 6: {
                // Mode 6 is the category grid's interstitial and follows mode 2's order: load
                // first, then open the editor.
                InterstitialAdLoadListener listener = (InterstitialAdLoadListener) this.target;
                ((CategoryImagesFragment) listener.owner).loadInterstitialAd();
                ((CategoryImagesFragment) listener.owner).openEditor();
                return;
            }
            case 7: {
                RewardedAdLoadListener listener = (RewardedAdLoadListener) this.target;
                // rewardEarned is cleared at once, so the same reward cannot trigger a second
                // save. The watermark is hidden before captureLayout runs, so the saved snapshot
                // is taken without it, and the PNG toggle decides the boolean given to savePoster.
                if (((editActivity) listener.owner).rewardEarned) {
                    ((editActivity) listener.owner).rewardEarned = false;
                    ((editActivity) listener.owner).watermarkView.setVisibility(View.GONE);
                    // A null main_rel skips the capture and keeps the previous snapshot.
                    if (((editActivity) listener.owner).main_rel != null) {
                        ((editActivity) listener.owner).snapshot = editActivity.captureLayout(((editActivity) listener.owner).main_rel);
                    }
                    if (((editActivity) listener.owner).pngButton.isChecked()) {
                        ((editActivity) listener.owner).savePoster(true);
                    } else {
                        ((editActivity) listener.owner).savePoster(false);
                    }
                } else {
                    Toast.makeText((editActivity) listener.owner, "Reward not earn", Toast.LENGTH_SHORT).show();
                }
                ((editActivity) listener.owner).loadRewardedAd();
                return;
            }
            // Covers every mode above 7.
            default: {
                // InterstitialAdLoadListener builds this branch with mode 8. continueAfterAd runs
                // before the next interstitial is requested.
                InterstitialAdLoadListener listener = (InterstitialAdLoadListener) this.target;
                ((editActivity) listener.owner).continueAfterAd();
                ((editActivity) listener.owner).loadInterstitialAd();
                return;
            }
        }
    }

    /**
     * Runs instead of dismissal when the ad cannot be shown, so no branch here touches adShown or
     * rewardEarned.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent() {
        switch (this.mode) {
            // Mode 0 does nothing here.
            case 0:
                break;
            case 1: {
                RewardedAdLoadListener listener = (RewardedAdLoadListener) this.target;
                // Mode 1 falls back to the festival interstitial if one is loaded. That ad carries
                // its own mode 2 callback, so its dismissal or failure opens the editor.
                InterstitialAd ad = ((FestivalFragment) listener.owner).interstitialAd;
                // Without a loaded interstitial the editor opens directly.
                if (ad != null) {
                    ad.show(((FestivalFragment) listener.owner).getActivity());
                } else {
                    ((FestivalFragment) listener.owner).openEditor();
                }
                return;
            }
            case 2: {
                // Mode 2 opens the editor without asking for a new interstitial.
                InterstitialAdLoadListener listener = (InterstitialAdLoadListener) this.target;
                ((FestivalFragment) listener.owner).openEditor();
                return;
            }
            case 3: {
                InterstitialAdLoadListener listener = (InterstitialAdLoadListener) this.target;
                ((HomeFragment) listener.owner).openEditor();
                return;
            }
            case 4: {
                // Mode 4 hands the same interstitial-or-editor fallback to a method of the home
                // fragment.
                RewardedAdLoadListener listener = (RewardedAdLoadListener) this.target;
                ((HomeFragment) listener.owner).showInterstitialOrOpenEditor();
                return;
            }
            case 5: {
                RewardedAdLoadListener listener = (RewardedAdLoadListener) this.target;
                // Mode 5 repeats mode 1 for the category grid; a loaded interstitial here carries
                // a mode 6 callback.
                InterstitialAd ad = ((CategoryImagesFragment) listener.owner).interstitialAd;
                if (ad != null) {
                    ad.show(((CategoryImagesFragment) listener.owner).getActivity());
                } else {
                    ((CategoryImagesFragment) listener.owner).openEditor();
                }
                return;
            }
            case 6: {
                InterstitialAdLoadListener listener = (InterstitialAdLoadListener) this.target;
                ((CategoryImagesFragment) listener.owner).openEditor();
                return;
            }
            // Mode 7 only reloads the rewarded ad.
            case 7: {
                RewardedAdLoadListener listener = (RewardedAdLoadListener) this.target;
                ((editActivity) listener.owner).loadRewardedAd();
                return;
            }
            // Unlike onAdDismissedFullScreenContent, the interstitial is not reloaded here.
            default: {
                InterstitialAdLoadListener listener = (InterstitialAdLoadListener) this.target;
                ((editActivity) listener.owner).continueAfterAd();
                return;
            }
        }
    }
}
