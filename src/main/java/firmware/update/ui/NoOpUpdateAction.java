/*
 * A zero-argument function that does nothing and returns Unit; UpdateButtons substitutes the
 * shared INSTANCE when n & 8 marks onUpdate as defaulted.
 */
package firmware.update.ui;

public final class NoOpUpdateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpUpdateAction INSTANCE = new NoOpUpdateAction();

    public NoOpUpdateAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
