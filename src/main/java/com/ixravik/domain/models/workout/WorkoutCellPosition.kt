/*
 * Names the slots a data screen cell can hold: nine numbered positions, three box positions and
 * Unknown.
 */
package com.ixravik.domain.models.workout

enum class WorkoutCellPosition {
    First,
    Second,
    Third,
    Fourth,
    Fifth,
    Sixth,
    Seventh,
    Eight,
    Ninth,
    BoxTop,
    BoxLeft,
    BoxRight,
    Unknown

}
