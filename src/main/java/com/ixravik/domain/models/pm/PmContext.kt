package com.ixravik.domain.models.pm

/**
 * The current PM context: calibrating, in a workout session, or idle.
 */
enum class PmContext {
    IDLE,
    WORKOUT,
    CALIBRATION
}
