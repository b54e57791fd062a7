package ui.time;

import au.o;

import java.util.List;

import km.r_2;

import app.time.SystemTimeFormatProvider;

import app.workout.config.WorkoutCell;

import zq.x_2;

public final class SystemTimeSplitter implements FormattedTimeSplitter {

    public final SystemTimeFormatProvider systemTimeFormatProvider;

    public SystemTimeSplitter(SystemTimeFormatProvider systemTimeFormatProvider) {
        this.systemTimeFormatProvider = systemTimeFormatProvider;
    }

    @Override
    public final WorkoutCell splitFormattedTime(String formattedTime) {
        String subtitle;
        // In 24-hour format the whole string becomes the title and there is no subtitle.
        if (this.systemTimeFormatProvider.is24HourFormat()) {
            subtitle = null;
        } else {
            // First space-separated part becomes the title, the second (if any) the subtitle
            List list = o.h0(formattedTime, new String[]{" "});
            // The title falls back to the empty string, never null, when the check below rejects
            // list.
            formattedTime = "";
            if (r_2.m(list) >= 0) {
                formattedTime = (String) list.get(0);
            }
            subtitle = (String) x_2.Q(1, list);
        }
        // Only title and subtitle are set here. The remaining cell fields stay null or false.
        return new WorkoutCell(formattedTime, subtitle, null, false, null, null, null, null);
    }
}
