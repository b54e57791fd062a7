/*
 * Looks up a mode by its integer through a map passed in, not through the enum itself.
 */
package com.ixravik.domain.models.calibration

class DefaultCalibrationModeSimpleFactory(
    private val calibrationModeValueToCalibrationModeMap: Map<Int, CalibrationMode>
) : CalibrationModeSimpleFactory {

    override fun fromIntValue(value: Int): CalibrationMode {
        // Any integer the map lacks, such as 7, yields UNDEFINED instead of an error.
        return calibrationModeValueToCalibrationModeMap.getOrDefault(value, CalibrationMode.UNDEFINED)
    }
}
