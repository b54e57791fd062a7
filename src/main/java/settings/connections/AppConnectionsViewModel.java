/*
 * Exposes Google Fit connection state for a settings screen. googleFitConnected follows the
 * uploader's upload flow, and connectingState tracks whether a connect attempt is in progress.
 * Each Unit pushed into connectResult appears as a Resource.Success on connectResultResource. The
 * exception handler and the action classes in this package write these fields outside the
 * constructor.
 */
package settings.connections;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.data.WorkoutUploader;

import com.ixravik.domain.models.wrappers.Resource;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.flow.Flow;

import timber.log.Timber;

import java.time.Duration;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class AppConnectionsViewModel extends ViewModel {

    public final ConnectionExceptionHandler exceptionHandler;
    public final MutableLiveData<Boolean> connectingState;
    public final MutableLiveData<Unit> connectResult;
    public final LiveData connectResultResource;
    /**
     * Refers to the same MutableLiveData as connectingState, so a write through either field is
     * seen by observers of both.
     */
    public final MutableLiveData connectingStateView;
    public final LiveData googleFitConnected;
    public final WorkoutUploader googleFitManager;

    // Reports a failed connection attempt and records the exception
    public final class ConnectionExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

        public ConnectionExceptionHandler() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public final void handleException(CoroutineContext context, Throwable e) {
            AppConnectionsViewModel viewModel = AppConnectionsViewModel.this;
            Timber.e("on connect failure", new Object[0]);
            // Clears the flag before emitting the result, so an observer reacting to
            // connectResultResource already sees connecting as false; the exception is then
            // recorded with Crashlytics and logged as a warning.
            viewModel.connectingState.setValue(Boolean.FALSE);
            viewModel.connectResult.setValue(Unit.INSTANCE);
            FirebaseCrashlytics.getInstance().recordException(e);
            Timber.w(e);
        }
    }

    public AppConnectionsViewModel(WorkoutUploader workoutUploader) {
        Intrinsics.checkNotNullParameter(workoutUploader, "googleFitManager");
        this.googleFitManager = workoutUploader;
        this.exceptionHandler = new ConnectionExceptionHandler();
        Flow uploads = workoutUploader.getObserveUploads();
        // A zero timeout makes asLiveData stop collecting the upload flow as soon as the LiveData
        // loses its last active observer, and collection starts again when one returns.
        Duration duration = Duration.ZERO;
        Intrinsics.checkNotNullExpressionValue(duration, "ZERO");
        this.googleFitConnected = FlowLiveDataConversions.asLiveData(uploads, EmptyCoroutineContext.INSTANCE, duration);
        MutableLiveData<Boolean> connectingLiveData = new MutableLiveData<>(Boolean.FALSE);
        this.connectingState = connectingLiveData;
        this.connectingStateView = connectingLiveData;
        // Created with no value, so connectResultResource emits nothing until the first Unit is
        // set.
        MutableLiveData<Unit> resultLiveData = new MutableLiveData<>();
        this.connectResult = resultLiveData;
        this.connectResultResource = Transformations.map(resultLiveData, new SuccessWrapper<>());
    }

    /**
     * Ignores its type parameters, casts the input to Unit and wraps it in Resource.Success.
     */
    public static final class SuccessWrapper<I, O> implements Function1 {
        @Override
        public final Object invoke(Object input) {
            Unit unit = (Unit) input;
            return new Resource.Success<>(unit);
        }
    }
}
