/*
 * Acts as one multi-purpose object whose role is fixed by kind, with target holding that role's
 * state. The int constructor allocates a collection, the byte constructor wraps a big-endian
 * buffer, and the two-argument constructor stores the screen or helper that the callbacks cast
 * target to. The pooling methods, snapshot and readShortAt therefore work only on instances built
 * with the matching kind. Static helpers decode base64 image data URLs and load GlideModule
 * classes by reflection.
 */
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

import positions.DragProjection;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.jpgImages;
import com.lorritra.poster.flyer.graphic.maker.ui.PremiumActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.splashScreenActivity;
import com.google.android.gms.internal.ads.gw0;
import com.google.android.gms.internal.measurement.w5_2;

import com.android.volley.Response;
import com.bumptech.glide.module.GlideModule;
import com.android.volley.VolleyError;

import listeners.DeleteClickListener;

import measurement.LogChannel;
import measurement.LogLevelMap;
import measurement.LoggerHost;
import measurement.MeasurementLogger;

import billing.FilterClickListener;
import billing.ViewUpdater.SubscriptionDetails;
import billing.ViewUpdater;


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
import adreport.AdLatencyReporter;
import appset.AppSetCallback;
import appset.AppSetClient;
import appset.AppSetConstants;
import appset.AppSetServiceProxy;
import client.ClientHandle;
import client.ServiceClient;
import colorpicker.ColorListener;
import app.editor.ui.GradientPickerFragment;
import holder.FragmentHolder;
import imagecache.PooledItem;
import callbacks.ImageResultCallback;
import listeners.SelectionListener;
import picker.OnHuePickedListener;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import constants.AppConstants;
import remote.RemoteInvocation;
import app.editor.TaskRunner;
import app.screens.ActionClickListener;
import app.screens.CategoryImagesFragment;
import app.screens.DialogDismissListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import threads.WorkerThread;

public class TaggedDispatcher implements OnHuePickedListener, Response.ErrorListener, ImageResultCallback, FilterClickListener, SelectionListener, OnFailureListener, ColorListener, gw0, RemoteInvocation {
    public final int kind;
    /**
     * Untyped per-role state; each method casts it to the type it expects, so calling a method
     * built for another kind fails with ClassCastException.
     */
    public Object target;

    public static volatile TaggedDispatcher instance = null;

