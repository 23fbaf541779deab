// Stand-in for play-services-appset internals: the app set id store.
package c7;

import android.content.Context;

public class AppSetIdStore {
    public Context context;
}
