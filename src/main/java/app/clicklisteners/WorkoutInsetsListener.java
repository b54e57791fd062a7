/*
 * Forwards each window-insets pass on a view to the static
 * WorkoutLogDetailsFragment.applyWindowInsets for the held fragment and returns the insets it
 * gives back.
 */
package app.clicklisteners;

import android.view.View;
import android.view.WindowInsets;

import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;

public final class WorkoutInsetsListener implements View.OnApplyWindowInsetsListener {
    public final WorkoutLogDetailsFragment fragment;

    public WorkoutInsetsListener(WorkoutLogDetailsFragment workoutLogDetailsFragment) {
        this.fragment = workoutLogDetailsFragment;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // The view argument is not used; the framework passes the returned insets on, so the
        // fragment's method decides what its views receive.
        return WorkoutLogDetailsFragment.applyWindowInsets(this.fragment, windowInsets);
    }
}
