/*
 * Names the workout screen layouts and gives each three WorkoutScreenWeights: main weights, top
 * group weights and left-right group weights. Each group holds four Android integer resource ids,
 * for the space and text above and below. These are resource ids, not weights: the weight values
 * come from resolving them against Resources.
 */
package app.workout.config;

import com.ixravik.ergdata.R;

/**
 * Layout weights of the workout screen for each screen size.
 */
public enum WorkoutScreenLayout {

    /**
     * Built from small screen resources whose names mark them landscape (land), taken in main, top
     * group, left-right group order.
     */
    SmallScreen(
            new WorkoutScreenWeights(
                    R.integer.workout_screens_small_land_top_space_weight,
                    R.integer.workout_screens_small_land_top_text_weight,
                    R.integer.workout_screens_small_land_bottom_text_weight,
                    R.integer.workout_screens_small_land_bottom_space_weight
            ),
            new WorkoutScreenWeights(
                    R.integer.workout_screens_small_land_top_group_top_space_weight,
                    R.integer.workout_screens_small_land_top_group_top_text_weight,
                    R.integer.workout_screens_small_land_top_group_bottom_text_weight,
                    R.integer.workout_screens_small_land_top_group_bottom_space_weight
            ),
            new WorkoutScreenWeights(
                    R.integer.workout_screens_small_land_left_right_group_top_space_weight,
                    R.integer.workout_screens_small_land_left_right_group_top_text_weight,
                    R.integer.workout_screens_small_land_left_right_group_bottom_text_weight,
                    R.integer.workout_screens_small_land_left_right_group_bottom_space_weight
            )
    ),

    /**
     * Same pattern as SmallScreen, using the medium landscape resources.
     */
    MediumScreen(
            new WorkoutScreenWeights(
                    R.integer.workout_screens_medium_land_top_space_weight,
                    R.integer.workout_screens_medium_land_top_text_weight,
                    R.integer.workout_screens_medium_land_bottom_text_weight,
                    R.integer.workout_screens_medium_land_bottom_space_weight
            ),
            new WorkoutScreenWeights(
                    R.integer.workout_screens_medium_land_top_group_top_space_weight,
                    R.integer.workout_screens_medium_land_top_group_top_text_weight,
                    R.integer.workout_screens_medium_land_top_group_bottom_text_weight,
                    R.integer.workout_screens_medium_land_top_group_bottom_space_weight
            ),
            new WorkoutScreenWeights(
                    R.integer.workout_screens_medium_land_left_right_group_top_space_weight,
                    R.integer.workout_screens_medium_land_left_right_group_top_text_weight,
                    R.integer.workout_screens_medium_land_left_right_group_bottom_text_weight,
                    R.integer.workout_screens_medium_land_left_right_group_bottom_space_weight
            )
    ),

    /**
     * Uses the large resources without land in their names. LargeScreenLand holds the landscape
     * set.
     */
    LargeScreen(
            new WorkoutScreenWeights(
                    R.integer.workout_screens_large_top_space_weight,
                    R.integer.workout_screens_large_top_text_weight,
                    R.integer.workout_screens_large_bottom_text_weight,
                    R.integer.workout_screens_large_bottom_space_weight
            ),
            new WorkoutScreenWeights(
                    R.integer.workout_screens_large_top_group_top_space_weight,
                    R.integer.workout_screens_large_top_group_top_text_weight,
                    R.integer.workout_screens_large_top_group_bottom_text_weight,
                    R.integer.workout_screens_large_top_group_bottom_space_weight
            ),
            new WorkoutScreenWeights(
                    R.integer.workout_screens_large_left_right_group_top_space_weight,
                    R.integer.workout_screens_large_left_right_group_top_text_weight,
                    R.integer.workout_screens_large_left_right_group_bottom_text_weight,
                    R.integer.workout_screens_large_left_right_group_bottom_space_weight
            )
    ),

    /**
     * The landscape counterpart of LargeScreen, following the same three-group pattern.
     */
    LargeScreenLand(
            new WorkoutScreenWeights(
                    R.integer.workout_screens_large_land_top_space_weight,
                    R.integer.workout_screens_large_land_top_text_weight,
                    R.integer.workout_screens_large_land_bottom_text_weight,
                    R.integer.workout_screens_large_land_bottom_space_weight
            ),
            new WorkoutScreenWeights(
                    R.integer.workout_screens_large_land_top_group_top_space_weight,
                    R.integer.workout_screens_large_land_top_group_top_text_weight,
                    R.integer.workout_screens_large_land_top_group_bottom_text_weight,
                    R.integer.workout_screens_large_land_top_group_bottom_space_weight
            ),
            new WorkoutScreenWeights(
                    R.integer.workout_screens_large_land_left_right_group_top_space_weight,
                    R.integer.workout_screens_large_land_left_right_group_top_text_weight,
                    R.integer.workout_screens_large_land_left_right_group_bottom_text_weight,
                    R.integer.workout_screens_large_land_left_right_group_bottom_space_weight
            )
    ),

    /**
     * All three groups use the same four force curve ids, so the main, group and left-right
     * weights here compare equal.
     */
    ForceCurvePanel(
            new WorkoutScreenWeights(
                    R.integer.workout_screens_force_curve_top_space_weight,
                    R.integer.workout_screens_force_curve_top_text_weight,
                    R.integer.workout_screens_force_curve_bottom_text_weight,
                    R.integer.workout_screens_force_curve_bottom_space_weight
            ),
            new WorkoutScreenWeights(
                    R.integer.workout_screens_force_curve_top_space_weight,
                    R.integer.workout_screens_force_curve_top_text_weight,
                    R.integer.workout_screens_force_curve_bottom_text_weight,
                    R.integer.workout_screens_force_curve_bottom_space_weight
            ),
            new WorkoutScreenWeights(
                    R.integer.workout_screens_force_curve_top_space_weight,
                    R.integer.workout_screens_force_curve_top_text_weight,
                    R.integer.workout_screens_force_curve_bottom_text_weight,
                    R.integer.workout_screens_force_curve_bottom_space_weight
            )
    );

    /**
     * Ids for the main area, from the resources without group in their names.
     */
    public final WorkoutScreenWeights mainWeights;
    /**
     * Ids from the top_group resources.
     */
    public final WorkoutScreenWeights groupWeights;
    /**
     * Ids from the left_right_group resources.
     */
    public final WorkoutScreenWeights leftRightGroupWeights;

    /**
     * All three parameters have the same type, so swapped arguments still compile but assign the
     * weights to the wrong group.
     */
    WorkoutScreenLayout(
            WorkoutScreenWeights mainWeights,
            WorkoutScreenWeights groupWeights,
            WorkoutScreenWeights leftRightGroupWeights
    ) {
        this.mainWeights = mainWeights;
        this.groupWeights = groupWeights;
        this.leftRightGroupWeights = leftRightGroupWeights;
    }
}
