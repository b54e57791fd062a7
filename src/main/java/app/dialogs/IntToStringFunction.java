package app.dialogs;

public final class IntToStringFunction extends kr.l_2 implements jr.l_2 {

    public static final IntToStringFunction instance = new IntToStringFunction();

    public IntToStringFunction() { super(1); }

    /**
     * Fractions are truncated by intValue, so 7.9 gives "7".
     */
    @Override public final Object invoke(Object p1) { return String.valueOf(((Number)p1).intValue()); }
}
