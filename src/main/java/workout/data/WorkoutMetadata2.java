package workout.data;

/**
 * Metadata of a recorded workout.
 */
public final class WorkoutMetadata2 {

    /**
     * The date of the workout.
     */
    public String workoutId;

    /**
     * The version of the PM firmware.
     */
    public String pmVersion;

    /**
     * The date of the workout as a long.
     */
    public long dateMillis;

    /**
     * The version of the client.
     */
    public String clientVersion;

    /**
     * The version of the firmware.
     */
    public String firmwareVersion;

    /**
     * The device that recorded the workout.
     */
    public String device;

    /**
     * The OS of the device that recorded the workout.
     */
    public String deviceOS;

    /**
     * The version of the OS of the device that recorded the workout.
     */
    public String deviceOSVersion;

    /**
     * Any other metadata about the workout.
     */
    public String other;

    /**
     * The PM's serial number as text (the SN of this record). PmDataHandler writes
     * SolriToEngine.deviceRevision, which SerialNumberListener reads from the PM, into it under this
     * name; toString still prints SN as null.
     */
    public String strokeRate;

    @Override
    public String toString() {
        // The printed id is always 0 and SN is always null. The entry labelled date prints
        // workoutId and dateLong prints dateMillis, so any text read back from this output must
        // follow these labels.
        return "Metadata{" +
                "id=" + 0 +
                ", date='" + this.workoutId + '\'' +
                ", dateLong=" + this.dateMillis +
                ", clientVersion='" + this.clientVersion + '\'' +
                ", pmVersion='" + this.pmVersion + '\'' +
                ", firmwareVersion='" + this.firmwareVersion + '\'' +
                ", device='" + this.device + '\'' +
                ", deviceOS='" + this.deviceOS + '\'' +
                ", deviceOSVersion='" + this.deviceOSVersion + '\'' +
                ", other='" + this.other + '\'' +
                ", SN='" + null + '\'' +
                '}';
    }
}
