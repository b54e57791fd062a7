/*
 * Maps an IntervalUnit to a string resource id for an input hint: ordinal 0 gives the triple-zero
 * hint, 1 the triple-time hint and 2 the double-zero hint.
 */
package app.workout;

import interval.IntervalUnit;

import com.ixravik.ergdata.R;

public final class DurationHintMapper implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object o) {
        int ordinal = ((IntervalUnit) o).ordinal();
        int hint;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Any ordinal past 2 throws, so adding an IntervalUnit constant needs a branch
                    // here.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                hint = R.string.text_input_hint_double_zero;
            } else {
                hint = R.string.text_input_hint_triple_time;
            }
        } else {
            hint = R.string.text_input_hint_triple_zero;
        }
        return hint;
    }
}
