package util.text;

public final class ValueAppender {
    /**
     * Appends the formatted number first, then str.
     */
    public static void appendFormatted(int i, StringBuilder sb, String str) {
        // The int is printed as an unsigned value (kotlin UInt.toString).
        sb.append((Object) Integer.toUnsignedString(i));
        sb.append(str);
    }
}
