package com.ixravik.featuresettings.main.fragments;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.settings2.SettingsProfileViewModel;
import app.settings2.UserProfileObserver;

import com.ixravik.domain.models.wrappers.Resource;

/**
 * Case 4 of the merged observer app.handlers.ObserverDispatcher, moved into a class of its own so
 * that SettingsFragment does not wait on the other cases of that file: an authenticated state
 * refreshes the user profile. type is kept as the merged observer's index.
 */
public final class AuthStateRefreshObserver implements Observer {
    public final int type;
    public final Object target;

    public AuthStateRefreshObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Resource.Success success = (Resource.Success) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // A user refresh starts only for a Success that carries TRUE; null, FALSE or no
                // data does nothing.
                if (success != null) {
                    Boolean unhandledData = (Boolean) success.getUnhandledData();
                    if (unhandledData != null && unhandledData.booleanValue()) {
                        SettingsProfileViewModel viewModel = settingsFragment.getViewModel();
                        viewModel.getUserUseCase.launch(ViewModelKt.getViewModelScope(viewModel), Boolean.TRUE, new UserProfileObserver(viewModel));
                        return;
                    }
                    return;
                }
                return;
    }
}
