package firmware.update.ui;

/**
 * Shared callback that does nothing, used when ActionButton's negativeAction is omitted.
 *
 * Default for usbUpdateClick when i2 bit 8 is set. It does nothing and returns Unit; all such
 * calls share INSTANCE.
 */
public final class NoOpActionOne extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpActionOne INSTANCE = new NoOpActionOne();

    public NoOpActionOne() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
