package app.devicebutton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.model.WorkoutCategory;

import kotlin.jvm.internal.Intrinsics;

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
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        return childFragmentManager;
    }

    private static Lifecycle lifecycleOf(Fragment fragment) {
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        return lifecycle;
    }
}
