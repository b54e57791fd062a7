/*
 * An InputFilter that accepts an edit only when the existing text with the inserted text appended
 * parses as an int inside the range that max sets, and otherwise rejects it with an empty
 * replacement.
 */
package app.focusscroll;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.ResultKt;

public final class IntRangeInputFilter implements InputFilter {
    public int max;

    public IntRangeInputFilter(int max) {
        this.max = max;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Object parsed;
        try {
            // Example with max 100: existing "9" plus typed "5" parses as 95 and is kept, while
            // "9" plus "55" gives 955 and is dropped.
            parsed = Integer.parseInt("" + dest + source);
        } catch (Throwable th2) {
            parsed = ResultKt.createFailure(th2);
        }
        if (!(parsed instanceof kotlin.Result.Failure)) {
            int value = ((Number) parsed).intValue();
            int max = this.max;
            // A positive max allows 0..max, otherwise the range is max..0.
            boolean outOfRange = max > 0 ? value < 0 || value > max : max > value || value > 0;
            if (!outOfRange) {
                // Returning null keeps the inserted text as typed.
                return null;
            }
        }
        // Text that is not a number, or that overflows int, fails to parse and also ends here.
        return "";
    }
}
