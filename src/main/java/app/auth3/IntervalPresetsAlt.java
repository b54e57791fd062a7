/*
 * Holds the same three time presets and eight distance presets as IntervalPresets, as public
 * static lists.
 */
package app.auth3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IntervalPresetsAlt {

    public static final List<Integer> timeIntervals = CollectionsKt.listOf(60, 1800, 3600);
    public static final List<Integer> distanceIntervals = CollectionsKt.listOf(200, 500, 1000, 4000, 10000, 20000, 40000, 100000);
}
