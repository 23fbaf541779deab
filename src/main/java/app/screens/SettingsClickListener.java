/*
 * Click handler shared by the settings screen, with one behavior per actionType. Type 0 opens the
 * fragment's gamezopUrl in a Custom Tab and falls back to a plain VIEW intent if no activity can
 * handle it. Type 1 does nothing. Any other type opens a fixed Instagram profile in the Instagram
 * app, or in any web handler when that app is missing.
 */
package app.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * 0 = game link, 1 = no action, any other value = Instagram profile.
     */
    public final int actionType;
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:

                String url = fragment.gamezopUrl;
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // Sets the toolbar colour and pins the tab intent to Chrome; without Chrome any
                // handler of the web link opens it.
                builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(Color.parseColor("#3749a2")).build());

                builder.build().intent.setPackage("com.android.chrome");
                try {
                    builder.build().launchUrl(fragment.getActivity(), Uri.parse(url));
                } catch (ActivityNotFoundException e) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }

                return;


            // Used for the Facebook follow row; clicks are consumed with no effect.
            case 1:
                return;


            // Reached for type 2 (Instagram row) and for any value not handled above.
            default:

                Uri uri = Uri.parse("https://www.instagram.com/example_profile/");
                Intent igIntent = new Intent(Intent.ACTION_VIEW, uri);
                // Restricting the intent to the Instagram package makes startActivity throw
                // ActivityNotFoundException when that app is absent, which triggers the browser
                // fallback.
                igIntent.setPackage("com.instagram.android");

                try {
                    fragment.startActivity(igIntent);
                } catch (ActivityNotFoundException e) {
                    // Instagram app not installed, open in browser
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.instagram.com/example_profile/")));
                }
                return;

        }
    }

    /**
     * Parameter order is fragment then type, the reverse of the field order.
     */
    public SettingsClickListener(SettingsFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }
}
