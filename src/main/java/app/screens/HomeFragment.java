/*
 * Builds a poster editor's home screen. onCreateView inflates the layout, binds the template
 * sections, category labels and native ad slots, and gives clickable views listeners that differ
 * only by an integer code. When w5_2.k() is false it loads native, interstitial and rewarded ads;
 * when true it hides the ad views, the banner and the premium button. A picked picture goes
 * through onActivityResult: request 1000 hands back a file, which is cropped to the aspect in
 * ratio. The crop output lands in imageUri and then reaches openEditor, directly or after an
 * interstitial.
 */
package app.screens;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Dispatcher;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.measurement.w5_2;
import com.google.android.material.card.MaterialCardView;
import com.yalantis.ucrop.UCrop;
import constants.AppConstants;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import nativeads.NativeAdHelper;
import picker.SelectedImage;
import poster.gallery.ImageListAdapter;
import com.google.android.gms.ads.AdRequestBuilder;
import com.google.android.gms.ads.AdRequest;
import tasks.LoadImagesTask;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Holds its state in public fields so that the helper listeners and the task, each given this
 * fragment, can read and set it.
 */
public class HomeFragment extends Fragment {

    public ArrayList templateList;
    /**
     * Output of the last successful crop; openEditor sends it as a string only when ratio is
     * non-null.
     */
    public Uri imageUri;
    public LinearLayout posterLayout;
    /**
     * A width:height string such as "9:16"; when non-null, the next openEditor call opens the
     * cropped picture instead of a template, and the crop step splits it into its two numbers.
     */
    public String ratio;
    /**
     * With categoryName, identifies the template that openEditor opens when ratio is null.
     */
    public String uniqueName;
    public String categoryName;
    public boolean adShown = false;
    /**
     * Neither ad field is assigned in this class, only passed to its load listeners; while one is
     * null, the show methods fall through to the next step.
     */
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;

    public LinearLayout customCardLayout;

    public LinearLayout premiumButton;
    public ProgressBar loadingBar;

    public ImageView gzIconView;
    /**
     * Opened by openChromeTab, in both the custom tab and the plain view fallback.
     */
    public final String GAMEZOP_URL = "https://your-partner-id.play.gamezop.com/";
    public ImageView bannerImage;

    public NestedScrollView scrollView;

    public MaterialCardView card1to1,card9to16,card4to3,card3to4;
    public MaterialCardView card16to9,card2to3;

    public RecyclerView storyRecycler, flyerRecycler, announcementRecycler,
            cardRecycler, invitationRecycler, giftRecycler, cardPortraitRecycler,
            magazineRecycler, socialMediaRecycler, certificateRecycler;
   public TextView storyLabel, flyerLabel, announcementLabel,
            cardLabel, invitationLabel, giftLabel, cardPortraitLabel,
            magazineLabel, socialMediaLabel,certificateLabel;

    public LinearLayout instagramPostLayout, storyLayout, invitationLayout, posterSectionLayout, giftLayout;
    public LinearLayout businessCardLayout, flyerLayout, cardLayout;
    public ImageListAdapter rowAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        loadingBar = view.findViewById(R.id.load_temp);
        scrollView =view.findViewById(R.id.nested_scroll_home);
        posterLayout = view.findViewById(R.id.poster_ly);
        // Code 0 runs at once on the UI thread, while code 1 is queued on the scroll view and so
        // runs only after the current layout pass.
        getActivity().runOnUiThread(new LayoutResetRunnable(this,0));
        scrollView.post(new LayoutResetRunnable(this,1));
        CardView nativeAdCard1 = view.findViewById(R.id.native_cv_1);
        CardView nativeAdCard2 = view.findViewById(R.id.native_cv_2);
        CardView nativeAdCard3 = view.findViewById(R.id.native_cv_3);

        ProgressBar nativeAdProgress1 = view.findViewById(R.id.ad_prog_1);
        ProgressBar nativeAdProgress2 = view.findViewById(R.id.ad_prog_2);
        ProgressBar nativeAdProgress3 = view.findViewById(R.id.ad_prog_3);

        LinearLayout nativeAdContainer = view.findViewById(R.id.native_ads_300_1);
        LinearLayout nativeAdContainer2 = view.findViewById(R.id.native_ads_300_2);
        LinearLayout nativeAdContainer3 = view.findViewById(R.id.native_ads_300_3);
        gzIconView = view.findViewById(R.id.gz_icon_click);
        bannerImage =view.findViewById(R.id.gz_banner_50);

        String label = AppConstants.label;
        // The same w5_2.k() result decides here whether the three native slots load or are hidden
        // along with the two banner views.
        if (w5_2.k()) {
            gzIconView.setVisibility(View.GONE);
            bannerImage.setVisibility(View.GONE);
            nativeAdCard1.setVisibility(View.GONE);
            nativeAdCard2.setVisibility(View.GONE);
            nativeAdCard3.setVisibility(View.GONE);
        } else {
            NativeAdHelper.load(getActivity(), nativeAdContainer,nativeAdProgress1);
            NativeAdHelper.load(getActivity(), nativeAdContainer2,nativeAdProgress2);
            NativeAdHelper.load(getActivity(), nativeAdContainer3,nativeAdProgress3);
        }
        // The 21 listeners below share one class and get the distinct codes 0 to 20, so any new
        // clickable view needs a code not already used.
        gzIconView.setOnClickListener(new TemplateCategoryClickListener(this, 14));

