package app.ads;

import android.util.Log;

import s5.b_2;
import s5.l_2;

public final class LoggingAdListener extends b_2 {
    @Override
    public final void b(l_2 adError) {
        // Only writes an error log; nothing else reacts here.
        Log.e("TAG", "onAdFailedToLoad: " + adError.y);
    }
}
