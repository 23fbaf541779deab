/*
 * Requests one native ad and shows it in a given slot. load builds the request and hands the
 * loader a new instance of this callback holding the activity, the slot and its progress bar;
 * whichever callback the loader calls then hides the bar and either clears the slot or swaps in
 * the inflated ad view.
 */
package nativeads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.measurement.w5_2;
import com.lorritra.poster.flyer.graphic.maker.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdRequestBuilder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads a native ad into one of the home screen's ad slots. The slot's progress bar hides when the
 * load ends; without an ad the slot stays empty.
 */
public final class NativeAdHelper extends AdLoadCallback {
    public final Activity activity;
    public final LinearLayout container;
    public final ProgressBar progress;

    public NativeAdHelper(Activity activity, LinearLayout container, ProgressBar progress) {
        this.activity = activity;
        this.container = container;
        this.progress = progress;
    }

    public static void load(Activity activity, LinearLayout container, ProgressBar progress) {
        AdLoader.a(activity, w5_2.p("native_ads", activity.getString(R.string.GOOGLE_AD_NATIVE_ID)),
                new AdRequest(new AdRequestBuilder()), new NativeAdHelper(activity, container, progress));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        progress.setVisibility(View.GONE);
        // Clearing drops any earlier ad or placeholder left in the slot.
        container.removeAllViews();
    }

    @Override
    public void onAdLoaded(Object ad) {
        progress.setVisibility(View.GONE);
        // Inflating against the container with attachToRoot false gives the view the container's
        // layout params without adding it yet, so the headline is set first and old views are
        // removed just before the add.
        View adView = LayoutInflater.from(activity).inflate(R.layout.native_ad_view, container, false);
        ((TextView) adView.findViewById(R.id.native_ad_headline)).setText(((NativeAd) ad).getHeadline());
        container.removeAllViews();
        container.addView(adView);
    }
}
