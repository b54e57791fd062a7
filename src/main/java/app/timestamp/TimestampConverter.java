/*
 * Rewrites a timestamp from the "yyyy-MM-dd HH:mm" pattern into "yyyy-MM-dd HH:mm:ss", so seconds
 * always print as 00. A null input returns null, and text that fails to parse rethrows the
 * ParseException without a checked declaration.
 */
package app.timestamp;

import com.ixravik.domain.models.Value;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import workout.support.LabelFormatter;

public final class TimestampConverter implements LabelFormatter {
    @Override
    public final String format2(String value) {
        try {
            if (value == null) {
                return null;
            }
            // A fresh formatter is built on each call because SimpleDateFormat keeps mutable state
            // and is not thread-safe.
            var df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
            var iso = df.parse(value);
            // A parsed Date is wrapped as Data; only a null parse result leads to NoData and a
            // null return.
            Object result = iso != null ? new Value.Data<Date>(iso) : null;
            if (result == null) {
                result = new Value.NoData<>();
            }
            final String str;
            if (result instanceof Value.Data) {
                var date = ((Value.Data<Date>) result).getData();
                var df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                str = df2.format(date);
            } else if (result instanceof Value.NoData) {
                str = null;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return str;
        } catch (ParseException e) {
            // sneakyThrow lets the checked ParseException leave format2, which declares no checked
            // exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
