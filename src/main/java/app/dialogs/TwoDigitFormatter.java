/*
 * Formats a Number's int value, zero-padded on the left to at least two digits: 5 gives "05", 12
 * gives "12" and 123 stays "123". The default locale's formatting is used.
 */
package app.dialogs;

import java.util.Arrays;

public final class TwoDigitFormatter extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function1<Object, String> {

    public static final TwoDigitFormatter instance = new TwoDigitFormatter();

    public TwoDigitFormatter() { super(1); }

    @Override public final String invoke(Object p1) {
        String string = String.format("%02d", Arrays.copyOf(new Object[]{((Number)p1).intValue()}, 1));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "format(format, *args)");
        return string;
    }
}
