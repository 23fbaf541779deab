package poster.gallery;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pager.BasePagerAdapter;

/**
 * Fragment pager adapter that batches removals into one lazily created transaction.
 */
public final class PagerFragmentAdapter extends BasePagerAdapter {
    public final FragmentManager fragmentManager;
    public androidx.fragment.app.FragmentTransaction transaction;
    public Fragment currentPrimary;
    public final int offscreenLimit;
    public boolean enabled;

    public PagerFragmentAdapter(FragmentManager manager, int limit) {
        this.transaction = null;
        this.currentPrimary = null;
        this.fragmentManager = manager;
        this.offscreenLimit = limit;
    }

    public final void removeFragment(Fragment frag) {
        // The transaction is created on first use and reused for later removals until something
        // else clears it.
        if (this.transaction == null) {
            FragmentManager manager = this.fragmentManager;
            this.transaction = manager.beginTransaction();
        }

        this.transaction.detach(frag);
        // Drops the primary reference so a removed fragment is not kept as current.
        if (frag.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }

    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // -1 is View.NO_ID. Fragments are attached by container id, so a ViewPager without one is
        // rejected up front.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
