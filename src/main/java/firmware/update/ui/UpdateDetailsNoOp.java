package firmware.update.ui;

/**
 * Default onPrimaryAction for DeviceUpdateInfo; invoke only returns yq.t_2.a.
 */
public final class UpdateDetailsNoOp extends kr.l_2 implements jr.a_2 {

    public static final UpdateDetailsNoOp INSTANCE = new UpdateDetailsNoOp();

    public UpdateDetailsNoOp() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return yq.t_2.a;
    }
}
