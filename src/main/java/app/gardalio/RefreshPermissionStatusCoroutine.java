/*
 * Kotlin suspend lambda that, when launched, copies permissionsHelper.isGranted() into the view
 * model's locationPermissionLiveData. It contains no suspension point, so a single invokeSuspend
 * call finishes the work.
 */
package app.gardalio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
    c = "com.ixravik.featureconnectpm.viewmodels.GardaLioViewModel$refreshBluetoothPermissionStatus$1",
    f = "GardaLioViewModel.kt", l = {}, m = "invokeSuspend"
)
public final class RefreshPermissionStatusCoroutine extends SuspendLambda 
                                                    implements Function2<Object, Object, Object> {

    public RefreshPermissionStatusCoroutine(
        final GardaLioViewModel vie, 
        final Continuation<? super RefreshPermissionStatusCoroutine> continu
    ) {
        super(2, (Continuation)continu);
        this.viewModel = vie;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continu) {
        // Each launch gets a fresh instance bound to the same view model; the value argument is
        // ignored.
        return new RefreshPermissionStatusCoroutine(this.viewModel, continu);
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continu) {
        // Runs the body at once on a new instance, with Unit as the resume value.
        return ((RefreshPermissionStatusCoroutine)((Object)create(
            (CoroutineScope)coroutineScope, (Continuation)continu
        ))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result, before any LiveData is touched.
        ResultKt.throwOnFailure(obj);
        GardaLioViewModel viewModel = this.viewModel;
        viewModel.locationPermissionLiveData.setValue(viewModel.permissionsHelper.isGranted());
        return Unit.INSTANCE;
    }

    public final GardaLioViewModel viewModel;
}
