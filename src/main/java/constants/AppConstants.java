/*
 * Holds string keys as compile-time constants, and server and folder locations as static fields
 * that stay null until init runs. init builds every server URL from one string resource and picks
 * three storage folders: a public pictures folder named after the app, an app-specific external
 * folder and the cache.
 */
package constants;

import android.content.Context;
import android.os.Environment;

import com.lorritra.poster.flyer.graphic.maker.R;

import java.io.File;

/**
 * App-wide constants.
 * The server addresses come from the server_url setting; the folders from the device's storage.
 * {@link #init(Context)} fills them when the application starts.
 */
public final class AppConstants {
    public static final String PREFS_NAME = "poster_prefs";
    public static final String productIdsKey = "product_ids";
    public static final String label = "label";
    public static final String value = "value";
    /**
     * Same text as value; either name gives the same key.
     */
    public static final String VALUE = "value";
    public static final String KEY = "key";
    public static final String appId = "app_id";

    public static String serverUrl;
    public static String homeUrl;
    public static String festivalUrl;
    public static String requestUrl;
    public static String backgroundsSource;
    public static String elementsSource;

    public static String folderPath;
    public static String savedFolderPath;
    public static String outputDir;

    public static void init(Context context) {
        serverUrl = context.getString(R.string.server_url);
        // Names are appended with no separator, so server_url must end with a slash.
        homeUrl = serverUrl + "home.json";
        festivalUrl = serverUrl + "festival.json";
        requestUrl = serverUrl + "templates.json";
        backgroundsSource = serverUrl + "backgrounds.json";
        elementsSource = serverUrl + "elements.json";
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folderPath = new File(pictures, context.getString(R.string.app_name)).getPath();
        savedFolderPath = new File(context.getExternalFilesDir(null), "saved").getPath();
        // The cache directory is app-private and the system may clear it.
        outputDir = context.getCacheDir().getPath();
    }
}
