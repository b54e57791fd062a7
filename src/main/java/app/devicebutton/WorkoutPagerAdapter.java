package app.devicebutton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.model.WorkoutCategory;

import kr.Intrinsics;

public final class WorkoutPagerAdapter extends FragmentStateAdapter {
    public WorkoutPagerAdapter(Fragment fragment) {
        // The pages are hosted by the manager and lifecycle taken from the given fragment.
        super(childFragmentManagerOf(fragment), lifecycleOf(fragment));
    }

    @Override
    public final int getItemCount() {
        // One page per WorkoutCategory constant, so adding a constant adds a page.
        return WorkoutCategory.values().length;
    }

    /**
     * Static because super() arguments cannot use the instance.
     */
    private static FragmentManager childFragmentManagerOf(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentManager childFragmentManager = fragment.w();
        return childFragmentManager;
    }

    private static Lifecycle lifecycleOf(Fragment fragment) {
        p0_2 viewLifecycleOwner = fragment.J();
        viewLifecycleOwner.c();
        Lifecycle lifecycle = viewLifecycleOwner.w;
        return lifecycle;
    }
}
