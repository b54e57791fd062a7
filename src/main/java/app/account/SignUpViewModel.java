package app.account;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

import app.core3.MiscUtils;
import app.handlers.ResultsGraphObserver;
import app.handlers.UiStateObserver;
import app.observers2.ScreenObserver;
import app.clicklisteners2.FragmentDataObserver;
import app.clicklisteners2.MultiCaseObserver;
import app.ui3.DateFormatter;
import app.usecases.SyncWorkoutsResultsUseCase;
import app.usecases.UserSyncFlow;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.user.Country;
import com.ixravik.domain.models.wrappers.Resource;

import java.util.Date;
import java.util.Locale;

import intrinsics.NullChecks;

import workout.support.AnalyticsListener;

import stdlib.Unit;

/**
 * Holds the sign-up form fields, per-field errors and the derived formValid flag.
 */
public final class SignUpViewModel extends f1_2 {

	public final UserSyncFlow signUp;
	public final SyncWorkoutsResultsUseCase syncWorkoutsResultsUseCase;
	public final AnalyticsListener analyticsHelper;
	public final DateFormatter dateTimeFormatter;
	public final i0_2<String> firstName;
	public final i0_2<String> lastName;
	public final i0_2<String> middleName;
	public final i0_2<String> addressLine;
	public final i0_2<String> city;
	public final i0_2<Boolean> isPasswordValid;
	public final i0_2<Boolean> isConfirmValid;
	public final i0_2<Country> country;
	public final i0_2<Date> birthDate;
	public final i0_2 birthDateState;
	public final h0_2 birthDateText;
	public final i0_2<EditTextErrorType> birthDateError;
	public final i0_2 birthDateErrorState;
	public final i0_2<EditTextErrorType> emailError;
	public final i0_2 emailErrorState;
	public final i0_2<EditTextErrorType> passwordError;
	public final i0_2 passwordErrorState;
	public final i0_2<EditTextErrorType> confirmError;
	public final i0_2 confirmErrorState;
	public final i0_2<EditTextErrorType> countryError;
	public final i0_2 countryErrorState;
	public final i0_2<EditTextErrorType> genderError;
	public final i0_2 genderErrorState;
	public final i0_2<EditTextErrorType> termsError;
	public final i0_2 termsErrorState;
	public final h0_2<Boolean> formValid;
	public final h0_2 formValidState;
	public final i0_2<Boolean> isSubmitting;
	public final i0_2 isSubmittingState;
	public final i0_2<Resource<Unit>> signUpResult;
	public final i0_2 signUpResultState;

	public SignUpViewModel(
		final UserSyncFlow signUp,
		final SyncWorkoutsResultsUseCase syncWorkoutsResultsUseCase,
		final AnalyticsListener analyticsHelper,
		final DateFormatter dateTimeFormatter
	) {
		super();

		NullChecks.checkParameterNotNull(signUp, "signUp");

		NullChecks.checkParameterNotNull(syncWorkoutsResultsUseCase, "syncWorkoutsResultsUseCase");

		NullChecks.checkParameterNotNull(analyticsHelper, "analyticsHelper");

		NullChecks.checkParameterNotNull(dateTimeFormatter, "dateTimeFormatter");

		this.signUp = signUp;
		this.syncWorkoutsResultsUseCase = syncWorkoutsResultsUseCase;
		this.analyticsHelper = analyticsHelper;
		this.dateTimeFormatter = dateTimeFormatter;
		this.firstName = new i0_2();
		this.lastName = new i0_2();
		this.middleName = new i0_2();
		this.addressLine = new i0_2();
		this.city = new i0_2();
		// isPasswordValid starts as true while isConfirmValid starts as false.
		this.isPasswordValid = new i0_2(true);
		this.isConfirmValid = new i0_2(false);
		this.country = new i0_2();
		this.birthDate = new i0_2(null);
		this.birthDateState = this.birthDate;
		// Derived from birthDateState. A null date, or a null result from the formatter, becomes
		// "", so the text is never null.
		this.birthDateText = e1_2.B(this.birthDateState, new arch.Function() {

			@Override
			public Object apply(
				final Object obj
			) {
				final Date birthDateValue = (Date)obj;
				final String birthDateString;
				if(birthDateValue == null) {
					birthDateString = null;
				}

				else {
					birthDateString = SignUpViewModel.this.dateTimeFormatter.formatDate(birthDateValue);
				}

				return(birthDateString == null ? "" : birthDateString);
			}


		});

		this.birthDateError = new i0_2(null);
		this.birthDateErrorState = this.birthDateError;
		this.emailError = new i0_2(null);
		this.emailErrorState = this.emailError;
		this.passwordError = new i0_2(null);
		this.passwordErrorState = this.passwordError;
		this.confirmError = new i0_2(null);
		this.confirmErrorState = this.confirmError;
		this.countryError = new i0_2(null);
		this.countryErrorState = this.countryError;
		this.genderError = new i0_2(null);
		this.genderErrorState = this.genderError;
		this.termsError = new i0_2(null);
		this.termsErrorState = this.termsError;
		this.formValid = new h0_2();
		this.formValidState = this.formValid;
		this.isSubmitting = new i0_2();
		this.isSubmittingState = this.isSubmitting;
		this.signUpResult = new i0_2(null);
		this.signUpResultState = this.signUpResult;

		// The default country comes from the device locale's three-letter ISO country code. Any
		// throwable is passed to MiscUtils.toFailure, its result is not used, and country is left
		// unset.
		try {
			final Country.Companion defaultCountry = Country.Companion;

			final String iSO3Country = Locale.getDefault().getISO3Country();
			NullChecks.checkExpressionNotNull(iSO3Country, "getDefault().isO3Country");
			this.country.j(defaultCountry.fromCode(iSO3Country));



		}

		catch(final Throwable it) {
			MiscUtils.toFailure(it);
		}



		// Five error holders are registered as sources of formValid. genderError and termsError
		// are not, although updateFormValidity reads them.
		this.formValid.l(this.birthDateError, new UiStateObserver(3, this));
		this.formValid.l(this.emailError, new ResultsGraphObserver(2, this));
		this.formValid.l(this.passwordError, new ScreenObserver(3, this));
		this.formValid.l(this.confirmError, new FragmentDataObserver(3, this));
		this.formValid.l(this.countryError, new MultiCaseObserver(3, this));
	}

	/**
	 * The form is valid only when all seven error holders are null. For example, a non-null
	 * termsError alone makes it false.
	 */
	public void updateFormValidity() {
		final boolean valid = this.birthDateError.d() == null && this.emailError.d() == null && this.passwordError.d() == null && this.confirmError.d() == null && this.countryError.d() == null && this.termsError.d() == null && this.genderError.d() == null;
		this.formValid.j(valid);
	}
}