        bannerImage.setOnClickListener(new TemplateCategoryClickListener(this, 15));


        storyLabel = view.findViewById(R.id.txt_sto_cat_view);
        flyerLabel = view.findViewById(R.id.txt_flayer_cat_view);
        announcementLabel = view.findViewById(R.id.txt_annou_cat_view);
        cardLabel = view.findViewById(R.id.txt_card_cat_view);
        invitationLabel = view.findViewById(R.id.txt_invi_cat_view);
        giftLabel = view.findViewById(R.id.txt_gift_cat_view);
        cardPortraitLabel = view.findViewById(R.id.txt_card_port_cat_view);
        magazineLabel = view.findViewById(R.id.txt_magazine_cover_cat_view);
        socialMediaLabel = view.findViewById(R.id.txt_soc_med_cat_view);
        certificateLabel = view.findViewById(R.id.txt_cert_cat_view);
        RecyclerView imageList = view.findViewById(R.id.recycler_category_home_images);
        flyerRecycler = view.findViewById(R.id.rv_flayer_cat);
        storyRecycler = view.findViewById(R.id.rv_sto_cat);
        announcementRecycler = view.findViewById(R.id.rv_annou_cat);
        cardRecycler = view.findViewById(R.id.rv_card_cat);
        invitationRecycler = view.findViewById(R.id.rv_invi_cat);
        giftRecycler = view.findViewById(R.id.rv_gift_cat);
        cardPortraitRecycler = view.findViewById(R.id.rv_card_port_cat);
        magazineRecycler = view.findViewById(R.id.rv_magazine_cover_cat);
        socialMediaRecycler = view.findViewById(R.id.rv_soc_med_cat);
        certificateRecycler = view.findViewById(R.id.rv_cert_cat);
        instagramPostLayout = view.findViewById(R.id.ly_instagram_post);
        storyLayout = view.findViewById(R.id.ly_story);
        invitationLayout = view.findViewById(R.id.ly_invitation);
        posterSectionLayout = view.findViewById(R.id.ly_poster);
        giftLayout = view.findViewById(R.id.ly_gift);
        businessCardLayout = view.findViewById(R.id.ly_business_card);
        flyerLayout = view.findViewById(R.id.ly_flyer);
        cardLayout = view.findViewById(R.id.ly_card);
        customCardLayout = view.findViewById(R.id.card_custom);
        premiumButton = view.findViewById(R.id.premium_btn);

        customCardLayout.setOnClickListener(new TemplateCategoryClickListener(this, 16));
        certificateLabel.setOnClickListener(new TemplateCategoryClickListener(this, 17));
        socialMediaLabel.setOnClickListener(new TemplateCategoryClickListener(this, 18));
        magazineLabel.setOnClickListener(new TemplateCategoryClickListener(this, 19));

        cardPortraitLabel.setOnClickListener(new TemplateCategoryClickListener(this, 20));
        giftLabel.setOnClickListener(new TemplateCategoryClickListener(this, 0));
        invitationLabel.setOnClickListener(new TemplateCategoryClickListener(this, 1));
        cardLabel.setOnClickListener(new TemplateCategoryClickListener(this, 2));
        announcementLabel.setOnClickListener(new TemplateCategoryClickListener(this, 3));
        flyerLabel.setOnClickListener(new TemplateCategoryClickListener(this, 4));
        storyLabel.setOnClickListener(new TemplateCategoryClickListener(this, 5));

        instagramPostLayout.setOnClickListener(new TemplateCategoryClickListener(this, 6));
        storyLayout.setOnClickListener(new TemplateCategoryClickListener(this, 7));

        invitationLayout.setOnClickListener(new TemplateCategoryClickListener(this, 8));
                    posterSectionLayout.setOnClickListener(new TemplateCategoryClickListener(this, 9));
                        giftLayout.setOnClickListener(new TemplateCategoryClickListener(this, 10));
            businessCardLayout.setOnClickListener(new TemplateCategoryClickListener(this, 11));
            flyerLayout.setOnClickListener(new TemplateCategoryClickListener(this, 12));
                cardLayout.setOnClickListener(new TemplateCategoryClickListener(this, 13));

