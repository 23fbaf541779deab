package app.core;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.i_2;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.o0_2;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.jpgImages;
import com.lorritra.poster.flyer.graphic.maker.ui.PremiumActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.splashScreenActivity;
import com.google.android.gms.internal.ads.gw0;
import com.google.android.gms.internal.ads.vy0;
import com.google.android.gms.internal.measurement.w5_2;

import network.ErrorListener;
import com.android.volley.VolleyError;

import toolbar.DelegateCallback;
import listeners.DeleteClickListener;
import toolbar.MenuToolbarHolder;

import measurement.LogChannel;
import measurement.LogLevelMap;
import measurement.LoggerHost;
import measurement.MeasurementLogger;
import measurement.MeasurementPreferences;
import measurement.MeasurementService;
import measurement.SessionComponent;

import billing.FilterClickListener;
import billing.LoadImagesTask;
import billing.ProgressChangeListener;
import billing.ViewUpdater;

import menu.ColorChangeListener;
import menu.MenuBuilder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.analytics.Dispatcher;
import animation.ResourceAnimationFactory;
import adreport.AdLatencyReporter;
import appset.AppSetCallback;
import appset.AppSetClient;
import appset.AppSetConstants;
import appset.AppSetServiceProxy;
import client.ClientHandle;
import client.ServiceClient;
import clock.DefaultClock;
import colorpicker.ColorListener;
import common.MenuEntry;
import app.editor.ui.GradientPickerFragment;
import files.FontFileUtils;
import fontcompat.TypefaceLoader;
import fontcompat.WeightStyleExtractor;
import fontfamily.FontFamilyEntry;
import fontfamily.FontFileEntry;
import fontmatch.FontInfoWeighter;
import fontprovider.FontInfo;
import holder.FragmentHolder;
import imagecache.PooledItem;
import images.ImageResultCallback;
import listeners.SelectionListener;
import picker.OnHuePickedListener;
import parcels.ParcelWriter;
import constants.AppConstants;
import remote.RemoteInvocation;
import app.editor.TaskRunner;
import app.screens.ActionClickListener;
import app.screens.CategoryImagesFragment;
import app.screens.DialogDismissListener;
import tasks.FailureListener;
import tasks.TaskCompletion;
import threads.WorkerThread;
import transition.AnimationTarget;
import transition.ViewAnimator;

/**
 * One object serves many unrelated callbacks; kind picks the branch, and target must be the type
 * that branch casts to, or the first call throws ClassCastException.
 */
public class TaggedDispatcher implements DelegateCallback, ColorChangeListener, BillingClientStateListener, OnHuePickedListener, ErrorListener, ImageResultCallback, FilterClickListener, SelectionListener, FailureListener, ColorListener, gw0, RemoteInvocation, ViewAnimator {
    public final int kind;
    public Object target;

    public static volatile TaggedDispatcher instance = null;

    /**
     * Accepts only "data:image...;base64,<payload>". For example "data:image/png;base64,AAAA"
     * gives the metadata "data:image/png;base64" and decodes only the part after the first comma.
     * An empty payload yields an empty stream.
     */
    public static ByteArrayInputStream decodeBase64ImageUrl(String imageDataUrl) {
        if (!imageDataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int commaIndex = imageDataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        String metadata = imageDataUrl.substring(0, commaIndex);
        if (!metadata.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        String base64Data = imageDataUrl.substring(commaIndex + 1);
        // Malformed base64 makes Base64.decode throw IllegalArgumentException, the same type as
        // the format checks above.
        byte[] imageData = Base64.decode(base64Data, Base64.DEFAULT);

        return new ByteArrayInputStream(imageData);
    }

    /**
     * Picks the container the helper methods expect: 5 for the font-family map in createTypeface,
     * 12 for the acquire/release pool, and the default HashSet for snapshot.
     */
    public TaggedDispatcher(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 5:
                target = new ConcurrentHashMap();
                break;
            case 8:
                target = new ArrayList();
                break;
            case 12:
                target = new ArrayDeque();
                break;
            case 23:
                target = null;
                break;
            default:
                target = new HashSet();
                break;
        }
    }

    public static void loadGlideModule(String className) {
        Class clazz;
        try {
            // A missing class is reported as IllegalArgumentException; reflective failures after
            // that become RuntimeException.
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object module = null;
        try {
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwModuleError(clazz, e);
        } catch (IllegalAccessException e) {
            throwModuleError(clazz, e);
        } catch (NoSuchMethodException e) {
            throwModuleError(clazz, e);
        } catch (InvocationTargetException e) {
            throwModuleError(clazz, e);
        }

        // Every successfully created instance is rejected.
        throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
    }

    /**
     * Never returns normally; it always throws.
     */
    public static void throwModuleError(Class clazz, ReflectiveOperationException exception) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, exception);
    }

