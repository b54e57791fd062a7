package app.jalmelin;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The create tab's first card (CreateWorkoutBinding's distanceItem) opens a new single-distance
 * workout (moved here from the merged app.clicklisteners2.MultiActionClickListener, its case 4).
 */
public final class DistanceCardClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public DistanceCardClickListener(Fragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
                JalmeLinFragment jalmeLinFragment = (JalmeLinFragment) this.fragment;
                // Inferred from callers: the merged case called createRowWorkout(null, null), a name
                // no navigator has; the card is the first of the five (distance, time, calories,
                // intervals, variable intervals), so it opens the distance editor.
                jalmeLinFragment.getNavigator().openDistanceWorkout(null, null);
                return;
    }
}
