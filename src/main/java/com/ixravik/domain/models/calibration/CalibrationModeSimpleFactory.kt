/*
 * Contract for turning an integer into a CalibrationMode.
 */
package com.ixravik.domain.models.calibration

interface CalibrationModeSimpleFactory {
    fun fromIntValue(value: Int): CalibrationMode
}
