/*
 * Splits a formatted time into a WorkoutCell title and subtitle. The split depends on whether the
 * system time format provider reports 24-hour time.
 */
package ui.time;

import kotlin.text.StringsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.time.SystemTimeFormatProvider;

import app.workout.config.WorkoutCell;


public final class SystemTimeSplitter implements FormattedTimeSplitter {

    public final SystemTimeFormatProvider systemTimeFormatProvider;

    public SystemTimeSplitter(SystemTimeFormatProvider systemTimeFormatProvider) {
        this.systemTimeFormatProvider = systemTimeFormatProvider;
    }

    @Override
    public final WorkoutCell splitFormattedTime(String formattedTime) {
        String subtitle;
        // In 24-hour mode the whole string becomes the title and there is no subtitle.
        if (this.systemTimeFormatProvider.is24HourFormat()) {
            subtitle = null;
        } else {
            // First space-separated part becomes the title, the second (if any) the subtitle
            List list = StringsKt.split(formattedTime, new String[]{" "}, false, 0);
            // The title is reset here so it falls back to an empty string if the split produces no
            // parts.
            formattedTime = "";
            // Example: "9:30 PM" gives title "9:30" and subtitle "PM". A string with no space
            // keeps the whole text as the title, and getOrNull leaves the subtitle null.
            if (CollectionsKt.getLastIndex(list) >= 0) {
                formattedTime = (String) list.get(0);
            }
            subtitle = (String) CollectionsKt.getOrNull(list, 1);
        }
        // Only the title and subtitle are set; every other cell argument is null or false.
        return new WorkoutCell(formattedTime, subtitle, null, false, null, null, null, null);
    }
}
