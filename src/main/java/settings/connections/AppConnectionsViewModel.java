package settings.connections;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.n_2;

import app.data.WorkoutUploader;

import com.ixravik.domain.models.wrappers.Resource;

import app.core.c0_2;

import fu.n1_2;

import java.time.Duration;

import kr.j_2;

import yq.t_2;

/**
 * Holds the connection state for the settings screen. connectingState starts false, and the
 * success, failure and exception paths set it back to false.
 */
public final class AppConnectionsViewModel extends f1_2 {

    public final ConnectionExceptionHandler exceptionHandler;
    public final i0_2<Boolean> connectingState;
    public final i0_2<t_2> connectResult;
    public final h0_2 connectResultResource;
    public final i0_2 connectingStateView;
    public final i_2 googleFitConnected;
    public final WorkoutUploader googleFitManager;

    // Reports a failed connection attempt and records the exception
    public final class ConnectionExceptionHandler extends cr.a_2 implements c0_2 {

        public ConnectionExceptionHandler() {
            super(c0_2.a_2.n);
        }

        /**
         * Same effect as ConnectionFailureAction, and it also reports the exception.
         */
        @Override
        public final void handleException(cr.f_2 context, Throwable e) {
            AppConnectionsViewModel viewModel = AppConnectionsViewModel.this;
            cw.a_2.e("on connect failure");
            viewModel.connectingState.j(Boolean.FALSE);
            viewModel.connectResult.j(t_2.a);
            sm.f_2.a().b(e);
            cw.a_2.c(e);
        }
    }

    public AppConnectionsViewModel(WorkoutUploader workoutUploader) {
        j_2.f(workoutUploader, "googleFitManager");
        this.googleFitManager = workoutUploader;
        this.exceptionHandler = new ConnectionExceptionHandler();
        n1_2 uploads = workoutUploader.observeUploads();
        Duration duration = Duration.ZERO;
        j_2.e(duration, "ZERO");
        this.googleFitConnected = n_2.b(uploads, duration);
        i0_2<Boolean> connectingLiveData = new i0_2<>(Boolean.FALSE);
        this.connectingState = connectingLiveData;
        // The same object as connectingState, exposed under a second name.
        this.connectingStateView = connectingLiveData;
        i0_2<t_2> resultLiveData = new i0_2<>();
        this.connectResult = resultLiveData;
        // Every value on connectResult becomes a Resource.Success, including values sent from the
        // failure paths.
        this.connectResultResource = e1_2.B(resultLiveData, new SuccessWrapper<>());
    }

    public static final class SuccessWrapper<I, O> implements n.a_2 {
        @Override
        public final Object apply(Object input) {
            t_2 unit = (t_2) input;
            return new Resource.Success<>(unit);
        }
    }
}
