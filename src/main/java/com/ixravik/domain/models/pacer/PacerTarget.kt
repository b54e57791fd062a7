package com.ixravik.domain.models.pacer

/**
 * What the pacer boat rows at: a pace in seconds per 500 m (per 1000 m on a bike), a power in
 * watts, or nothing when no pacer is set.
 */
sealed class PacerTarget {
    data class Pace(val paceValue: Double) : PacerTarget()

    data class Power(val wattsValue: Int) : PacerTarget()

    object NoData : PacerTarget()
}
