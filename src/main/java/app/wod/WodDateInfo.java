/*
 * Immutable pair of a date formatter and a current date, kept together as one value; neither field
 * can change after construction.
 */
package app.wod;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class WodDateInfo {

    public final SimpleDateFormat wodDateFormatter;

    public final Date currentDate;

    public WodDateInfo(
            SimpleDateFormat wodDateFormatter,
            Date currentDate) {
        // Throws with the parameter name when either argument is null, before any field is set.
        Intrinsics.checkNotNullParameter(wodDateFormatter, "wodDateFormatter");
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        this.wodDateFormatter = wodDateFormatter;
        this.currentDate = currentDate;
    }
}
