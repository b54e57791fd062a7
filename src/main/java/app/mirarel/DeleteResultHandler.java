/*
 * Callback that publishes a delete result, in whatever state it arrives, to the view model's
 * resourceLiveData so its observers can react.
 */
package app.mirarel;

import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DeleteResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WorkoutLogDetailsViewModel viewModel;

    public DeleteResultHandler(WorkoutLogDetailsViewModel workoutLogDetailsViewModel) {
        super(1);
        this.viewModel = workoutLogDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        // A null result throws here, before anything is published.
        Intrinsics.checkNotNullParameter(resource, "deleteResult");
        this.viewModel.resourceLiveData.setValue(resource);
        return Unit.INSTANCE;
    }
}
