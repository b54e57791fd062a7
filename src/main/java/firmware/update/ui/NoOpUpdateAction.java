package firmware.update.ui;

/**
 * Default for the update callback when the caller omits it. Does nothing.
 */
public final class NoOpUpdateAction extends kr.l_2 implements jr.a_2 {
    public static final NoOpUpdateAction INSTANCE = new NoOpUpdateAction();

    public NoOpUpdateAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return yq.t_2.a;
    }
}
