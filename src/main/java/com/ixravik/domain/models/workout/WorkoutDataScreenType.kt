/*
 * Enumerates data screen kinds, each carrying a fixed screenName string, such as data_small for
 * Small.
 */
package com.ixravik.domain.models.workout

enum class WorkoutDataScreenType(val screenName: String) {
    Small("data_small"),
    Medium("data_medium"),
    Large("data_large"),
    Pacer("pacer"),
    Table("table"),
    Graph("graph"),
    ForceCurve("force_curve"),
    Unknown("unknown")
}
