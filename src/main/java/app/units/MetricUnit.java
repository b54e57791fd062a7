/*
 * Lists three metric units, PACE, WATTS and CALS, with no attached data.
 */
package app.units;

public enum MetricUnit {
    PACE,
    WATTS,
    CALS
}
