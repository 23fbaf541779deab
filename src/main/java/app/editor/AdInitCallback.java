/*
 * Reacts to a finished Play services Task for the splash screen. On success it hands five ad unit
 * IDs from string resources to w5_2.H under fixed keys, wires the start button's click listener,
 * and schedules TaskRunner variant 1 to run two seconds later.
 */
package app.editor;

import android.os.Handler;


import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.ui.splashScreenActivity;
import com.google.android.gms.internal.measurement.w5_2;

import listeners.DeleteClickListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AdInitCallback implements OnCompleteListener {

    public final splashScreenActivity activity;

    public AdInitCallback(splashScreenActivity splashScreen) {
        this.activity = splashScreen;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        splashScreenActivity activity = this.activity;
        // A failed task returns with nothing set up, so the start button is not revealed from
        // here.
        if (task.isSuccessful()) {
            w5_2.H("native_ads", activity.getString(R.string.GOOGLE_AD_NATIVE_ID));
            w5_2.H("inter_ads", activity.getString(R.string.GOOGLE_AD_INTERSTITIAL_ID));
            w5_2.H("banner_ads", activity.getString(R.string.GOOGLE_AD_BANNER_ID));
            w5_2.H("app_open_ads", activity.getString(R.string.GOOGLE_AD_APP_OPEN));
            w5_2.H("reward_ads", activity.getString(R.string.GOOGLE_AD_REWARD));
            activity.startButton.setOnClickListener(new DeleteClickListener(7, activity));
            new Handler().postDelayed(new TaskRunner(1, activity), 2000L);
        }
    }
}
