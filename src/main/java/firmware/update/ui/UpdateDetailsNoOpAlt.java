package firmware.update.ui;

/**
 * Default onSecondaryAction for DeviceUpdateInfo; invoke only returns yq.t_2.a.
 */
public final class UpdateDetailsNoOpAlt extends kr.l_2 implements jr.a_2 {

    public static final UpdateDetailsNoOpAlt INSTANCE = new UpdateDetailsNoOpAlt();

    public UpdateDetailsNoOpAlt() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return yq.t_2.a;
    }
}
