/*
 * Contract for holding three pieces of state, each written through a setter and observed as a
 * Flow.
 */
package com.ixravik.domain.models.calibration

import com.ixravik.domain.models.pm.OperationalState
import com.ixravik.domain.models.pm.screens.PmScreen

import kotlinx.coroutines.flow.Flow

interface AdditionalStatus3StateHolder {
    fun setOperationalState(operationalState: OperationalState)
    fun setCalibrationMode(mode: CalibrationMode)
    fun setPmScreen(screen: PmScreen)

    val operationalStateFlow: Flow<OperationalState>
    val calibrationModeFlow: Flow<CalibrationMode>
    val currentPmScreenFlow: Flow<PmScreen>

    /**
     * Restores the defaults in this order: mode UNDEFINED, then screen UNDEFINED, and last the
     * operational state RESET.
     */
    fun reset() {
        setCalibrationMode(CalibrationMode.UNDEFINED)
        setPmScreen(PmScreen.UNDEFINED)
        setOperationalState(OperationalState.RESET)
    }
}
