/*
 * Converts a Number to the decimal string of its int value, so 7.9 becomes "7". A non-Number
 * argument throws ClassCastException.
 */
package app.dialogs;

public final class IntToStringFunction extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function1<Object, String> {

    public static final IntToStringFunction instance = new IntToStringFunction();

    public IntToStringFunction() { super(1); }

    @Override public final String invoke(Object p1) { return String.valueOf(((Number)p1).intValue()); }
}
