/*
 * Maps each sign-in Resource onto SignInViewModel's LiveData: the loading flag, the error, and the
 * signed-in flag. On success it also logs an analytics event carrying the username captured at
 * construction.
 */
package app.account;

import com.ixravik.domain.models.analytics.AnalyticsEvent;
import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SignInResultObserver extends Lambda implements kotlin.jvm.functions.Function1 {

	public final SignInViewModel viewModel;
	public final String username;

	public SignInResultObserver(
		final SignInViewModel viewModel, final String username
	) {
		super(1);

		this.viewModel = viewModel;
		this.username = username;
	}

	@Override
	public Object invoke(
		final Object obj
	) {
		Resource resource = (Resource)obj;
		Intrinsics.checkNotNullParameter(resource, "resource");

		if(resource instanceof Resource.Loading) {
			this.viewModel.isLoading.setValue(true);

		}

		else if(resource instanceof Resource.Error) {
			this.viewModel.isLoading.setValue(false);
			this.viewModel.signInError.setValue(((Resource.Error)resource).getError());

		}

		else if(resource instanceof Resource.Success) {
			this.viewModel.isLoading.setValue(false);
			final SignInViewModel vm = this.viewModel;
			// isSignedIn takes the provider's current answer, so it can still be false after a
			// Success.
			vm.isSignedIn.setValue(vm.authorizationStateProvider.isAuthenticated());
			this.viewModel.analyticsHelper.logEvent(new AnalyticsEvent.User.SignIn(this.username));
		}

		// A Resource of any other subtype changes no field and still returns Unit.
		return Unit.INSTANCE;
	}
}
