package firmware.update.ui;

/**
 * Shared callback that does nothing, used when ActionButton's positiveAction is omitted.
 *
 * Default for onMoreInfoClick when i2 bit 16 is set. It does nothing and returns Unit; all such
 * calls share INSTANCE.
 */
public final class NoOpActionTwo extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpActionTwo INSTANCE = new NoOpActionTwo();

    public NoOpActionTwo() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
