/*
 * Shared, stateless INSTANCE that UpdateProgressContent puts in place of onFinishedAcknowledged
 * when defaults bit 0x20 is set.
 */
package firmware.update.ui;

/**
 * Default onFinishedAcknowledged for UpdateProgressContent; invoke only returns kotlin.Unit.INSTANCE.
 */
public final class UpdateProgressNoOpAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final UpdateProgressNoOpAlt INSTANCE = new UpdateProgressNoOpAlt();

    public UpdateProgressNoOpAlt() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
