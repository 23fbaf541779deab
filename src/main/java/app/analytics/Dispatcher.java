/*
 * Bundles many unrelated callbacks into one object that holds only an int kind and an Object
 * target. Each constructor fixes kind and stores what later calls work on. Every interface method
 * casts target to the type it expects, so an instance is usable only through the methods that
 * match what its constructor stored; any other call fails with ClassCastException. Only c() and
 * toString() branch on kind, and the other methods rely on the caller choosing the right one. c()
 * under kind 22 and u() overwrite target after construction, so those instances carry changing
 * state.
 */
package app.analytics;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pools;
import tasks.ThreadTask;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c6.h0_2;

import com.lorritra.poster.flyer.graphic.maker.Rating.RotationRatingBar;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.KeyValueTriple;
import com.lorritra.poster.flyer.graphic.maker.ui.PremiumActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;
import com.google.android.gms.internal.ads.a80;
import com.google.android.gms.internal.ads.bc_2;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.ex;
import com.google.android.gms.internal.ads.gg1;
import com.google.android.gms.internal.ads.jt;
import com.google.android.gms.internal.ads.ni;
import com.google.android.gms.internal.ads.p31;
import com.google.android.gms.internal.ads.px0;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import f.ToolbarActionBar;


import g7.u0_2;

import h3.j_2;

import j.CascadingMenuInfo;

import app.events.EventHolder;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import m0.g_2;

import o3.EngineJobFactory;
import o3.EngineJobListener;
import o3.ResourceListener;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import poster.gallery.FestivalAdapter;
import app.screens.FestivalFragment;
import app.screens.HomeFragment;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import w3.Reader;
import tasks.HideLoadingTask;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Tasks;

public final class Dispatcher implements MenuItemHoverListener, g_2, FactoryPools.Factory, ResourceTranscoder, Reader, ByteArrayLoader.Converter, Response.Listener, OnUserEarnedRewardListener, j_2, picker.OnHuePickedListener, p31, t6.d_2, Continuation, g9.AnalyticsEventReceiver, h9.a_2, RotationRatingBar.OnRatingChangeListener {
    /**
     * Set once by each constructor and read only by c() and toString(), so for the other methods
     * it has no effect.
     */
    public final int kind;
    /**
     * Not final because c() with kind 22 and u() replace it. v() reads whatever u() last stored,
     * and it may still be null at that point.
     */
    public Object target;

    /**
     * Leaves target null, which fits only uses that fill it in later, such as c() under kind 22 or
     * u(), or uses that never read it, such as getDataClass(), convert() and r().
     */
    public Dispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * General constructor for kinds that have no dedicated one. The object passed must match the
     * casts made by the methods that will be called.
     */
    public Dispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 13: the Resources that transcode() uses when it wraps bitmap resources as drawables.
     */
    public Dispatcher(Resources res) {
        this.kind = 13;
        this.target = res;
    }

    /**
     * Kind 9 stores an object built from the handler, not the handler itself.
     */
    public Dispatcher(Handler handler) {
        this.kind = 9;
        this.target = new e3.f_2(handler);
    }

    /**
     * Kind 6: the ContentInfo read back by a(), g(), i(), s() and toString(). data.getClass()
     * throws NullPointerException on null before anything is stored.
     */
    public Dispatcher(ContentInfo data) {
        this.kind = 6;
        data.getClass();
        this.target = data;
    }

    /**
     * Kind 25: Preconditions.checkNotNull rejects a null delegate with NullPointerException before
     * it is stored.
     */
    public Dispatcher(u0_2 delegate) {
        this.kind = 25;
        Preconditions.checkNotNull(delegate);
        this.target = delegate;
    }

