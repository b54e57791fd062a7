/*
 * Lists the metrics a cell can show, and WorkoutConfiguration maps each WorkoutCellPosition to one
 * of them.
 */
package com.ixravik.domain.models.workout

/** Represents a cell type on data screen */
enum class WorkoutCellType {
    Time,
    StrokesPerMinute,
    StrokeCount,
    /**
     * Pace has separate Bike and Row entries, as do average pace and split or interval pace.
     */
    PaceBike,
    PaceRow,
    Distance,
    HeartRate,
    DriveLength,
    AveragePaceBike,
    AveragePaceRow,
    AverageForce,
    DragFactor,
    DriveSpeed,
    MaxForce,
    IntervalNumber,
    CurrentIntervalNumber,
    RestTime,
    RestTimeShort,
    Speed,
    MaxSpeed,
    Rpm,
    MaxWatts,
    PowerWeight,
    ProjectedFinish,
    DriveTime,
    Watts,
    AverageWatts,
    AccumulatedCalories,
    CaloriesPerHour,
    DriveRatio,
    AverageCadence,
    SplitOrIntervalPaceBike,
    SplitOrIntervalPaceSkiRow,
    /**
     * The CountDown entries are separate from Time, Distance and AccumulatedCalories, so a layout
     * can use either form for the same quantity.
     */
    TimeCountDown,
    DistanceCountDown,
    CaloriesCountDown,
    AverageSpeed,
    SplitOrIntervalLastDistance,
    SplitOrIntervalLastTime,
    PeakLocation,
    AverageCurveForce,
    PeakForce,
    // Multi Erg types
    MultiErgRate,
    MultiErgPace,
    TimeOfDay,
    /**
     * Unknown here parallels Unknown in WorkoutCellPosition and WorkoutDataScreenType.
     */
    Unknown
}
