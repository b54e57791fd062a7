package app.zenronor;

import com.ixravik.domain.models.wrappers.Resource;

public final class ResourceStateForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LakeRoomViewModel viewModel;

    public ResourceStateForwarder(LakeRoomViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        Resource state = (Resource) p1;
        // Forwards every state unfiltered, including errors and null data, so room observers see
        // each emission.
        this.viewModel.mutableRoom.setValue(state);
        return kotlin.Unit.INSTANCE;
    }
}
