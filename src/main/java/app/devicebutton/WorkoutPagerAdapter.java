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
     * Inferred from callers: one page per WorkoutCategory, in declaration order (the dashboard maps
     * positions 0, 1 and 2 to Create, Favorite and Recent, any other to WOD): the create-workout
     * screen (fragment_workout_create), the favourites list (fragment_favorite_workouts), the recent
     * list (fragment_recent_workouts) and the workout of the day (fragment_wod).
     */
    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new app.jalmelin.JalmeLinFragment();
            case 1:
                return new app.favorites.FavoriteWorkoutsFragment();
            case 2:
                return new evriren.RecentWorkoutsFragment();
            default:
                return new app.workout.dashboard.WorkoutFragment();
        }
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
