/*
 * Produces the caption text shown with each workout data cell, built from Android string
 * resources. formatCell reads the unit system from the injected preferences on every call, so a
 * settings change shows on the next label. It then picks a caption by cell type: some cases use
 * one resource, others join a title with a unit, and force and speed units switch between imperial
 * and metric. The short average and split prefixes are fetched up front on every call, whichever
 * branch then uses them. Cell types without a case get an empty string.
 */
package app.permissions;

import android.content.Context;

import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.ergdata.R;

import app.data.WorkoutPreferences;

import kotlin.jvm.internal.Intrinsics;

import workout.support.CellTextFormatter;

/**
 * Holds only a context and preferences, both final, so one instance can format any number of cells
 * and keeps no state between calls.
 */
public final class WorkoutCellLabelFormatter implements CellTextFormatter {
    /**
     * Used for every getString lookup, so the labels come out in whatever language the context's
     * resources resolve to.
     */
    public final Context context;
    /**
     * Queried for the unit system on each formatCell call rather than once at construction.
     */
    public final WorkoutPreferences settings;

    /**
     * Both arguments are required; a null throws here rather than at the first formatCell call.
     */
    public WorkoutCellLabelFormatter(Context context, WorkoutPreferences settingsWorkoutPreferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settingsWorkoutPreferences, "settingsWorkoutPreferences");
        this.context = context;
        this.settings = settingsWorkoutPreferences;
    }

    @Override
    public final String formatCell(WorkoutCellType workoutCellType, Boolean isTimeWorkout) {
        // A null cell type throws here with the parameter name; without this check the enum switch
        // below would throw a bare NullPointerException.
        Intrinsics.checkNotNullParameter(workoutCellType, "workoutCellType");
        // This one flag drives every unit choice below: true selects pound-force and miles per
        // hour, false selects newtons and kilometres per hour.
        final boolean isImperial = this.settings.getUnitSystem().isImperial();
        final Context context = this.context;
        // Fetched before the switch even for cells that never use it; only the average pace,
        // average watts, average cadence and average speed cases prepend it.
        String avgPrefix = context.getString(R.string.common_average_short);
        Intrinsics.checkNotNullExpressionValue(avgPrefix, "getString(R.string.common_average_short)");
        // Prepended only by the two split-or-interval pace cases.
        String splitPrefix = context.getString(R.string.common_split);
        Intrinsics.checkNotNullExpressionValue(splitPrefix, "getString(R.string.common_split)");
        // Starts empty so a cell type without a matching case, which falls to default, returns an
        // empty string.
        String label = "";
        switch (workoutCellType) {
            // Time, TimeCountDown and SplitOrIntervalLastTime all share this duration caption.
            case Time:
                label = context.getString(R.string.workout_screen_duration_text_cell);
                break;
            // Single-resource cases like this return the resource text as it is, with no unit
            // appended.
            case StrokesPerMinute:
                label = context.getString(R.string.units_stroke_per_minute);
                break;
            case StrokeCount:
                label = context.getString(R.string.workout_screen_stroke_count_cell_title);
                break;
            // Joins the bike distance caption and the metre unit with one space; with caption D
            // and unit M the label is "D M".
            case PaceBike: {
                String meterUnit = context.getString(R.string.units_meter);
                Intrinsics.checkNotNullExpressionValue(meterUnit, "getString(R.string.units_meter)");
                label = context.getString(R.string.common_distance_bike) + " " + meterUnit;
                break;
            }
            // Same shape as PaceBike but with the ski and row distance caption.
            case PaceRow: {
                String meterUnit = context.getString(R.string.units_meter);
                Intrinsics.checkNotNullExpressionValue(meterUnit, "getString(R.string.units_meter)");
                label = context.getString(R.string.common_distance_ski_row) + " " + meterUnit;
                break;
            }
            // Distance, DistanceCountDown and SplitOrIntervalLastDistance all show only the metre
            // unit as their caption.
            case Distance:
                label = context.getString(R.string.units_meter);
                break;
            // Title plus unit in parentheses: with title T and unit U the label is "T (U)". Drive
            // length stays in metres whatever the unit system.
            case DriveLength: {
                String lengthUnit = context.getString(R.string.units_meter);
                Intrinsics.checkNotNullExpressionValue(lengthUnit, "getString(R.string.units_meter)");
                label = context.getString(R.string.workout_screen_drive_length_cell_title) + " (" + lengthUnit + ")";
                break;
            }
            // Three parts joined by single spaces, average prefix, bike distance caption and metre
            // unit, so A, D and M give "A D M".
            case AveragePaceBike: {
                String unit = context.getString(R.string.units_meter);
                Intrinsics.checkNotNullExpressionValue(unit, "getString(R.string.units_meter)");
                label = avgPrefix + " " + context.getString(R.string.common_distance_bike) + " " + unit;
                break;
            }
            // Mirror of AveragePaceBike using the ski and row distance caption.
            case AveragePaceRow: {
                String unit2 = context.getString(R.string.units_meter);
                Intrinsics.checkNotNullExpressionValue(unit2, "getString(R.string.units_meter)");
                label = avgPrefix + " " + context.getString(R.string.common_distance_ski_row) + " " + unit2;
                break;
            }
            // The unit follows the unit system: with title T, imperial gives T followed by the
            // pound-force unit in parentheses, and metric swaps in the newton unit.
            case AverageForce: {
                String forceUnit = isImperial ? context.getString(R.string.units_pound_force) : context.getString(R.string.units_newton);
                Intrinsics.checkNotNullExpressionValue(forceUnit, "if (isImperial) getString(R.string.units_pound_force) else getString(R.string.units_newton)");
                label = context.getString(R.string.workout_screen_average_force_cell_title) + " (" + forceUnit + ")";
                break;
            }
            // Drag factor is shown without any unit.
            case DragFactor:
                label = context.getString(R.string.workout_screen_drag_factor_cell_title);
                break;
            // Drive speed stays in metres per second even for imperial users, unlike Speed,
            // MaxSpeed and AverageSpeed.
            case DriveSpeed: {
                String unit3 = context.getString(R.string.units_meters_per_second);
                Intrinsics.checkNotNullExpressionValue(unit3, "getString(R.string.units_meters_per_second)");
                label = context.getString(R.string.workout_screen_drive_speed_title) + " (" + unit3 + ")";
                break;
            }
            // Same unit rule as AverageForce, with the max force title.
            case MaxForce: {
                String maxForceUnit = isImperial ? context.getString(R.string.units_pound_force) : context.getString(R.string.units_newton);
                Intrinsics.checkNotNullExpressionValue(maxForceUnit, "if (isImperial) getString(R.string.units_pound_force) else getString(R.string.units_newton)");
                label = context.getString(R.string.workout_screen_max_force_cell_title) + " (" + maxForceUnit + ")";
                break;
            }
            // IntervalNumber and CurrentIntervalNumber share one caption, so the two cells cannot
            // be told apart by label alone.
            case IntervalNumber:
                label = context.getString(R.string.workout_screen_interval_number_cell_title);
                break;
            case CurrentIntervalNumber:
                label = context.getString(R.string.workout_screen_interval_number_cell_title);
                break;
            // RestTime and RestTimeShort use separate long and short captions.
            case RestTime:
                label = context.getString(R.string.workout_screen_rest_time_cell_title);
                break;
            case RestTimeShort:
                label = context.getString(R.string.workout_screen_rest_time_cell_short_title);
                break;
            // The caption is just the speed unit; the resource id is chosen before a single
            // getString call.
            case Speed:
                label = context.getString(isImperial ? R.string.units_mile_per_hour : R.string.units_kilometer_per_hour);
                break;
            // Unlike DriveLength or MaxForce, the unit follows after a space, not in parentheses,
            // so title T and unit U give "T U".
            case MaxSpeed: {
                String spdUnit = context.getString(isImperial ? R.string.units_mile_per_hour : R.string.units_kilometer_per_hour);
                Intrinsics.checkNotNullExpressionValue(spdUnit, "if (isImperial) getString(R.string.units_mile_per_hour) else getString(R.string.units_kilometer_per_hour)");
                label = context.getString(R.string.workout_screen_max_speed_cell_title) + " " + spdUnit;
                break;
            }
            // Rpm shows only the rpm unit; AverageCadence below reuses the same unit with the
            // average prefix.
            case Rpm:
                label = context.getString(R.string.units_rpm);
                break;
            case MaxWatts:
                label = context.getString(R.string.workout_screen_max_watts_cell_title);
                break;
            // Power-to-weight uses a description resource as its caption, with no unit added.
            case PowerWeight:
                label = context.getString(R.string.workout_screen_config_power_weight_description);
                break;
            // Drive time is always in seconds: title T and seconds unit S give "T (S)".
            case DriveTime: {
                String timeUnit = context.getString(R.string.units_second);
                Intrinsics.checkNotNullExpressionValue(timeUnit, "getString(R.string.units_second)");
                label = context.getString(R.string.workout_screen_drive_time_cell_title) + " (" + timeUnit + ")";
                break;
            }
            // Watts shows the unit alone; AverageWatts prefixes it, so prefix A and unit W give "A
            // W".
            case Watts:
                label = context.getString(R.string.units_watts);
                break;
            case AverageWatts: {
                String wattsUnit = context.getString(R.string.units_watts);
                Intrinsics.checkNotNullExpressionValue(wattsUnit, "getString(R.string.units_watts)");
                label = avgPrefix + " " + wattsUnit;
                break;
            }
            // AccumulatedCalories and CaloriesCountDown both show the calories unit;
            // CaloriesPerHour has its own per-hour unit.
            case AccumulatedCalories:
                label = context.getString(R.string.units_calories);
                break;
            case CaloriesPerHour:
                label = context.getString(R.string.units_calories_per_hour);
                break;
            // Drive ratio is shown without a unit.
            case DriveRatio:
                label = context.getString(R.string.workout_screen_drive_ratio_cell_title);
                break;
            // Average cadence has no title resource: prefix A and rpm unit R give "A R".
            case AverageCadence: {
                String rpmUnit = context.getString(R.string.units_rpm);
                Intrinsics.checkNotNullExpressionValue(rpmUnit, "getString(R.string.units_rpm)");
                label = avgPrefix + " " + rpmUnit;
                break;
            }
            // Mirrors AveragePaceBike with the split prefix in front: split prefix S, distance
            // caption D and metre unit M give "S D M".
            case SplitOrIntervalPaceBike: {
                String unit4 = context.getString(R.string.units_meter);
                Intrinsics.checkNotNullExpressionValue(unit4, "getString(R.string.units_meter)");
                label = splitPrefix + " " + context.getString(R.string.common_distance_bike) + " " + unit4;
                break;
            }
            // Ski and row counterpart of the previous case.
            case SplitOrIntervalPaceSkiRow: {
                String unit5 = context.getString(R.string.units_meter);
                Intrinsics.checkNotNullExpressionValue(unit5, "getString(R.string.units_meter)");
                label = splitPrefix + " " + context.getString(R.string.common_distance_ski_row) + " " + unit5;
                break;
            }
            case TimeCountDown:
                label = context.getString(R.string.workout_screen_duration_text_cell);
                break;
            case DistanceCountDown:
                label = context.getString(R.string.units_meter);
                break;
            case CaloriesCountDown:
                label = context.getString(R.string.units_calories);
                break;
            // Average speed has no title resource: just the average prefix and the speed unit for
            // the current unit system, so imperial gives the prefix followed by the miles per hour
            // unit.
            case AverageSpeed: {
                String spdUnit2 = context.getString(isImperial ? R.string.units_mile_per_hour : R.string.units_kilometer_per_hour);
                Intrinsics.checkNotNullExpressionValue(spdUnit2, "if (isImperial) getString(R.string.units_mile_per_hour) else getString(R.string.units_kilometer_per_hour)");
                label = avgPrefix + " " + spdUnit2;
                break;
            }
            case SplitOrIntervalLastDistance:
                label = context.getString(R.string.units_meter);
                break;
            case SplitOrIntervalLastTime:
                label = context.getString(R.string.workout_screen_duration_text_cell);
                break;
            // The force curve cells, peak location, average curve force and peak force, use their
            // own title resources rather than the workout screen ones.
            case PeakLocation:
                label = context.getString(R.string.workout_force_curve_peak_location_title);
                break;
            // Force unit chosen as in AverageForce, in parentheses after the force curve title.
            case AverageCurveForce: {
                String avgForceUnit = isImperial ? context.getString(R.string.units_pound_force) : context.getString(R.string.units_newton);
                Intrinsics.checkNotNullExpressionValue(avgForceUnit, "if (isImperial) getString(R.string.units_pound_force) else getString(R.string.units_newton)");
                label = context.getString(R.string.workout_force_curve_avg_force_title) + " (" + avgForceUnit + ")";
                break;
            }
            // Same shape as AverageCurveForce, with the peak force title.
            case PeakForce: {
                String forceUnit2 = isImperial ? context.getString(R.string.units_pound_force) : context.getString(R.string.units_newton);
                Intrinsics.checkNotNullExpressionValue(forceUnit2, "if (isImperial) getString(R.string.units_pound_force) else getString(R.string.units_newton)");
                label = context.getString(R.string.workout_force_curve_peak_force_title) + " (" + forceUnit2 + ")";
                break;
            }
            // The metre unit is appended only when isTimeWorkout is exactly true; null or false
            // leaves the unit empty, so title P becomes "P " with a trailing space.
            case ProjectedFinish: {
                String finishUnit = Intrinsics.areEqual(isTimeWorkout, Boolean.TRUE) ? context.getString(R.string.units_meter) : "";
                Intrinsics.checkNotNullExpressionValue(finishUnit, "if (isTimeWorkout == true) getString(R.string.units_meter) else \"\"");
                label = context.getString(R.string.workout_screen_projected_finish_cell_title) + " " + finishUnit;
                break;
            }
            // Multi-erg rate uses a table caption resource with no unit.
            case MultiErgRate:
                label = context.getString(R.string.table_rate_multierg);
                break;
            // Reached by every enum constant not listed above; nothing is assigned, so the empty
            // initial label is returned.
            default:
                break;
        }
        // Confirms the result is non-null before it is returned; the single-resource cases assign
        // getString output without a check of their own.
        Intrinsics.checkNotNullExpressionValue(label,
                "with(context) {\n            val avgPrefix = getString(R.string.common_average_short)\n            val splitPrefix = getString(R.string.common_split)\n\n            when (workoutCellType) {\n                WorkoutCellType.Time -> getString(R.string.workout_screen_duration_text_cell)\n                WorkoutCellType.StrokesPerMinute -> getString(R.string.units_stroke_per_minute)\n                WorkoutCellType.StrokeCount -> getString(R.string.workout_screen_stroke_count_cell_title)\n                WorkoutCellType.PaceBike -> {\n                    val unit = getString(R.string.units_meter)\n                    \"${getString(R.string.common_distance_bike)} $unit\"\n                }\n                WorkoutCellType.PaceRow -> {\n                    val unit = getString(R.string.units_meter)\n                    \"${getString(R.string.common_distance_ski_row)} $unit\"\n                }\n                WorkoutCellType.Distance -> getString(R.string.units_meter)\n                WorkoutCellType.DriveLength -> {\n                    val unit = getString(R.string.units_meter)\n                    \"${getString(R.string.workout_screen_drive_length_cell_title)} ($unit)\"\n                }\n                WorkoutCellType.AveragePaceBike -> {\n                    val unit = getString(R.string.units_meter)\n                    \"$avgPrefix ${getString(R.string.common_distance_bike)} $unit\"\n                }\n                WorkoutCellType.AveragePaceRow -> {\n                    val unit = getString(R.string.units_meter)\n                    \"$avgPrefix ${getString(R.string.common_distance_ski_row)} $unit\"\n                }\n                WorkoutCellType.AverageForce -> {\n                    val unit = if (isImperial) getString(R.string.units_pound_force) else getString(R.string.units_newton)\n                    \"${getString(R.string.workout_screen_average_force_cell_title)} ($unit)\"\n                }\n                WorkoutCellType.DragFactor -> getString(R.string.workout_screen_drag_factor_cell_title)\n                WorkoutCellType.DriveSpeed -> {\n                    val unit = getString(R.string.units_meters_per_second)\n                    \"${getString(R.string.workout_screen_drive_speed_title)} ($unit)\"\n                }\n                WorkoutCellType.MaxForce -> {\n                    val unit = if (isImperial) getString(R.string.units_pound_force) else getString(R.string.units_newton)\n                    \"${getString(R.string.workout_screen_max_force_cell_title)} ($unit)\"\n                }\n                WorkoutCellType.IntervalNumber -> getString(R.string.workout_screen_interval_number_cell_title)\n                WorkoutCellType.CurrentIntervalNumber -> getString(R.string.workout_screen_interval_number_cell_title)\n                WorkoutCellType.RestTime -> getString(R.string.workout_screen_rest_time_cell_title)\n                WorkoutCellType.RestTimeShort -> getString(R.string.workout_screen_rest_time_cell_short_title)\n                WorkoutCellType.Speed -> if (isImperial) getString(R.string.units_mile_per_hour) else getString(R.string.units_kilometer_per_hour)\n                WorkoutCellType.MaxSpeed -> {\n                    val unit = if (isImperial) getString(R.string.units_mile_per_hour) else getString(R.string.units_kilometer_per_hour)\n                    \"${getString(R.string.workout_screen_max_speed_cell_title)} $unit\"\n                }\n                WorkoutCellType.Rpm -> getString(R.string.units_rpm)\n                WorkoutCellType.MaxWatts -> getString(R.string.workout_screen_max_watts_cell_title)\n                WorkoutCellType.PowerWeight -> getString(R.string.workout_screen_config_power_weight_description)\n                WorkoutCellType.DriveTime -> {\n                    val unit = getString(R.string.units_second)\n                    \"${getString(R.string.workout_screen_drive_time_cell_title)} ($unit)\"\n                }\n                WorkoutCellType.Watts -> getString(R.string.units_watts)\n                WorkoutCellType.AverageWatts -> {\n                    val unit = getString(R.string.units_watts)\n                    \"$avgPrefix $unit\"\n                }\n                WorkoutCellType.AccumulatedCalories -> getString(R.string.units_calories)\n                WorkoutCellType.CaloriesPerHour -> getString(R.string.units_calories_per_hour)\n                WorkoutCellType.DriveRatio -> getString(R.string.workout_screen_drive_ratio_cell_title)\n                WorkoutCellType.AverageCadence -> {\n                    val unit = getString(R.string.units_rpm)\n                    \"$avgPrefix $unit\"\n                }\n                WorkoutCellType.SplitOrIntervalPaceBike -> {\n                    val unit = getString(R.string.units_meter)\n                    \"$splitPrefix ${getString(R.string.common_distance_bike)} $unit\"\n                }\n                WorkoutCellType.SplitOrIntervalPaceSkiRow -> {\n                    val unit = getString(R.string.units_meter)\n                    \"$splitPrefix ${getString(R.string.common_distance_ski_row)} $unit\"\n                }\n                WorkoutCellType.TimeCountDown -> getString(R.string.workout_screen_duration_text_cell)\n                WorkoutCellType.DistanceCountDown -> getString(R.string.units_meter)\n                WorkoutCellType.CaloriesCountDown -> getString(R.string.units_calories)\n                WorkoutCellType.AverageSpeed -> {\n                    val unit = if (isImperial) getString(R.string.units_mile_per_hour) else getString(R.string.units_kilometer_per_hour)\n                    \"$avgPrefix $unit\"\n                }\n                WorkoutCellType.SplitOrIntervalLastDistance -> getString(R.string.units_meter)\n                WorkoutCellType.SplitOrIntervalLastTime -> getString(R.string.workout_screen_duration_text_cell)\n                WorkoutCellType.PeakLocation -> getString(R.string.workout_force_curve_peak_location_title)\n                WorkoutCellType.AverageCurveForce -> {\n                    val unit = if (isImperial) getString(R.string.units_pound_force) else getString(R.string.units_newton)\n                    \"${getString(R.string.workout_force_curve_avg_force_title)} ($unit)\"\n                }\n                WorkoutCellType.PeakForce -> {\n                    val unit = if (isImperial) getString(R.string.units_pound_force) else getString(R.string.units_newton)\n                    \"${getString(R.string.workout_force_curve_peak_force_title)} ($unit)\"\n                }\n                WorkoutCellType.HeartRate -> \"\"\n                WorkoutCellType.ProjectedFinish -> {\n                    val unit = if (isTimeWorkout == true) getString(R.string.units_meter) else \"\"\n                    \"${getString(R.string.workout_screen_projected_finish_cell_title)} $unit\"\n                }\n                WorkoutCellType.MultiErgRate -> getString(R.string.table_rate_multierg)\n                else -> \"\"\n            }\n        }");
        return label;
    }
}
