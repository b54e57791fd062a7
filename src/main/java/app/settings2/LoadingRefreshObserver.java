package app.settings2;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Refreshes the loading flag whenever one of its three resources changes (the settings branches of
 * the shared observers in fragment.callbacks, app.logbook.ui and app.handlers). The resource itself
 * is not read.
 */
public final class LoadingRefreshObserver implements Observer {
    public final SettingsProfileViewModel viewModel;

    public LoadingRefreshObserver(SettingsProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
        this.viewModel.refreshLoadingState();
    }
}
