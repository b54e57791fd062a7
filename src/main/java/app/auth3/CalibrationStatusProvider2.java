/*
 * Contract for a calibration state flow and a clear call.
 */
package app.auth3;

import kotlinx.coroutines.flow.StateFlow;

public interface CalibrationStatusProvider2 {

    kotlinx.coroutines.flow.Flow<CalibrationState> calibrationStateFlow();

    void clear();
}
