/*
 * Seeds the designs folder with small files and drives HomeActivity's Saved and Settings tabs,
 * checking started intents, view visibility and what is left in the folder. saveDesigns empties
 * AppConstants.folderPath before writing, so each test sees only its own files, whatever earlier
 * tests left there. savedTab taps the fourth bottom-bar item and idles until the fragment is
 * shown. The Settings tests tap each row and read the next intent Home started. The last test
 * registers a browser for the two web pages and turns on activity checking, so the rows take their
 * no-app path.
 */
package com.lorritra.poster.flyer.graphic.maker.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.screens.SavedDesignsFragment;
import app.screens.SettingsFragment;
import constants.AppConstants;

/** The Saved tab (list, selection, delete, Back) and the Settings rows. */
@RunWith(RobolectricTestRunner.class)
public class SavedSettingsTest {
    /**
     * Every share text must end with this store address, and the rate row opens it as its data.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.lorritra.poster.flyer.graphic.maker";

    /**
     * Empties the folder first, so the listed count depends only on these names; with no names,
     * the folder is left empty.
     */
    private static void saveDesigns(String... names) throws Exception {
        File folder = new File(AppConstants.folderPath);
        folder.mkdirs();
        for (File old : folder.listFiles()) {
            old.delete();
        }
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                // Each file holds only a few header bytes, because the tests check file names and
                // counts only.
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            }
        }
    }

    /**
     * line_4 is the Saved tab; shown idles the looper so the fragment is attached before it is
     * returned.
     */
    private static SavedDesignsFragment savedTab(HomeActivity home) {
        home.findViewById(R.id.line_4).performClick();
        return (SavedDesignsFragment) Screens.shown(home);
    }

    @Test
    public void tappingASavedDesignSharesIt() throws Exception {
        saveDesigns("one.png");
        HomeActivity home = Screens.home();
        SavedDesignsFragment saved = savedTab(home);
        // A plain tap outside selection mode shares the design instead of selecting it.
        Screens.item(saved.recyclerView, 0).itemView.performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The string form of the stream extra must equal the plain file path.
        assertEquals(new File(AppConstants.folderPath, "one.png").getPath(), share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    }

    @Test
    public void savedTabListsDesignsAndDeletesTheSelectedOne() throws Exception {
        saveDesigns("one.png", "two.png");
        HomeActivity home = Screens.home();
        SavedDesignsFragment saved = savedTab(home);
        // With two files, the empty text is hidden, two items are listed and no check mark shows
        // before any selection.
        assertEquals(View.GONE, saved.emptyText.getVisibility());
        assertEquals(2, saved.adapter.getItemCount());
        View first = Screens.item(saved.recyclerView, 0).itemView;
        assertEquals(View.GONE, first.findViewById(R.id.checkIcon).getVisibility());

        // A long press enters selection mode, shows the delete bar and marks the pressed item.
        first.performLongClick();
        assertEquals(View.VISIBLE, saved.deleteLayout.getVisibility());
        // The holder is fetched again after a fresh layout, so the check mark is read from the
        // holder bound after the long press.
        assertEquals(View.VISIBLE, Screens.item(saved.recyclerView, 0).itemView.findViewById(R.id.checkIcon).getVisibility());
        View second = Screens.item(saved.recyclerView, 1).itemView;
        // Two taps on the second item select it and then unselect it, so only the long-pressed
        // design stays selected.
        second.performClick();
        second.performClick();
        assertEquals(1, saved.selectedDesigns.size());

        // The delete bar asks for confirmation in a dialog. Its delete button removes only the
        // selected file, closes the dialog, shrinks the list to one and ends selection mode.
        saved.deleteLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_delete_designs).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, new File(AppConstants.folderPath).listFiles().length);
        assertEquals(1, saved.adapter.getItemCount());
        assertEquals(View.GONE, saved.deleteLayout.getVisibility());
        // selectionMode is a static field, so it is read on the class rather than on the fragment.
        assertFalse(SavedDesignsFragment.selectionMode);
    }

    @Test
    public void emptyFolderShowsTheEmptyText() throws Exception {
        // No names: the folder is emptied and nothing is written.
        saveDesigns();
        SavedDesignsFragment saved = savedTab(Screens.home());
        assertEquals(View.VISIBLE, saved.emptyText.getVisibility());
        assertEquals(View.GONE, saved.recyclerView.getVisibility());
    }

    @Test
    public void backLeavesSelectionModeThenLeavesTheScreen() throws Exception {
        saveDesigns("one.png");
        HomeActivity home = Screens.home();
        SavedDesignsFragment saved = savedTab(home);
        Screens.item(saved.recyclerView, 0).itemView.performLongClick();
        // The first Back only leaves selection mode and hides the bar; the activity stays open.
        home.onBackPressed();
        assertFalse(SavedDesignsFragment.selectionMode);
        assertEquals(View.GONE, saved.deleteLayout.getVisibility());
        assertFalse(home.isFinishing());

        // With no selection active, the second Back finishes Home.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void settingsRowsSendTheirIntents() {
        HomeActivity home = Screens.home();
        // line_5 is the Settings tab.
        home.findViewById(R.id.line_5).performClick();
        SettingsFragment settings = (SettingsFragment) Screens.shown(home);
        View view = settings.getView();
        assertEquals("1.0v", ((TextView) view.findViewById(R.id.txt_version)).getText().toString());

        // Share wraps its send intent in a chooser, so the text is read from the inner
        // EXTRA_INTENT.
        view.findViewById(R.id.con_share).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));

        view.findViewById(R.id.con_rate_us).performClick();
        assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());

        view.findViewById(R.id.con_privacy_policy).performClick();
        Intent privacy = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(home.getString(R.string.privacy_policy_url), privacy.getDataString());

        view.findViewById(R.id.fb_follow).performClick();
        // In this setup the fb_follow row starts no activity.
        assertNull(shadowOf(home).getNextStartedActivity());

        view.findViewById(R.id.gz_banner).performClick();
        // No activity checking is on here, so the first intent the row tries, with the browser
        // package set, is the one recorded.
        Intent tab = shadowOf(home).getNextStartedActivity();
        assertEquals(settings.gamezopUrl, tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());

        view.findViewById(R.id.in_follow).performClick();
        // In the same way, in_follow records the profile page aimed at the app's own package.
        Intent instagram = shadowOf(home).getNextStartedActivity();
        assertEquals("https://www.instagram.com/example_profile/", instagram.getDataString());
        assertEquals("com.instagram.android", instagram.getPackage());
    }

    @Test
    public void instagramAndGamezopWithoutTheirAppsOpenTheBrowser() {
        // Only a browser is registered for the profile page, and checkActivities makes unresolved
        // starts fail. Starting the package-targeted intent therefore fails, and the row must open
        // a plain view intent with no package.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_profile/"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registered before Home is built, so the setup is in place when the row is tapped.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        HomeActivity home = Screens.home();
        home.findViewById(R.id.line_5).performClick();
        Screens.shown(home).getView().findViewById(R.id.in_follow).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(web.getData(), opened.getData());
        assertNull(opened.getPackage());

        // gamezopUrl is read from the fragment, so its browser entry can only be added once
        // Settings is shown.
        SettingsFragment settings = (SettingsFragment) Screens.shown(home);
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse(settings.gamezopUrl));
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(page, browser);
        settings.getView().findViewById(R.id.gz_banner).performClick();
        opened = shadowOf(home).getNextStartedActivity();
        assertEquals(page.getData(), opened.getData());
        assertNull(opened.getPackage());
    }
}
