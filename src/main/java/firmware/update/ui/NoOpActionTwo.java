package firmware.update.ui;

/**
 * Shared callback that does nothing, used when ActionButton's positiveAction is omitted.
 */
public final class NoOpActionTwo extends kr.l_2 implements jr.a_2 {
    public static final NoOpActionTwo INSTANCE = new NoOpActionTwo();

    public NoOpActionTwo() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return yq.t_2.a;
    }
}
