/*
 * Shared, stateless INSTANCE that UpdateProgressContent puts in place of onCancel when defaults
 * bit 0x10 is set.
 */
package firmware.update.ui;

/**
 * Default onCancel for UpdateProgressContent; invoke only returns kotlin.Unit.INSTANCE.
 */
public final class UpdateProgressNoOp extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final UpdateProgressNoOp INSTANCE = new UpdateProgressNoOp();

    public UpdateProgressNoOp() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
