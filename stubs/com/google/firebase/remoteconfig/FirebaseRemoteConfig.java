// Stand-in for Firebase Remote Config: FirebaseRemoteConfig (getInstance, settings, fetchAndActivate).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/** Remote Config with no server to reach: settings are kept, a fetch fails. */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        // Firebase persists these settings; this stub only keeps them in memory and returns an
        // already completed task.
        return Tasks.forResult(null);
    }

    /** No Remote Config server is reachable, so the fetch task fails and nothing is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IOException("No Remote Config server is reachable"));
    }
}
