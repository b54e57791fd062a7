package firmware.update.ui;

/**
 * No-op default for the secondary action of the update status screen.
 */
public final class DefaultActionTwo extends kr.l_2 implements jr.a_2 {
    /**
     * One shared instance is substituted whenever the secondary action is omitted.
     */
    public static final DefaultActionTwo INSTANCE = new DefaultActionTwo();

    public DefaultActionTwo() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return yq.t_2.a;
    }
}
