/*
 * Bundles many unrelated helpers behind four untyped fields, first through fourth, whose meaning
 * is set by whichever constructor built the instance. Each method casts those fields to the types
 * its matching constructor stored, so calling a method on an instance built by another constructor
 * fails with ClassCastException or NullPointerException. The roles include a lazily created
 * tracker singleton, a serial task queue, a Volley listener that turns a template JSON response
 * into lists on the editing activity, and a JSON request writer. They also include a Bundle
 * persisted in SharedPreferences, a dependency sorter, nested interpreter scopes, database
 * progress statements and RenderScript bitmap filters.
 */
package app.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.Matrix4f;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicColorMatrix;
import android.renderscript.ScriptIntrinsicConvolve3x3;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.x_2;


import base.BaseActivity;


import analytics.AppContext;
import analytics.CallableWrapper;
import analytics.FeatureFlags;

import billing.ViewUpdater;


import com.android.volley.Response;


import com.google.android.gms.common.internal.Preconditions;


import com.lorritra.poster.flyer.graphic.maker.create.TemplateInfo;
import com.lorritra.poster.flyer.graphic.maker.custom.demo.view.ComponentInfo;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextInfo;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.w5_2;

import concurrent.AsyncUtils;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.collection.SimpleArrayMap;


import db.Database;
import db.InsertAdapter;
import db.SharedStatement;


import json.JsonUtil;
import json.JsonWritable;


import locks.Lock;


import observe.ObservableSource;

import observers.CallbackObserver;

import positions.PositionRunnable;

import progress.ProgressInsertAdapter;
import progress.ProgressStatement;
import progress.WorkProgress;

import registry.Registry;

import runners.TaggedRunnable;

import script.Interpreter;

import sqlite.CompiledStatement;

import sync.Continuation;
import sync.States;

