/*
 * Coroutine body that PacerViewModel runs for each Resource its user flow emits. When the resource
 * holds a profile, it copies that profile into the view model's userProfileData.
 */
package app.workout.pacer;

import com.ixravik.domain.models.user.UserProfile;
import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.ixravik.featureworkoutscreens.viewModels.PacerScreenViewModel$getUserProfile$1", f = "PacerScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class PacerUserProfileCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object emittedResource;
    public final PacerViewModel viewModel;

    public PacerUserProfileCollector(PacerViewModel pacerViewModel, kotlin.coroutines.Continuation<? super PacerUserProfileCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = pacerViewModel;
    }
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each call makes a fresh instance that holds the emitted value, so one instance never
        // serves two emissions.
        PacerUserProfileCollector continuation2 = new PacerUserProfileCollector(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        continuation2.emittedResource = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) continuation2;
    }

    @Override
    public final Object invoke(Object resource, Object continuation) {
        // Runs once per emission. The body has no suspension point and returns Unit on both of its
        // paths.
        Object remainder = ((PacerUserProfileCollector) (Object) create((Resource) resource, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return remainder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Resource<UserProfile> resource = (Resource) this.emittedResource;
        UserProfile data = resource.getData();
        // A resource whose data is null leaves the previously published profile in place rather
        // than clearing it.
        if (data == null) {
            return Unit.INSTANCE;
        }
        // setValue must run on the main thread. The flow is launched in viewModelScope, whose
        // dispatcher is the main one.
        this.viewModel.userProfileData.setValue(data);

        return Unit.INSTANCE;
    }
}
