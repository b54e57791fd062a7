/*
 * Two fixed ascending lists of interval values, made read-only by Kotlin's listOf and shared by
 * every caller.
 */
package app.usecases;

import java.util.List;

public final class IntervalOptions {
    public static final List<Integer> timeIntervals = kotlin.collections.CollectionsKt.listOf(new Integer[]{60, 1800, 3600});
    public static final List<Integer> distanceIntervals = kotlin.collections.CollectionsKt.listOf(new Integer[]{200, 500, 1000, 4000, 10000, 20000, 40000, 100000});
}