    public void endSession(boolean isVisible, long timestamp) {
        ((SessionComponent) target).checkThread();
        ((SessionComponent) target).checkReady();

        // Expiry is tested before lastActiveTime is overwritten with timestamp, so the test runs
        // against the stored value, not the new one.
        if (((SessionComponent) target).getPreferences().isSessionExpired(timestamp)) {
            ((SessionComponent) target).getPreferences().sessionPending.setFlag(true);
            ((SessionComponent) target).getSessionHelper().resetSession();
        }

        ((SessionComponent) target).getPreferences().lastActiveTime.setValue(timestamp);

        // The flag may also be left set by an earlier call that returned early, so a pending
        // session is retried here.
        if (((SessionComponent) target).getPreferences().sessionPending.getFlag()) {
            startSession(timestamp);
        }
    }

    public void startSession(long timestamp) {
        ((SessionComponent) target).checkThread();
        // When disabled, nothing is written and sessionPending stays as it was, so a later
        // endSession retries the start.
        if (!((MeasurementService) ((SessionComponent) target).service).isEnabled()) {
            return;
        }

        ((SessionComponent) target).getPreferences().lastActiveTime.setValue(timestamp);
        ((DefaultClock) ((SessionComponent) target).getClock()).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((SessionComponent) target).getLogger().levelFour.logWithArg(Long.valueOf(elapsedRealtime), "Session started, time");

        // The session id is the timestamp in whole seconds. For example, 5_432_100 ms gives 5432.
        long sessionId = timestamp / 1000;
        ((SessionComponent) target).getEventLogger().setUserProperty("auto", "_sid", sessionId, timestamp);

        ((SessionComponent) target).getPreferences().sessionId.setValue(sessionId);
        ((SessionComponent) target).getPreferences().sessionPending.setFlag(false);

        Bundle params = new Bundle();
        params.putLong("_sid", sessionId);
        ((SessionComponent) target).getEventLogger().logEvent(timestamp, params, "auto", "_s");

        String firstOpenPreference = ((SessionComponent) target).getPreferences().sessionReferrer.getString();
        if (!TextUtils.isEmpty(firstOpenPreference)) {
            Bundle params2 = vy0.h("_ffr", firstOpenPreference);
            ((SessionComponent) target).getEventLogger().logEvent(timestamp, params2, "auto", "_ssr");
        }
    }

    public void startSessionIfForeground() {
        ((SessionComponent) target).checkThread();
        MeasurementPreferences preferences = ((SessionComponent) target).getPreferences();
        ((DefaultClock) ((SessionComponent) target).getClock()).getClass();
        // Nothing happens unless the session has expired by wall-clock time.
        if (!preferences.isSessionExpired(System.currentTimeMillis())) {
            return;
        }
        ((SessionComponent) target).getPreferences().sessionPending.setFlag(true);

        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcess);
        // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. A background process only marks the
        // session pending and leaves the start to a later endSession.
        if (myProcess.importance == 100) {
            ((SessionComponent) target).getLogger().levelFour.log("Detected application was in foreground");
            ((DefaultClock) ((SessionComponent) target).getClock()).getClass();
            startSession(System.currentTimeMillis());
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // Kind 2 never handles item selection. Other kinds forward to the toolbar's listener and
        // report false when none is set.
        switch (this.kind) {
            case 2:
                return false;

            default:
                ColorChangeListener colorChangeListener = ((Toolbar) target).y0;
                return colorChangeListener != null && colorChangeListener.onMenuItemSelected(menu, menuItem);
        }
    }

