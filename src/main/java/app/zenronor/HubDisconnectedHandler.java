/*
 * Callback for the hub-disconnected use case that LakeLobbyViewModel starts. Whatever value
 * arrives, it sets mutableResource to a Success holding true.
 */
package app.zenronor;

import com.ixravik.domain.models.wrappers.Resource;

public final class HubDisconnectedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LakeLobbyViewModel viewModel;

    public HubDisconnectedHandler(LakeLobbyViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // LiveData allows setValue only on the main thread.
        this.viewModel.mutableResource.setValue(new Resource.Success<>(Boolean.TRUE));
        return kotlin.Unit.INSTANCE;
    }
}
