/*
 * Handles the share screen's buttons: variant 0 goes back, and every other variant sends the saved
 * image and the share message through an ACTION_SEND intent. Variant 1 leaves the choice of target
 * app to the system. Variants 2 to 5 and any other value each pin the intent to one app package
 * and show a not-installed toast when it cannot be started. All sharing variants use the
 * activity's lastClickTime, so together they are limited to one launch per 3 seconds.
 */
package app.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.lorritra.poster.flyer.graphic.maker.ui.shareActivity;

public final class ShareClickListener implements View.OnClickListener {

    public final shareActivity activity;
    /**
     * 0 is back, 1 is an unpinned share, and 2 to 5 and every other value pin the intent to a
     * specific app package.
     */
    public final int variant;

    public ShareClickListener(shareActivity shareScreen, int i) {
        this.variant = i;
        this.activity = shareScreen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        shareActivity shareScreen = this.activity;
        switch (i) {
            case 0:
                // Delegates to the activity's back handling, with no rate limit.
                shareScreen.onBackPressed();
                return;
            case 1:
                // This rate limit is shared by every share variant through the activity's
                // lastClickTime. With a last launch at 10,000 ms of elapsed time, a tap at 12,500
                // ms (gap 2,500) is dropped silently and a tap at 13,000 ms (gap 3,000) goes
                // through. elapsedRealtime keeps counting in deep sleep and is not affected by
                // wall-clock changes.
                if (SystemClock.elapsedRealtime() - shareScreen.lastClickTime >= 3000L) {
                    // The time is stamped before the launch, so a tap that ends in the
                    // not-installed toast still starts a new 3-second window.
                    shareScreen.lastClickTime = SystemClock.elapsedRealtime();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", shareScreen.shareMessage.toString());
                    intent.putExtra("android.intent.extra.STREAM", Uri.parse(shareScreen.savedImagePath));
                    intent.setType("image/*");
                    // The receiving app may read the stream URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        shareScreen.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException notInstalled) {
                        Toast.makeText(shareScreen, "", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Taps inside the 3-second window reach this return and do nothing, with no
                // feedback to the user.
                return;
            case 2:
                if (SystemClock.elapsedRealtime() - shareScreen.lastClickTime >= 3000L) {
                    shareScreen.lastClickTime = SystemClock.elapsedRealtime();
                    Intent facebookIntent = new Intent("android.intent.action.SEND");
                    facebookIntent.setType("text/plain");
                    facebookIntent.setPackage("com.facebook.katana");
                    facebookIntent.putExtra("android.intent.extra.TEXT", shareScreen.shareMessage.toString());
                    facebookIntent.putExtra("android.intent.extra.STREAM", Uri.parse(shareScreen.savedImagePath));
                    facebookIntent.setType("image/*");
                    facebookIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        shareScreen.startActivity(facebookIntent);
                        return;
                    } catch (ActivityNotFoundException notInstalled) {
                        Toast.makeText(shareScreen, "Facebook Not Installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            // Variants 3, 4, 5 and the default repeat variant 2's steps, changing only the target
            // package and the toast text.
            case 3:
                if (SystemClock.elapsedRealtime() - shareScreen.lastClickTime >= 3000L) {
                    shareScreen.lastClickTime = SystemClock.elapsedRealtime();
                    Intent whatsappIntent = new Intent("android.intent.action.SEND");
                    whatsappIntent.setType("text/plain");
                    whatsappIntent.setPackage("com.whatsapp");
                    whatsappIntent.putExtra("android.intent.extra.TEXT", shareScreen.shareMessage.toString());
                    whatsappIntent.putExtra("android.intent.extra.STREAM", Uri.parse(shareScreen.savedImagePath));
                    whatsappIntent.setType("image/*");
                    whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        shareScreen.startActivity(whatsappIntent);
                        return;
                    } catch (ActivityNotFoundException notInstalled) {
                        Toast.makeText(shareScreen, "Whatsapp Is Not Installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            case 4:
                if (SystemClock.elapsedRealtime() - shareScreen.lastClickTime >= 3000L) {
                    shareScreen.lastClickTime = SystemClock.elapsedRealtime();
                    Intent twitterIntent = new Intent("android.intent.action.SEND");
                    twitterIntent.setType("text/plain");
                    twitterIntent.setPackage("com.twitter.android");
                    twitterIntent.putExtra("android.intent.extra.TEXT", shareScreen.shareMessage.toString());
                    twitterIntent.putExtra("android.intent.extra.STREAM", Uri.parse(shareScreen.savedImagePath));
                    twitterIntent.setType("image/*");
                    twitterIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        shareScreen.startActivity(twitterIntent);
                        return;
                    } catch (ActivityNotFoundException notInstalled) {
                        Toast.makeText(shareScreen, "Twitter Is Not Installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            case 5:
                if (SystemClock.elapsedRealtime() - shareScreen.lastClickTime >= 3000L) {
                    shareScreen.lastClickTime = SystemClock.elapsedRealtime();
                    Intent instagramIntent = new Intent("android.intent.action.SEND");
                    instagramIntent.setType("text/plain");
                    instagramIntent.setPackage("com.instagram.android");
                    instagramIntent.putExtra("android.intent.extra.TEXT", shareScreen.shareMessage.toString());
                    instagramIntent.putExtra("android.intent.extra.STREAM", Uri.parse(shareScreen.savedImagePath));
                    instagramIntent.setType("image/*");
                    instagramIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        shareScreen.startActivity(instagramIntent);
                        return;
                    } catch (ActivityNotFoundException notInstalled) {
                        Toast.makeText(shareScreen, "Instagram Is Not Installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            // Any variant not matched above, including negative values and values above 5, takes
            // this last pinned-package branch.
            default:
                if (SystemClock.elapsedRealtime() - shareScreen.lastClickTime >= 3000L) {
                    shareScreen.lastClickTime = SystemClock.elapsedRealtime();
                    Intent messengerIntent = new Intent("android.intent.action.SEND");
                    messengerIntent.setType("text/plain");
                    messengerIntent.setPackage("com.facebook.orca");
                    messengerIntent.putExtra("android.intent.extra.TEXT", shareScreen.shareMessage.toString());
                    messengerIntent.putExtra("android.intent.extra.STREAM", Uri.parse(shareScreen.savedImagePath));
                    messengerIntent.setType("image/*");
                    messengerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        shareScreen.startActivity(messengerIntent);
                        return;
                    } catch (ActivityNotFoundException notInstalled) {
                        Toast.makeText(shareScreen, "Messenger Is Not Installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
        }
    }
}
