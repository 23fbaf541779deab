/*
 * Supplies the editor's tool pages to a ViewPager: position 0 is the backgrounds page, 1 the
 * elements page, and any other position the gradient picker. The page count is fixed by the
 * constructor. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the visible page is resumed.
 * removeFragment adds a detach to a transaction that it begins on first use and keeps in the
 * transaction field. It clears currentPrimary when that is the fragment being detached.
 */
package poster.gallery;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import app.editor.ui.BackgroundsFragment;
import app.editor.ui.ElementsFragment;
import app.editor.ui.GradientPickerFragment;

public final class PagerFragmentAdapter extends FragmentPagerAdapter {
    public final FragmentManager fragmentManager;
    public androidx.fragment.app.FragmentTransaction transaction;
    public Fragment currentPrimary;
    public final int pageCount;
    public boolean enabled;

    public PagerFragmentAdapter(FragmentManager manager, int pageCount) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.transaction = null;
        this.currentPrimary = null;
        this.fragmentManager = manager;
        this.pageCount = pageCount;
    }

    public final void removeFragment(Fragment frag) {
        // The transaction is begun lazily and reused, so several removals add to the same
        // transaction.
        if (this.transaction == null) {
            FragmentManager manager = this.fragmentManager;
            this.transaction = manager.beginTransaction();
        }

        this.transaction.detach(frag);
        if (frag.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }

    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // A container with no id (View.NO_ID, -1) is rejected, because FragmentPagerAdapter builds
        // each fragment's tag from the container id.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    // Pages in the tab order of ToolsActivity: Background, Elements, Gradient.
    @Override
    public Fragment getItem(int position) {
        // Each call creates a new fragment. Any position from 2 up returns a gradient picker, so a
        // page count above 3 repeats that page.
        switch (position) {
            case 0:
                return new BackgroundsFragment();
            case 1:
                return new ElementsFragment();
            default:
                return new GradientPickerFragment();
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
