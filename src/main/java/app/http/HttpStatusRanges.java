/*
 * Holds the server error status range 500 to 599; a Kotlin IntRange includes both ends.
 */
package app.http;

import kotlin.ranges.IntRange;

public final class HttpStatusRanges {
    public static final IntRange serverErrorRange;

    static {
        new IntRange(500, 599);
        serverErrorRange = new IntRange(500, 599);
    }
}
