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
}
