package app.events;

import app.screens.CategoryImagesFragment;

import com.google.android.gms.internal.ads.d00;

import s5.o_2;

/**
 * Holder with two kinds. Kind 17 is the festival
 * list's click callback and holds its Dispatcher as target; kind 19 is the category grid's reward
 * listener and holds the CategoryImagesFragment.
 */
public final class EventHolder implements o_2 {
    public final int kind;
    public final Object target;

    public EventHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void m(d00 rewardItem) {
        // As Dispatcher.m: only a reward amount of 1 counts.
        if (kind == 19 && rewardItem.e() == 1) {
            ((CategoryImagesFragment) target).adShown = true;
        }
    }
}
