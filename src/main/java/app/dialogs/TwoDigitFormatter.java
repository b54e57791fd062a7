package app.dialogs;

import java.util.Arrays;

public final class TwoDigitFormatter extends kr.l_2 implements jr.l_2 {

    public static final TwoDigitFormatter instance = new TwoDigitFormatter();

    public TwoDigitFormatter() { super(1); }

    @Override public final Object invoke(Object p1) {
        // Pads to at least two digits: 5 gives "05", 123 stays "123", and -5 stays "-5".
        String string = String.format("%02d", Arrays.copyOf(new Object[]{((Number)p1).intValue()}, 1));
        kr.j_2.e(string, "format(format, *args)");
        return string;
    }
}
