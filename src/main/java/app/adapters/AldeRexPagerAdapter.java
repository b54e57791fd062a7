/*
 * Pages child fragments from a list of HostFragmentProvider entries, one page per entry, through
 * the given fragment's child FragmentManager, so the pages belong to that fragment. getItem asks
 * the provider at a position for its host fragment, and saveState hands back the base adapter's
 * bundle after clearing the page-state entry.
 */
package app.adapters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AldeRexPagerAdapter extends FragmentStatePagerAdapter {
    public final List<AldeRexRootFragment.HostFragmentProvider> items;

    public AldeRexPagerAdapter(Fragment fragment, ArrayList<AldeRexRootFragment.HostFragmentProvider> items) {
        super(fragment.getChildFragmentManager());
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The list is kept as passed, not copied; getCount reads its size on every call, so the
        // pager must be notified whenever the list changes.
        this.items = items;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        // Keep the fragment references but drop the saved page states
        if (bundle != null) {
            // With the "states" entry empty, restored pages come back without the saved state they
            // had before.
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }

    @Override
    public final Fragment getItem(int position) {
        // Returns whatever the provider gives; a position outside the list fails in List.get.
        return this.items.get(position).getHostFragment();
    }
}
