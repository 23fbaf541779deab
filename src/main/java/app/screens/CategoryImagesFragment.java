/*
 * Fragment that shows the images of one category, whose title comes from the "text" argument. When
 * view creation runs and w5_2.k() is false, it first starts loading an interstitial and a rewarded
 * ad. It then binds the header and list views and starts LoadImagesTask with this fragment. The
 * public fields (adapter, images, loadingBar, uniqueName, categoryName, adShown) are left for
 * helper classes to fill and read. openEditor passes uniqueName and categoryName to the edit
 * screen.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import poster.gallery.ImageListAdapter;
import tasks.LoadImagesTask;
import tasks.PostedTask;

import java.util.ArrayList;

public class CategoryImagesFragment extends Fragment {
    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;
    public ImageListAdapter adapter;
    public ArrayList images;
    public RecyclerView recyclerView;
    public ProgressBar loadingBar;
    public ImageView backButton;
    public String categoryName, uniqueName, categoryText;
    public TextView categoryLabel;
    /**
     * Starts false for each new fragment instance; nothing in this class changes it.
     */
    public boolean adShown = false;

    /**
     * Loads a rewarded ad with a default request; the outcome goes to RewardedAdLoadListener,
     * which gets code 2 and this fragment.
     */
    public final void loadRewardedAd() {
        AdRequestBuilder builder = new AdRequestBuilder();
        AdRequest request = new AdRequest(builder);
        // The unit id is resolved by w5_2.p under "reward_ads" with the rewarded resource
        // string; interstitials use "inter_ads".
        String adUnitId = w5_2.p("reward_ads", getResources().getString(R.string.GOOGLE_AD_REWARD));
        RewardedAd.load(getActivity(), adUnitId, request, new RewardedAdLoadListener(2, this));


    }

    /**
     * Same pattern as the rewarded load, but for an interstitial, using the "inter_ads" key and
     * the interstitial resource id; InterstitialAdLoadListener gets code 2 and this fragment.
     */
    public final void loadInterstitialAd() {
        AdRequestBuilder builder = new AdRequestBuilder();
        AdRequest request = new AdRequest(builder);
        String adUnitId = w5_2.p("inter_ads", getResources().getString(R.string.GOOGLE_AD_INTERSTITIAL_ID));
        InterstitialAd.load(getActivity(), adUnitId, request, new InterstitialAdLoadListener(2, this));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_jpg_images, container, false);

        Bundle extras = getArguments();
        // Arguments are optional; without them categoryText stays null and the label shows empty
        // text.
        if (extras != null) {
            categoryText = extras.getString("text");
        }
        Log.e("TAG", "onCreateView: "+categoryText );
        getActivity().runOnUiThread(new PostedTask(20, this));
        String appId = AppConstants.appId;
        // Ads load only when w5_2.k() is false; SettingsFragment uses the same test to show or
        // hide its banner.
        if (!w5_2.k()) {

            loadInterstitialAd();

            loadRewardedAd();
        }



        backButton = (ImageView) view.findViewById(R.id.img_back);
        categoryLabel = (TextView) view.findViewById(R.id.category_txt);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_category_jpg_images);
        loadingBar = (ProgressBar) view.findViewById(R.id.load_temp);
        backButton.setOnClickListener(new ModeClickListener(1,this));
        categoryLabel.setText(categoryText);

        // Started only after all views are bound and the title is set, so the task gets a fully
        // set-up fragment.
        LoadImagesTask loadImagesTask = new LoadImagesTask(4,this);
        loadImagesTask.execute();

        return view;
    }

    /**
     * uniqueName and categoryName are not set in this class; if nobody assigns them, the editor
     * receives null extras.
     */
    public final void openEditor() {
        Intent intent = new Intent(getActivity(), editActivity.class);
        intent.putExtra("unique_name", uniqueName);
        intent.putExtra("category_name", categoryName);
        startActivity(intent);
        // Must run right after startActivity so that the zoom animations replace the default
        // transition.
        getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
