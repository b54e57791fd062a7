package app.clicklisteners2;

import com.ixravik.featureconnectpm.fragments.DeviceDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument callback; the super(0) call states its arity of zero. It only sets the refreshing
 * flag, and it returns Unit as Function0 requires.
 */
public final class DeviceDetailsRefreshAction extends Lambda implements Function0 {
    public final DeviceDetailsFragment fragment;

    public DeviceDetailsRefreshAction(DeviceDetailsFragment deviceDetailsFragment) {
        super(0);
        this.fragment = deviceDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DeviceDetailsFragment deviceDetailsFragment = this.fragment;
        int i = DeviceDetailsFragment.ZERO;
        deviceDetailsFragment.getViewModel().setRefreshing(true);
        return Unit.INSTANCE;
    }
}
