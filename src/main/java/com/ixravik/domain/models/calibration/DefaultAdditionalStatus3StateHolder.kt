package com.ixravik.domain.models.calibration

import com.ixravik.domain.models.pm.OperationalState
import com.ixravik.domain.models.pm.screens.PmScreen

import app.alderex.f_2

import fu.b1_2
import fu.g_2

/**
 * Each flow starts at the same value reset() sets, so a new holder matches a reset one.
 */
class DefaultAdditionalStatus3StateHolder : AdditionalStatus3StateHolder {
    /**
     * The writable flows stay private; callers receive them typed as g_2 and change state only
     * through the setters.
     */
    private val _operationalStateFlow: b1_2<OperationalState> = f_2.b(OperationalState.RESET)
    override val operationalStateFlow: g_2<OperationalState> = _operationalStateFlow

    private val _calibrationModeFlow: b1_2<CalibrationMode> = f_2.b(CalibrationMode.UNDEFINED)
    override val calibrationModeFlow: g_2<CalibrationMode> = _calibrationModeFlow

    private val _currentPmScreen: b1_2<PmScreen> = f_2.b(PmScreen.UNDEFINED)
    override val currentPmScreenFlow: g_2<PmScreen> = _currentPmScreen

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
