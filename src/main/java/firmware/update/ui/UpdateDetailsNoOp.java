/*
 * Shared, stateless INSTANCE that DeviceUpdateInfo puts in place of onPrimaryAction when defaults
 * bit 8 is set.
 */
package firmware.update.ui;

/**
 * Default onPrimaryAction for DeviceUpdateInfo; invoke only returns kotlin.Unit.INSTANCE.
 */
public final class UpdateDetailsNoOp extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final UpdateDetailsNoOp INSTANCE = new UpdateDetailsNoOp();

    public UpdateDetailsNoOp() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
