/*
 * Packs many unrelated jobs into one Runnable type. The variant fixed at construction picks a case
 * in run(), which casts the shared target to the type that case needs, so the caller must pair
 * variant and target correctly. The splash screen chains variant 1 into variant 0 to check
 * connectivity and then animate the start button. Other cases report failure or completion to ad
 * listeners, expire stored app set ID data, record measurement backgrounding, start trigger
 * registration, fire a cancel listener or gate a config fetch behind backoff. Variant 19 loops
 * over a task queue, and unlisted variants trim a journal cache.
 */
package app.editor;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;


import c6.AdLog;
import c6.PendingAction;

import com.lorritra.poster.flyer.graphic.maker.ui.splashScreenActivity;
import com.google.android.gms.internal.ads.ln;
import com.google.android.gms.internal.ads.tt;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.woxthebox.draglistview.DragItemRecyclerView;

import g7.BackgroundedEvent;
import g7.FeatureFlags;
import g7.LifecycleCallbacks;
import g7.MeasurementHost;
import g7.MeasurementLog;
import g7.MeasurementService;
import g7.MeasurementUtils;
import g7.ScheduledTask;
import g7.TriggerRunnable;
import g7.TriggerWorker;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

import z5.EmptyAdLoader;
import z5.EmptyAdManager;
import z5.EmptyInitializer;
import z5.RemoteAdListener;

public final class TaskRunner implements Runnable {
    /**
     * Picks the case of run() to execute; target must have the type that case casts to, or run()
     * throws ClassCastException.
     */
    public final int variant;
    /**
     * Untyped payload whose real type depends on variant, for example the splash activity for 1 or
     * another TaskRunner for 0.
     */
    public final Object target;

