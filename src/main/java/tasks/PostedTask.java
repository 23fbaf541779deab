/*
 * Runs one posted job, picked by an int kind that was fixed when the instance was built, against a
 * target object whose type that kind expects. The jobs are unrelated: rebuilding a toolbar menu,
 * one frame of a list auto-scroll that reposts itself, a worker loop that drains items until
 * stopped, a click that repeats itself, loading a text editor from intent extras, immersive-mode
 * setup, highlighting a chosen premium plan, and showing a rate dialog. Kind 9 goes to a private
 * check that reads changed table ids from a modification log under a read lock and then notifies
 * observers. Cases 6 and 15 post this same instance again, so one object can run many times.
 */
package tasks;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.a2_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.Rating.RotationRatingBar;
import com.lorritra.poster.flyer.graphic.maker.create.PressDelayClickListener;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.HorizontalListView;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.PremiumActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.shareActivity;
import com.google.android.gms.internal.measurement.w4_2;

import f.ToolbarActionBar;

import app.screens.ActionClickListener;
import app.screens.DialogDismissListener;

import app.editor.EditorTaskRunnable;
import app.editor.PremiumPriceController;
import app.editor.ToolbarClickListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import app.analytics.Dispatcher;

import m0.c1_2;

/**
 * Runs one of many unrelated jobs, picked by kind. The type target must have depends on kind, and
 * a mismatched pair fails with a ClassCastException when run, not when built.
 */
public final class PostedTask implements Runnable {
    /**
     * Read only by the switch in run(). Values no case lists, such as 4, 5, 8, 10, 11 and 12, all
     * fall into the default branch and are cast to the share screen type.
     */
    public final int kind;
    /**
     * Never checked for null. It is cast anew on every run, and cases 6 and 15 post this instance
     * again, so the target must stay usable for as long as the repeats go on.
     */
    public final Object target;

