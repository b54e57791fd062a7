/*
 * Enumerates the metrics a workout cell can show, each holding the string resource of its title.
 * It also holds four Kotlin lazies that run the single and set providers for rowing and bike on
 * first access and cache their lists. DescriptionResolver turns a metric and unit system into
 * localized help text through a Context, with imperial or metric texts for speed and force
 * metrics.
 */
package app.workout.config;

import android.content.Context;

import com.ixravik.domain.models.common.UnitSystem;
import com.ixravik.ergdata.R;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;

/**
 * The various metrics that can be used on this screen.
 */
public enum WorkoutMetric {

    StrokesPerMinute(R.string.workout_screen_config_stroke_rate_title),
    StrokeCount(R.string.workout_screen_config_stroke_count_title),
    /**
     * PaceRow and PaceBike share a title. They differ in which provider lists them and in their
     * description text (ski/row or bike pace).
     */
    PaceRow(R.string.workout_screen_config_pace_title),
    PaceBike(R.string.workout_screen_config_pace_title),
    Distance(R.string.workout_screen_config_distance_title),
    AverageSpeed(R.string.workout_screen_config_average_speed_title),
    DriveLength(R.string.workout_screen_config_drive_length_title),
    /**
     * Same split as the pace pair: one title, but separate row and bike descriptions.
     */
    AveragePaceRow(R.string.workout_screen_config_average_pace_title),
    AveragePaceBike(R.string.workout_screen_config_average_pace_title),
    AverageForce(R.string.workout_screen_config_average_force_title),
    DragFactor(R.string.workout_screen_config_drag_factor_title),
    DriveSpeed(R.string.workout_screen_config_drive_speed_title),
    MaxForce(R.string.workout_screen_config_max_force_title),
    IntervalNumber(R.string.workout_screen_config_interval_number_title),
    RestTime(R.string.workout_screen_config_rest_time_title),
    MaxSpeed(R.string.workout_screen_config_max_speed_title),
    MaxWatts(R.string.workout_screen_config_max_watts),
    Rpm(R.string.workout_screen_config_rpm_title),
    Speed(R.string.workout_screen_config_speed_title),
    PowerWeight(R.string.workout_screen_config_power_weight_title),
    ProjectedFinish(R.string.workout_screen_config_projected_finish_title),
    DriveTime(R.string.workout_screen_config_drive_time_title),
    Watts(R.string.workout_screen_config_watts_title),
    AverageWatts(R.string.workout_screen_config_average_watts_title),
    AccumulatedCalories(R.string.workout_screen_config_accumulated_calories_title),
    CaloriesPerHour(R.string.workout_screen_config_cal_per_hour_title),
    DriveRatio(R.string.workout_screen_config_drive_ratio_title),
    AverageCadence(R.string.workout_screen_config_average_cadence_title),
    /**
     * Both split paces share a title and differ only in description and in which list contains
     * them.
     */
    SplitOrIntervalPaceBike(R.string.workout_screen_config_split_pace_title),
    SplitOrIntervalPaceSkiRow(R.string.workout_screen_config_split_pace_title),
    /**
     * Time and RestTime appear in none of the four default lists.
     */
    Time(R.string.workout_screen_config_time_title),
    HeartRate(R.string.workout_screen_config_heart_rate_title),
    TimeOfDay(R.string.workout_screen_config_time_of_day);

    /**
     * Android string resource id of the title. Several constants share the same id.
     */
    public final int titleRes;

    WorkoutMetric(int titleRes) {
        this.titleRes = titleRes;
    }

    /**
     * getDescription is static, so this instance holds no state.
     */
    public static final DescriptionResolver descriptionResolver = new DescriptionResolver();

    /**
     * LazyKt.lazy uses synchronized mode by default, so each provider runs once, even with
     * concurrent reads. getValue returns Object, holding a List of metrics for the single lists
     * and a List of Lists for the set lists.
     */
    public static final Lazy singleRowConfigurations
            = LazyKt.lazy(SingleRowConfigurationListProvider.instance);
    public static final Lazy setRowConfigurations
            = LazyKt.lazy(SetRowConfigurationListProvider.instance);
    public static final Lazy singleBikeRowConfigurations
            = LazyKt.lazy(SingleBikeRowConfigurationListProvider.instance);
    public static final Lazy setBikeConfigurations
            = LazyKt.lazy(SetBikeConfigurationListProvider.instance);

    public static final class DescriptionResolver {

