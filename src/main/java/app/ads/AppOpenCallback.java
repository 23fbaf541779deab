package app.ads;

import com.lorritra.poster.flyer.graphic.maker.ads.AppOpenManager;
import com.google.android.gms.internal.ads.pe;

import s5.l_2;
import u5.a_2;

public final class AppOpenCallback extends a_2 {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * Leaves the manager's ad as it was.
     */
    @Override
    public final void X(l_2 adError) {
    }

    @Override
    public final void Y(Object appOpenAd) {
        // The cast throws unless the object is a pe.
        this.manager.appOpenAd = (pe) appOpenAd;
    }
}