import tasks.Task;
import tasks.TaskSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MediaHelper implements Response.Listener, JsonWritable {

    /**
     * Holds the instance built by getInstance; nothing here resets it, so the trackers created on
     * the first call are kept for the life of the process.
     */
    public static MediaHelper instance;

    /**
     * Untyped slots whose roles are fixed by the constructor that filled them; the comments on
     * each constructor and method say which type each slot must hold.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Fills the slots by kind. Kind 3 sets up dependency-graph storage, with second as the
     * node-to-dependency-list map read by visit. Kind 6 builds empty maps, 12 prepares a list and
     * an empty string, and 14 builds an interpreter with scopes. Kind 22 leaves every slot null.
     * Any other kind creates three pools of 256 and an array of 32 solver variables.
     */
    public MediaHelper(int kind) {
        switch (kind) {
            case 3:
                this.first = new androidx.core.util.Pools.SimplePool(10);
                this.second = new androidx.collection.SimpleArrayMap();
                this.third = new ArrayList<>();
                this.fourth = new HashSet<>();
                break;
            case 6:
                this.first = new androidx.collection.ArrayMap();
                this.second = new SparseArray<>();
                this.third = new androidx.collection.LongSparseArray();
                this.fourth = new androidx.collection.ArrayMap();
                break;
            case 12:
                this.first = null;
                this.second = new ArrayList<>();
                this.third = null;
                this.fourth = "";
                break;
            case 14: {
                // first keeps the interpreter and third the root scope, which has no parent;
                // second is a child of that root, so names bound in the root stay visible from the
                // child through lookup and has.
                Interpreter interpreter = new Interpreter(25, 0);
                this.first = interpreter;
                MediaHelper root = new MediaHelper(null, interpreter);
                this.third = root;
                this.second = root.createChild();
                x_2 modules = new x_2(1);
                this.fourth = modules;
                ((MediaHelper) this.third).assign("require", new ia_2(modules));
                x_2 registeredModules = (x_2) this.fourth;
                Callable callable = com.google.android.gms.internal.measurement.b_2::new;
                // The module map is filled through the local alias, which is the same object as
                // fourth and the one handed to the require binding above, so that binding sees
                // this entry.
                registeredModules.a.put("internal.platform", callable);
                ((MediaHelper) this.third).assign("runtime.counter",
                        new com.google.android.gms.internal.measurement.g_2(0.0));
                break;
            }
            case 22:
                break;
            default:
                this.first = new androidx.core.util.Pools.SimplePool(256);
                this.second = new androidx.core.util.Pools.SimplePool(256);
                this.third = new androidx.core.util.Pools.SimplePool(256);
                this.fourth = new androidx.constraintlayout.solver.SolverVariable[32];
                break;
        }
    }

    /**
     * Creates the tracker holder under the class lock, so concurrent first calls build only one;
     * later calls ignore their arguments and return the existing instance.
     */
    public static synchronized MediaHelper getInstance(Context context, TaskExecutor options) {

        if (instance == null) {
            instance = new MediaHelper(context, options);
        }
        return instance;

    }

    public MediaHelper(Context context, TaskExecutor options) {

        // The trackers receive the application context rather than the caller's, so the long-lived
        // singleton does not keep an activity alive; all four share the one TaskExecutor passed
        // in.
        Context appContext = context.getApplicationContext();
        this.first = new BatteryChargingTracker(appContext, options);
        this.second = new BatteryNotLowTracker(appContext, options);
        this.third = new NetworkStateTracker(appContext, options);
        this.fourth = new StorageNotLowTracker(appContext, options);

    }

    public MediaHelper(BaseActivity activity) {

        // third is a fresh Lock, fourth a Handler that posts to the main thread, and second the
        // owning activity; first stays null.
        this.third = new Lock();
        this.fourth = new Handler(Looper.getMainLooper());
        this.second = activity;

    }

    /**
     * Serializes work: second is the tail of a task chain, so the callable runs on the executor in
     * first only after the current tail completes. Locking third makes reading and replacing the
     * tail one step, so two callers cannot chain onto the same tail. For example enqueue(A) then
     * enqueue(B) makes B wait for A and its Continuation, while each caller gets back its own task
     * rather than the new tail.
     */
    public final Task enqueue(Callable callable) {
        Task task;
        synchronized (this.third) {
            task = ((TaskSource) this.second).continueWith((Executor) this.first, new CallableWrapper(this, 10, callable));
            // The tail becomes a continuation of the new task, not the task itself, so the next
            // enqueued callable also waits for that continuation to finish.
            this.second = task.continueWith((Executor) this.first, new Continuation(this));
        }
        return task;
    }

    /**
     * Same queue as enqueue, except that continueWithTask is used, so the callable here yields a
     * task of its own rather than a plain value.
     */
    public final Task enqueueTask(Callable callable) {
        Task task;
        synchronized (this.third) {
            task = ((TaskSource) this.second).continueWithTask((Executor) this.first, new CallableWrapper(this, 10, callable));
            this.second = task.continueWith((Executor) this.first, new Continuation(this));
        }
        return task;
    }

    /**
     * Stores the arguments in field order, for roles such as the request read by writeTo: uri in
     * first, verb in second, header map in third and body bytes in fourth.
     */
    public MediaHelper(Object obj, Object obj2, Object obj3, Object obj4) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Argument order differs from field order: obj goes to fourth, the first list to first, obj2
     * to second and the second list to third. onResponse needs fourth to be the editActivity and
     * first, second and third to be lists.
     */
    public MediaHelper(Object obj, ArrayList arrayList, Object obj2, ArrayList arrayList2) {
        this.fourth = obj;
        this.first = arrayList;
        this.second = obj2;
        this.third = arrayList2;
    }

    /**
     * Any kind other than 19 starts with two empty lists and the default state. Kind 19 builds the
     * queue used by enqueue: a completed task as the first tail so the first callable can start at
     * once, a plain Object as the lock and a ThreadLocal, then hands a TaggedRunnable to the
     * executor straight away.
     */
    public MediaHelper(Executor executor, int kind) {
        if (kind != 19) {
            this.second = new ArrayList<>();
            this.third = new ArrayList<>();
            this.fourth = States.DEFAULT;
            this.first = executor;
            return;
        }
        this.second = AsyncUtils.completed(null);
        this.third = new Object();
        this.fourth = new ThreadLocal<>();
        this.first = executor;
        executor.execute(new TaggedRunnable(16, this));
    }

    /**
     * fourth is a set backed by ConcurrentHashMap, so it accepts concurrent adds and removes, and
     * adding null throws NullPointerException.
     */
    public MediaHelper(Registry registry, CallableWrapper wrapper, ScheduledExecutorService service) {
        this.fourth = Collections.newSetFromMap(new ConcurrentHashMap<>());
        this.first = registry;
        this.second = wrapper;
        this.third = service;
    }

    /**
     * Subscribes a CallbackObserver that wraps this instance to the source, keeps that observer in
     * fourth and starts first as an empty set.
     */
    public MediaHelper(ObservableSource source, CallableWrapper wrapper) {
        this.second = wrapper;
        this.third = source;
        CallbackObserver observer = new CallbackObserver(0, this);
        this.fourth = observer;
        source.addObserver(observer);
        this.first = new HashSet<>();
    }

    /**
     * Progress storage: the insert adapter in second serves insert, the statement in third serves
     * delete and the one in fourth serves deleteAll, all sharing the database in first.
     */
    public MediaHelper(Database database) {
        this.first = database;
        this.second = new ProgressInsertAdapter(this, database, 4);
        this.third = new ProgressStatement(this, database, 0);
        this.fourth = new ProgressStatement(this, database, 1);
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {

        // Casting null to String succeeds, so a null body gets past this line; it is logged as the
        // text null before the check below.
        String str = (String) obj;
        Log.e("editActivity", "onResponse: " + str);
        // On a null body only a short toast is shown on the activity in fourth; the lists and the
        // activity state are left untouched.
        if (obj == null) {
            Toast.makeText((editActivity) this.fourth, "Data not load please try again", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            JSONObject jSONObject = new JSONObject(str);

            // Walks data, then the activity's categoryName, then uniqueName. getJSONObject throws
            // JSONException if any level is missing, which skips the rest of the parsing and lands
            // in the catch. Each getString below also throws on a missing key, so every listed
            // field must be present.
            JSONObject backgroundData = (jSONObject.getJSONObject("data").getJSONObject(((editActivity) this.fourth).categoryName).getJSONObject(((editActivity) this.fourth).uniqueName).getJSONObject("background_data"));
            TemplateInfo templateInfo = new TemplateInfo();
            templateInfo.setTemp_id(backgroundData.getString("temp_id"));
            templateInfo.setType(backgroundData.getString("type"));
            templateInfo.setThumb_uri(backgroundData.getString("thumb_uri"));
            templateInfo.setRatio(backgroundData.getString("ratio"));
            templateInfo.setBackground_image(backgroundData.getString("background_image"));
            templateInfo.setProfile_type(backgroundData.getString("profile_type"));
            templateInfo.setSeek_value(backgroundData.getString("seek_value"));
            templateInfo.setTemp_path(backgroundData.getString("temp_path"));
            templateInfo.setTemp_color(backgroundData.getString("temp_color"));
            templateInfo.setOverlay_name(backgroundData.getString("overlay_name"));
            templateInfo.setOverlay_opacity(backgroundData.getString("overlay_opacity"));
            templateInfo.setOverlay_blur(backgroundData.getString("overlay_blur"));

            ((ArrayList) this.first).add(templateInfo);

            // The template is already in first at this point. A failure in component_data leaves
            // it there without updating the activity, and a failure in text_data comes after the
            // components were already put into layerMap.
            JSONArray componentArray = (jSONObject.getJSONObject("data").getJSONObject(((editActivity) this.fourth).categoryName).getJSONObject(((editActivity) this.fourth).uniqueName).getJSONArray("component_data"));

            // Components are appended to second, which is not cleared here, so a later response
            // adds to earlier entries and the loop below puts all of them into layerMap again.
            for (int i = 0; i < componentArray.length(); i++) {
                ComponentInfo componentInfo = new ComponentInfo();
                JSONObject componentJson = componentArray.getJSONObject(i);
                componentInfo.setTemp_id(componentJson.getString("temp_id"));
                componentInfo.setType(componentJson.getString("type"));
                componentInfo.setPos_x(componentJson.getString("pos_x"));
                componentInfo.setPos_y(componentJson.getString("pos_y"));
                componentInfo.setWidth(componentJson.getString("width"));
                componentInfo.setHeight(componentJson.getString("height"));
                componentInfo.setRotation(componentJson.getString("rotation"));
                componentInfo.setY_rotation(componentJson.getString("y_rotation"));
                componentInfo.setRes_id(componentJson.getString("res_id"));
                componentInfo.setOrder(componentJson.getString("order"));
                componentInfo.setStc_color(componentJson.getString("stc_color"));
                componentInfo.setStc_opacity(componentJson.getString("stc_opacity"));
                componentInfo.setX_rotate_prog(componentJson.getString("x_rotate_prog"));
                componentInfo.setY_rotate_prog(componentJson.getString("y_rotate_prog"));
                componentInfo.setZ_rotate_prog(componentJson.getString("z_rotate_prog"));
                componentInfo.setStc_scale(componentJson.getString("stc_scale"));
                componentInfo.setStc_path(componentJson.getString("stc_path"));
                componentInfo.setScale_prog(componentJson.getString("scale_prog"));
                componentInfo.setColor_type(componentJson.getString("color_type"));
                componentInfo.setStc_hue(componentJson.getString("stc_hue"));
                componentInfo.setField_one(componentJson.getString("field_one"));
                componentInfo.setField_two(componentJson.getString("field_two"));
                componentInfo.setField_three(componentJson.getString("field_three"));
                componentInfo.setField_four(componentJson.getString("field_four"));


                ((ArrayList) this.second).add(componentInfo);
            }
            // Keys come from Integer.valueOf on the order string, so order must be a decimal
            // integer. Equal orders share a key and the later put wins; texts are put after
            // components, so a text with order 3 replaces a component with order 3.
            Iterator it = ((ArrayList) this.second).iterator();
            while (it.hasNext()) {
                ComponentInfo componentEntry = (ComponentInfo) it.next();
                ((editActivity) this.fourth).layerMap.put(Integer.valueOf(componentEntry.getOrder()), componentEntry);
            }
            JSONArray textArray = (jSONObject.getJSONObject("data").getJSONObject(((editActivity) this.fourth).categoryName).getJSONObject(((editActivity) this.fourth).uniqueName).getJSONArray("text_data"));


            // Each text_data entry becomes a TextInfo appended to third, with the same rule that
            // every key must be present.
            for (int textIndex = 0; textIndex < textArray.length(); textIndex++) {
                TextInfo textInfo = new TextInfo();
                JSONObject textJson = textArray.getJSONObject(textIndex);
                textInfo.setTemp_id(textJson.getString("temp_id"));
                textInfo.setText(textJson.getString("text"));
                textInfo.setFont_name(textJson.getString("font_name"));
                textInfo.setText_color(textJson.getString("text_color"));
                textInfo.setText_alpha(textJson.getString("text_alpha"));
                textInfo.setShadow_color(textJson.getString("shadow_color"));
                textInfo.setBg_drawble(textJson.getString("bg_drawble"));
                textInfo.setBg_color(textJson.getString("bg_color"));
                textInfo.setBg_alpha(textJson.getString("bg_alpha"));
                textInfo.setPos_x(textJson.getString("pos_x"));
                textInfo.setPos_y(textJson.getString("pos_y"));
                textInfo.setWidth(textJson.getString("width"));
                textInfo.setHeight(textJson.getString("height"));
                textInfo.setRotation(textJson.getString("rotation"));
                textInfo.setType(textJson.getString("type"));
                textInfo.setOrder(textJson.getString("order"));
                textInfo.setX_rotate_prog(textJson.getString("x_rotate_prog"));
                textInfo.setY_rotate_prog(textJson.getString("y_rotate_prog"));
                textInfo.setZ_rotate_prog(textJson.getString("z_rotate_prog"));
                textInfo.setCurve_prog(textJson.getString("curve_prog"));
                textInfo.setField_one(textJson.getString("field_one"));
                textInfo.setField_two(textJson.getString("field_two"));
                textInfo.setField_three(textJson.getString("field_three"));
                textInfo.setLetter_space(textJson.getString("letter_space"));
                textInfo.setLine_space(textJson.getString("line_space"));

                ((ArrayList) this.third).add(textInfo);


            }
            Iterator textIterator = ((ArrayList) this.third).iterator();
            while (textIterator.hasNext()) {
                TextInfo textEntry = (TextInfo) textIterator.next();
                ((editActivity) this.fourth).layerMap.put(Integer.valueOf(textEntry.getOrder()), textEntry);
            }

            // Copies first into the activity's templateItems with null placeholders. With
            // templates t0 to t3 the list becomes t0, t1, null, t2, t3. The test uses the index
            // into first, not the output position, so later placeholders come before first's
            // indices 12, 22 and so on.
            for (int templateIndex = 0; templateIndex < ((ArrayList) this.first).size(); templateIndex++) {
                // every tenth slot, starting at index 2, gets an empty entry
                if (templateIndex % 10 == 2) {
                    ((editActivity) this.fourth).templateItems.add(null);
                }
                ((editActivity) this.fourth).templateItems.add((TemplateInfo) ((ArrayList) this.first).get(templateIndex));
            }

            // The start position comes from the launching intent's position extra and defaults to
            // 0. Posting to the list view runs the PositionRunnable later on the UI thread, after
            // the current work.
            int startPosition = ((editActivity) this.fourth).getIntent().getIntExtra("position", 0);
            ((editActivity) this.fourth).templateListView.post(new PositionRunnable(this, startPosition, 1));
        } catch (JSONException e) {
            // Any JSON error is logged and an EditorTaskRunnable is run on the activity's UI
            // thread; entries parsed before the error stay in the lists.
            e.printStackTrace();
            Log.e("TAG", "onResponse: e " + e.getMessage());
            ((editActivity) this.fourth).runOnUiThread(new app.editor.EditorTaskRunnable((editActivity) this.fourth, 6));
        }
    }

    @Override // json.JsonWritable
    public final void writeTo(JsonWriter jsonWriter) throws IOException {
        // Emits the request as a params object. firstline holds uri from first and verb from
        // second, JsonUtil.writeHeaders adds the header map from third, and body appears only when
        // fourth holds bytes. The caller must already have opened the enclosing object, because
        // this starts by writing a name.
        String str = (String) this.first;
        String str2 = (String) this.second;
        Map map = (Map) this.third;
        byte[] bArr = (byte[]) this.fourth;
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("uri").value(str);
        jsonWriter.name("verb").value(str2);
        jsonWriter.endObject();
        JsonUtil.writeHeaders(jsonWriter, map);
        if (bArr != null) {
            // Flag 0 is Base64.DEFAULT, which pads and wraps output lines, so a long body carries
            // newline characters inside the string value.
            jsonWriter.name("body").value(Base64.encodeToString(bArr, 0));
        }
        jsonWriter.endObject();
    }

    // The bundle is persisted as a JSON array of {"n": name, "t": type, "v": value} entries.
    public final Bundle getBundle() {
        // third caches the bundle; the key in first selects the preferences entry. After the first
        // call third is set, from the parsed array or from the default in second, so later calls
        // return the cache without reading preferences.
        if (this.third == null) {
            String string = ((AppContext) this.fourth).getPreferences().getString((String) this.first, null);
            if (string != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray jSONArray = new JSONArray(string);
                    // Each entry is parsed on its own, so a bad entry such as
                    // {"n":"x","t":"l","v":"abc"}, where Long.parseLong throws, is logged and
                    // dropped while the others still load.
                    for (int i = 0; i < jSONArray.length(); i++) {
                        try {
                            JSONObject jSONObject = jSONArray.getJSONObject(i);
                            String name = jSONObject.getString("n");
                            String type = jSONObject.getString("t");
                            // Unknown type tags are logged and skipped; the entry is dropped and
                            // loading goes on.
                            switch (type) {
                                case "s":
                                    bundle.putString(name, jSONObject.getString("v"));
                                    break;
                                case "d":
                                    bundle.putDouble(name, Double.parseDouble(jSONObject.getString("v")));
                                    break;
                                case "l":
                                    bundle.putLong(name, Long.parseLong(jSONObject.getString("v")));
                                    break;
                                // Array entries are read only when BUNDLE_ARRAYS is on; otherwise
                                // they are skipped without a log. The value string is itself a
                                // JSON array such as "[1, 2]", and optInt gives 0 for any element
                                // it cannot read as a number.
                                case "ia":
                                    q9_2.a();
                                    if (((AppContext) this.fourth).getConfig().isEnabled(null, FeatureFlags.BUNDLE_ARRAYS)) {
                                        JSONArray values = new JSONArray(jSONObject.getString("v"));
                                        int length = values.length();
                                        int[] ints = new int[length];
                                        for (int j = 0; j < length; j++) {
                                            ints[j] = values.optInt(j);
                                        }
                                        bundle.putIntArray(name, ints);
                                    }
                                    break;
                                case "la":
                                    q9_2.a();
                                    if (((AppContext) this.fourth).getConfig().isEnabled(null, FeatureFlags.BUNDLE_ARRAYS)) {
                                        JSONArray values = new JSONArray(jSONObject.getString("v"));
                                        int length = values.length();
                                        long[] longs = new long[length];
                                        for (int j = 0; j < length; j++) {
                                            longs[j] = values.optLong(j);
                                        }
                                        bundle.putLongArray(name, longs);
                                    }
                                    break;
                                default:
                                    ((AppContext) this.fourth).getLogger().warning.logValue(type, "Unrecognized persisted bundle type. Type");
                                    break;
                            }
                        } catch (JSONException | NumberFormatException e) {
                            ((AppContext) this.fourth).getLogger().warning.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    // Only a fully readable top-level array replaces the cache. An unparsable
                    // string falls through to the default below, and the stored text stays in
                    // preferences as it is.
                    this.third = bundle;
                } catch (JSONException e) {
                    ((AppContext) this.fourth).getLogger().warning.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            if (this.third == null) {
                this.third = (Bundle) this.second;
            }
        }
        return (Bundle) this.third;
    }

    /**
     * Persists the bundle under the key in first and makes it the cached value in third. A null
     * bundle counts as empty, and an empty one removes the key, so getBundle on a new instance
     * then returns the default from second.
     */
    public final void setBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        SharedPreferences.Editor edit = ((AppContext) this.fourth).getPreferences().edit();
        if (bundle.size() == 0) {
            edit.remove((String) this.first);
        } else {
            String str = (String) this.first;
            JSONArray jSONArray = new JSONArray();
            // With BUNDLE_ARRAYS off only String, Long and Double are kept; with it on, int[] and
            // long[] are kept too. Anything else, including Integer and Boolean, is logged and
            // dropped, and null values are skipped without a log. For example {a="x", b=5L, c=7}
            // stores only a and b.
            for (String str2 : bundle.keySet()) {
                Object obj = bundle.get(str2);
                if (obj != null) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("n", str2);
                        q9_2.a();
                        boolean arraysEnabled = ((AppContext) this.fourth).getConfig().isEnabled(null, FeatureFlags.BUNDLE_ARRAYS);
                        String str3 = "s";
                        if (!arraysEnabled) {
                            // The value is put before the type check, but for an unsupported type
                            // continue discards this object before it reaches the array.
                            jSONObject.put("v", String.valueOf(obj));
                            if (obj instanceof String) {
                                jSONObject.put("t", str3);
                            } else if (obj instanceof Long) {
                                jSONObject.put("t", "l");
                            } else if (obj instanceof Double) {
                                jSONObject.put("t", "d");
                            } else {
                                ((AppContext) this.fourth).getLogger().warning.logValue(obj.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                continue;
                            }
                            jSONArray.put(jSONObject);
                        } else if (obj instanceof String) {
                            jSONObject.put("v", String.valueOf(obj));
                            jSONObject.put("t", str3);
                            jSONArray.put(jSONObject);
                        } else {
                            if (obj instanceof Long) {
                                jSONObject.put("v", String.valueOf(obj));
                                jSONObject.put("t", "l");
                            } else if (obj instanceof int[]) {
                                // Arrays.toString gives text like "[1, 2]", which is valid JSON,
                                // so getBundle can rebuild the array with new JSONArray.
                                jSONObject.put("v", Arrays.toString((int[]) obj));
                                jSONObject.put("t", "ia");
                            } else if (obj instanceof long[]) {
                                jSONObject.put("v", Arrays.toString((long[]) obj));
                                jSONObject.put("t", "la");
                            } else if (obj instanceof Double) {
                                jSONObject.put("v", String.valueOf(obj));
                                jSONObject.put("t", "d");
                            } else {
                                ((AppContext) this.fourth).getLogger().warning.logValue(obj.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                continue;
                            }
                            jSONArray.put(jSONObject);
                        }
                    } catch (JSONException e) {
                        ((AppContext) this.fourth).getLogger().warning.logValue(e, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            edit.putString(str, jSONArray.toString());
        }
        // apply writes asynchronously. third becomes the caller's bundle, so the cache still holds
        // values dropped above until the bundle is next loaded from preferences.
        edit.apply();
        this.third = bundle;
    }

    // Depth-first visit that appends every dependency before the node itself.
    public final void visit(Object node, ArrayList sorted, HashSet visiting) {
        // The dependency map comes from second, in the kind 3 layout; a node with no entry is a
        // leaf. For a depending on b and b on c, visit(a) yields sorted = [c, b, a]. A shared
        // dependency is added once because sorted is checked first. visiting holds the current
        // path, so a to b to a finds a in visiting and throws; on that throw the path entries are
        // left in visiting.
        if (sorted.contains(node)) {
            return;
        }
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        ArrayList dependencies = (ArrayList) ((SimpleArrayMap) this.second).getOrDefault(node, null);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                visit(dependencies.get(i), sorted, visiting);
            }
        }
        visiting.remove(node);
        sorted.add(node);
    }

    public MediaHelper(AppContext appContext, String str) {
        this.fourth = appContext;
        // checkNotEmpty rejects a null or empty key before it is stored. second starts as an empty
        // Bundle, which getBundle returns when nothing is persisted.
        Preconditions.checkNotEmpty(str);
        this.first = str;
        this.second = new Bundle();
    }

    /**
     * A scope: first is the parent, or null for the root; second is the shared interpreter; third
     * maps names to values; fourth is a map whose keys setLocal and assign do not write or remove.
     */
    public MediaHelper(MediaHelper parentScope, Interpreter interpreter) {
        this.third = new HashMap();
        this.fourth = new HashMap();
        this.first = parentScope;
        this.second = interpreter;
    }

    /**
     * Every filter call replaces all four fields: first is a new RenderScript context, second the
     * input allocation, third the output allocation and fourth the result bitmap. The result has
     * the input's size and config. Scripts are created for U8_4 elements, so a four-channel 8-bit
     * bitmap is expected. The context is destroyed once the result is copied out.
     */
    public final Bitmap applyCoolFilter(editActivity activity, Bitmap bitmap) {
        this.first = RenderScript.create(activity);
        this.fourth = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Allocation allocation = Allocation.createFromBitmap((RenderScript) this.first, bitmap);
        this.second = allocation;
        this.third = Allocation.createTyped((RenderScript) this.first, allocation.getType());
        RenderScript renderScript = (RenderScript) this.first;
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create(renderScript, Element.U8_4(renderScript));
        // The diagonal keeps red and green and scales blue by 1.3, so a blue of 100 becomes about
        // 130 before the small off-diagonal terms mix in parts of other channels.
        matrix.setColorMatrix(new Matrix4f(new float[]{1.0F, 0.0F, 0.1F, -0.1F, 0.0F, 1.0F, 0.2F, 0.0F, 0.0F, 0.0F,
                1.3F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
        // The input allocation is only read; the script writes the typed output, and copyTo then
        // moves that into the result bitmap.
        matrix.forEach((Allocation) this.second, (Allocation) this.third);
        ((Allocation) this.third).copyTo((Bitmap) this.fourth);
        ((RenderScript) this.first).destroy();
        return (Bitmap) this.fourth;
    }

    public final Bitmap applyEmbossFilter(editActivity activity, Bitmap bitmap) {
        this.first = RenderScript.create(activity);
        this.fourth = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Allocation allocation = Allocation.createFromBitmap((RenderScript) this.first, bitmap);
        this.second = allocation;
        this.third = Allocation.createTyped((RenderScript) this.first, allocation.getType());
        RenderScript renderScript = (RenderScript) this.first;
        ScriptIntrinsicConvolve3x3 convolve = ScriptIntrinsicConvolve3x3.create(renderScript, Element.U8_4(renderScript));
        // The convolution reads neighbours from the input set here and writes only the allocation
        // passed to forEach.
        convolve.setInput((Allocation) this.second);
        // The nine weights sum to 1 (-2 - 1 + 0 - 1 + 1 + 1 + 0 + 1 + 2), so a flat area of 100
        // stays 100, while pixels whose top-left and bottom-right neighbours differ are pushed
        // apart.
        convolve.setCoefficients(new float[]{-2.0F, -1.0F, 0.0F, -1.0F, 1.0F, 1.0F, 0.0F, 1.0F, 2.0F});
        convolve.forEach((Allocation) this.third);
        ((Allocation) this.third).copyTo((Bitmap) this.fourth);
        ((RenderScript) this.first).destroy();
        return (Bitmap) this.fourth;
    }

    public final Bitmap applyCyanFilter(editActivity activity, Bitmap bitmap) {
        this.first = RenderScript.create(activity);
        this.fourth = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Allocation allocation = Allocation.createFromBitmap((RenderScript) this.first, bitmap);
        this.second = allocation;
        this.third = Allocation.createTyped((RenderScript) this.first, allocation.getType());
        RenderScript renderScript = (RenderScript) this.first;
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create(renderScript, Element.U8_4(renderScript));
        // Diagonal 0, 0.78, 1 and 1: red is removed, green scaled and blue and alpha kept, so RGB
        // (200, 200, 200) becomes (0, 156, 200).
        matrix.setColorMatrix(new Matrix4f(new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.78F, 0.0F, 0.0F, 0.0F, 0.0F,
                1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
        matrix.forEach((Allocation) this.second, (Allocation) this.third);
        ((Allocation) this.third).copyTo((Bitmap) this.fourth);
        ((RenderScript) this.first).destroy();
        return (Bitmap) this.fourth;
    }

    public final Bitmap applyVintageFilter(editActivity activity, Bitmap bitmap) {
        this.first = RenderScript.create(activity);
        this.fourth = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Allocation allocation = Allocation.createFromBitmap((RenderScript) this.first, bitmap);
        this.second = allocation;
        this.third = Allocation.createTyped((RenderScript) this.first, allocation.getType());
        RenderScript renderScript = (RenderScript) this.first;
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create(renderScript, Element.U8_4(renderScript));
        // Each colour channel becomes a positive mix of red, green and blue, with alpha kept by
        // the final 1.
        matrix.setColorMatrix(new Matrix4f(new float[]{0.309F, 0.409F, 0.309F, 0.0F, 0.609F, 0.309F, 0.409F, 0.0F,
                0.42F, 0.42F, 0.2F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
        matrix.forEach((Allocation) this.second, (Allocation) this.third);
        ((Allocation) this.third).copyTo((Bitmap) this.fourth);
        ((RenderScript) this.first).destroy();
        return (Bitmap) this.fourth;
    }

    public final Bitmap applyGreyscaleFilter(editActivity activity, Bitmap bitmap) {
        this.first = RenderScript.create(activity);
        this.fourth = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Allocation allocation = Allocation.createFromBitmap((RenderScript) this.first, bitmap);
        this.second = allocation;
        this.third = Allocation.createTyped((RenderScript) this.first, allocation.getType());
        RenderScript renderScript = (RenderScript) this.first;
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create(renderScript, Element.U8_4(renderScript));
        // setGreyscale installs a luminance-weighted matrix, so the three colour channels receive
        // the same weighted mix and alpha passes through.
        matrix.setGreyscale();
        matrix.forEach((Allocation) this.second, (Allocation) this.third);
        ((Allocation) this.third).copyTo((Bitmap) this.fourth);
        ((RenderScript) this.first).destroy();
        return (Bitmap) this.fourth;
    }

    // Runs every statement of the block until one yields a control-flow result.
    public final com.google.android.gms.internal.measurement.n_2 evaluateBlock(com.google.android.gms.internal.measurement.e_2 block) {
        // Starts from n_2.l, which an empty block returns. Otherwise the result is the value of
        // the last evaluated statement, or the first h_2 result, which ends the loop early.
        com.google.android.gms.internal.measurement.n_2 result = com.google.android.gms.internal.measurement.n_2.l;
        Iterator iterator = block.A();
        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            // block.A() supplies the statement indices and block.s(index) the statement at each;
            // this scope is passed as the environment.
            result = ((Interpreter) this.second).evaluate(this, block.s(index));
            if (result instanceof com.google.android.gms.internal.measurement.h_2) {
                break;
            }
        }
        return result;
    }

    public final com.google.android.gms.internal.measurement.n_2 evaluate(com.google.android.gms.internal.measurement.n_2 value) {
        return ((Interpreter) this.second).evaluate(this, value);
    }

    // Looks the name up in this scope and then in each parent scope.
    public final com.google.android.gms.internal.measurement.n_2 lookup(String name) {
        // Walks parent links in first, and the nearest scope that defines the name wins, so a
        // child's x shadows the root's. A missing name throws IllegalArgumentException with "x is
        // not defined". A key present only in fourth and not in third still counts as undefined.
        MediaHelper scope = this;
        while (!((Map) scope.third).containsKey(name)) {
            scope = (MediaHelper) scope.first;
            if (scope == null) {
                throw new IllegalArgumentException(String.format("%s is not defined", name));
            }
        }
        return (com.google.android.gms.internal.measurement.n_2) ((Map) scope.third).get(name);
    }

    /**
     * Needs the kind 14 layout: first is the interpreter and third the root scope. Each statement
     * goes through w5_2.i0, and a q_2 or o_2 result is evaluated further in the given scope. The
     * last result is returned, or n_2.l when no statements are passed.
     */
    public final com.google.android.gms.internal.measurement.n_2 evaluateAll(MediaHelper scope, i4_2... statements) {
        com.google.android.gms.internal.measurement.n_2 result = com.google.android.gms.internal.measurement.n_2.l;
        for (i4_2 statement : statements) {
            result = w5_2.i0(statement);
            w5_2.r0((MediaHelper) this.third);
            if (result instanceof com.google.android.gms.internal.measurement.q_2
                    || result instanceof com.google.android.gms.internal.measurement.o_2) {
                result = ((Interpreter) this.first).evaluate(scope, result);
            }
        }
        return result;
    }

    /**
     * The child shares this scope's interpreter but has its own empty maps, so its bindings do not
     * reach the parent.
     */
    public final MediaHelper createChild() {
        return new MediaHelper(this, (Interpreter) this.second);
    }

    public final void setLocal(String name, com.google.android.gms.internal.measurement.n_2 value) {
        // Writes only to this scope, never to a parent. A name present in fourth is left alone,
        // and a null value removes the local binding instead of storing null.
        if (!((Map) this.fourth).containsKey(name)) {
            if (value == null) {
                ((Map) this.third).remove(name);
                return;
            }
            ((Map) this.third).put(name, value);
        }
    }

    public final boolean has(String name) {
        // Same walk as lookup, but it returns false instead of throwing when no scope in the chain
        // defines the name.
        for (MediaHelper scope = this; !((Map) scope.third).containsKey(name); ) {
            scope = (MediaHelper) scope.first;
            if (scope == null) {
                return false;
            }
        }
        return true;
    }

    // Assigns in the nearest scope that already defines the name, else in this scope.
    public final void assign(String name, com.google.android.gms.internal.measurement.n_2 value) {
        // If root defines x, child.assign("x", v) updates the root, while child.assign("y", v)
        // creates y in the child. Each step calls has on the parent, which walks the rest of the
        // chain again. The fourth check and null removal then apply to the chosen scope as in
        // setLocal.
        MediaHelper scope = this;
        while (!((Map) scope.third).containsKey(name)) {
            MediaHelper parent = (MediaHelper) scope.first;
            if (parent == null || !parent.has(name)) {
                break;
            }
            scope = parent;
        }
        if (!((Map) scope.fourth).containsKey(name)) {
            if (value == null) {
                ((Map) scope.third).remove(name);
                return;
            }
            ((Map) scope.third).put(name, value);
        }
    }

    /**
     * assertNotSuspending runs before a statement is taken, and the id is bound to the first
     * parameter, with bindNull for null. setTransactionSuccessful is reached only if the delete
     * returns normally. The statement is released in finally after the transaction ends, so it
     * goes back to the shared holder even on failure.
     */
    public final void delete(String id) {
        ((Database) this.first).assertNotSuspending();
        CompiledStatement statement = ((SharedStatement) this.third).acquire();
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(id, 1);
        }
        ((Database) this.first).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((Database) this.first).setTransactionSuccessful();
        } finally {
            ((Database) this.first).endTransaction();
            ((SharedStatement) this.third).release(statement);
        }
    }

    /**
     * Same transaction and release pattern as delete, using the parameterless statement in fourth.
     */
    public final void deleteAll() {
        ((Database) this.first).assertNotSuspending();
        CompiledStatement statement = ((SharedStatement) this.fourth).acquire();
        ((Database) this.first).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((Database) this.first).setTransactionSuccessful();
        } finally {
            ((Database) this.first).endTransaction();
            ((SharedStatement) this.fourth).release(statement);
        }
    }

    public final Bitmap applyBrightenFilter(editActivity activity, Bitmap bitmap) {
        this.first = RenderScript.create(activity);
        this.fourth = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Allocation allocation = Allocation.createFromBitmap((RenderScript) this.first, bitmap);
        this.second = allocation;
        this.third = Allocation.createTyped((RenderScript) this.first, allocation.getType());
        RenderScript renderScript = (RenderScript) this.first;
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create(renderScript, Element.U8_4(renderScript));
        // Scales red, green and blue by 1.44 and keeps alpha. A channel of 100 becomes 144, while
        // 200 would give 288 and is clamped to 255 in the 8-bit output.
        matrix.setColorMatrix(new Matrix4f(new float[]{1.44F, 0.0F, 0.0F, 0.0F, 0.0F, 1.44F, 0.0F, 0.0F, 0.0F, 0.0F,
                1.44F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
        matrix.forEach((Allocation) this.second, (Allocation) this.third);
        ((Allocation) this.third).copyTo((Bitmap) this.fourth);
        ((RenderScript) this.first).destroy();
        return (Bitmap) this.fourth;
    }

    public final Bitmap applyWarmHueFilter(editActivity activity, Bitmap bitmap) {
        this.first = RenderScript.create(activity);
        this.fourth = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Allocation allocation = Allocation.createFromBitmap((RenderScript) this.first, bitmap);
        this.second = allocation;
        this.third = Allocation.createTyped((RenderScript) this.first, allocation.getType());
        RenderScript renderScript = (RenderScript) this.first;
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create(renderScript, Element.U8_4(renderScript));
        // Each colour channel becomes a mix of all three with positive and negative weights; the
        // last 1 keeps alpha.
        matrix.setColorMatrix(new Matrix4f(new float[]{1.728147F, -0.412105F, 0.541145F, 0.0F, 0.28937826F, 1.1883553F,
                -1.1763717F, 0.0F, -1.0175253F, 0.22374965F, 1.6352267F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
        matrix.forEach((Allocation) this.second, (Allocation) this.third);
        ((Allocation) this.third).copyTo((Bitmap) this.fourth);
        ((RenderScript) this.first).destroy();
        return (Bitmap) this.fourth;
    }

    public final Bitmap applySaturatedHueFilter(editActivity activity, Bitmap bitmap) {
        this.first = RenderScript.create(activity);
        this.fourth = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Allocation allocation = Allocation.createFromBitmap((RenderScript) this.first, bitmap);
        this.second = allocation;
        this.third = Allocation.createTyped((RenderScript) this.first, allocation.getType());
        RenderScript renderScript = (RenderScript) this.first;
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create(renderScript, Element.U8_4(renderScript));
        // Same form as the warm hue matrix with larger diagonal weights, so the colour channels
        // are mixed more strongly; alpha is kept.
        matrix.setColorMatrix(new Matrix4f(new float[]{2.1027913F, -0.29821262F, 0.42128146F, 0.0F, 0.22289757F,
                1.687012F, -0.8834213F, 0.0F, -0.7656889F, 0.17120072F, 2.0221398F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
        matrix.forEach((Allocation) this.second, (Allocation) this.third);
        ((Allocation) this.third).copyTo((Bitmap) this.fourth);
        ((RenderScript) this.first).destroy();
        return (Bitmap) this.fourth;
    }

    public final Bitmap applyInvertedHueFilter(editActivity activity, Bitmap bitmap) {
        this.first = RenderScript.create(activity);
        this.fourth = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Allocation allocation = Allocation.createFromBitmap((RenderScript) this.first, bitmap);
        this.second = allocation;
        this.third = Allocation.createTyped((RenderScript) this.first, allocation.getType());
        RenderScript renderScript = (RenderScript) this.first;
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create(renderScript, Element.U8_4(renderScript));
        // A negative first diagonal weight and large cross terms reorder the colour channels;
        // alpha is kept by the final 1.
        matrix.setColorMatrix(new Matrix4f(new float[]{-0.3597053F, 0.37725273F, 0.66384166F, 0.0F, 1.5668082F,
                0.4566682F, 1.1261392F, 0.0F, -0.14710288F, 0.22607906F, -0.7299808F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
        matrix.forEach((Allocation) this.second, (Allocation) this.third);
        ((Allocation) this.third).copyTo((Bitmap) this.fourth);
        ((RenderScript) this.first).destroy();
        return (Bitmap) this.fourth;
    }

    public final Bitmap applyDimFilter(editActivity activity, Bitmap bitmap) {
        this.first = RenderScript.create(activity);
        this.fourth = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Allocation allocation = Allocation.createFromBitmap((RenderScript) this.first, bitmap);
        this.second = allocation;
        this.third = Allocation.createTyped((RenderScript) this.first, allocation.getType());
        RenderScript renderScript = (RenderScript) this.first;
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create(renderScript, Element.U8_4(renderScript));
        // Scales red by 0.3, green by 0.65 and blue by 0.49, so (200, 200, 200) becomes (60, 130,
        // 98) with alpha unchanged.
        matrix.setColorMatrix(new Matrix4f(new float[]{0.3F, 0.0F, 0.0F, 0.0F, 0.0F, 0.65F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.49F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
        matrix.forEach((Allocation) this.second, (Allocation) this.third);
        ((Allocation) this.third).copyTo((Bitmap) this.fourth);
        ((RenderScript) this.first).destroy();
        return (Bitmap) this.fourth;
    }

    public final Bitmap applySoftenFilter(editActivity activity, Bitmap bitmap) {
        this.first = RenderScript.create(activity);
        this.fourth = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Allocation allocation = Allocation.createFromBitmap((RenderScript) this.first, bitmap);
        this.second = allocation;
        this.third = Allocation.createTyped((RenderScript) this.first, allocation.getType());
        RenderScript renderScript = (RenderScript) this.first;
        ScriptIntrinsicConvolve3x3 convolve = ScriptIntrinsicConvolve3x3.create(renderScript, Element.U8_4(renderScript));
        convolve.setInput((Allocation) this.second);
        // The weights sum to 1.7, so the result is brighter as well as smoothed: a flat area of
        // 100 comes out as 170, and one of 150 reaches exactly 255.
        convolve.setCoefficients(new float[]{0.2F, 0.3F, 0.2F, 0.1F, 0.1F, 0.1F, 0.2F, 0.3F, 0.2F});
        convolve.forEach((Allocation) this.third);
        ((Allocation) this.third).copyTo((Bitmap) this.fourth);
        ((RenderScript) this.first).destroy();
        return (Bitmap) this.fourth;
    }

    /**
     * Inserts through the adapter in second inside a transaction. No statement is acquired here,
     * and setTransactionSuccessful is reached only when the insert returns normally.
     */
    public final void insert(WorkProgress progress) {
        ((Database) this.first).assertNotSuspending();
        ((Database) this.first).beginTransaction();
        try {
            ((InsertAdapter) this.second).insert(progress);
            ((Database) this.first).setTransactionSuccessful();
        } finally {
            ((Database) this.first).endTransaction();
        }
    }

    public final Bitmap applyNegativeFilter(editActivity activity, Bitmap bitmap) {
        this.first = RenderScript.create(activity);
        this.fourth = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Allocation allocation = Allocation.createFromBitmap((RenderScript) this.first, bitmap);
        this.second = allocation;
        this.third = Allocation.createTyped((RenderScript) this.first, allocation.getType());
        RenderScript renderScript = (RenderScript) this.first;
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create(renderScript, Element.U8_4(renderScript));
        // Entries at positions 3, 7 and 11 are non-zero, so alpha and the colour channels feed
        // into each other instead of alpha passing through.
        matrix.setColorMatrix(new Matrix4f(new float[]{-2.0F, -1.0F, 1.0F, -2.0F, 0.0F, -2.0F, 0.0F, 1.0F, 0.0F, 0.0F,
                -1.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
        matrix.forEach((Allocation) this.second, (Allocation) this.third);
        ((Allocation) this.third).copyTo((Bitmap) this.fourth);
        ((RenderScript) this.first).destroy();
        return (Bitmap) this.fourth;
    }

    public final Bitmap applyInvertGreyFilter(editActivity activity, Bitmap bitmap) {
        this.first = RenderScript.create(activity);
        this.fourth = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Allocation allocation = Allocation.createFromBitmap((RenderScript) this.first, bitmap);
        this.second = allocation;
        this.third = Allocation.createTyped((RenderScript) this.first, allocation.getType());
        RenderScript renderScript = (RenderScript) this.first;
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create(renderScript, Element.U8_4(renderScript));
        // Every alpha-related position is 1, so alpha and the colour channels are mixed together
        // rather than alpha passing through unchanged.
        matrix.setColorMatrix(new Matrix4f(new float[]{-0.33F, -0.33F, -0.33F, 1.0F, -0.59F, -0.59F, -0.59F, 1.0F,
                -0.11F, -0.11F, -0.11F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F}));
        matrix.forEach((Allocation) this.second, (Allocation) this.third);
        ((Allocation) this.third).copyTo((Bitmap) this.fourth);
        ((RenderScript) this.first).destroy();
        return (Bitmap) this.fourth;
    }

    public final Bitmap applyVividFilter(editActivity activity, Bitmap bitmap) {
        this.first = RenderScript.create(activity);
        this.fourth = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Allocation allocation = Allocation.createFromBitmap((RenderScript) this.first, bitmap);
        this.second = allocation;
        this.third = Allocation.createTyped((RenderScript) this.first, allocation.getType());
        RenderScript renderScript = (RenderScript) this.first;
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create(renderScript, Element.U8_4(renderScript));
        // With every colour input at 0, the added lift still gives 11.91 / 255, about 0.047, so
        // the output channels are about 12 out of 255.
        matrix.setColorMatrix(new Matrix4f(new float[]{1.229946F, 0.020952377F, 0.38324407F, 0.0F, 0.4501389F,
                1.1873742F, -0.10693325F, 0.0F, -0.34008488F, 0.13167344F, 1.0636892F, 0.0F, 0.0F, 0.0F, 0.0F,
                1.0F}));
        // Each colour row sums to 1.34; the 11.91 (of 255) lift is added after the matrix.
        matrix.setAdd(11.91F / 255, 11.91F / 255, 11.91F / 255, 0.0F);
        matrix.forEach((Allocation) this.second, (Allocation) this.third);
        ((Allocation) this.third).copyTo((Bitmap) this.fourth);
        ((RenderScript) this.first).destroy();
        return (Bitmap) this.fourth;
    }

    public final Bitmap applyChannelMixFilter(editActivity activity, Bitmap bitmap) {
        this.first = RenderScript.create(activity);
        this.fourth = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Allocation allocation = Allocation.createFromBitmap((RenderScript) this.first, bitmap);
        this.second = allocation;
        this.third = Allocation.createTyped((RenderScript) this.first, allocation.getType());
        RenderScript renderScript = (RenderScript) this.first;
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create(renderScript, Element.U8_4(renderScript));
        // The 0.9 alpha weight and the non-zero alpha cross terms mean the output alpha depends on
        // the colour values as well as the input alpha.
        matrix.setColorMatrix(new Matrix4f(new float[]{1.2F, 0.1F, 0.2F, 0.7F, 0.7F, 1.0F, 0.0F, -0.5F, -0.7F, 0.2F,
                0.5F, 1.3F, 0.0F, -0.1F, 0.0F, 0.9F}));
        matrix.forEach((Allocation) this.second, (Allocation) this.third);
        ((Allocation) this.third).copyTo((Bitmap) this.fourth);
        ((RenderScript) this.first).destroy();
        return (Bitmap) this.fourth;
    }

    public final Bitmap applySoftHueFilter(editActivity activity, Bitmap bitmap) {
        this.first = RenderScript.create(activity);
        this.fourth = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Allocation allocation = Allocation.createFromBitmap((RenderScript) this.first, bitmap);
        this.second = allocation;
        this.third = Allocation.createTyped((RenderScript) this.first, allocation.getType());
        RenderScript renderScript = (RenderScript) this.first;
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create(renderScript, Element.U8_4(renderScript));
        // A milder form of the warm hue mix, with smaller diagonal weights; alpha is kept by the
        // final 1.
        matrix.setColorMatrix(new Matrix4f(new float[]{1.2748853F, -0.22851132F, 0.44108868F, 0.0F, 0.32366425F,
                0.9551408F, -0.7059358F, 0.0F, -0.6985495F, 0.17337048F, 1.164847F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
        matrix.forEach((Allocation) this.second, (Allocation) this.third);
        ((Allocation) this.third).copyTo((Bitmap) this.fourth);
        ((RenderScript) this.first).destroy();
        return (Bitmap) this.fourth;
    }

}
