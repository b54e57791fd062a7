/*
 * Calibration modes; their integers are constructor-only parameters, not readable properties.
 */
package com.ixravik.domain.models.calibration

enum class CalibrationMode(value: Int) {
    UNDEFINED(-1),
    DISABLE(0),
    SINGLE_POINT(1),
    FACTORY(2)
}
