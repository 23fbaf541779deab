/*
 * Settings screen. onCreateView binds the share, rate, privacy and follow rows, the game banner
 * and the version label, then wires their clicks in setupClicks. The follow rows and the banner
 * use SettingsClickListener; the three cards use SettingsCardClickListener, with types 0 to 2
 * passed in. The banner is hidden when w5_2.k() is true, and the version label shows the installed
 * package's versionName.
 */
package app.screens;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.google.android.gms.internal.measurement.w5_2;

import constants.AppConstants;
import listeners.SettingsCardClickListener;
import tasks.PostedTask;

public class SettingsFragment extends Fragment {
    public ConstraintLayout shareCard;
    public ConstraintLayout rateCard;
    public ConstraintLayout privacyCard;
    public TextView versionText;
    public RelativeLayout facebookFollow, instagramFollow;
    public ImageView gamezopBanner;

    /**
     * Read by SettingsClickListener type 0 when the banner is tapped.
     */
    public final String gamezopUrl = "https://PARTNER_ID.play.gamezop.com/";


    /**
     * Needs the views found in onCreateView, so it must run after they are bound; throws
     * NameNotFoundException if the app's own package lookup fails.
     */
    public final void setupClicks() throws PackageManager.NameNotFoundException {
        facebookFollow.setOnClickListener(new SettingsClickListener(this, 1));
        instagramFollow.setOnClickListener(new SettingsClickListener(this, 2));
        shareCard.setOnClickListener(new SettingsCardClickListener(this, 0));
        rateCard.setOnClickListener(new SettingsCardClickListener(this, 1));
        privacyCard.setOnClickListener(new SettingsCardClickListener(this, 2));

        PackageManager packageManager = getActivity().getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);

// Get the version name
        String versionName = packageInfo.versionName;

        // The suffix goes after the name, so versionName "1.2" displays as "1.2v"; a null
        // versionName would display as "nullv".
        versionText.setText(versionName + "v");
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        shareCard = (ConstraintLayout) view.findViewById(R.id.con_share);
        rateCard = (ConstraintLayout) view.findViewById(R.id.con_rate_us);
        privacyCard = (ConstraintLayout) view.findViewById(R.id.con_privacy_policy);
        versionText = (TextView) view.findViewById(R.id.txt_version);
        facebookFollow = (RelativeLayout) view.findViewById(R.id.fb_follow);
        instagramFollow = (RelativeLayout) view.findViewById(R.id.in_follow);
        gamezopBanner = (ImageView) view.findViewById(R.id.gz_banner);

        String appId = AppConstants.appId;
        // The same test that stops ad loading in CategoryImagesFragment: true hides the banner,
        // false shows it.
        if(w5_2.k()) {

            gamezopBanner.setVisibility(View.GONE);
        }
        else{
            gamezopBanner.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when the banner is hidden; a GONE view receives no clicks.
        gamezopBanner.setOnClickListener(new SettingsClickListener(this ,0));

        ProgressBar adLoadingProgressBar = view.findViewById(R.id.ad_prog);
        LinearLayout linearLayout = view.findViewById(R.id.native_300);
        getActivity().runOnUiThread(new PostedTask(22, this));

        // The checked lookup failure is rethrown unchecked, so a failed version lookup stops view
        // creation instead of leaving the screen half set up.
        try {
            setupClicks();
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }

        return view;
    }
}
