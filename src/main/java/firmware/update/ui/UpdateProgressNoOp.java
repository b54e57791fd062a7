package firmware.update.ui;

/**
 * Default onCancel for UpdateProgressContent; invoke only returns yq.t_2.a.
 */
public final class UpdateProgressNoOp extends kr.l_2 implements jr.a_2 {

    public static final UpdateProgressNoOp INSTANCE = new UpdateProgressNoOp();

    public UpdateProgressNoOp() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return yq.t_2.a;
    }
}
