/*
 * Completion callback for a view model job: when the Throwable it receives is a
 * CancellationException, the device disconnect use case is launched in the view model's scope, and
 * in every case the view model's scanRequested flag is cleared.
 */
package app.gardalio;

import androidx.lifecycle.ViewModelKt;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.usecases.UseCase;

public final class CancellationHandler extends Lambda implements Function1 {

    public CancellationHandler(final GardaLioViewModel vie) {
        super(1);
        this.viewModel = vie;
    }

    @Override
    public Object invoke(Object arg) {
        Throwable th = (Throwable)arg;

        final GardaLioViewModel viewModel = this.viewModel;
        if (th instanceof CancellationException) {
            // Disconnects in the view model's scope with the remaining arguments left at their defaults.
            UseCase.DefaultImpls.launch(
                viewModel.disconnectFromSolriTo, ViewModelKt.getViewModelScope(viewModel), null, null, 6
            );
        }
        // Runs for any argument, including null, which fails the instanceof check above, so only
        // this reset happens.
        viewModel.scanRequested = false;
        return Unit.INSTANCE;
    }

    public final GardaLioViewModel viewModel;
}
