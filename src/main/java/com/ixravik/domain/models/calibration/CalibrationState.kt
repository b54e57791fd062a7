/*
 * Calibration states, each exposing its integer code through value, from -1 up to 9.
 */
package com.ixravik.domain.models.calibration

enum class CalibrationState(val value: Int) {
    UNDEFINED(-1),
    DISABLE(0),
    ENABLE(1),
    ARM(2),
    CALIBRATE(3),
    COMPLETE(4),
    POST_PROCESSING(5),
    FAIL(6),
    ADJUST_DAMPER(7),
    WAITING_TO_REACH_CALIBRATION_SPEED(8),
    REACHED_CALIBRATION_SPEED_WAITING_TO_ARM(9);
}
