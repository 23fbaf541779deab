package app.screens;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorritra.poster.flyer.graphic.maker.ui.shareActivity;

import app.core.TaggedDispatcher;
import app.analytics.Dispatcher;
import app.events.EventHolder;
import holder.FragmentHolder;

import i8.j_2;
import i8.l_2;

/**
 * One listener class serves many dialogs. kind picks the branch, and target and payload are cast
 * per branch, so a mismatched kind throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.payload;
        Dialog dialog;
        switch (i) {
            case 0: {
                EventHolder holder = (EventHolder) obj2;
                dialog = (Dialog) obj;
                Dispatcher laved = (Dispatcher) holder.target;
                FestivalFragment fragment = (FestivalFragment) laved.target;
                // A loaded rewarded ad comes first, then an interstitial. The editor opens
                // directly only when neither is loaded.
                if (fragment.rewardedAd != null) {
                    fragment.rewardedAd.b(fragment.getActivity(), new FragmentHolder(
                            15, fragment));
                } else if (fragment.interstitialAd != null) {
                    fragment.interstitialAd.show(fragment.getActivity());
                } else {
                    fragment.openEditor();
                }
                // The dialog is dismissed on every path, after the ad or editor call.
                dialog.dismiss();
                return;
            }
            // Cases 1 to 10 all call the owning HomeFragment's showRewardedOrContinue and then
            // dismiss. The pairs 1/7, 2/6, 3/8, 4/9 and 5/10 cast the same payload type.
            case 1: {
                ImageSaveAltCallback wrapper = (ImageSaveAltCallback) obj2;
                dialog = (Dialog) obj;
                ((HomeFragment) wrapper.owner.value).showRewardedOrContinue();
                dialog.dismiss();
                return;
            }
            case 2: {
                ImageSaveCallback wrapper = (ImageSaveCallback) obj2;
                dialog = (Dialog) obj;
                ((HomeFragment) wrapper.owner.value).showRewardedOrContinue();
                dialog.dismiss();
                return;
            }
            case 3: {
                TemplateOpenListener wrapper = (TemplateOpenListener) obj2;
                dialog = (Dialog) obj;
                ((HomeFragment) wrapper.cache.value).showRewardedOrContinue();
                dialog.dismiss();
                return;
            }
            case 4: {
                TemplateOpenHandler wrapper = (TemplateOpenHandler) obj2;
                dialog = (Dialog) obj;
                ((HomeFragment) wrapper.cache.value).showRewardedOrContinue();
                dialog.dismiss();
                return;
            }
            case 5: {
                TemplateOpenCallback wrapper = (TemplateOpenCallback) obj2;
                dialog = (Dialog) obj;
                ((HomeFragment) wrapper.cache.value).showRewardedOrContinue();
                dialog.dismiss();
                return;
            }
            case 6: {
                ImageSaveCallback wrapper = (ImageSaveCallback) obj2;
                dialog = (Dialog) obj;
                ((HomeFragment) wrapper.owner.value).showRewardedOrContinue();
                dialog.dismiss();
                return;
            }
            case 7: {
                ImageSaveAltCallback wrapper = (ImageSaveAltCallback) obj2;
                dialog = (Dialog) obj;
                ((HomeFragment) wrapper.owner.value).showRewardedOrContinue();
                dialog.dismiss();
                return;
            }
            case 8: {
                TemplateOpenListener wrapper = (TemplateOpenListener) obj2;
                dialog = (Dialog) obj;
                ((HomeFragment) wrapper.cache.value).showRewardedOrContinue();
                dialog.dismiss();
                return;
            }
            case 9: {
                TemplateOpenHandler wrapper = (TemplateOpenHandler) obj2;
                dialog = (Dialog) obj;
                ((HomeFragment) wrapper.cache.value).showRewardedOrContinue();
                dialog.dismiss();
                return;
            }
            case 10: {
                TemplateOpenCallback wrapper = (TemplateOpenCallback) obj2;
                dialog = (Dialog) obj;
                ((HomeFragment) wrapper.cache.value).showRewardedOrContinue();
                dialog.dismiss();
                return;
            }
            case 11: {
                TaggedDispatcher wrapper = (TaggedDispatcher) obj2;
                dialog = (Dialog) obj;
                FragmentHolder owner = (FragmentHolder) wrapper.target;
                CategoryImagesFragment fragment = (CategoryImagesFragment) owner.fragment;
                // Same ad-first order as case 0, applied to CategoryImagesFragment.
                if (fragment.rewardedAd != null) {
                    fragment.rewardedAd.b(fragment.getActivity(), new EventHolder(
                            19, fragment));
                } else if (fragment.interstitialAd != null) {
                    fragment.interstitialAd.show(fragment.getActivity());
                } else {
                    fragment.openEditor();
                }
                dialog.dismiss();
                return;
            }
            case 12: {
                shareActivity activity = (shareActivity) obj2;
                dialog = (Dialog) obj;
                // commit() writes synchronously, so "rate" is stored as false before the store
                // page opens.
                activity.prefsEditor.putBoolean("rate", false);
                activity.prefsEditor.commit();
                dialog.dismiss();
                StringBuilder builder = new StringBuilder();
                // Built from the running package name; for example, package "x.y" gives
                // "...details?id=x.y".
                builder.append("https://play.google.com/store/apps/details?id=");
                builder.append(activity.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(builder.toString()));
                activity.startActivity(intent);
                return;
            }
            default: {
                // Any other kind expects target to be a click listener to forward to and payload
                // to be the view object.
                j_2 customView = (l_2) obj2;

                View.OnClickListener listener = (View.OnClickListener) obj;

                int[] iArr = l_2.C;
                customView.getClass();
                // The forwarded listener always runs before a(1) on customView.
                listener.onClick(view);
                customView.a(1);
            }

        }
    }

    /**
     * The order differs from the fields: the first argument becomes payload and the third becomes
     * target.
     */
    public ActionClickListener(Object target, int code, Object method) {
        this.kind = code;
        this.payload = target;
        this.target = method;
    }
}
