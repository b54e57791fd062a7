package com.ixravik.featuresettings.connections.fragments;

import android.view.View;
import settings.connections.AppConnectionsViewModel;
import settings.connections.ToggleGoogleFitConnection;

/**
 * Case 1 of the merged click listener app.listeners.NavigationClickListener, in a class of its own so
 * that AppConnectionsFragment does not wait on the other cases of that file: the connect button
 * toggles the Google Fit connection in the view model's scope. index is kept as the merged
 * listener's index; the constructor takes it first (the merged class takes the target first).
 */
public final class ConnectionToggleClickListener implements View.OnClickListener {
    public final int index;
    public final app.base.BaseFragment target;

    public ConnectionToggleClickListener(app.base.BaseFragment target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
                    AppConnectionsFragment fragment = (AppConnectionsFragment) this.target;
                    AppConnectionsViewModel viewModel = fragment.getViewModel();
                    // Run the connection change in the view model's scope.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), viewModel.exceptionHandler, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new ToggleGoogleFitConnection(viewModel, fragment, null));
                    return;
    }
}
