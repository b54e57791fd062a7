/*
 * Shared, stateless INSTANCE that DeviceUpdateInfo puts in place of onSecondaryAction when
 * defaults bit 0x10 is set.
 */
package firmware.update.ui;

/**
 * Default onSecondaryAction for DeviceUpdateInfo; invoke only returns kotlin.Unit.INSTANCE.
 */
public final class UpdateDetailsNoOpAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final UpdateDetailsNoOpAlt INSTANCE = new UpdateDetailsNoOpAlt();

    public UpdateDetailsNoOpAlt() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
