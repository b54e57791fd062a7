/*
 * Holds sign-up form state: name and address inputs, country, and a birth date with a formatted
 * text view. It also holds per-field error LiveData, submission flags and the sign-up result. The
 * constructor seeds country from the device locale and registers five error LiveData as sources of
 * the formValid mediator. updateFormValidity sets formValid to true only when all seven error
 * values are null.
 */
package app.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.Transformations;





import app.ui3.DateFormatter;
import app.usecases.SyncWorkoutsResultsUseCase;
import app.usecases.UserSyncFlow;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.user.Country;
import com.ixravik.domain.models.wrappers.Resource;

import java.util.Date;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import workout.support.AnalyticsListener;

import kotlin.Unit;

public final class SignUpViewModel extends ViewModel {

	public final UserSyncFlow signUp;
	public final SyncWorkoutsResultsUseCase syncWorkoutsResultsUseCase;
	public final AnalyticsListener analyticsHelper;
	public final DateFormatter dateTimeFormatter;
	public final MutableLiveData<String> firstName;
	public final MutableLiveData<String> lastName;
	public final MutableLiveData<String> middleName;
	public final MutableLiveData<String> addressLine;
	public final MutableLiveData<String> city;
	public final MutableLiveData<Boolean> isPasswordValid;
	public final MutableLiveData<Boolean> isConfirmValid;
	public final MutableLiveData<Country> country;
	public final MutableLiveData<Date> birthDate;
	public final MutableLiveData birthDateState;
	/**
	 * A read-only view derived from birthDateState. Transformations.map recomputes it on each
	 * birthDate change, but only while birthDateText itself has an active observer.
	 */
	public final LiveData birthDateText;
	public final MutableLiveData<EditTextErrorType> birthDateError;
	public final MutableLiveData birthDateErrorState;
	public final MutableLiveData<EditTextErrorType> emailError;
	public final MutableLiveData emailErrorState;
	public final MutableLiveData<EditTextErrorType> passwordError;
	public final MutableLiveData passwordErrorState;
	public final MutableLiveData<EditTextErrorType> confirmError;
	public final MutableLiveData confirmErrorState;
	public final MutableLiveData<EditTextErrorType> countryError;
	public final MutableLiveData countryErrorState;
	public final MutableLiveData<EditTextErrorType> genderError;
	public final MutableLiveData genderErrorState;
	public final MutableLiveData<EditTextErrorType> termsError;
	public final MutableLiveData termsErrorState;
	public final MediatorLiveData<Boolean> formValid;
	public final MediatorLiveData formValidState;
	public final MutableLiveData<Boolean> isSubmitting;
	public final MutableLiveData isSubmittingState;
	public final MutableLiveData<Resource<Unit>> signUpResult;
	public final MutableLiveData signUpResultState;

	public SignUpViewModel(
		final UserSyncFlow signUp,
		final SyncWorkoutsResultsUseCase syncWorkoutsResultsUseCase,
		final AnalyticsListener analyticsHelper,
		final DateFormatter dateTimeFormatter
	) {
		super();

		Intrinsics.checkNotNullParameter(signUp, "signUp");

		Intrinsics.checkNotNullParameter(syncWorkoutsResultsUseCase, "syncWorkoutsResultsUseCase");

		Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");

		Intrinsics.checkNotNullParameter(dateTimeFormatter, "dateTimeFormatter");

		this.signUp = signUp;
		this.syncWorkoutsResultsUseCase = syncWorkoutsResultsUseCase;
		this.analyticsHelper = analyticsHelper;
		this.dateTimeFormatter = dateTimeFormatter;
		this.firstName = new MutableLiveData();
		this.lastName = new MutableLiveData();
		this.middleName = new MutableLiveData();
		this.addressLine = new MutableLiveData();
		this.city = new MutableLiveData();
		// Password validity starts as true and confirm validity as false, so observers see these
		// opposite values before any input.
		this.isPasswordValid = new MutableLiveData(true);
		this.isConfirmValid = new MutableLiveData(false);
		this.country = new MutableLiveData();
		// birthDate starts out holding null, which the mapping below turns into an empty string.
		this.birthDate = new MutableLiveData(null);
		this.birthDateState = this.birthDate;
		this.birthDateText = Transformations.map(this.birthDateState, new kotlin.jvm.functions.Function1() {

			@Override
			public Object invoke(
				final Object obj
			) {
				final Date birthDateValue = (Date)obj;
				final String birthDateString;
				// With no date, this branch yields null, which becomes "" on return, so
				// birthDateText never emits null. A null result from formatDate is also turned
				// into "".
				if(birthDateValue == null) {
					birthDateString = null;
				}

				else {
					birthDateString = SignUpViewModel.this.dateTimeFormatter.formatDate(birthDateValue);
				}

				return(birthDateString == null ? "" : birthDateString);
			}


		});

		// All seven error LiveData start out holding null, which updateFormValidity reads as no
		// error.
		this.birthDateError = new MutableLiveData(null);
		this.birthDateErrorState = this.birthDateError;
		this.emailError = new MutableLiveData(null);
		this.emailErrorState = this.emailError;
		this.passwordError = new MutableLiveData(null);
		this.passwordErrorState = this.passwordError;
		this.confirmError = new MutableLiveData(null);
		this.confirmErrorState = this.confirmError;
		this.countryError = new MutableLiveData(null);
		this.countryErrorState = this.countryError;
		this.genderError = new MutableLiveData(null);
		this.genderErrorState = this.genderError;
		this.termsError = new MutableLiveData(null);
		this.termsErrorState = this.termsError;
		// formValid starts with no value. Within this class, only updateFormValidity sets one.
		this.formValid = new MediatorLiveData();
		this.formValidState = this.formValid;
		this.isSubmitting = new MutableLiveData();
		this.isSubmittingState = this.isSubmitting;
		this.signUpResult = new MutableLiveData(null);
		this.signUpResultState = this.signUpResult;

		// The default country comes from the device locale's three-letter ISO country code. Any
		// throwable is passed to ResultKt.createFailure, its result is not used, and country is left
		// unset.
		try {
			final Country.Companion defaultCountry = Country.Companion;

			final String iSO3Country = Locale.getDefault().getISO3Country();
			Intrinsics.checkNotNullExpressionValue(iSO3Country, "getDefault().isO3Country");
			// fromCode receives the three-letter form, for example "DEU" for a German locale.
			// getISO3Country throws MissingResourceException when the locale has no such code.
			this.country.setValue(defaultCountry.fromCode(iSO3Country));



		}

		catch(final Throwable it) {
			ResultKt.createFailure(it);
		}



		// Each of these five error LiveData gets its own FormValidityObserver. The mediator only
		// forwards source changes while formValid has an active observer.
		this.formValid.addSource(this.birthDateError, new FormValidityObserver(this));
		this.formValid.addSource(this.emailError, new FormValidityObserver(this));
		this.formValid.addSource(this.passwordError, new FormValidityObserver(this));
		this.formValid.addSource(this.confirmError, new FormValidityObserver(this));
		this.formValid.addSource(this.countryError, new FormValidityObserver(this));
	}

	public void updateFormValidity() {
		// For every field, null means no error. Example: emailError holding any EditTextErrorType
		// while the other six are null gives false; all seven null gives true.
		final boolean valid = this.birthDateError.getValue() == null && this.emailError.getValue() == null && this.passwordError.getValue() == null && this.confirmError.getValue() == null && this.countryError.getValue() == null && this.termsError.getValue() == null && this.genderError.getValue() == null;
		this.formValid.setValue(valid);
	}
}
