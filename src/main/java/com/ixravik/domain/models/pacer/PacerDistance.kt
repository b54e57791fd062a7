package com.ixravik.domain.models.pacer

/**
 * How far the user is from the pacer boat: a signed distance in meters (positive means ahead),
 * Rest during a rest interval, or NoData before any distance is known.
 */
sealed class PacerDistance {
    data class Distance(val distance: Int) : PacerDistance()

    object Rest : PacerDistance()

    object NoData : PacerDistance()
}
