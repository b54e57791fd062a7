/*
 * Callback that stores each Resource it receives as firmwareUpdateResource's value; setValue
 * requires the main thread, and a null argument fails the check before anything is stored.
 */
package dashboard;

import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FirmwareResourceUpdater extends Lambda implements kotlin.jvm.functions.Function1 {
    public final DashboardViewModel viewModel;

    public FirmwareResourceUpdater(DashboardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "resource");
        viewModel.firmwareUpdateResource.setValue(resource);
        return Unit.INSTANCE;
    }
}
