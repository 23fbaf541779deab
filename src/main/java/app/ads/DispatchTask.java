package app.ads;

import a7.h_2;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.ads.AppOpenManager;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

import e6.InterstitialAd;

import app.screens.AdAttachListener;
import app.screens.AdLoadListener;
import app.screens.FestivalFragment;
import app.screens.HomeFragment;
import app.screens.CategoryImagesFragment;

import app.editor.EditorTaskRunnable;

/**
 * Full-screen ad callback shared by several screens; {@code mode} selects the screen and ad kind
 * and {@code target} holds the matching manager or listener.
 */
public final class DispatchTask extends h_2 {
    /**
     * The mode fixes the target type. Mode 0 takes AppOpenManager. Modes 1, 4, 5 and 7 take
     * AdAttachListener. Modes 2, 3, 6 and any other value take AdLoadListener. The host is cast by
     * mode: 1–2 FestivalFragment, 3–4 HomeFragment, 5–6 CategoryImagesFragment, 7 and default
     * editActivity. A mismatched pairing throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public DispatchTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void N() {
        // Only mode 0 acts here, by setting the shared static flag.
        if (this.mode == 0) {
            AppOpenManager.isShowingAd = true;
        }
    }

    @Override
    public final void L() {
        switch (this.mode) {
            // The held ad and the shared flag are cleared before fetchAd runs.
            case 0: {
                ((AppOpenManager) this.target).appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                ((AppOpenManager) this.target).fetchAd();
                return;
            }
            case 1: {
                AdAttachListener listener = (AdAttachListener) this.target;
                // The rewarded ad is reloaded whether or not the reward was earned.
                if (((FestivalFragment) listener.host).adShown) {
                    Intent intent = new Intent(((FestivalFragment) listener.host).getActivity(), editActivity.class);
                    intent.putExtra("unique_name", ((FestivalFragment) listener.host).uniqueName);
                    // The category is fixed to "Website" here, while modes 4 and 5 pass the host's
                    // categoryName.
                    intent.putExtra("category_name", "Website");
                    ((FestivalFragment) listener.host).startActivity(intent);
                    ((FestivalFragment) listener.host).getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                } else {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(((FestivalFragment) listener.host).getActivity(), "Reward not earn", 0).show();
                }
                // The reward counts for this ad only, as in mode 7.
                ((FestivalFragment) listener.host).adShown = false;
                ((FestivalFragment) listener.host).loadRewardedAd();
                return;
            }
            case 2: {
                AdLoadListener listener = (AdLoadListener) this.target;
                ((FestivalFragment) listener.host).loadInterstitialAd();
                ((FestivalFragment) listener.host).openEditor();
                return;
            }
            case 3: {
                AdLoadListener listener = (AdLoadListener) this.target;
                ((HomeFragment) listener.host).openEditor();
                ((HomeFragment) listener.host).loadInterstitialAd();
                return;
            }
            case 4: {
                AdAttachListener listener = (AdAttachListener) this.target;
                if (((HomeFragment) listener.host).adShown) {
                    Intent intent = new Intent(((HomeFragment) listener.host).getActivity(), editActivity.class);
                    intent.putExtra("unique_name", ((HomeFragment) listener.host).uniqueName);
                    intent.putExtra("category_name", ((HomeFragment) listener.host).categoryName);
                    ((HomeFragment) listener.host).startActivity(intent);
                } else {
                    Toast.makeText(((HomeFragment) listener.host).getActivity(), "Reward not earn", 0).show();
                }
                ((HomeFragment) listener.host).adShown = false;
                ((HomeFragment) listener.host).loadRewardedAd();
                return;
            }
            case 5: {
                AdAttachListener listener = (AdAttachListener) this.target;
                ((CategoryImagesFragment) listener.host).showRewardAd();
                if (((CategoryImagesFragment) listener.host).adShown) {
                    Intent intent = new Intent(((CategoryImagesFragment) listener.host).getActivity(), editActivity.class);
                    intent.putExtra("unique_name", ((CategoryImagesFragment) listener.host).uniqueName);
                    intent.putExtra("category_name", ((CategoryImagesFragment) listener.host).categoryName);
                    ((CategoryImagesFragment) listener.host).startActivity(intent);
                    ((CategoryImagesFragment) listener.host).getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                } else {
                    Toast.makeText(((CategoryImagesFragment) listener.host).getActivity(), "Reward not earn", 0).show();
                }
                ((CategoryImagesFragment) listener.host).adShown = false;
                return;
            }
            case 6: {
                AdLoadListener listener = (AdLoadListener) this.target;
                ((CategoryImagesFragment) listener.host).showInterstitialAd();
                ((CategoryImagesFragment) listener.host).openEditor();
                return;
            }
            case 7: {
                AdAttachListener listener = (AdAttachListener) this.target;
                if (((editActivity) listener.host).rewardEarned) {
                    ((editActivity) listener.host).rewardEarned = false;
                    ((editActivity) listener.host).watermarkView.setVisibility(View.GONE);
                    // A null main_rel skips the capture and keeps the previous snapshot.
                    if (((editActivity) listener.host).main_rel != null) {
                        ((editActivity) listener.host).snapshot = editActivity.captureLayout(((editActivity) listener.host).main_rel);
                    }
                    if (((editActivity) listener.host).optionCheckBox.isChecked()) {
                        ((editActivity) listener.host).applyOption(true);
                    } else {
                        ((editActivity) listener.host).applyOption(false);
                    }
                } else {
                    Toast.makeText((editActivity) listener.host, "Reward not earn", 0).show();
                }
                ((editActivity) listener.host).loadRewardedAd();
                return;
            }
            // Covers every mode above 7.
            default: {
                AdLoadListener listener = (AdLoadListener) this.target;
                ((editActivity) listener.host).continueAfterAd();
                ((editActivity) listener.host).loadInterstitialAd();
                return;
            }
        }
    }

    @Override
    public final void M() {
        switch (this.mode) {
            // Mode 0 does nothing here.
            case 0:
                break;
            case 1: {
                AdAttachListener listener = (AdAttachListener) this.target;
                InterstitialAd ad = ((FestivalFragment) listener.host).interstitialAd;
                // Without a loaded interstitial the editor opens directly.
                if (ad != null) {
                    ad.show(((FestivalFragment) listener.host).getActivity());
                } else {
                    ((FestivalFragment) listener.host).openEditor();
                }
                return;
            }
            case 2: {
                AdLoadListener listener = (AdLoadListener) this.target;
                ((FestivalFragment) listener.host).openEditor();
                return;
            }
            case 3: {
                AdLoadListener listener = (AdLoadListener) this.target;
                ((HomeFragment) listener.host).openEditor();
                return;
            }
            case 4: {
                AdAttachListener listener = (AdAttachListener) this.target;
                ((HomeFragment) listener.host).showInterstitialOrOpenEditor();
                return;
            }
            case 5: {
                AdAttachListener listener = (AdAttachListener) this.target;
                InterstitialAd ad = ((CategoryImagesFragment) listener.host).interstitialAd;
                if (ad != null) {
                    ad.show(((CategoryImagesFragment) listener.host).getActivity());
                } else {
                    ((CategoryImagesFragment) listener.host).openEditor();
                }
                return;
            }
            case 6: {
                AdLoadListener listener = (AdLoadListener) this.target;
                ((CategoryImagesFragment) listener.host).openEditor();
                return;
            }
            // Mode 7 only reloads the rewarded ad.
            case 7: {
                AdAttachListener listener = (AdAttachListener) this.target;
                ((editActivity) listener.host).loadRewardedAd();
                return;
            }
            // Unlike L, the interstitial is not reloaded here.
            default: {
                AdLoadListener listener = (AdLoadListener) this.target;
                ((editActivity) listener.host).continueAfterAd();
                return;
            }
        }
    }
}
