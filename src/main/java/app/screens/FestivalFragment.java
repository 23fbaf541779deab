/*
 * Screen fragment that lists festival templates and, on creation, may preload a rewarded ad and an
 * interstitial ad. ActionClickListener kind 0 reads those ad fields: it shows the rewarded ad
 * first, then the interstitial, and otherwise calls openEditor to start the editor for uniqueName.
 * LoadImagesTask 2, started in onCreateView, fills the list.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdRequestBuilder;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.measurement.w5_2;

import constants.AppConstants;
import tasks.LoadImagesTask;
import tasks.PostedTask;
import poster.gallery.FestivalAdapter;

import java.util.ArrayList;

public class FestivalFragment extends Fragment{
    public boolean adShown = false;
    public RecyclerView recyclerView;
    public ArrayList items;
    public ProgressBar progressBar;
    public FestivalAdapter adapter;
    /**
     * openEditor passes this as the unique_name extra; it is null unless other code assigns it.
     */
    public String uniqueName;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;

    /**
     * The result arrives in RewardedAdLoadListener variant 0, which sets rewardedAd or clears it on
     * error.
     */
    public final void loadRewardedAd() {
        // The ad unit id is whatever w5_2.p returns when given the key reward_ads and the id from
        // resources.
        RewardedAd.load(getActivity(), w5_2.p("reward_ads", getResources().getString(R.string.GOOGLE_AD_REWARD)), new AdRequest(new AdRequestBuilder()), new RewardedAdLoadListener(0, this));
    }

    /**
     * The result arrives in InterstitialAdLoadListener variant 0; a failure leaves interstitialAd
     * unchanged.
     */
    public final void loadInterstitialAd() {
        InterstitialAd.load(getActivity(), w5_2.p("inter_ads", getResources().getString(R.string.GOOGLE_AD_INTERSTITIAL_ID)), new AdRequest(new AdRequestBuilder()), new InterstitialAdLoadListener(0, this));
    }

    public final void openEditor() {
        Intent intent = new Intent(getActivity(), editActivity.class);
        // The category extra is always the literal Website.
        intent.putExtra("unique_name", uniqueName);
        intent.putExtra("category_name", "Website");
        startActivity(intent);
        // This must come right after startActivity so the zoom animations apply to this
        // transition.
        getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_festival, container, false);
        String key = AppConstants.KEY;
        // Ads are requested only when w5_2.k() returns false. Otherwise this method loads nothing,
        // and with both ad fields null a kind 0 click goes straight to openEditor.
        if (!w5_2.k()) {
            loadInterstitialAd();
            loadRewardedAd();
        }

        // This runs at once because onCreateView is on the UI thread, so the task runs before
        // recyclerView and progressBar are assigned.
        getActivity().runOnUiThread(new PostedTask(19, this));
        recyclerView = view.findViewById(R.id.recycler_festive_list);
        progressBar = view.findViewById(R.id.load_temp);
        new LoadImagesTask(2, this).execute();
        return view;
    }
}
