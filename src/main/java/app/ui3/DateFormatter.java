/*
 * Formats a Date as text with the date format Android derives from the context's user locale
 * settings, returning an empty string for a null date or when formatting throws.
 */
package app.ui3;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

public final class DateFormatter {

    public final Context context;

    public DateFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String formatDate(Date date) {
        Object result;
        Object output = "";

        if (date == null) {
            // A null date takes the same path as a missing result and yields the empty string.
            result = null;
        } else {
            try {
                result = DateFormat.getDateFormat(context).format(date);
            } catch (Throwable throwable) {
                // Any Throwable is captured as a Kotlin Result failure instead of propagating.
                result = ResultKt.createFailure(throwable);
            }
        }
        if (result == null) {
            result = output;
        }
        // A failed formatting falls back to an empty string
        if (!(result instanceof kotlin.Result.Failure)) {
            output = result;
        }
        return (String) output;
    }
}
