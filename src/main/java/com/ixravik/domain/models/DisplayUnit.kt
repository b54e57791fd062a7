/*
 * Enumerates the units in which a displayed metric can be expressed.
 */
package com.ixravik.domain.models

enum class DisplayUnit {
    Meters,
    MetersPerSecond,
    PaceDistance500m,
    PaceDistance1000m,
    StrokesPerMinute,
    RevolutionsPerMinute,
    Power, Calories, CaloriesPerHour, RestDistance, Intervals
}
