/*
 * Runs the main screen. It has a bottom tab bar and a frame_main container that receives
 * HomeFragment. Clicks on the tabs, the create button and the permission panel's allow button all
 * go to HomeClickListener, told apart by an integer index. onCreate shows the permission panel
 * instead of content while both storage and camera permission are missing. Otherwise, or later in
 * onRequestPermissionsResult after a grant, it wires the tabs, commits HomeFragment and sets
 * contentShown to 1. A back press first ends SavedDesignsFragment's selection mode before leaving,
 * and each focus change reapplies black system bars and sticky immersive mode.
 */
package com.lorritra.poster.flyer.graphic.maker.ui;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorritra.poster.flyer.graphic.maker.R;

import constants.AppConstants;

import base.BaseActivity;

import androidx.core.content.ContextCompat;

import java.io.File;

import app.screens.HomeFragment;
import app.screens.SavedDesignsFragment;

import listeners.HomeClickListener;
import listeners.TabGradientRunnable;

public class HomeActivity extends BaseActivity {


    public ImageView homeImage,templatesImage,createImage,savedImage,settingsImage;

    public TextView homeText,templatesText,savedText,settingsText;

    public LinearLayout homeTab,templatesTab,savedTab,settingsTab;

    public View permissionLayout;

    public Button allowButton;
    /**
     * Index passed to the home tab's HomeClickListener. The other tabs use 1 to 4, and the allow
     * button uses 5.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Stays 0 until HomeFragment has been committed into frame_main, from onCreate or after a
     * permission grant, and then becomes 1.
     */
    public int contentShown= 0;

    /**
     * Set in onCreate before either path that commits a fragment, so onRequestPermissionsResult
     * can rely on it.
     */
    public FragmentManager fragmentManager;





    @Override
    public final void onBackPressed() {
        // While SavedDesignsFragment has a registered instance with selectionMode set, a back
        // press is consumed. It clears the flag, calls the adapter and hides deleteLayout without
        // leaving. A later press clears currentInstance and runs default back handling, as when
        // no instance is registered.
        if (SavedDesignsFragment.currentInstance != null) {
            if (SavedDesignsFragment.currentInstance.adapter != null && SavedDesignsFragment.selectionMode) {
                SavedDesignsFragment.selectionMode = false;
                SavedDesignsFragment.currentInstance.adapter.notifyDataSetChanged();
                SavedDesignsFragment.currentInstance.deleteLayout.setVisibility(View.GONE);
                return;
            }
            // The static reference is dropped before default handling, so the next back press
            // skips the selection-mode check.
            SavedDesignsFragment.currentInstance = null;
            super.onBackPressed();
        }
        else
            super.onBackPressed();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, not only in onCreate, because the system can clear immersive
        // flags while the window loses focus. Reapplying them restores hidden navigation and black
        // bars.
        HomeActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        homeImage = findViewById(R.id.img_home_btn);
        templatesImage = findViewById(R.id.img_templates_btn);
        createImage = findViewById(R.id.img_create_btn);
        savedImage = findViewById(R.id.img_saved_btn);
        settingsImage = findViewById(R.id.img_settings_btn);
        homeTab = findViewById(R.id.line_1);
        templatesTab = findViewById(R.id.line_2);
        savedTab = findViewById(R.id.line_4);
        settingsTab = findViewById(R.id.line_5);
        homeText = findViewById(R.id.txt_home_btn);
        templatesText = findViewById(R.id.txt_templates_btn);
        savedText = findViewById(R.id.txt_saved_btn);
        settingsText = findViewById(R.id.txt_settings_btn);
        permissionLayout = findViewById(R.id.include_layout);
        allowButton = permissionLayout.findViewById(R.id.btn_allow);

        // Marks the home icon as the selected tab at start, matching HomeFragment as the first
        // content shown.
        homeImage.setSelected(true);

        // 90 degrees is about 1.5708 radians. It is posted so that TabGradientRunnable runs after
        // homeText has been laid out.
        double angle = Math.toRadians(90);
        homeText.post(new TabGradientRunnable(this, angle));



        // Wired before the permission check, so the panel's allow button works even while the tab
        // listeners are not yet set.
        allowButton.setOnClickListener(new HomeClickListener(this, 5));

        fragmentManager = getSupportFragmentManager();

        // Commits an editor with no pending changes, so no preference value changes here.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.commit();



        // The panel appears only when both permissions are denied. For example, with storage
        // granted and camera denied, the second check fails, and the else branch loads
        // HomeFragment right away.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            permissionLayout.setVisibility(View.VISIBLE);
        else {
            permissionLayout.setVisibility(View.INVISIBLE);
            // Tabs get listeners only on this path or after a grant. While the panel shows,
            // tapping a tab does nothing.
            setupClickListeners();
            HomeFragment homeFragment = new HomeFragment();
            FragmentManager fm = fragmentManager;
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.frame_main, homeFragment, null);
            transaction.commit();
            contentShown=1;
        }


    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 100 is handled. Any other code falls through the switch with no
        // effect.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case 100: {
                // Only the first permission's result is read. A cancelled request delivers an
                // empty array, which goes to the denied branch.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionLayout.setVisibility(View.INVISIBLE);
                    setupClickListeners();
                    // Both folders are requested when either one is missing. mkdir creates a
                    // single level and returns false for a folder that already exists, so calling
                    // it on an existing folder is harmless.
                    if (!(new File(AppConstants.folderPath).exists()) || !(new File(AppConstants.savedFolderPath).exists())) {
                        new File(AppConstants.folderPath).mkdir();
                        new File(AppConstants.savedFolderPath).mkdir();
                    }
                    FragmentManager fm = fragmentManager;
                    FragmentTransaction transaction = fm.beginTransaction();
                    // The swipe animations apply only on this post-grant path. The commit in
                    // onCreate has none.
                    transaction.setCustomAnimations(R.anim.swipe_left_enter, R.anim.swipe_left_exit);
                    transaction.replace(R.id.frame_main, new HomeFragment(), null);
                    transaction.commit();
                    contentShown=1;

                }
                else {
                    // The panel stays up, so the allow button remains the only way forward after a
                    // denial.
                    permissionLayout.setVisibility(View.VISIBLE);
                    Toast.makeText(HomeActivity.this,"Permission Denied",Toast.LENGTH_SHORT).show();
                }

                }
            }
        }


    /**
     * Assigns indices 0 to 4 to home, templates, create, saved and settings. Calling it again just
     * replaces the listeners with equivalent ones.
     */
    public final void setupClickListeners() {

        homeTab.setOnClickListener(new HomeClickListener(this, DEFAULT_INDEX));
        templatesTab.setOnClickListener(new HomeClickListener(this, 1));
        createImage.setOnClickListener(new HomeClickListener(this, 2));
        savedTab.setOnClickListener(new HomeClickListener(this, 3));
        settingsTab.setOnClickListener(new HomeClickListener(this, 4));

    }


}
