package firmware.update.ui;

/**
 * Default onFinishedAcknowledged for UpdateProgressContent; invoke only returns yq.t_2.a.
 */
public final class UpdateProgressNoOpAlt extends kr.l_2 implements jr.a_2 {

    public static final UpdateProgressNoOpAlt INSTANCE = new UpdateProgressNoOpAlt();

    public UpdateProgressNoOpAlt() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return yq.t_2.a;
    }
}
