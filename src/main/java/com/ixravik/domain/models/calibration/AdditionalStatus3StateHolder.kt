package com.ixravik.domain.models.calibration

import com.ixravik.domain.models.pm.OperationalState
import com.ixravik.domain.models.pm.screens.PmScreen

import fu.g_2

interface AdditionalStatus3StateHolder {
    fun setOperationalState(operationalState: OperationalState)
    fun setCalibrationMode(mode: CalibrationMode)
    fun setPmScreen(screen: PmScreen)

    val operationalStateFlow: g_2<OperationalState>
    val calibrationModeFlow: g_2<CalibrationMode>
    val currentPmScreenFlow: g_2<PmScreen>

    /**
     * Mode and screen go to UNDEFINED before the operational state goes to RESET; keep this order
     * if anything reacts to RESET.
     */
    fun reset() {
        setCalibrationMode(CalibrationMode.UNDEFINED)
        setPmScreen(PmScreen.UNDEFINED)
        setOperationalState(OperationalState.RESET)
    }
}
