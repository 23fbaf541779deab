/*
 * Click handler for the app's dialogs. Each instance carries a numeric kind plus two objects and,
 * when clicked, runs the branch that kind selects. Most branches reach an owner through source,
 * act on it, and dismiss the dialog held in target. The owner may show an ad or open the editor,
 * continue a HomeFragment template flow, or send the user to the app's store page. Any other kind
 * forwards the click to another listener instead.
 */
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
 * One listener class serves many dialogs. kind picks the branch, and target and source are cast
 * per branch, so a mismatched kind throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 12 have their own cases, and every other value, negative ones included, takes the
     * forwarding path.
     */
    public final int kind;
    /**
     * For kinds 0 to 12 this is the dialog to dismiss; for any other kind it is the listener the
     * click is forwarded to.
     */
    public final Object target;
    /**
     * The object each branch reads its owner from; its required type depends on kind.
     */
    public final Object source;

    public void onClick(View view) {
        Dialog dialog;
        switch (kind) {
            case 0: {
                EventHolder holder = (EventHolder) source;
                dialog = (Dialog) target;
                // The fragment is two hops away: the holder's target is a Dispatcher, and that
                // Dispatcher's target is the FestivalFragment.
                Dispatcher dispatcher = (Dispatcher) holder.target;
                FestivalFragment fragment = (FestivalFragment) dispatcher.target;
                // A loaded rewarded ad takes priority over an interstitial, and the editor opens
                // from here only when neither ad is loaded.
                if (fragment.rewardedAd != null) {
                    fragment.rewardedAd.show(fragment.getActivity(), new FragmentHolder(
                            15, fragment));
                } else if (fragment.interstitialAd != null) {
                    fragment.interstitialAd.show(fragment.getActivity());
                } else {
                    fragment.openEditor();
                }
                // Dismissal follows whichever of the three paths ran, so the dialog closes even
                // while an ad is being shown.
                dialog.dismiss();
                return;
            }
            // Cases 1 to 10 all call the owning HomeFragment's showRewardedOrContinue and then
            // dismiss. The pairs 1/7, 2/6, 3/8, 4/9 and 5/10 cast the same source type.
            case 1: {
                TemplatePickAltCallback callback = (TemplatePickAltCallback) source;
                dialog = (Dialog) target;
                ((HomeFragment) callback.owner.value).showRewardedOrContinue();
                dialog.dismiss();
                return;
            }
            case 2: {
                TemplatePickCallback callback = (TemplatePickCallback) source;
                dialog = (Dialog) target;
                ((HomeFragment) callback.owner.value).showRewardedOrContinue();
                dialog.dismiss();
                return;
            }
            case 3: {
                TemplateOpenListener callback = (TemplateOpenListener) source;
                dialog = (Dialog) target;
                ((HomeFragment) callback.posterCache.value).showRewardedOrContinue();
                dialog.dismiss();
                return;
            }
            case 4: {
                TemplateOpenHandler callback = (TemplateOpenHandler) source;
                dialog = (Dialog) target;
                ((HomeFragment) callback.posterCache.value).showRewardedOrContinue();
                dialog.dismiss();
                return;
            }
            case 5: {
                TemplateOpenCallback callback = (TemplateOpenCallback) source;
                dialog = (Dialog) target;
                ((HomeFragment) callback.posterCache.value).showRewardedOrContinue();
                dialog.dismiss();
                return;
            }
            case 6: {
                TemplatePickCallback callback = (TemplatePickCallback) source;
                dialog = (Dialog) target;
                ((HomeFragment) callback.owner.value).showRewardedOrContinue();
                dialog.dismiss();
                return;
            }
            case 7: {
                TemplatePickAltCallback callback = (TemplatePickAltCallback) source;
                dialog = (Dialog) target;
                ((HomeFragment) callback.owner.value).showRewardedOrContinue();
                dialog.dismiss();
                return;
            }
            case 8: {
                TemplateOpenListener callback = (TemplateOpenListener) source;
                dialog = (Dialog) target;
                ((HomeFragment) callback.posterCache.value).showRewardedOrContinue();
                dialog.dismiss();
                return;
            }
            case 9: {
                TemplateOpenHandler callback = (TemplateOpenHandler) source;
                dialog = (Dialog) target;
                ((HomeFragment) callback.posterCache.value).showRewardedOrContinue();
                dialog.dismiss();
                return;
            }
            case 10: {
                TemplateOpenCallback callback = (TemplateOpenCallback) source;
                dialog = (Dialog) target;
                ((HomeFragment) callback.posterCache.value).showRewardedOrContinue();
                dialog.dismiss();
                return;
            }
            case 11: {
                TaggedDispatcher callback = (TaggedDispatcher) source;
                dialog = (Dialog) target;
                // Mirrors kind 0 for a CategoryImagesFragment reached through a FragmentHolder,
                // with an EventHolder tagged 19 handed to the rewarded ad.
                FragmentHolder owner = (FragmentHolder) callback.target;
                CategoryImagesFragment fragment = (CategoryImagesFragment) owner.fragment;
                if (fragment.rewardedAd != null) {
                    fragment.rewardedAd.show(fragment.getActivity(), new EventHolder(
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
                shareActivity activity = (shareActivity) source;
                dialog = (Dialog) target;
                // The rate flag is set to false and written synchronously by commit before the
                // store page opens, so it is saved even if startActivity throws.
                activity.prefsEditor.putBoolean("rate", false);
                activity.prefsEditor.commit();
                dialog.dismiss();
                StringBuilder builder = new StringBuilder();
                // The URL points at the store details page for this app's own package name.
                builder.append("https://play.google.com/store/apps/details?id=");
                builder.append(activity.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(builder.toString()));
                activity.startActivity(intent);
                return;
            }
            default: {
                // Any other kind expects target to be a click listener to forward to and source
                // to be the view object.
                j_2 customView = (l_2) source;

                View.OnClickListener listener = (View.OnClickListener) target;

                // getClass throws NullPointerException on a null source, before the forwarded
                // listener gets the click.
                customView.getClass();
                listener.onClick(view);
                customView.a(1);
            }

        }
    }

    /**
     * The order differs from the fields: the first argument becomes source and the third becomes
     * target.
     */
    public ActionClickListener(Object source, int kind, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }
}
