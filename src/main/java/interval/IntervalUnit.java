/*
 * Ties each interval unit to a string resource id, read through stringResId; the id for Time is
 * written as a literal number, the others through R.
 */
package interval;

import com.ixravik.ergdata.R;

public enum IntervalUnit {
    Distance(R.string.workout_create_interval_type_distance_input_unit),
    Time(17039374),
    Calories(R.string.workout_create_interval_type_calories_input_unit);
    
    public final int stringResId;

    IntervalUnit(int stringResId) {
        this.stringResId = stringResId;
    }
}
