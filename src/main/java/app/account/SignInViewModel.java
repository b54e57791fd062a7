package app.account;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.i0_2;

import app.auth3.AuthorizationStateProvider;
import app.usecases.AuthorizeByPasswordFlow;

import com.ixravik.domain.models.EditTextErrorType;

import fragment.callbacks.FragmentObserverDispatcher;

import intrinsics.NullChecks;

import workout.support.AnalyticsListener;

public final class SignInViewModel extends f1_2 {

	public final AuthorizationStateProvider authorizationStateProvider;
	public final AnalyticsListener analyticsHelper;
	public final AuthorizeByPasswordFlow signIn;
	public final i0_2<String> email;
	public final i0_2<String> password;
	public final i0_2<Boolean> isLoading;
	public final i0_2 isLoadingState;
	public final i0_2<EditTextErrorType> emailError;
	public final i0_2 emailErrorState;
	public final i0_2<Throwable> signInError;
	public final i0_2 signInErrorState;
	public final i0_2<EditTextErrorType> passwordError;
	public final i0_2 passwordErrorState;
	/**
	 * isSignedIn is not final, but isSignedInState keeps the object assigned in the constructor.
	 * Reassigning isSignedIn would leave isSignedInState pointing at the old object.
	 */
	public i0_2<Boolean> isSignedIn;
	public final i0_2 isSignedInState;
	public final FragmentObserverDispatcher networkObserver;

	public SignInViewModel(
		final AuthorizationStateProvider authorizationStateProvider,
		final AnalyticsListener analyticsHelper,
		final AuthorizeByPasswordFlow signIn
	) {
		super();

		NullChecks.checkParameterNotNull(authorizationStateProvider, "authorizationStateProvider");

		NullChecks.checkParameterNotNull(analyticsHelper, "analyticsHelper");

		NullChecks.checkParameterNotNull(signIn, "signIn");

		this.authorizationStateProvider = authorizationStateProvider;
		this.analyticsHelper = analyticsHelper;
		this.signIn = signIn;
		this.email = new i0_2();
		this.password = new i0_2();
		this.isLoading = new i0_2();
		this.isLoadingState = this.isLoading;
		// The error holders start with an explicit null, which means there is no error yet.
		this.emailError = new i0_2(null);
		this.emailErrorState = this.emailError;
		this.signInError = new i0_2(null);
		this.signInErrorState = this.signInError;
		this.passwordError = new i0_2(null);
		this.passwordErrorState = this.passwordError;
		// The authentication state is read once here. Afterwards only SignInResultObserver
		// refreshes it, on Success.
		this.isSignedIn = new i0_2((authorizationStateProvider.isAuthenticated()));
		this.isSignedInState = this.isSignedIn;
		// The same networkObserver instance is registered on password here and passed to
		// password.i in e(). Replacing it would break that pairing.
		this.networkObserver = new FragmentObserverDispatcher(3, this);
		this.password.f(this.networkObserver);
	}

	@Override public void e() {
		this.password.i(this.networkObserver);
	}
}
