/*
 * A zero-argument function that does nothing and returns Unit; UpdateButtons substitutes the
 * shared INSTANCE when n & 4 marks onLearnMore as defaulted.
 */
package firmware.update.ui;

public final class NoOpLearnMoreAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpLearnMoreAction INSTANCE = new NoOpLearnMoreAction();

    public NoOpLearnMoreAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
