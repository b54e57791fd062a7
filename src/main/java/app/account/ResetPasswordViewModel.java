package app.account;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.i0_2;

import app.usecases.PasswordReminderFlow;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.wrappers.Resource;

import intrinsics.NullChecks;

import stdlib.Unit;

/**
 * resultState and errorTypeState are the same objects as result and errorType. Writes to one are
 * seen through the other.
 */
public final class ResetPasswordViewModel extends f1_2 {

	public final PasswordReminderFlow resetPassword;
	public final i0_2<String> message;
	public final i0_2<Resource<Unit>> result;
	public final i0_2 resultState;
	public final i0_2<EditTextErrorType> errorType;
	public final i0_2 errorTypeState;

	public ResetPasswordViewModel(
		final PasswordReminderFlow resetPassword
	) {
		super();

		// A null use case is rejected before any field is set.
		NullChecks.checkParameterNotNull(resetPassword, "resetPassword");

		this.resetPassword = resetPassword;
		this.message = new i0_2();
		this.result = new i0_2();
		this.resultState = this.result;
		this.errorType = new i0_2();
		this.errorTypeState = this.errorType;
	}
}
