/*
 * Runs after a list's data arrives and hides that list's loading bar, reaching the fragment
 * through the owner's field. The kind picks the owner's type: 9 a Dispatcher, any other kind a
 * PosterCache, so a mismatched owner throws on the cast.
 */
package tasks;

import android.view.View;

import app.analytics.Dispatcher;
import app.poster.PosterCache;
import app.screens.FestivalFragment;
import app.screens.HomeFragment;

/**
 * The app's runnable that hides a list's loading bar once its data has arrived: kind 9 the
 * festival list (owner: its Dispatcher), 10 the Home rows (owner: their PosterCache).
 */
public final class HideLoadingTask implements Runnable {
    public final int kind;
    public final Object owner;

    public HideLoadingTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                ((FestivalFragment) ((Dispatcher) owner).target).progressBar.setVisibility(View.GONE);
                return;
            default:
                ((HomeFragment) ((PosterCache) owner).value).loadingBar.setVisibility(View.GONE);
        }
    }
}
