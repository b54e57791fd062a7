package app.workout.pacer;

import com.ixravik.domain.models.wrappers.Resource;

/**
 * Passes every Resource, Error included, unchanged to loadingState. A null value passes through
 * too, while a non-Resource value fails the cast.
 */
public final class ResourceForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AldeRexRootViewModel2 viewModel;

    public ResourceForwarder(AldeRexRootViewModel2 aldeRexRootViewModel2) {
        super(1);
        this.viewModel = aldeRexRootViewModel2;
    }

    @Override
    public final Object invoke(Object value) {
        Resource resource = (Resource) value;
        this.viewModel.loadingState.j(resource);
        return kotlin.Unit.INSTANCE;
    }
}
