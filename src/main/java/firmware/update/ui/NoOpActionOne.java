package firmware.update.ui;

/**
 * Shared callback that does nothing, used when ActionButton's negativeAction is omitted.
 */
public final class NoOpActionOne extends kr.l_2 implements jr.a_2 {
    public static final NoOpActionOne INSTANCE = new NoOpActionOne();

    public NoOpActionOne() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return yq.t_2.a;
    }
}
