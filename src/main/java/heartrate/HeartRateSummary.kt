/*
 * A resource id a constant does not set stays null, so a null labelResId tells a section header
 * from a value row. In declaration order the eleven value rows come first, with ordinals 0 to 10,
 * and the four sections take 11 to 14.
 */
package heartrate

import com.ixravik.ergdata.R

/**
 * One value or section shown on the result details: a value row has a label, a section header an
 * icon and a title.
 */
enum class HeartRateSummary(
    @JvmField val labelResId: Int? = null,
    @JvmField val iconResId: Int? = null,
    @JvmField val titleResId: Int? = null,
) {
    /**
     * Value rows set only labelResId; iconResId and titleResId keep their null defaults.
     */
    Time(labelResId = R.string.workout_log_details_stat_time),
    Distance(labelResId = R.string.workout_log_details_stat_distance),
    AvgPace(labelResId = R.string.workout_log_details_stat_avg_pace),
    AvgPower(labelResId = R.string.workout_log_details_stat_avg_power),
    Calories(labelResId = R.string.workout_log_details_stat_calories),
    CaloriesPerHour(labelResId = R.string.workout_log_details_stat_calories_per_hour),
    DragFactor(labelResId = R.string.workout_log_details_stat_drag_factor),
    WeightClass(labelResId = R.string.workout_log_details_stat_weight_class),
    RestDistance(labelResId = R.string.workout_log_details_stat_rest_distance),
    TargetPace(labelResId = R.string.workout_log_details_stat_target_pace),
    TotalIntervals(labelResId = R.string.workout_log_details_stat_total_intervals),
    /**
     * Both analysis sections use ic_graph and both tables use ic_table, so only the title id tells
     * each pair apart.
     */
    WorkoutAnalysis(iconResId = R.drawable.ic_graph, titleResId = R.string.workout_log_details_section_workout_analysis),
    IntervalAnalysis(iconResId = R.drawable.ic_graph, titleResId = R.string.workout_log_details_section_interval_analysis),
    SplitsTable(iconResId = R.drawable.ic_table, titleResId = R.string.workout_log_details_section_splits),
    IntervalTable(iconResId = R.drawable.ic_table, titleResId = R.string.workout_log_details_section_intervals),
}