    /**
     * Accepts only strings that start with "data:image", contain a comma, and whose part before
     * the first comma ends in ";base64". For "data:image/png;base64,AAAA" only the text after the
     * comma is decoded. A null argument fails at startsWith, and invalid base64 makes
     * Base64.decode throw IllegalArgumentException.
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
        // The marker must sit right before the comma, so a header such as
        // "data:image/png;base64;x=1" is rejected.
        if (!metadata.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        String base64Data = imageDataUrl.substring(commaIndex + 1);
        byte[] imageData = Base64.decode(base64Data, Base64.DEFAULT);

        return new ByteArrayInputStream(imageData);
    }

    /**
     * Kind 5 gets a ConcurrentHashMap, 8 an ArrayList, 12 the ArrayDeque used by acquire and
     * release, 23 no target, and any other kind the HashSet read by snapshot.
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

    /**
     * Loads className and calls its declared no-argument constructor; a missing class becomes
     * IllegalArgumentException, and every reflective failure is wrapped by throwModuleError.
     */
    public static GlideModule loadGlideModule(String className) {
        Class clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        // Starts as null because each catch calls throwModuleError, which is declared void yet
        // always throws.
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

        // A created instance of another type is rejected.
        if (!(module instanceof GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }
        return (GlideModule) module;
    }

    public static void throwModuleError(Class clazz, ReflectiveOperationException exception) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, exception);
    }

    @Override
    public void onProductsFailed(String inapps) {
    }

    /**
     * Starts a WorkerThread built with 2 and the value, and reports acceptance at once without
     * waiting for it.
     */
    @Override
    public boolean submit(String value) {
        new WorkerThread(2, value).start();
        return true;
    }

    /**
     * Stores the image's unique and category names on the fragment before branching, so whichever
     * path later opens the editor sees them. When w5_2.k() is true the editor opens at once.
     * Otherwise a premium value of exactly "True" shows the rewarded-ad dialog, and any other
     * value shows the fragment's interstitial if one is loaded, or else opens the editor.
     */
    @Override
    public void onImageResult(jpgImages image) {
        ((CategoryImagesFragment) ((FragmentHolder) this.target).fragment).uniqueName = image.getUnique_name();
        ((CategoryImagesFragment) ((FragmentHolder) this.target).fragment).categoryName = image.getCategory_name();
        String prefsName = AppConstants.PREFS_NAME;

        if (w5_2.k()) {
            ((CategoryImagesFragment) ((FragmentHolder) this.target).fragment).openEditor();
        } else {
            String rewarded = image.getPremium();
            // The comparison is case-sensitive, so "true" takes the non-premium path.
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
                if (((CategoryImagesFragment) ((FragmentHolder) this.target).fragment).interstitialAd != null) {
                    ((CategoryImagesFragment) ((FragmentHolder) this.target).fragment).interstitialAd.show(((CategoryImagesFragment) ((FragmentHolder) this.target).fragment).getActivity());
                } else {
                    ((CategoryImagesFragment) ((FragmentHolder) this.target).fragment).openEditor();
                }
            }
        }
    }

    /**
     * Stores each ad unit ID from the app's string resources under its fixed key through w5_2.H.
     * It then arms the start button and, 2000 ms later, runs a TaskRunner built with 1 on the
     * splash screen.
     */
    @Override
    public void onFailure(Exception exception) {
        w5_2.H("native_ads", ((splashScreenActivity) this.target).getString(R.string.GOOGLE_AD_NATIVE_ID));
        w5_2.H("inter_ads", ((splashScreenActivity) this.target).getString(R.string.GOOGLE_AD_INTERSTITIAL_ID));
        w5_2.H("banner_ads", ((splashScreenActivity) this.target).getString(R.string.GOOGLE_AD_BANNER_ID));
        w5_2.H("app_open_ads", ((splashScreenActivity) this.target).getString(R.string.GOOGLE_AD_APP_OPEN));
        w5_2.H("reward_ads", ((splashScreenActivity) this.target).getString(R.string.GOOGLE_AD_REWARD));

        ((splashScreenActivity) this.target).startButton.setOnClickListener(new DeleteClickListener(7, ((splashScreenActivity) this.target)));
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one.
        new Handler().postDelayed(new TaskRunner(1, ((splashScreenActivity) this.target)), 2000);
    }

    /**
     * Only the first entry's price text is shown; a null or empty list leaves the view unchanged.
     */
    @Override
    public void onProductsLoaded(List list) {
        if (list != null) {
            if (list.size() > 0) {
                ((PremiumActivity) target).sixMonthPriceText.setText(((SubscriptionDetails) list.get(0)).priceText);

            }
        }
    }

    @Override
    public void onColorSelected(int eventId) {
        ((editActivity) target).setColorForSelection(eventId);
        // The preview takes the colour first: the opacity bar's move to 255 re-applies the preview.
        ((editActivity) target).colorPreview.setBackgroundColor(eventId);
        ((editActivity) target).opacityPicker.setProgress(255);
        ((editActivity) target).satValPicker.setCanUpdateHexVal(true);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.i("TAG", "Error :" + error.toString());
    }

    /**
     * Elapsed time is the current time minus resultSize, used as a start timestamp in
     * milliseconds: a start of 1000 read at 1250 records a 250 ms failure for the screen, together
     * with eventId.
     */
    @Override
    public void d(int screen, String eventId, long resultSize) {
        ((AdLatencyReporter) target).tracker.recordFailure(screen, System.currentTimeMillis() - resultSize, null, null, eventId);
    }

    /**
     * Uses the same elapsed-time rule as d, but records a success with no event ID.
     */
    @Override
    public void b(int screen, long resultSize) {
        ((AdLatencyReporter) target).tracker.recordSuccess(screen, System.currentTimeMillis() - resultSize);
    }

    /**
     * Makes one blocking binder call (transaction 1, flags 0) on the app-set service. The request
     * parcel carries, in order, the interface token, the int 1, an empty safe-parcel object and a
     * callback binder wrapping the TaskCompletionSource.
     */
    @Override
    public void accept(ClientHandle optional, Object status) {
        try {
            ServiceClient target = (AppSetClient) optional;
            TaskCompletionSource source = (TaskCompletionSource) status;

            AppSetServiceProxy hasResultApiKey = (AppSetServiceProxy) target.getService();
            AppSetCallback tracker = new AppSetCallback(source);

            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");

            int isSdkLite = AppSetConstants.CODE;
            data.writeInt(1);

            // Beginning and finishing with nothing in between writes an empty object whose size is
            // filled in by finishObjectHeader.
            int parcelable = SafeParcelWriter.beginObjectHeader(data);

            SafeParcelWriter.finishObjectHeader(data, parcelable);

            data.writeStrongBinder(tracker);

            Parcel reply = Parcel.obtain();
            try {
                hasResultApiKey.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled even when transact or readException throws, including
                // when readException rethrows an error the remote side wrote.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    @Override
    public void onHuePicked(float f) {
        ((GradientPickerFragment) target).satValPicker.setHue(f);
    }

    /**
     * Returns a read-only view, not a copy, so later additions to the set appear in it; this needs
     * an instance built with the default kind.
     */
    public Set snapshot() {
        synchronized ((Set) target) {
            return Collections.unmodifiableSet((Set) target);
        }
    }

    /**
     * Used by the callback roles: target is the screen, fragment holder, reporter, client or
     * logger host that the callbacks later cast it to.
     */
    public TaggedDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The generic cast is erased at run time, letting any Throwable, checked ones included, escape
     * undeclared. It never returns; the RuntimeException return type only lets callers write throw
     * before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Returns an item to the kind-12 pool. Once ten items are held, further ones are dropped, so
     * the pool never grows past ten.
     */
    public void release(PooledItem target) {
        synchronized ((Queue) this.target) {
            if (((Queue) this.target).size() < 10) {
                ((Queue) this.target).offer(target);
            }
        }
    }

    /**
     * Polls under the queue's lock and builds a new item outside the lock when the pool is empty,
     * so the result is never null.
     */
    public PooledItem acquire() {
        PooledItem result = null;
        synchronized ((Queue) this.target) {
            result = (PooledItem) ((Queue) this.target).poll();
        }
        if (result == null) {
            result = new PooledItem();
        }
        return result;
    }

    /**
     * Reads a big-endian short at an absolute index only when at least two bytes lie between index
     * and remaining(). With a limit of 10, index 8 is read and index 9 returns -1.
     */
    public short readShortAt(int index) {
        return ((ByteBuffer) target).remaining() - index >= 2 ? ((ByteBuffer) target).getShort(index) : (short) -1;
    }

    /**
     * Wraps data with its limit set to byteBufferLen, so readShortAt sees only that many bytes; a
     * length beyond the array makes limit throw IllegalArgumentException.
     */
    public TaggedDispatcher(byte[] data, final int byteBufferLen) {
        kind = 14;
        target = ((ByteBuffer) ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN)).limit(byteBufferLen);
    }

    public void logEvent(int priority, String eventName, List extraParams, boolean withAdjust, boolean withAppsFlyer) {
        if (priority == 0) {
            throw null;
        }
        // priority is 1-based, so priority 3 reads levelIndex[2]. A level other than 1 to 4 falls
        // through to defaultLevel.
        int i = LogLevelMap.levelIndex[priority - 1];
        final LogChannel received;

        if (i == 1) {
            received = ((LoggerHost) this.target).getLogger().levelOne;
        } else if (i == 2) {
            MeasurementLogger logger = ((LoggerHost) this.target).getLogger();

            // For levels 2 and 3, withAdjust is tested first, so when both flags are true the
            // flagged channel wins.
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

        // The parameter count picks the overload, and argument order differs: eventName comes
        // first with three parameters but last with one or two, so ["a","b"] becomes
        // logWithTwoArgs("a","b",eventName). Zero parameters, or more than three, log eventName
        // alone and drop the parameters.
        int size = extraParams.size();

        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    received.log(eventName);
                } else {
                    received.logWithThreeArgs(eventName, extraParams.get(0), extraParams.get(1), extraParams.get(2));
                }
            } else {
                received.logWithTwoArgs(extraParams.get(0), extraParams.get(1), eventName);
            }
        } else {
            received.logWithArg(extraParams.get(0), eventName);
        }
    }
}
