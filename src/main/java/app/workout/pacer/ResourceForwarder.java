/*
 * Forwards every Resource it receives, of any kind, into the view model's loading state and
 * returns Unit, so observers of that state see each kind alike.
 */
package app.workout.pacer;

import com.ixravik.domain.models.wrappers.Resource;

public final class ResourceForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AldeRexRootViewModel viewModel;

    public ResourceForwarder(AldeRexRootViewModel aldeRexRootViewModel2) {
        super(1);
        this.viewModel = aldeRexRootViewModel2;
    }

    @Override
    public final Object invoke(Object value) {
        Resource resource = (Resource) value;
        this.viewModel.getLoadingState().setValue(resource);
        return kotlin.Unit.INSTANCE;
    }
}
