/*
 * Keeps the tools pager in step with the tab strip by moving to the tapped tab's index; tab and
 * page order must match.
 */
package listeners;

import com.google.android.material.tabs.TabLayout;
import com.lorritra.poster.flyer.graphic.maker.ui.ToolsActivity;

/**
 * Tab to page on the tools screen: a tapped tab shows the pager page at the same position.
 */
public final class ToolsTabListener implements TabLayout.OnTabSelectedListener {
    public final ToolsActivity activity;
    public final int kind;

    public ToolsTabListener(ToolsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.toolsPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Unselecting and reselecting change nothing, so tapping the current tab leaves the pager
     * where it is.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
