package app.screens;

import android.view.View;
import android.view.Window;

import androidx.core.widget.NestedScrollView;

import com.lorritra.poster.flyer.graphic.maker.R;

// A single, reusable class for the runnables that reset the layout.
public final class LayoutResetRunnable implements Runnable {

    // This field determines which action the runnable will perform.
    public final int mode;
    // This field holds the host fragment whose views are reset.
    public final HomeFragment host;

    public LayoutResetRunnable(HomeFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void run() {
        // Mode 0 changes the status bar. Every other value scrolls the page.
        switch (mode) {
            case 0:
                // Black status bar with fullscreen flags
                Window window = host.getActivity().getWindow();
                window.setStatusBarColor(host.getResources().getColor(R.color.black));
                // 4098 is SYSTEM_UI_FLAG_IMMERSIVE_STICKY combined with
                // SYSTEM_UI_FLAG_HIDE_NAVIGATION.
                window.getDecorView().setSystemUiVisibility(4098);
                break;

            default:
                // Scrolls the page back to the top
                host.scrollView.fullScroll(View.FOCUS_UP);
                NestedScrollView nestedScrollView = host.scrollView;
                // These are deltas from the current offset back to the origin. For example, at
                // scroll (0, 250) they come out as (0, -250).
                int scrollX = 0 - nestedScrollView.getScrollX();
                int scrollY = 0 - nestedScrollView.getScrollY();
                nestedScrollView.smoothScrollBy(scrollX, scrollY);
                break;
        }
    }
}