        /**
         * Picks a description resource id per metric and resolves it with context.getString.
         * Returns an empty string for metrics without a description.
         */
        public static String getDescription(
                Context context,
                WorkoutMetric metric,
                UnitSystem unitSystem
        ) {
            Integer descriptionResId;
            Void resIdOut;
            // unitSystem must be non-null. The imperial flag matters only for AverageSpeed,
            // MaxSpeed, Speed, AverageForce and MaxForce.
            boolean imperial = unitSystem.isImperial();
            // A null metric throws NullPointerException here, before any branch runs.
            switch (metric) {
                case StrokesPerMinute: {
                    descriptionResId = R.string.workout_screen_config_stroke_rate_description;
                    resIdOut = null;
                    break;
                }
                case StrokeCount: {
                    descriptionResId = R.string.workout_screen_config_stroke_count_description;
                    resIdOut = null;
                    break;
                }
                // All three row pace metrics, split included, share the ski/row pace text.
                case PaceRow:
                case AveragePaceRow:
                case SplitOrIntervalPaceSkiRow: {
                    descriptionResId = R.string.workout_screen_config_ski_row_pace_description;
                    resIdOut = null;
                    break;
                }
                // All three bike pace metrics share the bike pace text.
                case PaceBike:
                case AveragePaceBike:
                case SplitOrIntervalPaceBike: {
                    descriptionResId = R.string.workout_screen_config_bike_pace_description;
                    resIdOut = null;
                    break;
                }
                case Distance: {
                    descriptionResId = R.string.workout_screen_config_distance_description;
                    resIdOut = null;
                    break;
                }
                case AverageSpeed: {
                    if (imperial) {
                        descriptionResId = R.string.workout_screen_config_imperial_speed_description;
                    } else {
                        descriptionResId = R.string.workout_screen_config_metric_speed_description;
                    }
                    resIdOut = null;
                    break;
                }
                case DriveLength: {
                    descriptionResId = R.string.workout_screen_config_drive_length_description;
                    resIdOut = null;
                    break;
                }
                case AverageForce: {
                    if (imperial) {
                        descriptionResId = R.string.workout_screen_config_imperial_average_force_description;
                    } else {
                        descriptionResId = R.string.workout_screen_config_metric_average_force_description;
                    }
                    resIdOut = null;
                    break;
                }
                // No description text. The result is an empty string, as for IntervalNumber and
                // TimeOfDay.
                case DragFactor: {
                    descriptionResId = null;
                    resIdOut = null;
                    break;
                }
                case DriveSpeed: {
                    descriptionResId = R.string.workout_screen_config_drive_speed_description;
                    resIdOut = null;
                    break;
                }
                // MaxForce reuses the average force texts for both unit systems.
                case MaxForce: {
                    if (imperial) {
                        descriptionResId = R.string.workout_screen_config_imperial_average_force_description;
                    } else {
                        descriptionResId = R.string.workout_screen_config_metric_average_force_description;
                    }
                    resIdOut = null;
                    break;
                }
                case IntervalNumber: {
                    descriptionResId = null;
                    resIdOut = null;
                    break;
                }
                // RestTime and Time share one description.
                case RestTime: {
                    descriptionResId = R.string.workout_screen_config_time_description;
                    resIdOut = null;
                    break;
                }
                case MaxSpeed: {
                    if (imperial) {
                        descriptionResId = R.string.workout_screen_config_imperial_speed_description;
                    } else {
                        descriptionResId = R.string.workout_screen_config_metric_speed_description;
                    }
                    resIdOut = null;
                    break;
                }
                // MaxWatts, Watts and AverageWatts all use the same watts description.
                case MaxWatts: {
                    descriptionResId = R.string.workout_screen_config_watts_description;
                    resIdOut = null;
                    break;
                }
                case Rpm: {
                    descriptionResId = R.string.workout_screen_config_rpm_description;
                    resIdOut = null;
                    break;
                }
                case Speed: {
                    if (imperial) {
                        descriptionResId = R.string.workout_screen_config_imperial_speed_description;
                    } else {
                        descriptionResId = R.string.workout_screen_config_metric_speed_description;
                    }
                    resIdOut = null;
                    break;
                }
                case PowerWeight: {
                    descriptionResId = R.string.workout_screen_config_power_weight_description;
                    resIdOut = null;
                    break;
                }
                case ProjectedFinish: {
                    descriptionResId = R.string.workout_screen_config_projected_finish_description;
                    resIdOut = null;
                    break;
                }
                case DriveTime: {
                    descriptionResId = R.string.workout_screen_config_drive_time_description;
                    resIdOut = null;
                    break;
                }
                case Watts: {
                    descriptionResId = R.string.workout_screen_config_watts_description;
                    resIdOut = null;
                    break;
                }
                case AverageWatts: {
                    descriptionResId = R.string.workout_screen_config_watts_description;
                    resIdOut = null;
                    break;
                }
                case AccumulatedCalories: {
                    descriptionResId = R.string.workout_screen_config_accumulated_calories_description;
                    resIdOut = null;
                    break;
                }
                case CaloriesPerHour: {
                    descriptionResId = R.string.workout_screen_config_cal_per_hour_description;
                    resIdOut = null;
                    break;
                }
                case DriveRatio: {
                    descriptionResId = R.string.workout_screen_config_drive_ratio_description;
                    resIdOut = null;
                    break;
                }
                // AverageCadence reuses the rpm description.
                case AverageCadence: {
                    descriptionResId = R.string.workout_screen_config_rpm_description;
                    resIdOut = null;
                    break;
                }
                case Time: {
                    descriptionResId = R.string.workout_screen_config_time_description;
                    resIdOut = null;
                    break;
                }
                case TimeOfDay: {
                    descriptionResId = null;
                    resIdOut = null;
                    break;
                }
                case HeartRate: {
                    descriptionResId = R.string.workout_screen_config_heart_rate_description;
                    resIdOut = null;
                    break;
                }
                // Every current constant has a case, so this is reached only by a constant added
                // without one. It then throws rather than returning text.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String descriptionString = null;
            Number number = descriptionResId;
            Void suffixResId = resIdOut;
            // getString is called only when there is an id. Example: DragFactor leaves the id
            // null, descriptionString stays null and becomes the empty string.
            if (number != null) {
                descriptionString = context.getString(number.intValue());
            }
            if (descriptionString == null) {
                descriptionString = "";
            }
            if (suffixResId != null) {
                Intrinsics.stringPlus(" ", context.getString(((Number)(Object) suffixResId).intValue()));
            }
            // Returns the resolved description, or the empty string for a metric with none.
            return Intrinsics.stringPlus(descriptionString, "");
        }
    }
}
