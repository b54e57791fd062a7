package csafe;

/**
 * Concept2 proprietary CSAFE commands that configure a workout. They travel inside a
 * CSAFE_SETPMCFG_CMD wrapper, each as command id, byte count, then its data.
 */
public enum CsafePmCommand {
    CSAFE_PM_SET_WORKOUTTYPE(0x01),
    CSAFE_PM_SET_WORKOUTDURATION(0x03),
    CSAFE_PM_SET_RESTDURATION(0x04),
    CSAFE_PM_SET_SPLITDURATION(0x05),
    CSAFE_PM_SET_TARGETPACETIME(0x06),
    CSAFE_PM_SET_SCREENSTATE(0x13),
    CSAFE_PM_CONFIGURE_WORKOUT(0x14),
    CSAFE_PM_SET_INTERVALTYPE(0x17),
    CSAFE_PM_SET_WORKOUTINTERVALCOUNT(0x18);

    public final byte value;

    CsafePmCommand(int value) {
        this.value = (byte) value;
    }
}
