package app.observers2;

import androidx.lifecycle.Observer;

import app.usecases.UseCase;

import kotlin.Unit;

/**
 * Observes SolriToViewModel.isAuthenticated: when it turns false, logs out and asks for the PM
 * date and time to be read again.
 */
public final class AuthorizationObserver implements Observer<Object> {
    public final Object target;

    public AuthorizationObserver(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
                SolriToViewModel viewModel = (SolriToViewModel) this.target;
                Boolean connected = (Boolean) value;
                // Unboxing means value must never be null here. Only a false value triggers logout
                // and the readDateTimeSource update; true does nothing.
                if (!connected.booleanValue()) {
                    UseCase.DefaultImpls.launch(viewModel.logOutUseCase, androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, 6);
                    viewModel.readDateTimeSource.setValue(Unit.INSTANCE);
                }
                return;
    }
}
