package firmware.update.ui;

/**
 * No-op default for the primary action of the update status screen.
 */
public final class DefaultActionOne extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * One shared instance is substituted whenever the primary action is omitted.
     */
    public static final DefaultActionOne INSTANCE = new DefaultActionOne();

    public DefaultActionOne() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
