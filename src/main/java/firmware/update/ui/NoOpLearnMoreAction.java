package firmware.update.ui;

/**
 * Default for the learn-more callback when the caller omits it. Does nothing.
 */
public final class NoOpLearnMoreAction extends kr.l_2 implements jr.a_2 {
    public static final NoOpLearnMoreAction INSTANCE = new NoOpLearnMoreAction();

    public NoOpLearnMoreAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return yq.t_2.a;
    }
}
