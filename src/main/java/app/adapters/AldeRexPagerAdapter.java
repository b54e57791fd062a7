package app.adapters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.o;

import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment;

import java.util.ArrayList;
import java.util.List;

import kr.j_2;

/**
 * Pager adapter with one page per host fragment provider; the page count is always the list size.
 */
public final class AldeRexPagerAdapter extends g0_2 {
    public final List<AldeRexRootFragment.HostFragmentProvider> items;

    public AldeRexPagerAdapter(o fragment, ArrayList<AldeRexRootFragment.HostFragmentProvider> items) {
        j_2.f(fragment, "fragment");
        super(fragment.w());
        this.items = items;
    }

    @Override
    public final int c() {
        return this.items.size();
    }

    @Override
    public final Parcelable g() {
        Bundle bundle;
        if (e.size() > 0) {
            bundle = new Bundle();
            o.e_2[] savedStates = new o.e_2[e.size()];
            e.toArray(savedStates);
            bundle.putParcelableArray("states", savedStates);
        } else {
            bundle = null;
        }
        for (int i = 0; i < f.size(); i++) {
            o fragment = f.get(i);
            // Empty slots and fragments that fail K() are left out of the saved bundle.
            if (fragment != null && fragment.K()) {
                // The bundle is created only when needed, so g() returns null when there are no
                // page states and no fragments to keep.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // The key is "f" plus the slot index, e.g. "f2" for the third slot.
                b.R(bundle, "f" + i, fragment);
            }
        }
        // Keep the fragment references but drop the saved page states
        if (bundle != null) {
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }
}
