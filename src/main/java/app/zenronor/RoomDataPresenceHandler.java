/*
 * Sets LakeLobbyViewModel's isConnected from whether the incoming Resource carries data: non-null
 * data gives true and null gives false, whatever the Resource's subtype.
 */
package app.zenronor;

import com.ixravik.domain.models.wrappers.Resource;

public final class RoomDataPresenceHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LakeLobbyViewModel viewModel;

    public RoomDataPresenceHandler(LakeLobbyViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        Resource it = (Resource) p1;
        // setValue requires the main thread, so this callback must be invoked there.
        this.viewModel.mutableIsConnected.setValue(Boolean.valueOf(it.getData() != null));
        return kotlin.Unit.INSTANCE;
    }
}
