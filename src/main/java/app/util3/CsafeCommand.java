package app.util3;

/**
 * CSAFE frame commands. CSAFE_SETPMCFG_CMD wraps the Concept2 proprietary configuration commands
 * (csafe.CsafePmCommand); its byte count covers all of them.
 */
public enum CsafeCommand {
    CSAFE_SETTIME_CMD(0x11),
    CSAFE_SETDATE_CMD(0x12),
    CSAFE_SETPMCFG_CMD(0x76);

    public final byte value;

    CsafeCommand(int value) {
        this.value = (byte) value;
    }
}
