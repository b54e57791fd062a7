package util.text;

import common.ValueFormatter;

public final class ValueAppender {
    /**
     * Appends the formatted number first, then str.
     */
    public static void appendFormatted(int i, StringBuilder sb, String str) {
        sb.append((Object) ValueFormatter.format(i));
        sb.append(str);
    }
}
