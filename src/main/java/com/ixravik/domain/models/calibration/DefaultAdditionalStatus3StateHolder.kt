/*
 * Keeps the three values in StateFlows that start at the same values reset() restores, so a new
 * holder and a reset one look the same to collectors. Each setter overwrites the value of one
 * flow.
 */
package com.ixravik.domain.models.calibration

import com.ixravik.domain.models.pm.OperationalState
import com.ixravik.domain.models.pm.screens.PmScreen

import kotlinx.coroutines.flow.MutableStateFlow

import kotlinx.coroutines.flow.Flow

class DefaultAdditionalStatus3StateHolder : AdditionalStatus3StateHolder {
    /**
     * The writable flows stay private; callers receive them typed as Flow and change state only
     * through the setters.
     */
    private val _operationalStateFlow: MutableStateFlow<OperationalState> = MutableStateFlow(OperationalState.RESET)
    override val operationalStateFlow: Flow<OperationalState> = _operationalStateFlow

    private val _calibrationModeFlow: MutableStateFlow<CalibrationMode> = MutableStateFlow(CalibrationMode.UNDEFINED)
    override val calibrationModeFlow: Flow<CalibrationMode> = _calibrationModeFlow

    private val _currentPmScreen: MutableStateFlow<PmScreen> = MutableStateFlow(PmScreen.UNDEFINED)
    override val currentPmScreenFlow: Flow<PmScreen> = _currentPmScreen

    /**
     * StateFlow skips equal values, so setting the current mode again emits nothing; a new
     * collector receives the latest value at once.
     */
    override fun setCalibrationMode(mode: CalibrationMode) {
        _calibrationModeFlow.value = mode
    }

    override fun setOperationalState(operationalState: OperationalState) {
        _operationalStateFlow.value = operationalState
    }

    override fun setPmScreen(screen: PmScreen) {
        _currentPmScreen.value = screen
    }
}
