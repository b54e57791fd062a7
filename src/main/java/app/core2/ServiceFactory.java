/*
 * Builds one of five kinds of object from two injected providers, picked by the providerId fixed
 * at construction. get reads both providers on each call and passes their values to a fresh
 * constructor, so each call returns a new instance. Ids 0 to 3 select fixed cases, and any other
 * id falls to the default case.
 */
package app.core2;

import android.content.Context;

import app.auth3.AuthorizationStateProvider;
import app.data.SolriToMonitor;
import app.di.onboarding.OnboardingPrefsProvider;
import app.lake.navigation.LakeFragmentNavigator;
import app.main.MainNavigator;
import app.presenters.ConnectHrmHelpPresenter;
import app.usecases.BluetoothStateFlow;

import com.squareup.moshi.Moshi;

import onboarding.OnboardingViewModel;

public final class ServiceFactory implements dagger.internal.Factory {
	/**
	 * Selects the branch in get: 0 gives WorkoutConfigPreferences, 1 BluetoothStateFlow, 2
	 * ConnectHrmHelpPresenter, 3 LakeFragmentNavigator, and any other value, negative ones
	 * included, gives OnboardingViewModel.
	 */
	public final int providerId;
	public final javax.inject.Provider firstProvider;
	public final javax.inject.Provider secondProvider;

	public ServiceFactory(javax.inject.Provider provider, javax.inject.Provider provider2, int provId) {
		this.providerId = provId;
		this.firstProvider = provider;
		this.secondProvider = provider2;
	}

	@Override
	public final Object get() {
		// The casts assume the providers supply the types this id expects; a mismatched pair fails
		// with ClassCastException on the first get.
		switch (this.providerId) {
			case 0: {
				Context context = (Context) this.firstProvider.get();
				Moshi moshi = (Moshi) this.secondProvider.get();
				return new WorkoutConfigPreferences(context, moshi);
			}
			case 1: {
				SolriToMonitor solriToMonitor = (SolriToMonitor) this.firstProvider.get();
				kotlinx.coroutines.CoroutineDispatcher dispatchers = (kotlinx.coroutines.CoroutineDispatcher) this.secondProvider.get();
				return new BluetoothStateFlow(solriToMonitor, dispatchers);
			}
			case 2: {
				androidx.fragment.app.Fragment activity = (androidx.fragment.app.Fragment) this.firstProvider.get();
				MainNavigator navigator = (MainNavigator) this.secondProvider.get();
				return new ConnectHrmHelpPresenter(activity, navigator);
			}
			case 3: {
				androidx.fragment.app.Fragment activity = (androidx.fragment.app.Fragment) this.firstProvider.get();
				MainNavigator navigator = (MainNavigator) this.secondProvider.get();
				return new LakeFragmentNavigator(activity, navigator);
			}
			default: {
				OnboardingPrefsProvider onboardingPrefsProvider = (OnboardingPrefsProvider) this.firstProvider.get();
				AuthorizationStateProvider authorizationStateProvider = (AuthorizationStateProvider) this.secondProvider.get();
				return new OnboardingViewModel(onboardingPrefsProvider, authorizationStateProvider);
			}
		}
	}
}
