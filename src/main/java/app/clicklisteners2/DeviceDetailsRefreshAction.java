package app.clicklisteners2;

import com.ixravik.featureconnectpm.fragments.DeviceDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument callback; the super(0) call states its arity of zero. It only sets the refreshing
 * flag, and it returns Unit as Function0 requires.
 */
public final class DeviceDetailsRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final DeviceDetailsFragment fragment;

    public DeviceDetailsRefreshAction(DeviceDetailsFragment deviceDetailsFragment) {
        super(0);
        this.fragment = deviceDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        DeviceDetailsFragment deviceDetailsFragment = this.fragment;
        int i = DeviceDetailsFragment.INITIAL_INDEX;
        // Inferred from callers: the positive answer of the "add_to_saved" replace dialog; the view model's
        // only boolean action is addPmToSavedDevices(forceSave), so the device is saved in place of the old one.
        deviceDetailsFragment.getViewModel().addPmToSavedDevices(true);
        return Unit.INSTANCE;
    }
}
