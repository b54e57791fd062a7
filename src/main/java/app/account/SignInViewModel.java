/*
 * Holds sign-in form state: email and password inputs, a loading flag, per-field and sign-in
 * errors, and whether the user is signed in, each also exposed through an aliasing *State field.
 * Construction seeds isSignedIn from the authorization provider and attaches a
 * PasswordNewlineObserver to password for the view model's whole life. onCleared detaches that
 * observer. SignInResultObserver writes isLoading, signInError and isSignedIn from sign-in
 * results.
 */
package app.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.auth3.AuthorizationStateProvider;
import app.usecases.AuthorizeByPasswordFlow;

import com.ixravik.domain.models.EditTextErrorType;



import kotlin.jvm.internal.Intrinsics;

import workout.support.AnalyticsListener;

public final class SignInViewModel extends ViewModel {

	public final AuthorizationStateProvider authorizationStateProvider;
	public final AnalyticsListener analyticsHelper;
	public final AuthorizeByPasswordFlow signIn;
	public final MutableLiveData<String> email;
	public final MutableLiveData<String> password;
	public final MutableLiveData<Boolean> isLoading;
	public final MutableLiveData isLoadingState;
	public final MutableLiveData<EditTextErrorType> emailError;
	public final MutableLiveData emailErrorState;
	public final MutableLiveData<Throwable> signInError;
	public final MutableLiveData signInErrorState;
	public final MutableLiveData<EditTextErrorType> passwordError;
	public final MutableLiveData passwordErrorState;
	/**
	 * Unlike the other fields, this one is not final. isSignedInState keeps pointing at the object
	 * assigned in the constructor, so reassigning this field would make the two refer to different
	 * objects.
	 */
	public MutableLiveData<Boolean> isSignedIn;
	public final MutableLiveData isSignedInState;
	public final PasswordNewlineObserver networkObserver;

	public SignInViewModel(
		final AuthorizationStateProvider authorizationStateProvider,
		final AnalyticsListener analyticsHelper,
		final AuthorizeByPasswordFlow signIn
	) {
		super();

		Intrinsics.checkNotNullParameter(authorizationStateProvider, "authorizationStateProvider");

		Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");

		Intrinsics.checkNotNullParameter(signIn, "signIn");

		this.authorizationStateProvider = authorizationStateProvider;
		this.analyticsHelper = analyticsHelper;
		this.signIn = signIn;
		this.email = new MutableLiveData();
		this.password = new MutableLiveData();
		this.isLoading = new MutableLiveData();
		this.isLoadingState = this.isLoading;
		// The three error LiveData start out holding null, so new observers get an initial null.
		// email, password and isLoading start with no value, so nothing is delivered until a first
		// set.
		this.emailError = new MutableLiveData(null);
		this.emailErrorState = this.emailError;
		this.signInError = new MutableLiveData(null);
		this.signInErrorState = this.signInError;
		this.passwordError = new MutableLiveData(null);
		this.passwordErrorState = this.passwordError;
		this.isSignedIn = new MutableLiveData((authorizationStateProvider.isAuthenticated()));
		this.isSignedInState = this.isSignedIn;
		// The same networkObserver instance is registered on password here and passed to
		// password.removeObserver in onCleared(). Replacing it would break that pairing.
		this.networkObserver = new PasswordNewlineObserver(this);
		// observeForever has no lifecycle owner, so nothing removes this observer automatically;
		// onCleared is the only place that removes it.
		this.password.observeForever(this.networkObserver);
	}

	@Override public void onCleared() {
		this.password.removeObserver(this.networkObserver);
	}
}
