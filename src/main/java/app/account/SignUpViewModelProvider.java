/*
 * Dagger factory that builds a new SignUpViewModel on each get() call. It pulls one instance from
 * each of its four providers and passes them in constructor order.
 */
package app.account;

import app.auth2.CredentialsFactory;
import app.logging.FlowComponentProvider;
import app.ui3.DateFormatter;
import app.usecases.SyncWorkoutsResultsUseCase;
import app.usecases.UserSyncFlow;

import workout.support.AnalyticsListener;

public final class SignUpViewModelProvider implements dagger.internal.Factory {

	public final javax.inject.Provider<UserSyncFlow> signUpProvider;
	public final javax.inject.Provider<SyncWorkoutsResultsUseCase> syncProvider;
	public final javax.inject.Provider<AnalyticsListener> analyticsProvider;
	public final javax.inject.Provider<DateFormatter> dateTimeFormatterProvider;

	/**
	 * Each argument is stored as-is. Because get() calls every provider once per view model, each
	 * provider's own scoping decides whether instances are shared between view models.
	 */
	public SignUpViewModelProvider(
		final javax.inject.Provider signUpProvider, final FlowComponentProvider syncProvider, final javax.inject.Provider analyticsProvider, final CredentialsFactory dateTimeFormatterProvider
	) {
		this.signUpProvider = signUpProvider;
		this.syncProvider = syncProvider;
		this.analyticsProvider = analyticsProvider;
		this.dateTimeFormatterProvider = dateTimeFormatterProvider;
	}

	@Override public Object get() {
		final UserSyncFlow signUp = this.signUpProvider.get();
		final SyncWorkoutsResultsUseCase syncWorkoutsResultsUseCase = this.syncProvider.get();
		final AnalyticsListener analyticsHelper = this.analyticsProvider.get();
		final DateFormatter dateTimeFormatter = this.dateTimeFormatterProvider.get();

		// Arguments follow SignUpViewModel's constructor order, and its null checks reject any
		// provider that returned null.
		return new SignUpViewModel(signUp, syncWorkoutsResultsUseCase, analyticsHelper, dateTimeFormatter);
	}
}
