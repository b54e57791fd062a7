package app.wod;

import java.text.SimpleDateFormat;
import java.util.Date;

import kr.j_2;

/**
 * Immutable pair of formatter and current date. SimpleDateFormat is not thread-safe, so shared use
 * across threads needs outside locking.
 */
public final class WodDateInfo {

    public final SimpleDateFormat wodDateFormatter;

    public final Date currentDate;

    public WodDateInfo(
            SimpleDateFormat wodDateFormatter,
            Date currentDate) {
        j_2.f(wodDateFormatter, "wodDateFormatter");
        j_2.f(currentDate, "currentDate");
        this.wodDateFormatter = wodDateFormatter;
        this.currentDate = currentDate;
    }
}
