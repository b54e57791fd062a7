/*
 * Observer that acts only on a true value: it moves the fragment's workout types pager back to
 * page 0, then writes false under the "create_tab" key of the SavedStateHandle. False values leave
 * both untouched.
 */
package app.dashboard;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import app.core3.MiscUtils;
import app.ui.binding.WorkoutDashboardBindingBase;
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment;

public final class DashboardTabObserver implements Observer {
    public final WorkoutDashboardFragment fragment;
    public final SavedStateHandle analytics;

    public DashboardTabObserver(WorkoutDashboardFragment workoutDashboardFragment, SavedStateHandle analytics) {
        this.fragment = workoutDashboardFragment;
        this.analytics = analytics;
    }

    @Override
    public final void onChanged(Object obj) {
        WorkoutDashboardFragment fragment = this.fragment;
        SavedStateHandle analytics = this.analytics;
        // The observed value must be non-null, because it is unboxed by the if below.
        Boolean bool = (Boolean) obj;
        // Switches to the first tab when requested, then resets the flag.
        if (bool) {
            // Anything thrown by the binding or the pager is passed to MiscUtils.toFailure and
            // dropped, so the key reset below still runs.
            try {
                ((WorkoutDashboardBindingBase) fragment.getBinding()).workoutTypesPager.setCurrentItem(0);
            } catch (Throwable throwable) {
                MiscUtils.toFailure(throwable);
            }
            analytics.set("create_tab", Boolean.FALSE);
        }
    }
}
