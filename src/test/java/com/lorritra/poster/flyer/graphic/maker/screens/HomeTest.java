/*
 * Robolectric tests of HomeActivity against a local template server. They cover the
 * storage-and-camera permission panel that blocks all fragments until it is granted, the bottom
 * tabs and their selection marks, and the home rows filled from the server. They also cover the
 * premium dialog in front of locked templates, the shortcuts that open a category grid, the
 * external Gamezop page and the paywall button. AppConstants.homeUrl is static state shared
 * between tests: the failure test points it at a missing file, so the other tests depend on it
 * being set again when the application starts.
 */
package com.lorritra.poster.flyer.graphic.maker.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.ui.HomeActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.PremiumActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.screens.CategoryFragment;
import app.screens.CategoryImagesFragment;
import app.screens.FestivalFragment;
import app.screens.HomeFragment;
import app.screens.SavedDesignsFragment;
import app.screens.SettingsFragment;
import constants.AppConstants;
import server.TemplateServer;

/** HomeActivity: permission panel, bottom tabs, the rows from the server and what each Home view opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TemplateServer.start();
    }

    /**
     * The home rows arrive asynchronously; the hidden loading bar marks that the server's answer
     * has been applied.
     */
    private static HomeFragment rowsLoaded(HomeActivity home) {
        HomeFragment fragment = (HomeFragment) Screens.shown(home);
        Screens.waitFor(() -> fragment.loadingBar.getVisibility() == View.GONE);
        return fragment;
    }

    @Test
    public void allowAndGrantMakesFoldersAndShowsHome() {
        // The activity is built directly rather than through Screens.home, so no permission has
        // been granted yet: the panel is shown and no fragment is attached.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.permissionLayout.getVisibility());
        assertNull(Screens.shown(home));

        home.allowButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // The activity's own result handler is called below with the same code 100, so the two
        // must match.
        assertEquals(100, request.requestCode);
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.CAMERA));
        // Robolectric only records permission requests, so the test delivers the grant result
        // itself.
        home.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        // The panel is hidden with INVISIBLE, not GONE, once both permissions are granted.
        assertEquals(View.INVISIBLE, home.permissionLayout.getVisibility());
        assertTrue(new File(AppConstants.folderPath).isDirectory());
        assertTrue(new File(AppConstants.savedFolderPath).isDirectory());
        assertTrue(Screens.shown(home) instanceof HomeFragment);
    }

    @Test
    public void denyKeepsPanelAndToasts() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.allowButton.performClick();
        // Both permissions are denied, so the panel must stay visible and a toast reports the
        // refusal.
        home.onRequestPermissionsResult(100, shadowOf(home).getLastRequestedPermission().requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(View.VISIBLE, home.permissionLayout.getVisibility());
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        // line_4, the saved-designs tab, must show nothing while the permissions are missing.
        home.findViewById(R.id.line_4).performClick();
        assertNull(Screens.shown(home));
    }

    @Test
    public void bottomTabsShowTheirFragmentAndMarkTheTab() {
        HomeActivity home = Screens.home();
        assertTrue(Screens.shown(home) instanceof HomeFragment);
        // tabs, shown and marks are parallel arrays. Home comes last so that every click moves to
        // a different tab, and the loop ends back on the home fragment.
        int[] tabs = {R.id.line_2, R.id.img_create_btn, R.id.line_4, R.id.line_5, R.id.line_1};
        Class<?>[] shown = {FestivalFragment.class, CategoryFragment.class, SavedDesignsFragment.class, SettingsFragment.class, HomeFragment.class};
        View[] marks = {home.templatesImage, home.createImage, home.savedImage, home.settingsImage, home.homeImage};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            assertEquals(shown[i], Screens.shown(home).getClass());
            assertTrue(marks[i].isSelected());
            // (i + 4) % 5 is the tab clicked just before; for i = 0 it is index 4, the home mark,
            // which is selected at start.
            assertFalse(marks[(i + 4) % 5].isSelected());
        }
    }

    @Test
    public void rowsFillFromServerAndAFreeItemOpensEditor() {
        HomeActivity home = Screens.home();
        HomeFragment fragment = rowsLoaded(home);
        // All ten rows must receive at least two items from the server, which shows that each row
        // is bound to its part of the response.
        RecyclerView[] rows = {fragment.flyerRecycler, fragment.storyRecycler, fragment.announcementRecycler, fragment.cardRecycler,
                fragment.invitationRecycler, fragment.giftRecycler, fragment.cardPortraitRecycler, fragment.magazineRecycler,
                fragment.socialMediaRecycler, fragment.certificateRecycler};
        for (RecyclerView row : rows) {
            assertTrue(row.getAdapter().getItemCount() >= 2);
        }
        assertEquals(3, fragment.flyerRecycler.getAdapter().getItemCount());

        // The row lists the response's items last first: flyer_3 (free), flyer_2 (premium), flyer_1.
        Screens.item(fragment.flyerRecycler, 0).itemView.findViewById(R.id.jpg_images).performClick();
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(editActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("flyer_3", editor.getStringExtra("unique_name"));
        assertEquals("Flyer", editor.getStringExtra("category_name"));
        // A template opened from a row carries no loadUserFrame extra.
        assertFalse(editor.hasExtra("loadUserFrame"));
    }

    @Test
    public void premiumItemAsksToWatchAVideoAndWithNoAdOpensEditor() {
        HomeActivity home = Screens.home();
        HomeFragment fragment = rowsLoaded(home);
        // The first item of the story row is premium, so it shows its badge and a click asks for a
        // video first.
        RecyclerView.ViewHolder premium = Screens.item(fragment.storyRecycler, 0);
        assertEquals(View.VISIBLE, premium.itemView.findViewById(R.id.img_premium_jpg).getVisibility());

        premium.itemView.findViewById(R.id.jpg_images).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_cancel_ad).performClick();
        assertFalse(dialog.isShowing());
        // Cancelling closes the dialog and starts no activity.
        assertNull(shadowOf(home).getNextStartedActivity());

        premium.itemView.findViewById(R.id.jpg_images).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_watch_video).performClick();
        // The watch-video button closes its dialog before the editor starts.
        assertFalse(dialog.isShowing());
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals("your_story_2", editor.getStringExtra("unique_name"));
        assertEquals("Your Story", editor.getStringExtra("category_name"));
    }

    @Test
    public void sectionLabelsAndCardsOpenTheirCategory() {
        HomeActivity home = Screens.home();
        // views and labels are aligned by index. Some labels repeat because a section label and a
        // shortcut card open the same category, such as Your Story or Flyer.
        int[] views = {R.id.txt_gift_cat_view, R.id.txt_invi_cat_view, R.id.txt_card_cat_view, R.id.txt_annou_cat_view,
                R.id.txt_flayer_cat_view, R.id.txt_sto_cat_view, R.id.ly_instagram_post, R.id.ly_story, R.id.ly_invitation,
                R.id.ly_poster, R.id.ly_gift, R.id.ly_business_card, R.id.ly_flyer, R.id.ly_card, R.id.txt_cert_cat_view,
                R.id.txt_soc_med_cat_view, R.id.txt_magazine_cover_cat_view, R.id.txt_card_port_cat_view};
        String[] labels = {"Gift Voucher", "Invitation(portrait)", "Card", "Announcement", "Flyer", "Your Story",
                "Instagram Post", "Your Story", "Invitation", "Poster", "Gift Voucher", "Business Card", "Flyer", "Card",
                "Certificate", "Social Media", "Magazine Cover", "Card(Portrait)"};
        for (int i = 0; i < views.length; i++) {
            // The view is looked up on the fragment shown at each pass, because the back-stack pop
            // below brings the home fragment back each time.
            Screens.shown(home).getView().findViewById(views[i]).performClick();
            CategoryImagesFragment grid = (CategoryImagesFragment) Screens.shown(home);
            assertEquals(labels[i], grid.categoryText);
            // Popping immediately restores the home fragment before the next click, so every
            // shortcut is tried from Home.
            home.getSupportFragmentManager().popBackStackImmediate();
        }
        assertTrue(Screens.shown(home) instanceof HomeFragment);
    }

    @Test
    public void gamezopOpensACustomTab() {
        HomeActivity home = Screens.home();
        HomeFragment fragment = (HomeFragment) Screens.shown(home);
        // Both Gamezop views open the same URL as a Chrome custom tab; the session extra is what
        // marks the Intent as a custom tab.
        for (int id : new int[]{R.id.gz_icon_click, R.id.gz_banner_50}) {
            fragment.getView().findViewById(id).performClick();
            Intent tab = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(fragment.GAMEZOP_URL, tab.getDataString());
            assertEquals("com.android.chrome", tab.getPackage());
            assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        }

        // Without Chrome the page opens in a browser.
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.GAMEZOP_URL));
        // A plain browser is registered for the page. With activity checking on, startActivity
        // fails for an Intent that nothing resolves, so the Chrome-targeted Intent cannot start
        // and the click falls back to the browser.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(page, browser);
        shadowOf(home.getApplication()).checkActivities(true);
        fragment.getView().findViewById(R.id.gz_banner_50).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(page.getData(), opened.getData());
        // The fallback Intent names no package, so any handler of the URL may open it.
        assertNull(opened.getPackage());
    }

    @Test
    public void premiumButtonOpensPaywall() {
        HomeActivity home = Screens.home();
        HomeFragment fragment = (HomeFragment) Screens.shown(home);
        assertEquals(View.VISIBLE, fragment.premiumButton.getVisibility());
        fragment.premiumButton.performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The application's start sets the address again for the next test. */
    @Test
    public void failedServerAnswerLeavesHomeUsable() {
        // The home address is pointed at a file the server does not have, so loading the rows
        // fails.
        AppConstants.homeUrl = AppConstants.serverUrl + "missing.json";
        HomeActivity home = Screens.home();
        HomeFragment fragment = (HomeFragment) Screens.shown(home);
        // The only sign of the failure is an error logged under the tag TAG, so the test waits for
        // that log.
        Screens.waitFor(() -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.startsWith("Error :")));
        // The flyer row never receives an adapter, yet the shortcuts and tabs below must still
        // work.
        assertNull(fragment.flyerRecycler.getAdapter());
        fragment.getView().findViewById(R.id.txt_flayer_cat_view).performClick();
        assertTrue(Screens.shown(home) instanceof CategoryImagesFragment);
        home.findViewById(R.id.line_5).performClick();
        assertTrue(Screens.shown(home) instanceof SettingsFragment);
    }
}
