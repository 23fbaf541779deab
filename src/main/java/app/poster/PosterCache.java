/*
 * Wraps one Object value tagged with an int kind, and each method casts that value to the single
 * type it works with, so only the methods that match the constructor used can run without a
 * ClassCastException. The roles include adding system window insets to view padding, keeping
 * downloaded files in a cache directory, querying a content provider into a cursor or a map,
 * picking a keyframe animation, creating SHA-256 digest keys, handling uncaught exceptions, and
 * turning a Volley JSON response into the home screen's template rows. An EnumMap of statuses
 * keyed by n1_2 is filled by setStatus and setStatusForCode, written out by toString and read back
 * by fromString. writeCacheFile stores data under a temp name from cacheFileName, while
 * findCachedFile looks only for the final names in getNetworkCacheDir. The ContentProviderClient
 * taken in the constructor stays open until close is called.
 */
package app.poster;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.screens.HomeFragment;
import app.screens.TemplatePickAltCallback;
import app.screens.TemplatePickCallback;
import app.screens.TemplateOpenCallback;
import app.screens.TemplateOpenHandler;
import app.screens.TemplateOpenListener;

import com.lorritra.poster.flyer.graphic.maker.pojoclass.jpgImages;
import app.core.Strings;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.w5_2;

import e2.SettingsProvider;

import com.android.volley.Response;

import g7.e1_2;
import g7.h0_2;
import g7.h_2;
import g7.i3_2;
import g7.n1_2;
import g7.p3_2;

import i9.k_2;
import i9.Utils;

import j.g_2;

import j7.q_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import m0.BuilderImpl20;
import m0.c1_2;
import m0.BuilderImpl29;
import m0.BuilderImpl30;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


import wb.d0_2;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.internal.ViewUtils;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;
import com.bumptech.glide.util.pool.FactoryPools;

import app.poster.b_2;

import app.editor.f_2;
import tasks.HideLoadingTask;

import poster.gallery.ImageListAdapter;

public final class PosterCache implements ViewUtils.OnApplyWindowInsetsListener, AnimatableValue, FactoryPools.Factory, jc.d_2, Response.ErrorListener, Response.Listener, sa.m_2, k5.b_2, t6.b_2, p3_2, javax.inject.Provider {
    /**
     * Set once by the constructor that was used: 3, 4, 14, 20 and 21 come from the typed
     * constructors, and the int constructor also knows 7, 15 and 27. Only toString branches on it,
     * and it encodes only for 20.
     */
    public final int kind;
    /**
     * The only state shared by every method; each method casts it to the type its constructor
     * stored, such as an EnumMap, a ContentProviderClient, a keyframe List, a Set or a
     * HomeFragment.
     */
    public Object value;

    /**
     * Routes an event by app id. With an empty or null appId the event is dropped, after a message
     * is logged through the service's log object when a service is present. Otherwise appId, name
     * and bundle go into a g_2 built from this with tag 11, which is passed to the value's m().M
     * call.
     */
    @Override
    public final void a(String appId, String name, Bundle bundle) {
        if (TextUtils.isEmpty(appId)) {
            e1_2 service = ((i3_2) this.value).S;
            if (service != null) {
                h0_2 log = service.P;
                e1_2.e(log);
                log.N.c(name, "AppId not known when logging event");
                return;
            }
            return;
        }
        ((i3_2) this.value).m().M(new g_2(this, appId, name, bundle, 11));
    }

