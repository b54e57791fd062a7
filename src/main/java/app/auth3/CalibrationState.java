/*
 * Calibration phases, with a check that sets the three active phases apart from NOT_APPLICABLE.
 */
package app.auth3;

public enum CalibrationState {
    NOT_APPLICABLE,
    VERIFICATION_REQUEST,
    VERIFICATION,
    CALIBRATION;

    public final boolean isInCalibration() {
        return this == VERIFICATION_REQUEST || this == VERIFICATION || this == CALIBRATION;
    }
}
