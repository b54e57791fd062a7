/*
 * Two pace modes in declaration order: DistancePace has ordinal 0 and DurationStroke has ordinal
 * 1.
 */
package app.zenronor;

public enum PaceMode {
    DistancePace,
    DurationStroke
}
