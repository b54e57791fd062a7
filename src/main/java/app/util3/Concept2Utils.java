package app.util3;

/**
 * Helpers for the PM's data. Only the hex dump used for the CSAFE log lines is here.
 */
public final class Concept2Utils {

    private Concept2Utils() {
    }

    /**
     * Each byte as two upper-case hex digits followed by a space; a null array gives "".
     */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (byte value : bytes) {
            sb.append(String.format("%02X ", value));
        }
        return sb.toString();
    }

    /**
     * Splits-only workouts (PM workout type codes 0-5, 10 and 11: just row, single distance, time,
     * calories and watt-minutes): each split is stored as one record.
     */
    public static boolean isStandardMode(int workoutType) {
        return (workoutType >= 0 && workoutType <= 5) || workoutType == 10 || workoutType == 11;
    }

    /**
     * Fixed intervals (codes 6 time, 7 distance and 12 calories): one rest length shared by every
     * interval.
     */
    public static boolean isSpecialMode(int workoutType) {
        return workoutType == 6 || workoutType == 7 || workoutType == 12;
    }

    /**
     * Variable intervals (codes 8 and 9): each work interval is followed by its own rest record.
     */
    public static boolean isAlternateMode(int workoutType) {
        return workoutType == 8 || workoutType == 9;
    }

    /**
     * Milliseconds since the epoch of a workout date written as "yyyy-MM-dd HH:mm:ss" (local
     * time, as PmDataHandler formats it); -1, the unset value, when the text is null or does not
     * parse.
     */
    public static long parseTimeMillis(String date) {
        if (date == null) {
            return -1L;
        }
        try {
            java.util.Date parsed = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(date);
            return parsed == null ? -1L : parsed.getTime();
        } catch (java.text.ParseException exception) {
            return -1L;
        }
    }

    /**
     * The machine name (the names WorkoutMachineType is written with: "rower", "skierg", "bike")
     * for a PM machine type code, by WorkoutMachineType.fromInt; null for a code it doesn't list.
     * The names are literals, so callers may compare them by reference.
     */
    public static String machineNameFor(int machineTypeCode) {
        com.ixravik.domain.models.workout.data.WorkoutMachineType type =
                com.ixravik.domain.models.workout.data.WorkoutMachineType.Companion.fromInt(machineTypeCode);
        if (type == null) {
            return null;
        }
        switch (type) {
            case Rower:
                return "rower";
            case SkiErg:
                return "skierg";
            case Bike:
                return "bike";
            default:
                return null;
        }
    }

    /**
     * The metadata record (WorkoutMetadata2) of the workout finished at date, written as
     * "yyyy-MM-dd HH:mm:ss": the date is its id and, parsed, its dateMillis; the client and phone
     * values are the ones the app's other workout metadata carries. A new record on every call;
     * PmDataHandler sets its serial number (strokeRate) after a finished workout's records are
     * built.
     */
    // Inferred from callers: nothing in the tree keeps these records or says what workoutActive
    // (the coordinator's isWorkoutActive) selects, so it is accepted and not stored.
    public static workout.data.WorkoutMetadata2 buildDeviceInfo(String date, boolean workoutActive) {
        workout.data.WorkoutMetadata2 metadata = new workout.data.WorkoutMetadata2();
        metadata.workoutId = date;
        metadata.dateMillis = parseTimeMillis(date);
        metadata.clientVersion = "2.2.1";
        metadata.device = android.os.Build.DEVICE;
        metadata.deviceOS = "Android";
        metadata.deviceOSVersion = String.valueOf(android.os.Build.VERSION.SDK_INT);
        return metadata;
    }
}