        // Ads are loaded only in the branch where the premium button stays visible.
        if (w5_2.k()) {
            premiumButton.setVisibility(View.GONE);
        } else {
            premiumButton.setVisibility(View.VISIBLE);
        }
        premiumButton.setOnClickListener(new ModeClickListener(0, this));
        if (!w5_2.k()) {
            loadInterstitialAd();
            loadRewardedAd();
        }
        // The list exists before the task, which is handed this fragment, is started.
        templateList = new ArrayList<>();
        LoadImagesTask loadImagesTask = new LoadImagesTask(3, this);
        loadImagesTask.execute();
        return view;
    }

    /**
     * The ad unit id comes from w5_2.p, given a key and the string resource; the listener receives
     * this fragment.
     */
    public final void loadRewardedAd() {
        AdRequest adRequest = new AdRequest(new AdRequestBuilder());
        RewardedAd.load(getActivity()
                , w5_2.p("reward_ads", getResources().getString(R.string.GOOGLE_AD_REWARD))
                , adRequest
                , new RewardedAdLoadListener(1, this)
        );
    }

    /**
     * Uses the same key-plus-resource lookup as loadRewardedAd, under a different key.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest(new AdRequestBuilder());
        Log.e("TAG", "loadInterAds: " + w5_2.p("inter_ads", getResources().getString(R.string.GOOGLE_AD_INTERSTITIAL_ID)));
        InterstitialAd.load(getActivity()
                , w5_2.p("inter_ads", getResources().getString(R.string.GOOGLE_AD_INTERSTITIAL_ID))
                , adRequest
                , new InterstitialAdLoadListener(1, this)
        );
    }



    /**
     * Picks one of two editor launches: a cropped user picture with its ratio, or a stored
     * template by name and category.
     */
    public final void openEditor() {
        if (ratio != null) {
            Intent intent = new Intent(getActivity(), editActivity.class);
            intent.putExtra("image", String.valueOf(imageUri));
            intent.putExtra("ratio", ratio);
            intent.putExtra("loadUserFrame", true);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            // Clearing ratio after launch makes the next call fall into the template branch unless
            // a new crop sets it again.
            ratio = null;
        } else {
            Intent intent = new Intent(getActivity(), editActivity.class);
            intent.putExtra("unique_name", uniqueName);
            intent.putExtra("category_name", categoryName);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<SelectedImage> selectedImages;
        // Only the first picked image is used, so the returned list must
        // be non-empty.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            // Only the path of the first picked entry is read and turned into a file Uri for the
            // crop source.
            selectedImages = data.getParcelableArrayListExtra("selectedImages");
            String path = selectedImages.get(0).path;
            Uri sourceUri = Uri.fromFile(new File(path));
            // Split the ratio string into width and height parts
            String[] parts = ratio.split(":");
            // A ratio of "9:16" splits into "9" and "16", so the crop is locked to 9 wide by 16
            // high.
            int aspectRatioX = Integer.parseInt(parts[0]);
            int aspectRatioY = Integer.parseInt(parts[1]);

            // The output file is named Canvas_ plus a yyyyMMdd_HHmmss timestamp, so crops made in
            // different seconds do not overwrite each other.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            Uri destinationUri = Uri.fromFile(new File(AppConstants.outputDir, File.separator +"Canvas_"+ timeStamp + ".png"));
            // Starting the crop with this fragment routes its result back into this same method
            // under UCrop.REQUEST_CROP.
            UCrop.of(sourceUri, destinationUri)
                    .withAspectRatio(aspectRatioX, aspectRatioY)
                    .start(getActivity(), this, UCrop.REQUEST_CROP);
        }
        // This check is not an else of the pick branch: a single call handles either a pick result
        // or a crop result, never both.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // ratio is left set here, so openEditor takes the user-picture branch.
            imageUri = UCrop.getOutput(data);
        showInterstitialOrOpenEditor();

        } else if (resultCode == UCrop.RESULT_ERROR) {
            Log.e("TAG", "onActivityResult: "+UCrop.getError(data) );
        }
        // A cancelled pick or crop leaves no picture pending: the next template opens as usual.
        if ((requestCode == 1000 || requestCode == UCrop.REQUEST_CROP) && resultCode != Activity.RESULT_OK) {
            ratio = null;
        }

    }

    /**
     * Ends the ad chain: with no interstitial held, the editor opens at once.
     */
    public final void showInterstitialOrOpenEditor() {
        if (interstitialAd != null) {
            interstitialAd.show(getActivity());
        } else {
            openEditor();
        }
    }

    /**
     * Tries the rewarded ad first and hands this fragment to a Dispatcher with code 16; with no
     * rewarded ad it drops to the interstitial step, so either way the user can still reach the
     * editor.
     */
    public final void showRewardedOrContinue() {
        if (rewardedAd != null) {
            rewardedAd.show(getActivity(),
                    new Dispatcher(16, this));
        } else {
            showInterstitialOrOpenEditor();
        }
    }

    public final void openChromeTab() {
        CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
        // parseColor already returns an opaque value, and ORing in 0xff000000 keeps the alpha byte
        // full whatever the colour string holds.
        customTabsIntent.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(Color.parseColor( "#3749a2") | 0xff000000).build());
        // The builder's build() is called twice here, and the package is set only on the intent
        // from the first call.
        customTabsIntent.build().intent.setPackage("com.android.chrome");
        // Without Chrome any handler of the web link opens it.
        try {
            customTabsIntent.build().launchUrl(getActivity(), Uri.parse(GAMEZOP_URL));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GAMEZOP_URL)));
        }
    }
}
