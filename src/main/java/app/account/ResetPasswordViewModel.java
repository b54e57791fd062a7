/*
 * Holds state for a password reset screen: the injected PasswordReminderFlow, plus LiveData for a
 * message, the reset result and an input error type. Each *State field is an alias of its mutable
 * counterpart.
 */
package app.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.usecases.PasswordReminderFlow;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ResetPasswordViewModel extends ViewModel {

	public final PasswordReminderFlow resetPassword;
	public final MutableLiveData<String> message;
	public final MutableLiveData<Resource<Unit>> result;
	public final MutableLiveData resultState;
	public final MutableLiveData<EditTextErrorType> errorType;
	public final MutableLiveData errorTypeState;

	public ResetPasswordViewModel(
		final PasswordReminderFlow resetPassword
	) {
		super();

		Intrinsics.checkNotNullParameter(resetPassword, "resetPassword");

		this.resetPassword = resetPassword;
		this.message = new MutableLiveData();
		this.result = new MutableLiveData();
		// resultState refers to the same object as result. Values that ResetPasswordResultObserver
		// writes into result therefore appear through both fields.
		this.resultState = this.result;
		this.errorType = new MutableLiveData();
		this.errorTypeState = this.errorType;
	}
}
