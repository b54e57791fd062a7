package firmware.update.ui;

/**
 * No-op default for the secondary action of the update status screen.
 */
public final class DefaultActionTwo extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * One shared instance is substituted whenever the secondary action is omitted.
     */
    public static final DefaultActionTwo INSTANCE = new DefaultActionTwo();

    public DefaultActionTwo() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