    /**
     * Kind 7: the implementation depends on SDK level. API 25 and up gets the platform-backed one,
     * and older levels get a fallback built from the same three arguments.
     */
    public Dispatcher(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 7;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new r0.InputContentInfoCompatApi25Impl(contentUri, description, linkUri);
        } else {
            this.target = new f.InputContentInfoCompatBaseImpl(contentUri, description, linkUri, 4, 0);
        }
    }

    /**
     * Kind 8: the invocation handler is turned into a WebMessagePortBoundaryInterface by the
     * support-library boundary reflection helper.
     */
    public Dispatcher(InvocationHandler invocationHandler) {
        this.kind = 8;
        this.target = (WebMessagePortBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, invocationHandler);
    }

    /**
     * Kind 12: the buffer backs getUInt8(), getUInt16(), read() and skip(). The order is set on
     * the caller's own buffer object, so any other code holding that buffer also sees BIG_ENDIAN.
     */
    public Dispatcher(ByteBuffer buffer) {
        this.kind = 12;
        this.target = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public final ClipData a() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * The throwable's message, which may be null, is wrapped and passed to d0 while holding the
     * holder's monitor. c() uses the same lock, so the two calls cannot interleave on one holder.
     */
    @Override
    public final void B(Throwable reason) {
        gg1 holder = (a80) target;
        String msg = reason.getMessage();
        synchronized (holder) {
            holder.d0(new ex(msg, 2));
        }
    }

    /**
     * Removes only the callbacks posted with this menuBuilder as their token. Callbacks queued for
     * other menus stay in place.
     */
    @Override
    public final void onItemHoverExit(MenuBuilder menuBuilder, MenuItem menuItem) {
        ((j.i_2) target).N.removeCallbacksAndMessages(menuBuilder);
    }

    @Override
    public final int g() {
        return ((ContentInfo) target).getFlags();
    }

    /**
     * Reads two bytes, high byte first: 0x12 then 0x34 gives 0x1234 = 4660. Java evaluates the
     * left operand first, which fixes that order. If only one byte remains, it is consumed before
     * EndOfFileException is thrown.
     */
    @Override
    public final int getUInt16() throws w3.EndOfFileException {
        return getUInt8() << 8 | getUInt8();
    }

    /**
     * Returns the next byte in the range 0..255. Masking with 0xFF turns the signed byte -1 into
     * 255.
     */
    @Override
    public final short getUInt8() throws w3.EndOfFileException {
        // Checked first so that running out gives the reader's own end-of-file exception rather
        // than ByteBuffer's BufferUnderflowException.
        if (((ByteBuffer) target).remaining() < 1) {
            throw new w3.EndOfFileException();
        }

        return (short) (((ByteBuffer) target).get() & 0xFF);
    }

    /**
     * Kind 22 just keeps the latest value, replacing any earlier one. Every other kind treats
     * target as a holder and value as the op that is wrapped and passed to d0 under the holder's
     * lock.
     */
    @Override
    public final void c(Object value) {
        switch (kind) {
            case 22:
                this.target = value;
                break;
            default:
                gg1 holder = (a80) target;
                j6.o_2 op = (j6.o_2) value;
                synchronized (holder) {
                    holder.d0(new bc_2(12, op));
                }
                break;
        }
    }

    /**
     * Null input gives null. Otherwise the resource is wrapped lazily together with the Resources
     * stored by the kind 13 constructor.
     */
    @Override
    public final Resource transcode(Resource resource, Options options) {
        Resources resources = (Resources) target;
        return resource == null ? null : LazyBitmapDrawableResource.obtain(resources, resource);
    }

    /**
     * Each call builds a new EngineJobFactory from seven fields of the stored object, the first
     * four cast to GlideExecutor. As a pool factory it runs whenever the pool needs a fresh
     * instance.
     */
    @Override
    public final Object create() {
        return new EngineJobFactory((GlideExecutor) ((m9.c_2) target).x, (GlideExecutor) ((m9.c_2) target).y, (GlideExecutor) ((m9.c_2) target).J, (GlideExecutor) ((m9.c_2) target).K, (EngineJobListener) ((m9.c_2) target).L, (ResourceListener) ((m9.c_2) target).M, (Pools.Pool) ((m9.c_2) target).N);
    }

    @Override
    public final ContentInfo i() {
        return (ContentInfo) target;
    }

    /**
     * Only kind 6 gets a descriptive string. Every other kind falls back to Object.toString().
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 6:
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * The listener is read from the channel's p field at call time, so one set after this object
     * was built is still used.
     */
    @Override
    public final void f(ConnectionResult event) {
        // Only error code 0 connects. Any other value goes to the listener, and is dropped if none is
        // set.
        boolean connected = event.getErrorCode() == 0;
        if (connected) {
            t6.e_2 connectableChannel = (t6.e_2) target;
            connectableChannel.e(null, connectableChannel.o());
        } else {
            t6.c_2 listener = ((t6.e_2) target).p;
            if (listener != null) {
                listener.Q(event);
            }

        }
    }

    /**
     * Stores the item id before the switch, only when the id is non-empty and the flag read for
     * ni.Ba is false. It then maps each event code to a named callback on the parent. For example,
     * code 8161 calls c("onLMDOverlayFailedToOpen") with a map holding error="8161".
     */
    public final void handleOverlayEvent(px0 event) {
        b6.l_2 parent = (b6.l_2) target;
        parent.getClass();
        String itemId = event.b;
        boolean empty = TextUtils.isEmpty(itemId);
        boolean storeId = !empty && !(Boolean) z5.q_2.d.c.a(ni.Ba);
        if (storeId) {
            parent.y = itemId;
        }

        int eventCode = event.a;
        switch (eventCode) {
            case 8152:
                parent.b("onLMDOverlayOpened");
                break;
            case 8153:
                parent.b("onLMDOverlayClicked");
                break;
            // Codes not listed, such as 8154, 8156, 8158 and 8159, do nothing beyond the id update
            // above.
            default:
                break;
            // Clears the stored id together with J and x, which undoes the id that may have just
            // been stored for this same event.
            case 8157:
                parent.y = null;
                parent.J = null;
                parent.x = false;
                break;
            case 8155:
                parent.b("onLMDOverlayClose");
                break;
            // The three failure codes share one callback and differ only in the numeric code put
            // in the error entry.
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                String code = String.valueOf(eventCode);
                hashMap.put("error", code);
                parent.c("onLMDOverlayFailedToOpen", hashMap);
                break;
        }
    }

    /**
     * Handles the festival list response for a FestivalFragment target. It parses the JSON,
     * appends one item per entry of the data array, reverses the list, then installs a two-column
     * grid and a new adapter.
     */
    @Override
    public final void onResponse(Object configuration) {
        String response = (String) configuration;
        try {
            JSONObject object = new JSONObject(response);
            // The hide-loading task is posted after the top-level object parses but before the
            // data array is read, so a missing or malformed data array still leaves it scheduled.
            // new Handler() binds to the calling thread's Looper.
            Handler handler = new Handler();
            HideLoadingTask initializeAction = new HideLoadingTask(9, this);
            handler.postDelayed(initializeAction, 1000);
            JSONArray dataArray = object.getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                // Fields are filled crosswise: the JSON name goes into value, image into name, and
                // premium into key.
                KeyValueTriple keyValueTriple = new KeyValueTriple();
                JSONObject jsonObject = dataArray.getJSONObject(i);
                String string = jsonObject.getString("name");
                keyValueTriple.value = (string);
                String image = jsonObject.getString("image");
                keyValueTriple.name = (image);
                String premium = jsonObject.getString("premium");
                keyValueTriple.key = (premium);

                ((FestivalFragment) target).items.add(keyValueTriple);
            }
            // Reverses the whole list, including any items that were there before this response.
            // Starting from an empty list, entries A, B, C end up as C, B, A.
            Collections.reverse(((FestivalFragment) target).items);
            ((FestivalFragment) target).getActivity();
            (((FestivalFragment) target).recyclerView).setLayoutManager(new GridLayoutManager(((FestivalFragment) target).getActivity(), 2));
            RecyclerView recyclerView = (((FestivalFragment) target).recyclerView);
            FestivalFragment fragment = ((FestivalFragment) target);
            FragmentActivity activity = fragment.getActivity();
            ArrayList items = ((FestivalFragment) target).items;
            EventHolder listener = new EventHolder(17, this);
            FestivalFragment fragment2 = ((FestivalFragment) target);
            // Each response replaces any earlier adapter with a fresh one over the same items
            // list.
            fragment2.adapter = new FestivalAdapter(activity, items, listener);
            recyclerView.setAdapter(((FestivalFragment) target).adapter);
        } catch (JSONException jSONException) {
            // Only printed. Items added before the failing entry stay in the list, and no new
            // adapter is installed.
            jSONException.printStackTrace();
        }
    }

    /**
     * Passes the hue straight to the edit screen's saturation-value picker, with no range check
     * here.
     */
    @Override
    public final void onHuePicked(float progress) {
        ((editActivity) target).satValPicker.setHue(progress);
    }

    /**
     * Cancels every pending callback on N (null token), then finds the hovered menu's index in P
     * and schedules a runnable with the entry after it. With P of size 3, a match at index 1
     * passes entry 2, and a match at index 2 passes null. If the menu is not in P, nothing is
     * posted, but the cancel has already happened.
     */
    @Override
    public final void onItemHoverEnter(MenuBuilder menuBuilder, MenuItem item) {
        ((j.i_2) target).N.removeCallbacksAndMessages(null);
        int size = ((j.i_2) target).P.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            // Compared by reference, so a different MenuBuilder instance never matches.
            if (menuBuilder == ((CascadingMenuInfo) ((j.i_2) target).P.get(index)).b) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }

        index++;
        CascadingMenuInfo nextInfo = index < ((j.i_2) target).P.size() ? (CascadingMenuInfo) ((j.i_2) target).P.get(index) : null;

        j.g_2 runnable = new j.g_2(this, nextInfo, item, menuBuilder, 0);
        // Posted 200 ms out with menuBuilder as the token, so onItemHoverExit() can cancel exactly these
        // messages.
        long runAt = SystemClock.uptimeMillis() + 200L;
        ((j.i_2) target).N.postAtTime(runnable, menuBuilder, runAt);
    }

    /**
     * Logs the amount and the reward type. Only an amount of exactly 1 sets adShown on the home
     * fragment; other amounts are just logged.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        String amountMessage = "onUserEarnedReward: " + rewardItem.getAmount();
        Log.e("TAG", amountMessage);
        StringBuilder logMessage = new StringBuilder();
        logMessage.append("onUserEarnedReward: ");
        jt rewardPlaceholder = (jt) rewardItem.y;
        String rewardName = null;
        // The type stays null, and is logged as the text "null", when no inner object is set or
        // the remote call fails. The failure is logged, not rethrown.
        if (rewardPlaceholder != null) {
            try {
                rewardName = rewardPlaceholder.c();
            } catch (RemoteException remoteException) {
                h0_2.k("Could not forward getType to RewardItem", remoteException);
            }

        }
        logMessage.append(rewardName);
        String eventName = logMessage.toString();
        Log.e("TAG", eventName);
        if (rewardItem.getAmount() == 1) {
            ((HomeFragment) target).adShown = true;
        }
    }

    /**
     * Kind 20: the stars of the share screen's rate dialog. The rating is only logged; the dialog's
     * Rate button opens the store.
     */
    @Override
    public final void onRatingChange(RotationRatingBar ratingBar, float rating) {
        Log.e("TAG", "onRatingChange: " + rating);
    }

    /**
     * Ignores the finished task and returns an already-completed task. Its list is copied from the
     * stored collection at call time, so later changes to that collection do not show in the
     * result.
     */
    @Override
    public final Object then(com.google.android.gms.tasks.Task collector) {
        ArrayList results = new ArrayList();
        results.addAll((Collection) target);
        return Tasks.forResult(results);
    }

    /**
     * Events passed here are discarded.
     */
    @Override
    public final void r(String event) {
    }

    /**
     * The stream reads the given array directly, so changes made to the array afterwards show up
     * in the stream.
     */
    @Override
    public final Object convert(byte[] data) {
        return new ByteArrayInputStream(data);
    }

    /**
     * Stores the connector that v() sends events to. Until this runs, v() finds no connector and
     * drops events. The debug message is written only when the tag is loggable at level 3.
     */
    @Override
    public final void u(i9.o_2 connector) {
        this.target = connector;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Turns an analytics event into a breadcrumb. The name and params become JSON, prefixed with
     * "$A$:", and are passed with the offset now - manager.d to the controller's e. For example,
     * name "screen" with param id=5 gives "$A$:" followed by
     * {"name":"screen","parameters":{"id":5}}, with key order left to JSONObject.
     */
    @Override
    public final void v(String name, Bundle params) {
        i9.o_2 connector = (i9.o_2) target;
        if (connector != null) {
            try {
                String eventName = toEventJson(name, params);
                String message = "$A$:" + eventName;
                i9.q_2 manager = connector.a;
                manager.getClass();
                long now = System.currentTimeMillis();
                long timeOffset = now - manager.d;
                i9.CrashlyticsController controller = manager.g;
                i9.l_2 runnable = new i9.l_2(controller, timeOffset, message);

                controller.e.A(runnable);
            } catch (JSONException e) {
                // A value that JSONObject cannot hold, such as a NaN or infinite double, lands
                // here, and the event is dropped with only a warning.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }

    }

    /**
     * Copies every bundle entry into a nested parameters object as a raw value, leaving JSONObject
     * to decide how each is written. An empty bundle gives an empty parameters object. params must
     * not be null.
     */
    public static String toEventJson(String eventName, Bundle params) throws JSONException {
        JSONObject eventJson = new JSONObject();
        JSONObject paramsJson = new JSONObject();

        for (String key : params.keySet()) {
            paramsJson.put(key, params.get(key));
        }

        eventJson.put("name", eventName);
        eventJson.put("parameters", paramsJson);
        return eventJson.toString();
    }

    /**
     * Shows the first entry's price text. A null or empty list leaves the current text untouched,
     * and any later entries are ignored.
     */
    @Override
    public final void q(List details) {
        if (details != null && details.size() > 0) {
            ((PremiumActivity) target).monthlyPriceText.setText(((billing.ViewUpdater.SubscriptionDetails) details.get(0)).priceText);
        }

    }

    /**
     * Copies up to amount bytes to the start of destination: with 3 bytes remaining and amount 10,
     * it returns 3. Returns -1 once the buffer is exhausted, and also when amount is 0, even if
     * data is left.
     */
    @Override
    public final int read(byte[] destination, int amount) {
        int toRead = Math.min(amount, ((ByteBuffer) target).remaining());
        if (toRead == 0) {
            return -1;
        }

        ((ByteBuffer) target).get(destination, 0, toRead);
        return toRead;
    }

    @Override
    public final int s() {
        return ((ContentInfo) target).getSource();
    }

    /**
     * Caps the skip at the bytes remaining: with 5 remaining and a count of 8, it moves 5 and
     * returns 5. For a non-negative count the minimum fits in an int.
     */
    @Override
    public final long skip(long count) {
        int toSkip = (int) Math.min(((ByteBuffer) target).remaining(), count);
        ByteBuffer buffer = (ByteBuffer) target;
        int newPosition = buffer.position() + toSkip;
        ((Buffer) buffer).position(newPosition);
        return toSkip;
    }

    /**
     * Sets request.Q under the request's L lock, tags the request "post-response", then hands a
     * task carrying the request, the response and cacheEntry to the stored Executor.
     */
    public final void postResponse(f3.i_2 request, Response response, ThreadTask cacheEntry) {
        synchronized (request.L) {
            request.Q = true;
        }

        request.a("post-response");
        Executor executor = (Executor) this.target;
        j0.a_2 responseTask = new j0.a_2(request, response, cacheEntry, 10, 0);
        executor.execute(responseTask);
    }

    /**
     * Unlike postResponse(), it leaves Q untouched and passes null for the cache entry. The error
     * is wrapped in an error Response first.
     */
    public final void postError(f3.i_2 request, VolleyError reason) {
        request.a("post-error");
        Response response = Response.error(reason);
        Executor executor = (Executor) this.target;
        j0.a_2 responseTask = new j0.a_2(request, response, null, 10, 0);
        executor.execute(responseTask);
    }

    public final void hideView(View view) {
        // A detached view is not hidden, but a(0) is always called.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }

        ((i8.j_2) target).a(0);
    }
}
