package app.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.lorritra.poster.flyer.graphic.maker.ui.shareActivity;

/**
 * Handles the share screen buttons. Variant 0 goes back, variant 1 shares to any matching app, and
 * 2 to 5 and every other value share to one fixed package.
 */
public final class ShareClickListener implements View.OnClickListener {

    public final shareActivity activity;
    public final int variant;

    public ShareClickListener(shareActivity shareactivity, int i) {
        this.variant = i;
        this.activity = shareactivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        shareActivity shareactivity = this.activity;
        switch (i) {
            case 0:
                shareactivity.onBackPressed();
                return;
            case 1:
                // lastClickTime is shared by all share buttons, so one share blocks every share
                // button for 3000 ms. elapsedRealtime ignores wall-clock changes.
                if (SystemClock.elapsedRealtime() - shareactivity.lastClickTime >= 3000L) {
                    // The time is stored before the launch, so a failed launch still starts the
                    // 3000 ms window.
                    shareactivity.lastClickTime = SystemClock.elapsedRealtime();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", shareactivity.shareMessage.toString());
                    intent.putExtra("android.intent.extra.STREAM", Uri.parse(shareactivity.savedImagePath));
                    intent.setType("image/*");
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                    // app read the stream URI.
                    intent.addFlags(1);
                    try {
                        // No chooser is used. If no activity matches, the exception is caught and
                        // a short toast (duration 0) is shown.
                        shareactivity.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(shareactivity, "", 0).show();
                        return;
                    }
                }
                return;
            case 2:
                if (SystemClock.elapsedRealtime() - shareactivity.lastClickTime >= 3000L) {
                    shareactivity.lastClickTime = SystemClock.elapsedRealtime();
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    // setPackage limits resolution to this one package. If it is not installed,
                    // startActivity throws ActivityNotFoundException and the toast below names the
                    // missing app.
                    intent2.setPackage("com.facebook.katana");
                    intent2.putExtra("android.intent.extra.TEXT", shareactivity.shareMessage.toString());
                    intent2.putExtra("android.intent.extra.STREAM", Uri.parse(shareactivity.savedImagePath));
                    intent2.setType("image/*");
                    intent2.addFlags(1);
                    try {
                        shareactivity.startActivity(intent2);
                        return;
                    } catch (ActivityNotFoundException unused2) {
                        Toast.makeText(shareactivity, "Facebook Not Installed", 0).show();
                        return;
                    }
                }
                return;
            case 3:
                if (SystemClock.elapsedRealtime() - shareactivity.lastClickTime >= 3000L) {
                    shareactivity.lastClickTime = SystemClock.elapsedRealtime();
                    Intent intent3 = new Intent("android.intent.action.SEND");
                    intent3.setType("text/plain");
                    intent3.setPackage("com.whatsapp");
                    intent3.putExtra("android.intent.extra.TEXT", shareactivity.shareMessage.toString());
                    intent3.putExtra("android.intent.extra.STREAM", Uri.parse(shareactivity.savedImagePath));
                    intent3.setType("image/*");
                    intent3.addFlags(1);
                    try {
                        shareactivity.startActivity(intent3);
                        return;
                    } catch (ActivityNotFoundException unused3) {
                        Toast.makeText(shareactivity, "Whatsapp Is Not Installed", 0).show();
                        return;
                    }
                }
                return;
            case 4:
                if (SystemClock.elapsedRealtime() - shareactivity.lastClickTime >= 3000L) {
                    shareactivity.lastClickTime = SystemClock.elapsedRealtime();
                    Intent intent4 = new Intent("android.intent.action.SEND");
                    intent4.setType("text/plain");
                    intent4.setPackage("com.twitter.android");
                    intent4.putExtra("android.intent.extra.TEXT", shareactivity.shareMessage.toString());
                    intent4.putExtra("android.intent.extra.STREAM", Uri.parse(shareactivity.savedImagePath));
                    intent4.setType("image/*");
                    intent4.addFlags(1);
                    try {
                        shareactivity.startActivity(intent4);
                        return;
                    } catch (ActivityNotFoundException unused4) {
                        Toast.makeText(shareactivity, "Twitter Is Not Installed", 0).show();
                        return;
                    }
                }
                return;
            case 5:
                if (SystemClock.elapsedRealtime() - shareactivity.lastClickTime >= 3000L) {
                    shareactivity.lastClickTime = SystemClock.elapsedRealtime();
                    Intent intent5 = new Intent("android.intent.action.SEND");
                    intent5.setType("text/plain");
                    intent5.setPackage("com.instagram.android");
                    intent5.putExtra("android.intent.extra.TEXT", shareactivity.shareMessage.toString());
                    intent5.putExtra("android.intent.extra.STREAM", Uri.parse(shareactivity.savedImagePath));
                    intent5.setType("image/*");
                    intent5.addFlags(1);
                    try {
                        shareactivity.startActivity(intent5);
                        return;
                    } catch (ActivityNotFoundException unused5) {
                        Toast.makeText(shareactivity, "Instagram Is Not Installed", 0).show();
                        return;
                    }
                }
                return;
            default:
                // Every variant above 5 lands here, so any unplanned value shares to this package.
                if (SystemClock.elapsedRealtime() - shareactivity.lastClickTime >= 3000L) {
                    shareactivity.lastClickTime = SystemClock.elapsedRealtime();
                    Intent intent6 = new Intent("android.intent.action.SEND");
                    intent6.setType("text/plain");
                    intent6.setPackage("com.facebook.orca");
                    intent6.putExtra("android.intent.extra.TEXT", shareactivity.shareMessage.toString());
                    intent6.putExtra("android.intent.extra.STREAM", Uri.parse(shareactivity.savedImagePath));
                    intent6.setType("image/*");
                    intent6.addFlags(1);
                    try {
                        shareactivity.startActivity(intent6);
                        return;
                    } catch (ActivityNotFoundException unused6) {
                        Toast.makeText(shareactivity, "Messenger Is Not Installed", 0).show();
                        return;
                    }
                }
                return;
        }
    }
}