    /**
     * Both values are stored as given. No check ties kind to the type of target, so a mismatched
     * pair is only found when run() casts it.
     */
    public PostedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each case returns on its own. Only the default branch handles kinds 29 and above, so it also
     * takes any kind that no case lists.
     */
    @Override
    public final void run() {
        // Only case 6 uses this variable. It serves as a flag, and every other case leaves it at
        // 0.
        int i = 0;
        switch (this.kind) {
            case 1:
                // The menu and the window callback both come from this holder. r() supplies the
                // menu, and field b is used as the callback that fills it.
                ToolbarActionBar menuToolbarHolder = (ToolbarActionBar) this.target;
                Window.Callback callback = menuToolbarHolder.b;
                // When r() returns a plain Menu, the bracketing below is skipped, but the clear
                // and rebuild still run. The menu itself is used without a null check.
                Menu menu = menuToolbarHolder.r();
                MenuBuilder menuBuilder;
                if (menu instanceof MenuBuilder) {
                    menuBuilder = (MenuBuilder) menu;
                } else {
                    menuBuilder = null;
                }
                // stopDispatchingItemsChanged() and startDispatchingItemsChanged() bracket the rebuild;
                // the finally makes the start run after the stop even when the window callback throws.
                if (menuBuilder != null) {
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    // The menu is emptied first so onCreatePanelMenu fills it from scratch rather
                    // than adding to old items.
                    menu.clear();
                    // If either create or prepare returns false, the menu is cleared again so no
                    // half-built menu stays visible. The prepare step runs only when create
                    // succeeded.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, (View) null, menu)) {
                        menu.clear();
                    }
                    // This return still runs the finally block below, so item-change dispatch is
                    // restarted before the method leaves.
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
            case 2:
                g.h_2 animatedDrawable = (g.h_2) this.target;
                // invalidateSelf() runs after a(true), so the redraw it requests sees whatever
                // a(true) changed.
                animatedDrawable.a(true);
                animatedDrawable.invalidateSelf();
                return;
            case 3:
                a2_2 widget = (a2_2) this.target;
                // S is cleared before the state refresh, so drawableStateChanged() sees it as
                // null.
                widget.S = null;
                widget.drawableStateChanged();
                return;
            case 6:
                // This same instance is what gets posted again below, so every frame of the scroll
                // is handled by this branch with the same target.
                s0.ListViewAutoScrollHelper autoScroller = (s0.ListViewAutoScrollHelper) this.target;
                // The whole step runs only while V is set. Clearing V stops the loop, because the
                // runnable reposts itself only further down.
                if (autoScroller.V) {
                    // On the first frame after T is set, the animation restarts. Start and
                    // last-frame time become now, the stop time g goes back to -1 (not stopping)
                    // and h to 0.5.
                    if (autoScroller.T) {
                        autoScroller.T = false;
                        s0.ClampedScroller scrollAnimation = autoScroller.x;
                        scrollAnimation.getClass();
                        // A single timestamp is stored as both the start time and the last-frame
                        // time, so the first delta is measured from exactly the restart moment.
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollAnimation.e = currentAnimationTimeMillis;
                        scrollAnimation.g = -1;
                        scrollAnimation.f = currentAnimationTimeMillis;
                        scrollAnimation.h = 0.5f;
                    }
                    // The animation is read again after the restart block, so the checks below see
                    // the fresh e, f and g values.
                    s0.ClampedScroller scrollAnimation2 = autoScroller.x;
                    // set once the scroll has run past its stop time
                    if (scrollAnimation2.g > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollAnimation2.g + ((long) scrollAnimation2.i)) {
                        // i is reused as a flag here. Any nonzero value means the run is over.
                        i = 1;
                    }
                    // Scrolling stops when the run is over or k() reports nothing left to scroll.
                    // Either way V is cleared and the frame is not reposted.
                    if (i != 0 || !autoScroller.k()) {
                        autoScroller.V = false;
                        return;
                    }
                    // A single cancel event (action 3) is fed to the view once per U, so the view
                    // drops the touch gesture it was tracking before scrolling starts.
                    if (autoScroller.U) {
                        autoScroller.U = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The cancel event carries zero coordinates and no meta state. It is
                        // recycled right after the view has handled it.
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        autoScroller.J.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    // f is the last-frame time. Zero means the animation was never started, and
                    // the delta would be measured from time zero.
                    if (scrollAnimation2.f == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                    // a is taken at the same timestamp that is used for the delta, so the scale
                    // factor and the elapsed time describe the same moment.
                    float a = scrollAnimation2.a(currentAnimationTimeMillis2);
                    // The elapsed time is worked out before f moves forward. For example, f=1000
                    // and now=1016 give elapsed=16, and f becomes 1016, so the next frame counts
                    // only its own time.
                    long elapsed = currentAnimationTimeMillis2 - scrollAnimation2.f;
                    scrollAnimation2.f = currentAnimationTimeMillis2;
                    // The factor -4a²+4a equals 4a(1-a). It is 0 at a=0 and a=1 and peaks at 1
                    // when a=0.5. For example, a=0.5, 16 ms elapsed and d=2 give 1×16×2 = 32
                    // pixels. The product is truncated toward zero by the int cast.
                    autoScroller.X.scrollListBy((int) (((((-4.0f * a) * a) + (4.0f * a)) * ((float) elapsed)) * scrollAnimation2.d));
                    WeakHashMap viewCompatState = c1_2.a;
                    // Reposting this same instance makes the loop run once per animation frame
                    // until one of the stop checks above clears V.
                    autoScroller.J.postOnAnimation(this);
                    return;
                }
                // When V is already false, nothing happens and nothing is posted, so the loop
                // stays stopped until something sets V and posts again.
                return;
            case 7:
                ((v0.ViewDragHelper) this.target).p(0);
                return;
            case 9:
                // All of kind 9's logic lives in the helper, which casts target to q1.i_2 itself.
                runInvalidationCheck();
                return;
            case 13:
                ((h3.k_2) this.target).K();
                return;
            case 14:
                // The loop runs on whatever thread executes this job and keeps it until f becomes
                // true.
                o3.ActiveResources taskQueueWorker = (o3.ActiveResources) this.target;
                // The loop ends only when f is set. An interrupt restores the thread's interrupt
                // flag and the loop goes on to the next item.
                while (!taskQueueWorker.f) {
                    try {
                        // Each item taken from d is cast to ResourceWeakReference and passed to
                        // b(). Only an InterruptedException from this call is caught, so any other
                        // exception ends the loop.
                        taskQueueWorker.b((o3.ResourceWeakReference) taskQueueWorker.d.remove());
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                    }
                }
                return;
            case 15:
                // The handler, interval, listener and pressed view all come from the target, so
                // changing them there affects the very next repeat.
                PressDelayClickListener pressDelayClickListener = (PressDelayClickListener) this.target;
                // The next run is scheduled before the click is delivered, so it repeats every
                // clickInterval ms even when onClick throws. Nothing in this branch stops the
                // repeat.
                pressDelayClickListener.handler.postDelayed(this, pressDelayClickListener.clickInterval);
                pressDelayClickListener.clickListener.onClick(pressDelayClickListener.pressedView);
                return;
            case 16:
                ((HorizontalListView) this.target).requestLayout();
                return;
            case 17:
                TextActivity textActivity = (TextActivity) this.target;
                // Extras are read again on every run, so each run overwrites the text, colors and
                // background fields with the intent's current values.
                textActivity.extras = textActivity.getIntent().getExtras();
                // Missing keys fall back to these defaults. With no extras at all, only the
                // default tab is clicked.
                if (textActivity.extras != null) {
                    // A default applies only when its key is missing. A key that is present is
                    // used as stored.
                    textActivity.text = textActivity.extras.getString("text", "");
                    textActivity.fontName = textActivity.extras.getString("fontName", "");
                    textActivity.textColor = textActivity.extras.getInt("tColor", Color.parseColor("#4149b6"));
                    textActivity.textAlpha = textActivity.extras.getInt("tAlpha", 100);
                    textActivity.shadowColor = textActivity.extras.getInt("shadowColor", Color.parseColor("#7641b6"));
                    textActivity.shadowProgress = textActivity.extras.getInt("shadowProg", 5);
                    textActivity.bgDrawableName = textActivity.extras.getString("bgDrawable", "0");
                    textActivity.bgColor = textActivity.extras.getInt("bgColor", 0);
                    textActivity.bgAlpha = textActivity.extras.getInt("bgAlpha", 255);
                    // Every run with extras logs the background name and color at error level
                    // under the tag "gb ".
                    Log.e("gb ", textActivity.bgDrawableName + " ," + textActivity.bgColor);
                    textActivity.textView.setText(textActivity.text);
                    textActivity.textAlphaSeekBar.setProgress(textActivity.textAlpha);
                    textActivity.shadowSeekBar.setProgress(textActivity.shadowProgress);
                    textActivity.applyColor(textActivity.textColor, 1);
                    textActivity.applyColor(textActivity.shadowColor, 2);
                    // A background name of "0" means no drawable. The bitmap is scaled to the text
                    // view's size as it is when this runs, which is zero before layout.
                    if (!textActivity.bgDrawableName.equals("0")) {
                        // getIdentifier looks the drawable up by name in this package and returns
                        // 0 when no resource has that name, and that id is passed on as it is.
                        textActivity.bgImageView.setImageBitmap(TextActivity.loadScaledBitmap(textActivity, textActivity.getResources().getIdentifier(textActivity.bgDrawableName, "drawable", textActivity.getPackageName()), textActivity.textView.getWidth(), textActivity.textView.getHeight()));
                        textActivity.bgImageView.setVisibility(View.VISIBLE);
                        textActivity.bgImageView.postInvalidate();
                        textActivity.bgImageView.requestLayout();
                    }
                    int bgColor = textActivity.bgColor;
                    // A background color of 0 means none is applied. When both a drawable and a
                    // color are present, both are set.
                    if (bgColor != 0) {
                        textActivity.bgImageView.setBackgroundColor(bgColor);
                        textActivity.bgImageView.setVisibility(View.VISIBLE);
                    }
                    // The background alpha slider is set whether or not a drawable or a color was
                    // applied.
                    textActivity.bgAlphaSeekBar.setProgress(textActivity.bgAlpha);
                    try {
                        // If the font cannot be loaded, the failure is ignored and the current
                        // typeface stays.
                        textActivity.textView.setTypeface(Typeface.createFromAsset(textActivity.getAssets(), textActivity.fontName));
                    } catch (Exception unused2) {
                    }
                }
                // The tab is clicked after all fields have been loaded, so whatever the click does
                // sees the new values. It runs even when there were no extras.
                textActivity.defaultTabView.performClick();
                return;
            case 18:
                Fragment fragment = (Fragment) this.target;
                // getWindow() is called on the fragment's activity, so the change applies to the
                // whole activity window and not just the fragment's views.
                Window window = fragment.getActivity().getWindow();
                window.setStatusBarColor(fragment.getResources().getColor(R.color.black));
                // Cases 18 to 22 do exactly the same thing. Each needs the fragment to be
                // attached, because getActivity() is used without a check.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                return;
            case 19:
                Fragment fragment2 = (Fragment) this.target;
                Window window2 = fragment2.getActivity().getWindow();
                window2.setStatusBarColor(fragment2.getResources().getColor(R.color.black));
                window2.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                return;
            case 20:
                Fragment fragment3 = (Fragment) this.target;
                Window window3 = fragment3.getActivity().getWindow();
                window3.setStatusBarColor(fragment3.getResources().getColor(R.color.black));
                window3.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                return;
            case 21:
                Fragment fragment4 = (Fragment) this.target;
                Window window4 = fragment4.getActivity().getWindow();
                window4.setStatusBarColor(fragment4.getResources().getColor(R.color.black));
                window4.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                return;
            case 22:
                Fragment fragment5 = (Fragment) this.target;
                Window window5 = fragment5.getActivity().getWindow();
                window5.setStatusBarColor(fragment5.getResources().getColor(R.color.black));
                window5.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                return;
            case 23:
                ToolbarClickListener toolbarListener = (ToolbarClickListener) this.target;
                // Cases 23 and 27 are identical. Each hides the slide panel and shows the controls
                // button on the same activity.
                toolbarListener.activity.slidePanel.setVisibility(View.GONE);
                toolbarListener.activity.layControlsButton.setVisibility(View.VISIBLE);
                return;
            case 24:
                PremiumPriceController premiumPriceController = (PremiumPriceController) this.target;
                // Widths come from the last measure pass, so they are zero before the views are
                // measured. Each gradient runs from (0,0) to (w,w), which makes it diagonal across
                // the title.
                double measuredWidth = (double) premiumPriceController.activity.sixMonthPriceText.getMeasuredWidth();
                double measuredWidth2 = (double) premiumPriceController.activity.weeklyPriceText.getMeasuredWidth();
                double measuredWidth3 = (double) premiumPriceController.activity.monthlyPriceText.getMeasuredWidth();
                // Both stops have the same color, so this title is drawn flat. Only the selected
                // plan's title gets a two-color gradient.
                LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, (float) ((int) measuredWidth), (float) ((int) measuredWidth), new int[]{Color.parseColor("#757575"), Color.parseColor("#757575")}, (float[]) null, Shader.TileMode.CLAMP);
                // setShader replaces any shader left on the paint by an earlier selection.
                // invalidate() then makes the view redraw with the new one.
                premiumPriceController.activity.sixMonthPriceText.getPaint().setShader(linearGradient);
                premiumPriceController.activity.sixMonthPriceText.invalidate();
                Shader linearGradient2 = new LinearGradient(0.0f, 0.0f, (float) ((int) measuredWidth2), (float) ((int) measuredWidth2), new int[]{Color.parseColor("#DA22FF"), Color.parseColor("#9733EE")}, (float[]) null, Shader.TileMode.CLAMP);
                premiumPriceController.activity.weeklyPriceText.getPaint().setShader(linearGradient2);
                premiumPriceController.activity.weeklyPriceText.invalidate();
                Shader linearGradient3 = new LinearGradient(0.0f, 0.0f, (float) ((int) measuredWidth3), (float) ((int) measuredWidth3), new int[]{Color.parseColor("#757575"), Color.parseColor("#757575")}, (float[]) null, Shader.TileMode.CLAMP);
                premiumPriceController.activity.monthlyPriceText.getPaint().setShader(linearGradient3);
                premiumPriceController.activity.monthlyPriceText.invalidate();
                // With the weekly plan chosen, both discount badges go back to the plain discount
                // background and the premiumText color, because neither badge belongs to the
                // weekly plan.
                premiumPriceController.activity.sixMonthDisc.setBackground(premiumPriceController.activity.getResources().getDrawable(R.drawable.discount_back));
                premiumPriceController.activity.monthDisc.setBackground(premiumPriceController.activity.getResources().getDrawable(R.drawable.discount_back));
                premiumPriceController.activity.weeklyLayout.setBackground(premiumPriceController.activity.getResources().getDrawable(R.drawable.premium_select_back));
                premiumPriceController.activity.sixMonthLayout.setBackground(premiumPriceController.activity.getResources().getDrawable(R.drawable.premium_unselect_back));
                premiumPriceController.activity.monthLayout.setBackground(premiumPriceController.activity.getResources().getDrawable(R.drawable.premium_unselect_back));
                premiumPriceController.activity.sixMonthDisc.setTextColor(premiumPriceController.activity.getResources().getColor(R.color.premiumText));
                premiumPriceController.activity.monthDisc.setTextColor(premiumPriceController.activity.getResources().getColor(R.color.premiumText));
                // Cases 24, 25 and 26 each select one plan. The selected plan gets the highlighted
                // backgrounds and colors, and the other two are reset. The billing call comes
                // before selectedProductId is stored.
                premiumPriceController.activity.billingClient.T(premiumPriceController.activity, "one_week_sub");
                // The stored id always matches the one just passed to billingClient.T, so later
                // readers see the plan that was last sent to billing.
                premiumPriceController.activity.selectedProductId = "one_week_sub";
                return;
            case 25:
                PremiumPriceController premiumPriceController2 = (PremiumPriceController) this.target;
                // All three widths are read again on each selection, so a later run picks up sizes
                // that changed after an earlier one.
                double measuredWidth4 = (double) premiumPriceController2.activity.sixMonthPriceText.getMeasuredWidth();
                double measuredWidth5 = (double) premiumPriceController2.activity.weeklyPriceText.getMeasuredWidth();
                double measuredWidth6 = (double) premiumPriceController2.activity.monthlyPriceText.getMeasuredWidth();
                // Here the six-month title gets the two-color gradient and the other two are flat.
                Shader linearGradient4 = new LinearGradient(0.0f, 0.0f, (float) ((int) measuredWidth4), (float) ((int) measuredWidth4), new int[]{Color.parseColor("#DA22FF"), Color.parseColor("#9733EE")}, (float[]) null, Shader.TileMode.CLAMP);
                premiumPriceController2.activity.sixMonthPriceText.getPaint().setShader(linearGradient4);
                premiumPriceController2.activity.sixMonthPriceText.invalidate();
                Shader linearGradient5 = new LinearGradient(0.0f, 0.0f, (float) ((int) measuredWidth5), (float) ((int) measuredWidth5), new int[]{Color.parseColor("#757575"), Color.parseColor("#757575")}, (float[]) null, Shader.TileMode.CLAMP);
                premiumPriceController2.activity.weeklyPriceText.getPaint().setShader(linearGradient5);
                premiumPriceController2.activity.weeklyPriceText.invalidate();
                Shader linearGradient6 = new LinearGradient(0.0f, 0.0f, (float) ((int) measuredWidth6), (float) ((int) measuredWidth6), new int[]{Color.parseColor("#757575"), Color.parseColor("#757575")}, (float[]) null, Shader.TileMode.CLAMP);
                premiumPriceController2.activity.monthlyPriceText.getPaint().setShader(linearGradient6);
                premiumPriceController2.activity.monthlyPriceText.invalidate();
                // The six-month badge is the one highlighted here: it gets the selected badge
                // background and black text, and the month badge is reset.
                premiumPriceController2.activity.sixMonthDisc.setBackground(premiumPriceController2.activity.getResources().getDrawable(R.drawable.premium_dic_select_back));
                premiumPriceController2.activity.monthDisc.setBackground(premiumPriceController2.activity.getResources().getDrawable(R.drawable.discount_back));
                premiumPriceController2.activity.sixMonthDisc.setTextColor(premiumPriceController2.activity.getResources().getColor(R.color.black));
                premiumPriceController2.activity.monthDisc.setTextColor(premiumPriceController2.activity.getResources().getColor(R.color.premiumText));
                premiumPriceController2.activity.weeklyLayout.setBackground(premiumPriceController2.activity.getResources().getDrawable(R.drawable.premium_unselect_back));
                premiumPriceController2.activity.sixMonthLayout.setBackground(premiumPriceController2.activity.getResources().getDrawable(R.drawable.premium_select_back));
                premiumPriceController2.activity.monthLayout.setBackground(premiumPriceController2.activity.getResources().getDrawable(R.drawable.premium_unselect_back));
                // Runs only after the highlight has been applied, so the screen already shows the
                // six-month plan as chosen when billing is called.
                premiumPriceController2.activity.billingClient.T(premiumPriceController2.activity, "six_month_sub");
                premiumPriceController2.activity.selectedProductId = "six_month_sub";
                return;
            case 26:
                PremiumPriceController premiumPriceController3 = (PremiumPriceController) this.target;
                double measuredWidth7 = (double) premiumPriceController3.activity.sixMonthPriceText.getMeasuredWidth();
                double measuredWidth8 = (double) premiumPriceController3.activity.weeklyPriceText.getMeasuredWidth();
                double measuredWidth9 = (double) premiumPriceController3.activity.monthlyPriceText.getMeasuredWidth();
                Shader linearGradient7 = new LinearGradient(0.0f, 0.0f, (float) ((int) measuredWidth7), (float) ((int) measuredWidth7), new int[]{Color.parseColor("#757575"), Color.parseColor("#757575")}, (float[]) null, Shader.TileMode.CLAMP);
                premiumPriceController3.activity.sixMonthPriceText.getPaint().setShader(linearGradient7);
                premiumPriceController3.activity.sixMonthPriceText.invalidate();
                Shader linearGradient8 = new LinearGradient(0.0f, 0.0f, (float) ((int) measuredWidth8), (float) ((int) measuredWidth8), new int[]{Color.parseColor("#757575"), Color.parseColor("#757575")}, (float[]) null, Shader.TileMode.CLAMP);
                premiumPriceController3.activity.weeklyPriceText.getPaint().setShader(linearGradient8);
                premiumPriceController3.activity.weeklyPriceText.invalidate();
                // Here the month title gets the two-color gradient and the other two are flat.
                Shader linearGradient9 = new LinearGradient(0.0f, 0.0f, (float) ((int) measuredWidth9), (float) ((int) measuredWidth9), new int[]{Color.parseColor("#DA22FF"), Color.parseColor("#9733EE")}, (float[]) null, Shader.TileMode.CLAMP);
                premiumPriceController3.activity.monthlyPriceText.getPaint().setShader(linearGradient9);
                premiumPriceController3.activity.monthlyPriceText.invalidate();
                premiumPriceController3.activity.sixMonthDisc.setBackground(premiumPriceController3.activity.getResources().getDrawable(R.drawable.discount_back));
                // Only the month badge gets the selected badge background and black text here. The
                // six-month badge is reset.
                premiumPriceController3.activity.monthDisc.setBackground(premiumPriceController3.activity.getResources().getDrawable(R.drawable.premium_dic_select_back));
                premiumPriceController3.activity.sixMonthDisc.setTextColor(premiumPriceController3.activity.getResources().getColor(R.color.premiumText));
                premiumPriceController3.activity.monthDisc.setTextColor(premiumPriceController3.activity.getResources().getColor(R.color.black));
                premiumPriceController3.activity.weeklyLayout.setBackground(premiumPriceController3.activity.getResources().getDrawable(R.drawable.premium_unselect_back));
                premiumPriceController3.activity.sixMonthLayout.setBackground(premiumPriceController3.activity.getResources().getDrawable(R.drawable.premium_unselect_back));
                premiumPriceController3.activity.monthLayout.setBackground(premiumPriceController3.activity.getResources().getDrawable(R.drawable.premium_select_back));
                premiumPriceController3.activity.billingClient.T(premiumPriceController3.activity, "one_month_sub");
                premiumPriceController3.activity.selectedProductId = "one_month_sub";
                return;
            case 27:
                ToolbarClickListener toolbarClickListener = (ToolbarClickListener) this.target;
                toolbarClickListener.activity.slidePanel.setVisibility(View.GONE);
                toolbarClickListener.activity.layControlsButton.setVisibility(View.VISIBLE);
                return;
            case 28:
                // A new two-element array is made on each run, so no state carries over between
                // runs.
                int[] location = new int[2];
                // getLocationOnScreen fills the array with x then y. Only y is kept. lockableScrollView is
                // a static field, not one reached through target.
                editActivity.lockableScrollView.getLocationOnScreen(location);
                ((EditorTaskRunnable) this.target).activity.topOffset = location[1];
                return;
            default:
                // Every kind that no case lists arrives here, so those kinds all need a
                // shareActivity as target.
                shareActivity shareScreen = (shareActivity) this.target;
                shareScreen.getClass();
                // A new dialog is built on every run, and no earlier one is reused or dismissed
                // here.
                Dialog dialog = new Dialog(shareScreen);
                dialog.setContentView(R.layout.dialog_rate_us);
                // The window animation style is set through the window attributes before show(),
                // so the dialog opens and closes with it.
                dialog.getWindow().getAttributes().windowAnimations = R.style.SaveDialogAnimation;
                // The transparent background lets the layout's own shape show. Width fills the window
                // and height wraps the content.
                dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The dialog can be closed with back or by touching outside it, in addition to the
                // later button.
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // The views are looked up after setContentView, so they come from the rate-us
                // layout.
                Button button = (Button) dialog.findViewById(R.id.btn_rate);
                ImageView laterButton = (ImageView) dialog.findViewById(R.id.btn_later);
                ((RotationRatingBar) dialog.findViewById(R.id.rotationratingbar_main)).setOnRatingChangeListener(new Dispatcher(20, shareScreen));
                laterButton.setOnClickListener(new DialogDismissListener(dialog, 26));
                // The rate button gets both the screen and the dialog, so its handler can act on
                // the screen and also reach the dialog.
                button.setOnClickListener(new ActionClickListener(shareScreen, 12, dialog));
                // show() comes last, so every listener and window setting is in place before the
                // dialog appears.
                dialog.show();
                return;
        }
    }

    // Reads the modification log under the read lock and hands changed tables to the observers.
    private void runInvalidationCheck() {
        // The read lock comes from the target's c.h. It is released in the finally block below on
        // every path out of the try, including the early returns.
        Lock lock = ((q1.i_2) this.target).c.h.readLock();
        Set set = null;
        try {
            lock.lock();
            // When a() is false the method ends here. Because this return leaves the whole method,
            // the notification step below is skipped as well.
            if (!((q1.i_2) this.target).a()) {
                return;
            }
            // compareAndSet consumes the pending flag, so only one run handles each request. Later
            // checks that return early have already cleared it.
            if (!((q1.i_2) this.target).d.compareAndSet(true, false)) {
                return;
            }
            // When the connection is inside a transaction the check is skipped, and the flag is
            // not set again here.
            if (((v1.b_2) ((q1.i_2) this.target).c.c.z()).x.inTransaction()) {
                return;
            }
            // When f is set, the read happens inside its own transaction. b() runs in the finally
            // even if the read throws, and A() is reached only when it does not.
            if (((q1.i_2) this.target).c.f) {
                v1.b_2 transactionDatabase = (v1.b_2) ((q1.i_2) this.target).c.c.z();
                transactionDatabase.a();
                try {
                    set = readInvalidatedTableIds();
                    transactionDatabase.A();
                } finally {
                    transactionDatabase.b();
                }
            } else {
                // Without f, the log is read directly, with no transaction around it.
                set = readInvalidatedTableIds();
            }
        } catch (IllegalStateException | SQLiteException e) {
            // When the read fails, set stays null, so the notification step below does nothing for
            // this run.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
        } finally {
            lock.unlock();
        }
        // Notification happens after the read lock is released, under the monitor of h.
        if (set != null && !set.isEmpty()) {
            // The observer collection h is also the lock object, so other code that synchronizes
            // on h cannot change it while it is being walked.
            synchronized (((q1.i_2) this.target).h) {
                l.e_2 observerIterator = (l.e_2) ((q1.i_2) this.target).h.iterator();
                if (observerIterator.hasNext()) {
                    ((q1.h_2) ((Map.Entry) observerIterator.next()).getValue()).getClass();
                    throw null;
                }
            }
        }
    }

    // Collects the ids of the tables marked as invalidated in the modification log.
    public final HashSet<Integer> readInvalidatedTableIds() {
        // A new set is made on every call, so ids never carry over from one check to the next.
        HashSet<Integer> hashSet = new HashSet<>();
        // Column 0 of each row is taken as the table id. Duplicate ids collapse in the set.
        Cursor cursor = ((q1.i_2) this.target).c.g(new w4_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                hashSet.add(Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
        }
        // f.A() is called only when at least one table was found.
        if (!hashSet.isEmpty()) {
            ((q1.i_2) this.target).f.A();
        }
        // The set may be empty. The caller treats an empty set the same as no result and notifies
        // no one.
        return hashSet;
    }
}