    @Override
    public void onProductsFailed(String inapps) {
    }

    @Override
    public void c(BillingResult billingResult) {
        // Response code 0 means the connection succeeded. The retry delay goes back to 1000 ms,
        // and images load only once per imagesLoaded flag.
        if (billingResult.a == 0) {
            ((ViewUpdater) target).reconnectDelay = 1000L;
            Log.d("GooglePlayConnection; ", "IsConnected");
            if (!((ViewUpdater) target).imagesLoaded) {
                new LoadImagesTask(((ViewUpdater) target)).execute();
            }
        } else {
            int statusCode = ViewUpdater.STATUS_CODE;
            ((ViewUpdater) target).retryConnection();
            ((ViewUpdater) target).onBillingError(billingResult.a, new Throwable(billingResult.b));
        }
    }

    @Override
    public void g() {
        Log.d("ServiceDisconnected; ", "BillingServiceDisconnected, trying new Connection");
        // Reconnects only when the client is not already ready.
        if (!((ViewUpdater) target).isReady()) {
            ((ViewUpdater) target).retryConnection();
        }
    }

    @Override
    public boolean submit(String value) {
        // Runs the work on a separate thread and reports acceptance at once, whatever the outcome.
        new WorkerThread(2, value).start();
        return true;
    }

    @Override
    public void animate(AnimationTarget animationTarget) {
        switch (this.kind) {
            case 0:
                View view = ((com.bumptech.glide.request.target.m_2) animationTarget).x;
                if (view != null) {
                    // Clears any running animation first so the new one does not overlap it.
                    view.clearAnimation();
                    ResourceAnimationFactory factory = (ResourceAnimationFactory) this.target;
                    view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), factory.animationId));
                }
                break;

            default:
                if (((com.bumptech.glide.request.target.m_2) animationTarget).x != null) {
                    i_2.v(this.target);
                    throw null;
                }
                break;
        }
    }

    @Override
    public void onImageClicked(jpgImages image) {
        ((CategoryImagesFragment) ((FragmentHolder) this.target).fragment).uniqueName = image.getUnique_name();
        ((CategoryImagesFragment) ((FragmentHolder) this.target).fragment).categoryName = image.getCategory_name();
        // Both names are stored before any branch, because every path below can end in openEditor.
        String prefsName = AppConstants.PREFS_NAME;

        if (w5_2.k()) {
            ((CategoryImagesFragment) ((FragmentHolder) this.target).fragment).openEditor();
        } else {
            String rewarded = image.getPremium();
            // The match is exact and case-sensitive: only "True" shows the rewarded dialog, and
            // any other value takes the interstitial/editor path. A null value throws.
            if (rewarded.equals("True")) {
                final CategoryImagesFragment dialogFragment = (CategoryImagesFragment) ((FragmentHolder) this.target).fragment;
                final Dialog rewardedDialog = new Dialog(dialogFragment.getActivity());
                rewardedDialog.setContentView(R.layout.custom_dialog_ads);
                rewardedDialog.getWindow().getAttributes().windowAnimations = R.style.SaveDialogAnimation;
                rewardedDialog.getWindow().getDecorView().setSystemUiVisibility(12290);
                rewardedDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // Set Custom Height and Width
                rewardedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                View btnWatchVideo = (LinearLayout) rewardedDialog.findViewById(R.id.btn_watch_video);
                View btnCancelAd = (TextView) rewardedDialog.findViewById(R.id.btn_cancel_ad);

                btnWatchVideo.setOnClickListener(new ActionClickListener(this, 11, rewardedDialog));

                btnCancelAd.setOnClickListener(new DialogDismissListener(rewardedDialog, 11));

                rewardedDialog.show();
            } else {
                // Without a loaded interstitial, the editor opens directly.
                if (((CategoryImagesFragment) ((FragmentHolder) this.target).fragment).interstitialAd != null) {
                    ((CategoryImagesFragment) ((FragmentHolder) this.target).fragment).interstitialAd.show(((CategoryImagesFragment) ((FragmentHolder) this.target).fragment).getActivity());
                } else {
                    ((CategoryImagesFragment) ((FragmentHolder) this.target).fragment).openEditor();
                }
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        String prefsName = AppConstants.PREFS_NAME;
        w5_2.H("native_ads", ((splashScreenActivity) this.target).getString(R.string.GOOGLE_AD_NATIVE_ID));
        w5_2.H("inter_ads", ((splashScreenActivity) this.target).getString(R.string.GOOGLE_AD_INTERSTITIAL_ID));
        w5_2.H("banner_ads", ((splashScreenActivity) this.target).getString(R.string.GOOGLE_AD_BANNER_ID));
        w5_2.H("app_open_ads", ((splashScreenActivity) this.target).getString(R.string.GOOGLE_AD_APP_OPEN));
        w5_2.H("app_open_ads", ((splashScreenActivity) this.target).getString(R.string.GOOGLE_AD_REWARD));

        ((splashScreenActivity) this.target).startButton.setOnClickListener(new DeleteClickListener(7, ((splashScreenActivity) this.target)));
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The task starts 2000 ms later.
        new Handler().postDelayed(new TaskRunner(1, ((splashScreenActivity) this.target)), 2000);
    }

    @Override
    public void onProductsLoaded(List list) {
        // Only the first product's price is shown. A null or empty list leaves the text unchanged.
        if (list != null) {
            if (list.size() > 0) {
                ((PremiumActivity) target).sixMonthPriceText.setText(((ProgressChangeListener) list.get(0)).price);

            }
        }
    }

    @Override
    public void onColorSelected(int eventId) {
        ((editActivity) target).setColorForSelection(eventId);
        ((editActivity) target).opacityPicker.setProgress(255);
        ((editActivity) target).colorPreview.setBackgroundColor(eventId);
        ((editActivity) target).satValPicker.setCanUpdateHexVal(true);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.i("TAG", "Error :" + error.toString());
    }

    @Override
    public void d(int screen, String eventId, long resultSize) {
        ((AdLatencyReporter) target).tracker.recordFailure(screen, System.currentTimeMillis() - resultSize, null, null, eventId);
    }

    @Override
    public void b(int screen, long resultSize) {
        ((AdLatencyReporter) target).tracker.recordSuccess(screen, System.currentTimeMillis() - resultSize);
    }

    @Override
    public void accept(ClientHandle optional, Object status) {
        try {
            ServiceClient target = (AppSetClient) optional;
            TaskCompletion source = (TaskCompletion) status;

            AppSetServiceProxy hasResultApiKey = (AppSetServiceProxy) target.getService();
            AppSetCallback tracker = new AppSetCallback(source);

            Parcel data = Parcel.obtain();
            // The write order is the wire format the remote side reads: interface token, then 1 to
            // mark a present parcelable, then its header-framed body (empty here), then the
            // callback binder.
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");

            int isSdkLite = AppSetConstants.CODE;
            data.writeInt(1);

            int parcelable = ParcelWriter.beginHeader(data, 20293);

            ParcelWriter.finishHeader(data, parcelable);

            data.writeStrongBinder(tracker);

            Parcel reply = Parcel.obtain();
            try {
                // Code 1 with flags 0 is a blocking call. readException rethrows any exception the
                // service reported.
                hasResultApiKey.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled even when transact throws.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable ex) {
            // Checked exceptions such as RemoteException escape through this interface undeclared.
            throw rethrowUnchecked(ex);
        }
    }

    @Override
    public void onHuePicked(float f) {
        ((GradientPickerFragment) target).gradientView.updateValue(f);
    }

    public Set snapshot() {
        synchronized ((Set) target) {
            // This is a read-only view, not a copy, so later changes to the set show through it.
            return Collections.unmodifiableSet((Set) target);
        }
    }

    public Typeface createTypeface(Context context, FontFamilyEntry family, Resources resources, int style) {
        // Picks the entry closest to the requested style. An empty family yields null.
        FontFileEntry font = (FontFileEntry) findBestMatch(family.entries, style, new Dispatcher(5, this));

        if (font == null) {
            return null;
        }

        Typeface typeface = TypefaceLoader.impl.createFromResources(context, resources, font.resourceId, font.fileName, style);

        if (typeface != null) {
            String path = TypefaceLoader.createCacheKey(resources, font.resourceId, font.fileName, 0, style);
            TypefaceLoader.cache.put(path, typeface);
        }

        long nativePtr = 0;

        if (typeface != null) {
            try {
                // The native pointer comes from a private field. If the field is absent or
                // inaccessible, the error is logged and the family is not recorded, since
                // nativePtr stays 0.
                Field nativeInstanceField = Typeface.class.getDeclaredField("native_instance");

                nativeInstanceField.setAccessible(true);

                nativePtr = ((Number) nativeInstanceField.get(typeface)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl",
                        "Could not retrieve font from family.", e);
            }
        }

        if (nativePtr != 0) {
            ((ConcurrentHashMap) target).put(nativePtr, family);
        }

        return typeface;
    }

    public Typeface createFromResources(Context context, Resources res, int id, String path, int style) {
        Typeface typeface = null;
        File tmpFile = FontFileUtils.getTempFile(context);

        if (tmpFile == null) {
            return null;
        }

        try {
            // The typeface is built from a temp copy, and the copy is deleted in every case. A
            // RuntimeException while loading yields null.
            if (FontFileUtils.copyResourceToFile(tmpFile, res, id)) {
                typeface = Typeface.createFromFile(tmpFile.getPath());
            }
        } catch (RuntimeException e) {
            // Return null, when file is not accessible.
        } finally {
            tmpFile.delete();
        }

        return typeface;
    }

    @Override
    public void onMenuChanged(MenuBuilder menu) {
        switch (this.kind) {
            case 2:
                ActionMenuView actionMenuView = ((MenuToolbarHolder) target).decor.toolbar.x;
                boolean open = false;
                if (actionMenuView != null) {
                    androidx.appcompat.widget.o_2 presenter = actionMenuView.d0;
                    open = presenter != null && presenter.f();
                }

                // When the overflow menu is showing, the panel is reported closed. Otherwise it is
                // opened only if onPreparePanel accepts it.
                if (open) {
                    ((MenuToolbarHolder) target).windowCallback.onPanelClosed(108, menu);
                } else {
                    if (((MenuToolbarHolder) target).windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        ((MenuToolbarHolder) target).windowCallback.onMenuOpened(108, menu);
                    }
                }

                break;

            default:
                Toolbar toolbar = (Toolbar) target;
                androidx.appcompat.widget.o_2 presenter2 = toolbar.x.d0;
                boolean open2 = presenter2 != null && presenter2.f();

                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners may be added or
                // removed meanwhile.
                if (!open2) {
                    for (MenuEntry listener : (CopyOnWriteArrayList<MenuEntry>) ((Toolbar) target).q0.b) {
                        ((o0_2) listener).a.t(menu);
                    }
                }

                ColorChangeListener colorChangeListener = toolbar.y0;
                if (colorChangeListener != null) {
                    colorChangeListener.onMenuChanged(menu);
                }

                break;
        }
    }

    /**
     * The stream is not closed here; the caller owns it.
     */
    public Typeface createFromStream(Context context, InputStream in) {
        File tmpFile = FontFileUtils.getTempFile(context);

        if (tmpFile == null) {
            return null;
        }

        try {
            if (FontFileUtils.copyStreamToFile(tmpFile, in)) {
                return Typeface.createFromFile(tmpFile.getPath());
            }

            return null;
        } catch (RuntimeException e) {
            // Return null, when file is not accessible.
        } finally {
            tmpFile.delete();
        }

        return null;
    }

    public Typeface createFromFontFamily(Context context, FontInfo[] familyEntry, int style) {
        // An empty array yields null before any lookup or stream is opened.
        if (familyEntry.length < 1) {
            return null;
        }

        FontInfo entry = findMatchingFont(style, familyEntry);

        InputStream in = null;

        try {
            in = context.getContentResolver().openInputStream(entry.uri);
            return createFromStream(context, in);
        } catch (IOException e) {
            // When an exception is thrown, return `null` not to create the font.
        } finally {
            FontFileUtils.closeQuietly(in);
        }

        return null;
    }

    public FontInfo findMatchingFont(int style, FontInfo[] entries) {
        return (FontInfo) findBestMatch(entries, style, new FontInfoWeighter(5, this));
    }

    public static Object findBestMatch(Object[] array, int style, WeightStyleExtractor options) {
        // Bit 0 of style selects bold (700) over normal (400), and bit 1 selects italic.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean targetItalic = (style & 2) != 0;

        Object bestMatch = null;
        int bestScore = Integer.MAX_VALUE;

        for (Object currentObject : array) {
            // The weight difference is doubled, so even the smallest weight gap outweighs an
            // italic mismatch, which costs 1. For style 3, a 400 upright face scores 300*2+1 =
            // 601, and a 700 italic face scores 0.
            int currentScore = Math.abs(options.getWeight(currentObject) - targetWeight) * 2;
            currentScore += options.isItalic(currentObject) == targetItalic ? 0 : 1;

            // Because the comparison is strict, ties keep the earliest entry.
            if (bestMatch == null || bestScore > currentScore) {
                bestMatch = currentObject;
                bestScore = currentScore;
            }
        }

        return bestMatch;
    }

    public TaggedDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Erasure makes the cast unchecked, so any Throwable is thrown as-is. The return type only
     * lets callers write "throw"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    public void release(PooledItem target) {
        synchronized ((Queue) this.target) {
            // The pool holds at most 10 items, and extra releases are dropped.
            if (((Queue) this.target).size() < 10) {
                ((Queue) this.target).offer(target);
            }
        }
    }

    public PooledItem acquire() {
        PooledItem result = null;
        synchronized ((Queue) this.target) {
            result = (PooledItem) ((Queue) this.target).poll();
        }
        // An empty pool yields a fresh item, so this never returns null.
        if (result == null) {
            result = new PooledItem();
        }
        return result;
    }

    public short readShortAt(int index) {
        // Returns -1 when fewer than 2 bytes remain after index. With limit 10, index 8 reads
        // bytes 8 and 9, and index 9 gives -1.
        return ((ByteBuffer) target).remaining() - index >= 2 ? ((ByteBuffer) target).getShort(index) : (short) -1;
    }

    public TaggedDispatcher(byte[] data, final int byteBufferLen) {
        kind = 14;
        // Reads are big-endian. A byteBufferLen greater than data.length makes limit throw
        // IllegalArgumentException.
        target = ((ByteBuffer) ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN)).limit(byteBufferLen);
    }

    public void logEvent(int priority, String eventName, List extraParams, boolean withAdjust, boolean withAppsFlyer) {
        // Priority is 1-based into levelIndex, and 0 throws NullPointerException.
        if (priority == 0) {
            throw null;
        }
        int i = LogLevelMap.levelIndex[priority - 1];
        final LogChannel received;

        if (i == 1) {
            received = ((LoggerHost) this.target).getLogger().levelOne;
        } else if (i == 2) {
            MeasurementLogger logger = ((LoggerHost) this.target).getLogger();

            // For levels 2 and 3, withAdjust takes precedence over withAppsFlyer.
            if (withAdjust) {
                received = logger.levelTwoFlagged;
            } else {
                if (withAppsFlyer) {
                    received = logger.levelTwoAlternate;
                } else {
                    received = logger.levelTwo;
                }
            }
        } else if (i == 3) {
            MeasurementLogger logger = ((LoggerHost) this.target).getLogger();

            if (withAdjust) {
                received = logger.levelThreeFlagged;
            } else {
                if (withAppsFlyer) {
                    received = logger.levelThreeAlternate;
                } else {
                    received = logger.levelThree;
                }
            }
        } else {
            if (i != 4) {
                received = ((LoggerHost) this.target).getLogger().defaultLevel;
            } else {
                received = ((LoggerHost) this.target).getLogger().levelFour;
            }
        }

        int size = extraParams.size();

        // Only 1 to 3 extra params are passed on. Any other size, including 0, logs the name
        // alone. A null list throws.
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    received.log(eventName);
                } else {
                    received.logWithThreeArgs(eventName, extraParams.get(0), extraParams.get(1), extraParams.get(2));
                }
            } else {
                // The two-argument form takes the arguments before the name.
                received.logWithTwoArgs(extraParams.get(0), extraParams.get(1), eventName);
            }
        } else {
            received.logWithArg(extraParams.get(0), eventName);
        }
    }
}