    public TaskRunner(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Shortcut for variant 10, the app set ID expiry check.
     */
    public TaskRunner(c7.AppSetIdStore store) {
        this.variant = 10;
        this.target = store;
    }

    // Runs due tasks and sleeps until the next one is due; stops when the queue reports -1.
    private void awaitNextTask() {
        while (true) {
            // A result of 0 loops again at once without waiting; only positive values wait.
            long delayNanos = ((wb.TaskQueue) this.target).runReady(System.nanoTime());
            if (delayNanos == -1L) {
                return;
            }
            if (delayNanos > 0L) {
                long millis = delayNanos / 1000000L;
                // Splits the delay for Object.wait, whose nanosecond part must stay within 0 to
                // 999,999. For example, 2,500,000 ns becomes 2 ms plus 500,000 ns.
                long nanos = delayNanos - 1000000L * millis;
                wb.TaskQueue queue = (wb.TaskQueue) this.target;
                // wait requires holding the queue's monitor and releases it while waiting, so
                // another thread that locks the queue and calls notify can wake this loop before
                // the delay ends.
                synchronized (queue) {
                    try {
                        // An interrupt is swallowed and the loop simply runs the queue again, so
                        // interrupting does not end this thread's loop.
                        queue.wait(millis, (int) nanos);
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
    }

    private void flushPending() {
        // The whole trim and rebuild runs under the cache's monitor, so it cannot interleave with
        // other code that locks the same cache.
        synchronized ((yb.JournalCache) this.target) {
            boolean z = true;
            // Work proceeds only when the cache is initialized and not closed; the
            // non-short-circuit | evaluates both fields either way.
            if (!((yb.JournalCache) this.target).initialized | ((yb.JournalCache) this.target).closed) {
                z = false;
            }
            if (z) {
                try {
                    ((yb.JournalCache) this.target).trimToSize();
                } catch (IOException unused) {
                    ((yb.JournalCache) this.target).trimFailed = true;
                }
                // A trim failure is only flagged in trimFailed, and the rebuild check still runs
                // afterwards.
                try {
                    // redundantOpCount is zeroed only after rebuildJournal returns normally. On
                    // IOException, rebuildFailed is set and journalWriter is replaced with a new
                    // BufferingSink over a DiscardingSink.
                    if (((yb.JournalCache) this.target).needsRebuild()) {
                        ((yb.JournalCache) this.target).rebuildJournal();
                        ((yb.JournalCache) this.target).redundantOpCount = 0;
                    }
                } catch (IOException unused2) {
                    ((yb.JournalCache) this.target).rebuildFailed = true;
                    Logger logger = hc.IoSupport.logger;
                    ((yb.JournalCache) this.target).journalWriter = new hc.BufferingSink(new hc.DiscardingSink());
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cases 14, 15 and 18 have no label, so they fall to default and treat target as a journal
        // cache, as do values above 19 and below 0.
        int variant = this.variant;
        switch (variant) {
            case 0: {
                // target is the variant 1 runner that posted this one, so the activity is two
                // levels down.
                splashScreenActivity activity = (splashScreenActivity) ((TaskRunner) this.target).target;
                activity.startButton.startAnimation(activity.startButtonAnimation);
                return;
            }
            case 1: {
                splashScreenActivity activity = (splashScreenActivity) this.target;
                // getActiveNetworkInfo returns null when there is no active network.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo();
                // Counting the AdInitCallback delay, the button fades in about 2 s after the task
                // succeeds, and its second animation starts about 2 s after that; without a
                // connected network, only the dialog is shown.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    activity.startButton.setVisibility(View.VISIBLE);
                    activity.startButton.startAnimation(activity.fadeAnimation);
                    new Handler().postDelayed(new TaskRunner(0, this), 2000L);
                } else {
                    activity.showNoInternetDialog();
                }
                return;
            }
            case 2:
                // Exceptions from the wrapped runnable are logged and swallowed so they do not
                // reach the executing thread; Errors are not caught and still propagate.
                try {
                    ((Runnable) this.target).run();
                } catch (Exception e) {
                    com.google.android.datatransport.runtime.logging.Logging.e("Executor", "Background execution failure.", e);
                }
                return;
            case 3: {
                RemoteAdListener listener = ((EmptyAdLoader) this.target).owner.listener;
                if (listener != null) {
                    try {
                        // onLoadFailed is called with the value 1. A null listener means no one is
                        // notified, and a RemoteException is only logged.
                        listener.onLoadFailed(1);
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                return;
            }
            case 4: {
                RemoteAdListener listener = ((EmptyAdManager) this.target).listener;
                if (listener != null) {
                    try {
                        listener.onLoadFailed(1);
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                return;
            }
            case 5: {
                ln listener = ((EmptyInitializer) this.target).listener;
                if (listener != null) {
                    try {
                        // Reports completion with an empty list; as in the other listener cases, a
                        // RemoteException is logged rather than thrown.
                        listener.V1(Collections.emptyList());
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onComplete event.", e);
                    }
                }
                return;
            }
            case 6: {
                // Here target itself is the listener, so a null target is skipped instead of
                // throwing.
                tt listener = (tt) this.target;
                if (listener != null) {
                    try {
                        listener.B(1);
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                }
                return;
            }
            case 7:
                ((b6.AdWorker) this.target).execute();
                return;
            case 8: {
                c6.SyncTask task = (c6.SyncTask) this.target;
                Thread.currentThread();
                task.perform();
                return;
            }
            case 9:
                ((PendingAction) this.target).execute();
                return;
            case 10: {
                c7.AppSetIdStore store = (c7.AppSetIdStore) this.target;
                // -1 is the default when the key was never stored, and it skips the expiry check
                // entirely.
                long lastUsed = store.context.getSharedPreferences("app_set_id_storage", 0)
                        .getLong("app_set_id_last_used_time", -1L);
                long expiry;
                if (lastUsed != -1L) {
                    // 33,696,000,000 ms is 390 days after last use. With lastUsed =
                    // 1,000,000,000,000, both keys are removed only once currentTimeMillis exceeds
                    // 1,033,696,000,000.
                    expiry = lastUsed + 33696000000L;
                } else {
                    expiry = -1L;
                }
                if (expiry != -1L && System.currentTimeMillis() > expiry) {
                    Context context = store.context;
                    // Each key is removed with its own synchronous commit, so a failure on the ID
                    // is logged and the timestamp removal is still attempted.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                        String s = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                s.length() != 0 ? "Failed to clear app set ID generated for App ".concat(s)
                                : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time")
                            .commit()) {
                        String s = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                s.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(s)
                                : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            }
            case 11: {
                BackgroundedEvent event = (BackgroundedEvent) this.target;
                LifecycleCallbacks callbacks = event.callbacks;
                ((MeasurementService) callbacks.service).ensureInitialized();
                ((MeasurementService) callbacks.service).logger().verbose.log("Application going to the background");
                ((MeasurementService) callbacks.service).prefs().backgrounded.set(true);
                MeasurementService service = (MeasurementService) callbacks.service;
                service.ensureInitialized();
                service.inBackground = true;
                // Session updates are skipped when tracking is disabled, but the backgrounded
                // preference and the inBackground flag above are set regardless.
                if (!((MeasurementService) callbacks.service).config().isTrackingDisabled()) {
                    boolean flagEnabled = ((MeasurementService) callbacks.service).config()
                            .isFlagEnabled(null, FeatureFlags.backgroundSessionFirst);
                    long elapsedTime = event.elapsedTime;
                    // The flag only changes the order. When it is on, the session is updated with
                    // the background time before the timeout task is cancelled; when it is off,
                    // the timeout is cancelled first.
                    if (flagEnabled) {
                        ((MeasurementService) callbacks.service).sessionTracker.update(elapsedTime, false, false);
                        ((ScheduledTask) ((MeasurementService) callbacks.service).sessionTracker.timeoutTask).cancel();
                    } else {
                        ((ScheduledTask) ((MeasurementService) callbacks.service).sessionTracker.timeoutTask).cancel();
                        ((MeasurementService) callbacks.service).sessionTracker.update(elapsedTime, false, false);
                    }
                }
                MeasurementLog log = ((MeasurementService) callbacks.service).logger();
                Long timestamp = event.timestamp;
                log.debug.logWith(timestamp, "Application backgrounded at: timestamp_millis");
                return;
            }
            case 12: {
                MeasurementHost host = (MeasurementHost) this.target;
                MeasurementUtils utils = host.utils;
                MeasurementHost.checkUtils(utils);
                if (!utils.isAppEligible()) {
                    MeasurementLog log = host.log;
                    MeasurementHost.checkLog(log);
                    log.warning.log("registerTrigger called but app not eligible");
                } else {
                    TriggerWorker worker = host.triggerWorker;
                    MeasurementHost.checkWorker(worker);
                    TriggerRunnable runnable = new TriggerRunnable(worker, 3);
                    // Each eligible call starts a fresh thread; nothing here limits or joins these
                    // threads.
                    new Thread(runnable).start();
                }
                return;
            }
            case 13:
                // The listener is called while the entry's lock is held; a null listener is
                // skipped.
                synchronized (((j7.CanceledListenerEntry) this.target).lock) {
                    OnCanceledListener listener = ((j7.CanceledListenerEntry) this.target).listener;
                    if (listener != null) {
                        listener.onCanceled();
                    }
                    return;
                }
            // Marks only the thread that runs this runnable, since a ThreadLocal value is per
            // thread.
            case 16:
                ((ThreadLocal) ((app.media.ThreadFlagHolder) this.target).threadFlag).set(Boolean.TRUE);
                return;
            case 17: {
                la.ConfigFetcher fetcher = (la.ConfigFetcher) this.target;
                // Nothing happens when canFetch is false; while the current time is before
                // backoffEnd, a retry is scheduled instead of a fetch.
                if (fetcher.canFetch()) {
                    la.BackoffInfo backoff = fetcher.backoffStore.current();
                    long currentTimeMillis = System.currentTimeMillis();
                    if (new Date(currentTimeMillis).before(backoff.backoffEnd)) {
                        fetcher.scheduleRetry();
                    } else {
                        fa.InstallationClient client = (fa.InstallationClient) fetcher.installations;
                        j7.ChainedTask idTask = client.requestId();
                        j7.ChainedTask tokenTask = client.requestToken();
                        // The ID and token requests start together, and the continuation runs on
                        // fetcher.executor only after both finish. The listener then runs on the
                        // same executor once the continuation's task completes.
                        j7.ChainedTask bothTask = fb.TaskUtils.whenAll(idTask, tokenTask);
                        x1.IndexedContinuation continuation = new x1.IndexedContinuation(fetcher, idTask, tokenTask, 7);
                        ScheduledExecutorService executor = fetcher.executor;
                        j7.ChainedTask resultTask = bothTask.continueOn(executor, continuation);
                        fb.TaskUtils.whenAll(resultTask).onCompleteOn(executor, new j1.IndexedListener(fetcher, 6, resultTask));
                    }
                }
                return;
            }
            case 19:
                awaitNextTask();
                return;
            default:
                flushPending();
                return;
        }
    }
}
