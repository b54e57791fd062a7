package app.workout.pacer;

import com.ixravik.domain.models.user.UserProfile;
import com.ixravik.domain.models.wrappers.Resource;

import lambdas.Function2;
import lang.Unit;
import app.core3.MiscUtils;
import suspending.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(c = "com.ixravik.featureworkoutscreens.viewModels.PacerScreenViewModel$getUserProfile$1", f = "PacerScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class PacerUserProfileCollector extends SuspendLambda implements Function2 {
    public Object emittedResource;
    public final PacerViewModel viewModel;

    public PacerUserProfileCollector(PacerViewModel pacerViewModel, coroutines.Continuation<? super PacerUserProfileCollector> continuation) {
        super(2, (coroutines.Continuation) continuation);
        this.viewModel = pacerViewModel;
    }
    @Override
    public final coroutines.Continuation<Unit> create(Object obj, coroutines.Continuation<?> continuation) {
        PacerUserProfileCollector continuation2 = new PacerUserProfileCollector(this.viewModel, (coroutines.Continuation) continuation);
        continuation2.emittedResource = obj;
        return (coroutines.Continuation<Unit>) (coroutines.Continuation) continuation2;
    }

    @Override
    public final Object invoke(Object resource, Object continuation) {
        Object remainder = ((PacerUserProfileCollector) (Object) create((Resource) resource, (coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return remainder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        MiscUtils.throwOnFailure(obj);
        Resource<UserProfile> resource = (Resource) this.emittedResource;
        UserProfile data = resource.getData();
        // Resources without data leave the previous profile in place. Loading or error states
        // never clear it.
        if (data == null) {
            return Unit.INSTANCE;
        }
        // LiveData.setValue must run on the main thread, so the collecting scope has to dispatch
        // there.
        this.viewModel.userProfileData.setValue(data);

        return Unit.INSTANCE;
    }
}