    /**
     * Adds the system window insets to the relative padding, which is changed in place, and
     * applies it to the view. Example in left-to-right layout with insets left 10, right 20,
     * bottom 30 and padding start 5, end 0, bottom 4: the result is start 15, end 20, bottom 34.
     * In right-to-left layout, start gains the right inset (20) and end gains the left inset (10).
     * The insets are returned unconsumed.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        int bottom = padding.bottom;
        padding.bottom = insets.getSystemWindowInsetBottom() + bottom;
        // reading the field makes sure c1_2 is initialised before the layout direction is used
        WeakHashMap weakMap = c1_2.a;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, so in that case the left and right
        // insets swap roles for start and end.
        boolean isRtl = view.getLayoutDirection() == 1;
        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        padding.start += isRtl ? right : left;
        int end = padding.end;
        padding.end = end + (isRtl ? left : right);
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }

    /**
     * Supplies the package name of the Context given by the wrapped Provider. A null name throws
     * instead of being returned, so callers always receive a non-null string.
     */
    @Override
    public final Object get() {
        String packageName = ((Context) ((javax.inject.Provider) this.value).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    /**
     * Holding the controller's monitor handles concurrent uncaught exceptions one at a time. The
     * handling work is a k_2 built from the controller, the crash time, the throwable, the thread
     * and the settings provider. It is submitted through the controller's e.B call, and the
     * returned task is passed to Utils.a.
     */
    public final void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable throwable) {
        final i9.CrashlyticsController applicationExitInfo = (i9.CrashlyticsController) this.value;
        synchronized (applicationExitInfo) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The time is taken before the task is submitted, so it marks when the crash was
            // handled rather than when the task later runs.
            final long currentTimeMillis = System.currentTimeMillis();
            q_2 task = applicationExitInfo.e.B(new k_2(applicationExitInfo, currentTimeMillis, throwable, thread, settingsProvider));
            // Failures from Utils.a are only logged and never rethrown, so this method always
            // returns normally. A TimeoutException is reported as a settings timeout.
            try {
                Utils.a(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Resolves the cache directory under the context's cache dir and makes sure it exists. A plain
     * file sitting at that path is deleted first, because mkdirs cannot create a directory over a
     * file. Every lookup and write calls this, so a directory cleared by the system is recreated
     * on next use. The result of mkdirs is not checked.
     */
    public final File getNetworkCacheDir() {
        b0.h_2 holder = (b0.h_2) this.value;
        File file = new File(((Context) holder.y).getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Only kind 20 is encoded: "1", then one character per category in enum order. A missing entry
     * counts as UNSET, so the output length is always one more than the number of categories.
     * Example with two categories, where only the first has a status: "1", then that status's x
     * character, then UNSET's x character. fromString reads this format back.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 20:
                StringBuilder builder = new StringBuilder();
                builder.append("1");

                for (n1_2 category : n1_2.values()) {
                    h_2 status = ((EnumMap<n1_2, h_2>) this.value).get(category);
                    if (status == null) {
                        status = h_2.UNSET;
                    }

                    builder.append(status.x);
                }
                return builder.toString();

            default:
                return super.toString();
        }
    }

    /**
     * Queries the loader's x with its y URI and projection P, using column 0 as key and column 1
     * as value. A null cursor or zero rows yields Collections.emptyMap(), which cannot be
     * modified. The finally block closes the cursor even if reading throws.
     */
    public final Object queryToMap() {
        t4_2 loader = (t4_2) this.value;
        Cursor cursor = loader.x.query(loader.y, t4_2.P, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows go into an ArrayMap sized to the row count. Larger results use a HashMap
            // with load factor 1.0, whose capacity rounds up to a power of two at least count, so
            // 300 rows get capacity 512 and are inserted without a rehash.
            Map map = count <= 256
                    ? new ArrayMap(count)
                    : new HashMap(count, 1.0F);
            while (cursor.moveToNext()) {
                // A key repeated in later rows overwrites the earlier value, so the map can hold
                // fewer entries than the row count.
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns true only when the wrapped object's y text is null or empty and the M(3) check on
     * its log object passes. A non-empty y always gives false without consulting the log.
     */
    public final boolean hasPendingFlag() {
        if (TextUtils.isEmpty(((e1_2) this.value).y)) {
            h0_2 log = ((e1_2) this.value).P;
            e1_2.e(log);
            if (log.M(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the given statuses into a fresh EnumMap, so later changes to the caller's map do not
     * reach this one. Kind 20 lets toString encode it.
     */
    public PosterCache(EnumMap<n1_2, h_2> statuses) {
        this.kind = 20;
        EnumMap<n1_2, h_2> copy = new EnumMap<>(n1_2.class);
        this.value = copy;
        copy.putAll(statuses);
    }

    /**
     * Stores any kind and value as given; the caller must pair the kind with a value of the type
     * that the intended methods cast to.
     */
    public PosterCache(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public PosterCache(e1_2 service) {
        this.kind = 21;
        this.value = service;
    }

    public PosterCache(f_2 source) {
        this.kind = 14;
        this.value = source;
    }

    /**
     * The unstable client is null when no provider matches the URI; both b and close handle that
     * case. The client stays held until close is called.
     */
    public PosterCache(Context context, Uri uri) {
        this.kind =  4;
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public PosterCache(w5_2 store) {
        this.kind =  3;
        this.value = store;
    }

    /**
     * kind 7 stores an empty HashMap, 15 leaves the value null, 20 an empty EnumMap over n1_2, and
     * 27 an empty LinkedHashSet used by unregister. Any other kind gets a builder chosen by SDK
     * level: BuilderImpl30 on 30 and above, BuilderImpl29 on 29, BuilderImpl20 below that.
     */
    public PosterCache(int kind) {
        this.kind = kind;
        if (kind != 7) {
            if (kind != 15) {
                if (kind != 20) {
                    if (kind != 27) {
                        this.value = Build.VERSION.SDK_INT >= 30 ? new BuilderImpl30() : Build.VERSION.SDK_INT >= 29 ? new BuilderImpl29() : new BuilderImpl20();
                        return;
                    } else {
                        this.value = new LinkedHashSet();
                        return;
                    }
                }
                this.value = new EnumMap(n1_2.class);
                return;
            }
            return;
        }
        this.value = new HashMap();
    }

    public static String cacheFileName(String url, b_2 fileType, boolean isTemp) {
        String extension = fileType.x;
        if (isTemp) {
            extension = ".temp" + extension;
        }
        // Each run of characters outside letters, digits and underscore is removed, so URLs that
        // differ only in punctuation, such as "a/b" and "ab", map to the same name.
        String fileName = url.replaceAll("\\W+", "");
        // 242 plus the 13-character prefix lottie_cache_ comes to 255, so the limit is applied
        // after room is left for the extension.
        int maxLength = 242 - extension.length();
        if (fileName.length() > maxLength) {
            MessageDigest digest = null;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                // Without MD5 the stripped name is cut to maxLength instead of being hashed.
                fileName = fileName.substring(0, maxLength);
            }

            if (digest != null) {
                // The 16-byte MD5 of the stripped name becomes 32 lowercase hex characters, two
                // per byte, which fits in every allowed length. getBytes uses the platform default
                // charset.
                byte[] hash = digest.digest(fileName.getBytes());
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < hash.length; i++) {
                    builder.append(String.format("%02x", Byte.valueOf(hash[i])));
                }
                fileName = builder.toString();
            }
        }
        return Strings.concat("lottie_cache_", fileName, extension);
    }

    public static PosterCache fromString(String encoded) {
        EnumMap enumMap = new EnumMap(n1_2.class);
        // Decodes the format written by toString: a leading '1', then one character per category
        // in enum order. A character that matches no status becomes UNSET. Input without the
        // leading '1', or not longer than the category count, gives an empty map.
        if (encoded.length() > n1_2.values().length && encoded.charAt(0) == '1') {
            // Index 0 holds the leading '1', so the first category reads the character at 1, and
            // each later category reads the next one.
            int index = 1;
            for (n1_2 category : n1_2.values()) {
                int next = index + 1;
                char code = encoded.charAt(index);
                h_2 status = h_2.UNSET;
                h_2[] statuses = h_2.values();
                int count = statuses.length;
                int i = 0;
                while (true) {
                    if (i < count) {
                        h_2 candidate = statuses[i];
                        // The first status in enum order whose x equals the character wins.
                        if (candidate.x == code) {
                            status = candidate;
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
                enumMap.put(category, status);
                index = next;
            }
            return new PosterCache(enumMap);
        }
        return new PosterCache(20);
    }

    /**
     * Passes the state straight to the wrapped s6.d_2.
     */
    @Override
    public final void U(int state) {
        ((s6.d_2) this.value).U(state);
    }

    /**
     * Delegates unchanged to the wrapped s6.d_2.
     */
    @Override
    public final void W() {
        ((s6.d_2) this.value).W();
    }

    /**
     * Runs a query whose selection is fixed to "query = ?", so the caller's selectionArgs fill
     * that placeholder. It returns null when no client was acquired or when the remote call fails;
     * a RemoteException is logged as a warning. The caller must handle a null cursor and close any
     * returned one.
     */
    @Override
    public final Cursor b(Uri uri, String[] projection, String[] selectionArgs) {
        Object client = this.value;
        if (((ContentProviderClient) client) == null) {
            return null;
        }
        try {
            return ((ContentProviderClient) client).query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * The kind of animation follows only the first keyframe: a non-static first keyframe gives a
     * path animation, otherwise a point animation. An empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    @Override
    public final BaseKeyframeAnimation createAnimation() {
        if (!((Keyframe) ((List) this.value).get(0)).isStatic()) {
            return new PathKeyframeAnimation((List) this.value);
        }
        return new PointKeyframeAnimation((List) this.value);
    }

    /**
     * Releases the client acquired in the constructor; when no provider was found the value is
     * null and nothing happens.
     */
    @Override
    public final void close() {
        Object client = this.value;
        if (((ContentProviderClient) client) != null) {
            ((ContentProviderClient) client).close();
        }
    }

    @Override
    public final void i() {
    }

    /**
     * Volley success callback: the response is cast to String and parsed by loadTemplates, so any
     * other response type throws ClassCastException.
     */
    @Override
    public final void onResponse(Object response) {
        loadTemplates((String) response);
    }

    @Override
    public final List getKeyframes() {
        return (List) this.value;
    }

    /**
     * True only for a list of exactly one keyframe that is itself static. An empty list gives
     * false without calling get(0).
     */
    @Override
    public final boolean isStatic() {
        return ((List) this.value).size() == 1 && ((Keyframe) ((List) this.value).get(0)).isStatic();
    }

    /**
     * Each call builds a new DigestKey with its own SHA-256 MessageDigest, so instances are not
     * shared between callers. A missing algorithm is rethrown unchecked.
     */
    @Override
    public final Object create() {
        try {
            return new app.imagecache.DigestKey(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Forwards the index, together with the constant 2, to e on the handler's target.
     */
    @Override
    public final void k(int index) {
        ((com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextModuleHandler) this.value).target.e(index, 2);
    }

    /**
     * Synchronized on this, so removals are serialized with other synchronized methods. The value
     * must be a Set, as the kind 27 constructor provides; removing an absent entry has no effect.
     */
    public final synchronized void unregister(d0_2 entry) {
        ((Set) this.value).remove(entry);
    }

    /**
     * Checks the final (non-temp) names for JSON, then ZIP, then GZIP, and returns the first file
     * that exists, or null. Files still under a .temp name from writeCacheFile are not matched.
     */
    public final File findCachedFile(String url) {
        File file = new File(getNetworkCacheDir(), cacheFileName(url, b_2.JSON, false));
        if (file.exists()) {
            return file;
        }
        File zipFile = new File(getNetworkCacheDir(), cacheFileName(url, b_2.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }
        File gzipFile = new File(getNetworkCacheDir(), cacheFileName(url, b_2.GZIP, false));
        if (gzipFile.exists()) {
            return gzipFile;
        }
        return null;
    }

    /**
     * Logs the error text at info level; the error is not passed on.
     */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        Log.i("TAG", "Error :" + error.toString());
        switch (this.kind) {
            case 11:
                return;
        }
    }

    /**
     * Builds the home screen rows from a JSON body whose "data" array holds templates. For each
     * category name the whole array is scanned again, so ten passes read every entry. Matches on
     * "name" are exact and case-sensitive, and the matching entries fill templateList. The list is
     * then reversed and given to a new ImageListAdapter with that row's aspect ratio and click
     * callback, and the adapter is attached to a horizontal RecyclerView. A JSONException,
     * including a missing field on any entry, stops the remaining rows; rows already attached
     * stay.
     */
    public final void loadTemplates(String body) {
        Log.e("TAG", "onResponse: " + body);
        try {
            JSONObject root = new JSONObject(body);
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, such as the main thread.
            Handler handler = new Handler();
            // The loading task is posted before "data" is read, so it still runs 2000 ms later
            // even when parsing fails.
            handler.postDelayed(new HideLoadingTask(10, this), 2000);
            JSONArray dataArray = root.getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                jpgImages templateImage = new jpgImages();
                JSONObject template = dataArray.getJSONObject(i);
                // Flyer row, shown at 3:4. It appends to whatever templateList already holds,
                // because the list is only replaced after each row is attached.
                if ("Flyer".equals(template.getString("name"))) {
                    templateImage.setUnique_name(template.getString("unique_name"));
                    templateImage.setJpg_image_path(template.getString("image"));
                    templateImage.setPremium(template.getString("premium"));
                    templateImage.setCategory_name(template.getString("name"));
                    ((HomeFragment) value).templateList.add(templateImage);
                }
            }
            ((HomeFragment) value).flyerRecycler.setLayoutManager(new LinearLayoutManager(((HomeFragment) value).getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // Reversing puts the last matching entry of the response first in the row.
            Collections.reverse(((HomeFragment) value).templateList);
            ((HomeFragment) value).rowAdapter = new ImageListAdapter(((HomeFragment) value).getActivity(), "3:4", ((HomeFragment) value).templateList, new TemplatePickAltCallback(this, 0));
            ((HomeFragment) value).flyerRecycler.setAdapter(((HomeFragment) value).rowAdapter);
            ((HomeFragment) value).templateList = new ArrayList<>();
            // Each later row starts from the new empty list made after the previous adapter was
            // set. The adapter keeps its own list reference, so replacing templateList does not
            // empty rows that are already shown.
            for (int i = 0; i < dataArray.length(); i++) {
                jpgImages templateImage = new jpgImages();
                JSONObject template = dataArray.getJSONObject(i);
                // Your Story row, 9:16, opened through TemplateOpenListener tag 0.
                if ("Your Story".equals(template.getString("name"))) {
                    templateImage.setUnique_name(template.getString("unique_name"));
                    templateImage.setJpg_image_path(template.getString("image"));
                    templateImage.setPremium(template.getString("premium"));
                    templateImage.setCategory_name(template.getString("name"));
                    ((HomeFragment) value).templateList.add(templateImage);
                }
            }
            ((HomeFragment) value).storyRecycler.setLayoutManager(new LinearLayoutManager(((HomeFragment) value).getActivity(), LinearLayoutManager.HORIZONTAL, false));
            Collections.reverse(((HomeFragment) value).templateList);
            ((HomeFragment) value).rowAdapter = new ImageListAdapter(((HomeFragment) value).getActivity(), "9:16", ((HomeFragment) value).templateList, new TemplateOpenListener(this, 0));
            ((HomeFragment) value).storyRecycler.setAdapter(((HomeFragment) value).rowAdapter);
            ((HomeFragment) value).templateList = new ArrayList<>();
            for (int i = 0; i < dataArray.length(); i++) {
                jpgImages templateImage = new jpgImages();
                JSONObject template = dataArray.getJSONObject(i);
                // Announcement row, 1:1, opened through TemplateOpenHandler tag 0.
                if ("Announcement".equals(template.getString("name"))) {
                    templateImage.setUnique_name(template.getString("unique_name"));
                    templateImage.setJpg_image_path(template.getString("image"));
                    templateImage.setPremium(template.getString("premium"));
                    templateImage.setCategory_name(template.getString("name"));
                    ((HomeFragment) value).templateList.add(templateImage);
                }
            }
            ((HomeFragment) value).announcementRecycler.setLayoutManager(new LinearLayoutManager(((HomeFragment) value).getActivity(), LinearLayoutManager.HORIZONTAL, false));
            Collections.reverse(((HomeFragment) value).templateList);
            ((HomeFragment) value).rowAdapter = new ImageListAdapter(((HomeFragment) value).getActivity(), "1:1", ((HomeFragment) value).templateList, new TemplateOpenHandler(this, 0));
            ((HomeFragment) value).announcementRecycler.setAdapter(((HomeFragment) value).rowAdapter);
            ((HomeFragment) value).templateList = new ArrayList<>();
            ((HomeFragment) value).templateList = new ArrayList<>();
            for (int i = 0; i < dataArray.length(); i++) {
                jpgImages templateImage = new jpgImages();
                JSONObject template = dataArray.getJSONObject(i);
                // Card row, 16:9, with TemplateOpenCallback tag 0.
                if ("Card".equals(template.getString("name"))) {
                    templateImage.setUnique_name(template.getString("unique_name"));
                    templateImage.setJpg_image_path(template.getString("image"));
                    templateImage.setPremium(template.getString("premium"));
                    templateImage.setCategory_name(template.getString("name"));
                    ((HomeFragment) value).templateList.add(templateImage);
                }
            }
            ((HomeFragment) value).cardRecycler.setLayoutManager(new LinearLayoutManager(((HomeFragment) value).getActivity(), LinearLayoutManager.HORIZONTAL, false));
            Collections.reverse(((HomeFragment) value).templateList);
            ((HomeFragment) value).rowAdapter = new ImageListAdapter(((HomeFragment) value).getActivity(), "16:9", ((HomeFragment) value).templateList, new TemplateOpenCallback(this, 0));
            ((HomeFragment) value).cardRecycler.setAdapter(((HomeFragment) value).rowAdapter);
            ((HomeFragment) value).templateList = new ArrayList<>();
            for (int i = 0; i < dataArray.length(); i++) {
                jpgImages templateImage = new jpgImages();
                JSONObject template = dataArray.getJSONObject(i);
                // Invitation(portrait) row, 3:4, with TemplatePickCallback tag 1.
                if ("Invitation(portrait)".equals(template.getString("name"))) {
                    templateImage.setUnique_name(template.getString("unique_name"));
                    templateImage.setJpg_image_path(template.getString("image"));
                    templateImage.setPremium(template.getString("premium"));
                    templateImage.setCategory_name(template.getString("name"));
                    ((HomeFragment) value).templateList.add(templateImage);
                }
            }
            ((HomeFragment) value).invitationRecycler.setLayoutManager(new LinearLayoutManager(((HomeFragment) value).getActivity(), LinearLayoutManager.HORIZONTAL, false));
            Collections.reverse(((HomeFragment) value).templateList);
            ((HomeFragment) value).rowAdapter = new ImageListAdapter(((HomeFragment) value).getActivity(), "3:4", ((HomeFragment) value).templateList, new TemplatePickCallback(this, 1));
            ((HomeFragment) value).invitationRecycler.setAdapter(((HomeFragment) value).rowAdapter);
            ((HomeFragment) value).templateList = new ArrayList<>();
            for (int i = 0; i < dataArray.length(); i++) {
                jpgImages templateImage = new jpgImages();
                JSONObject template = dataArray.getJSONObject(i);
                // Gift Voucher row, 16:9, with TemplatePickAltCallback tag 1.
                if ("Gift Voucher".equals(template.getString("name"))) {
                    templateImage.setUnique_name(template.getString("unique_name"));
                    templateImage.setJpg_image_path(template.getString("image"));
                    templateImage.setPremium(template.getString("premium"));
                    templateImage.setCategory_name(template.getString("name"));
                    ((HomeFragment) value).templateList.add(templateImage);
                }
            }
            ((HomeFragment) value).giftRecycler.setLayoutManager(new LinearLayoutManager(((HomeFragment) value).getActivity(), LinearLayoutManager.HORIZONTAL, false));
            Collections.reverse(((HomeFragment) value).templateList);
            ((HomeFragment) value).rowAdapter = new ImageListAdapter(((HomeFragment) value).getActivity(), "16:9", ((HomeFragment) value).templateList, new TemplatePickAltCallback(this, 1));
            ((HomeFragment) value).giftRecycler.setAdapter(((HomeFragment) value).rowAdapter);
            ((HomeFragment) value).templateList = new ArrayList<>();
            for (int i = 0; i < dataArray.length(); i++) {
                jpgImages templateImage = new jpgImages();
                JSONObject template = dataArray.getJSONObject(i);
                // Card(Portrait) row, 3:4, with TemplateOpenListener tag 1.
                if ("Card(Portrait)".equals(template.getString("name"))) {
                    templateImage.setUnique_name(template.getString("unique_name"));
                    templateImage.setJpg_image_path(template.getString("image"));
                    templateImage.setPremium(template.getString("premium"));
                    templateImage.setCategory_name(template.getString("name"));
                    ((HomeFragment) value).templateList.add(templateImage);
                }
            }
            ((HomeFragment) value).cardPortraitRecycler.setLayoutManager(new LinearLayoutManager(((HomeFragment) value).getActivity(), LinearLayoutManager.HORIZONTAL, false));
            Collections.reverse(((HomeFragment) value).templateList);
            ((HomeFragment) value).rowAdapter = new ImageListAdapter(((HomeFragment) value).getActivity(), "3:4", ((HomeFragment) value).templateList, new TemplateOpenListener(this, 1));
            ((HomeFragment) value).cardPortraitRecycler.setAdapter(((HomeFragment) value).rowAdapter);
            ((HomeFragment) value).templateList = new ArrayList<>();
            for (int i = 0; i < dataArray.length(); i++) {
                jpgImages templateImage = new jpgImages();
                JSONObject template = dataArray.getJSONObject(i);
                // Magazine Cover row, 3:4, with TemplateOpenHandler tag 1.
                if ("Magazine Cover".equals(template.getString("name"))) {
                    templateImage.setUnique_name(template.getString("unique_name"));
                    templateImage.setJpg_image_path(template.getString("image"));
                    templateImage.setPremium(template.getString("premium"));
                    templateImage.setCategory_name(template.getString("name"));
                    ((HomeFragment) value).templateList.add(templateImage);
                }
            }
            ((HomeFragment) value).magazineRecycler.setLayoutManager(new LinearLayoutManager(((HomeFragment) value).getActivity(), LinearLayoutManager.HORIZONTAL, false));
            Collections.reverse(((HomeFragment) value).templateList);
            ((HomeFragment) value).rowAdapter = new ImageListAdapter(((HomeFragment) value).getActivity(), "3:4", ((HomeFragment) value).templateList, new TemplateOpenHandler(this, 1));
            ((HomeFragment) value).magazineRecycler.setAdapter(((HomeFragment) value).rowAdapter);
            ((HomeFragment) value).templateList = new ArrayList<>();
            for (int i = 0; i < dataArray.length(); i++) {
                jpgImages templateImage = new jpgImages();
                JSONObject template = dataArray.getJSONObject(i);
                // Social Media row, 1:1, with TemplateOpenCallback tag 1.
                if ("Social Media".equals(template.getString("name"))) {
                    templateImage.setUnique_name(template.getString("unique_name"));
                    templateImage.setJpg_image_path(template.getString("image"));
                    templateImage.setPremium(template.getString("premium"));
                    templateImage.setCategory_name(template.getString("name"));
                    ((HomeFragment) value).templateList.add(templateImage);
                }
            }
            ((HomeFragment) value).socialMediaRecycler.setLayoutManager(new LinearLayoutManager(((HomeFragment) value).getActivity(), LinearLayoutManager.HORIZONTAL, false));
            Collections.reverse(((HomeFragment) value).templateList);
            ((HomeFragment) value).rowAdapter = new ImageListAdapter(((HomeFragment) value).getActivity(), "1:1", ((HomeFragment) value).templateList, new TemplateOpenCallback(this, 1));
            ((HomeFragment) value).socialMediaRecycler.setAdapter(((HomeFragment) value).rowAdapter);
            ((HomeFragment) value).templateList = new ArrayList<>();
            for (int i = 0; i < dataArray.length(); i++) {
                jpgImages templateImage = new jpgImages();
                JSONObject template = dataArray.getJSONObject(i);
                // Certificate row, 22:17, with TemplatePickCallback tag 0. No new list is made
                // after it, so templateList stays the list this adapter shows.
                if ("Certificate".equals(template.getString("name"))) {
                    templateImage.setUnique_name(template.getString("unique_name"));
                    templateImage.setJpg_image_path(template.getString("image"));
                    templateImage.setPremium(template.getString("premium"));
                    templateImage.setCategory_name(template.getString("name"));
                    ((HomeFragment) value).templateList.add(templateImage);
                }
            }
            ((HomeFragment) value).certificateRecycler.setLayoutManager(new LinearLayoutManager(((HomeFragment) value).getActivity(), LinearLayoutManager.HORIZONTAL, false));
            Collections.reverse(((HomeFragment) value).templateList);
            ((HomeFragment) value).rowAdapter = new ImageListAdapter(((HomeFragment) value).getActivity(), "22:17", ((HomeFragment) value).templateList, new TemplatePickCallback(this, 0));
            ((HomeFragment) value).certificateRecycler.setAdapter(((HomeFragment) value).rowAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the stream into the cache directory under the temp name for the URL and type, and
     * returns that file. FileOutputStream truncates any existing file of the same name. The nested
     * finally blocks close the output and then the input stream even when a read or write throws,
     * although a partly written file may remain.
     */
    public final File writeCacheFile(String url, InputStream inputStream, b_2 fileType) throws IOException {
        String fileName = cacheFileName(url, fileType, true);
        File file = new File(getNetworkCacheDir(), fileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    // read returns -1 only at end of stream; the count it returns tells how many
                    // bytes of the 1024-byte buffer are valid, so only those are written.
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    // maps a numeric source code to its status; unknown codes stay UNSET
    public final void setStatusForCode(n1_2 category, int code) {
        // -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, and 30 gives INITIALIZATION.
        // Example: code 10 stores UNSET, replacing any status the category had before.
        h_2 status = h_2.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    status = h_2.MANIFEST;
                } else if (code != 0) {
                    if (code == 30) {
                        status = h_2.INITIALIZATION;
                    }
                } else {
                    status = h_2.API;
                }
            } else {
                status = h_2.API;
            }
        } else {
            status = h_2.TCF;
        }
        ((EnumMap) this.value).put(category, status);
    }

    /**
     * Replaces the category's status. The value must be the EnumMap from a kind 20 constructor. A
     * null status is stored as is, and toString writes it as UNSET.
     */
    public final void setStatus(n1_2 category, h_2 status) {
        ((EnumMap) this.value).put(category, status);
    }
}
