package app.jalmelin;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The create tab's second card (CreateWorkoutBinding's timeItem) opens a new single-time workout
 * (moved here from the merged app.clicklisteners2.ConnectionHelpClickListener, its case 3).
 */
public final class TimeCardClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public TimeCardClickListener(Fragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
                JalmeLinFragment jalmeLinFragment = (JalmeLinFragment) this.fragment;
                // Inferred from callers: the merged case called createBikeWorkout(null, null), a name
                // no navigator has; the card is the second of the five, so it opens the time editor.
                jalmeLinFragment.getNavigator().openTimeWorkout(null, null);
                return;
    }
}
