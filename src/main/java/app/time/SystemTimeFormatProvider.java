package app.time;

import android.content.Context;
import android.text.format.DateFormat;

/**
 * Whether the device shows the time of day in 24-hour format (the system's setting), for the
 * workout screens' time-of-day cell (ui.time.SystemTimeSplitter).
 */
public final class SystemTimeFormatProvider {
    public final Context context;

    public SystemTimeFormatProvider(Context context) {
        this.context = context;
    }

    public final boolean is24HourFormat() {
        return DateFormat.is24HourFormat(this.context);
    }
}
