/*
 * Backs a profile edit form. Each input is a MutableLiveData the view binds to, most inputs have a
 * paired error LiveData, and gender and weight class are Boolean toggles. The constructor launches
 * a profile load, whose results ProfileLoadObserver copies into the fields through populateFields,
 * and presets country from the device locale. submit validates every field and writes each error.
 * Only when all eight errors are null does it build a UserProfile and save it, and
 * SaveResultObserver then copies the saved profile back. Weights are shown in the unit system read
 * lazily from preferences and are stored in kilograms.
 */
package app.profile;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.ixravik.core.models.units.UnitExtentionsKt;
import com.ixravik.core.models.units.UnitWeight;
import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.common.UnitSystem;
import com.ixravik.domain.models.user.Country;
import com.ixravik.domain.models.user.Gender;
import com.ixravik.domain.models.user.UserProfile;
import com.ixravik.domain.models.workout.enums.WeightClass;
import com.ixravik.domain.models.wrappers.Resource;



import app.data.WorkoutPreferences;





import app.ui3.DateFormatter;
import app.usecases.GetUserUseCase;
import app.usecases.UseCase;
import app.usecases.UserProfileSyncUseCase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.math.MathKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import android.util.Patterns;

import java.util.Date;
import java.util.Locale;

public final class ProfileEditViewModel extends ViewModel {

    public final DateFormatter dateFormatter;
    public final UserProfileSyncUseCase updateUserUseCase;
    public final MutableLiveData<String> firstName;
    public final MutableLiveData<String> lastName;
    public final MutableLiveData<String> username;
    public final MutableLiveData<String> email;
    public final MutableLiveData<String> maxHeartRate;
    public final MutableLiveData<String> userWeight;
    public final MutableLiveData<Country> country;
    /**
     * True selects Gender.Male in submit, and false or null selects Female; it starts true until a
     * loaded profile says otherwise.
     */
    public final MutableLiveData<Boolean> isMale;
    /**
     * True selects WeightClass.Heavy in submit, and anything else selects Light; it starts true.
     */
    public final MutableLiveData<Boolean> isHeavy;
    public final MutableLiveData<Date> dateOfBirth;
    /**
     * The same object as dateOfBirth, so writing through either name changes the one value that
     * submit and dateOfBirthText read.
     */
    public final MutableLiveData<Date> dateOfBirthLive;
    /**
     * The formatted birth date for display, recomputed by Transformations.map whenever the date
     * changes while it is observed.
     */
    public final LiveData<String> dateOfBirthText;
    /**
     * Evaluated at most once, on the first getUnitSystem call, so a unit change made in
     * preferences after that is not seen by this instance.
     */
    public final Lazy unitSystemLazy;
    /**
     * Holds the int symbol of lb or kg, boxed as an Integer; its first read also fixes the unit
     * system through getUnitSystem.
     */
    public final Lazy weightUnitSymbolLazy;
    public final MutableLiveData<EditTextErrorType> firstNameError;
    /**
     * Each field ending in Live below is the same object as the error field before it, not a
     * separate LiveData.
     */
    public final MutableLiveData<EditTextErrorType> firstNameErrorLive;
    public final MutableLiveData<EditTextErrorType> lastNameError;
    public final MutableLiveData<EditTextErrorType> lastNameErrorLive;
    public final MutableLiveData<EditTextErrorType> usernameError;
    public final MutableLiveData<EditTextErrorType> usernameErrorLive;
    public final MutableLiveData<EditTextErrorType> heartRateError;
    public final MutableLiveData<EditTextErrorType> heartRateErrorLive;
    public final MutableLiveData<EditTextErrorType> emailError;
    public final MutableLiveData<EditTextErrorType> emailErrorLive;
    public final MutableLiveData<EditTextErrorType> birthDateError;
    public final MutableLiveData<EditTextErrorType> birthDateErrorLive;
    public final MutableLiveData<EditTextErrorType> countryError;
    public final MutableLiveData<EditTextErrorType> countryErrorLive;
    public final MutableLiveData<EditTextErrorType> weightError;
    public final MutableLiveData<EditTextErrorType> weightErrorLive;
    /**
     * Has no value until a source emits while it is active; updateFormValidity sets it, and its
     * sources are wired at the end of the constructor.
     */
    public final MediatorLiveData<Boolean> formValid;
    /**
     * formValid mapped through SuccessWrapper, so observers only ever receive Resource.Success
     * wrappers from it.
     */
    public final LiveData<Resource<Boolean>> formValidResource;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isLoadingLive;
    /**
     * The last load result; ProfileLoadObserver sets it on error and on success but not while
     * loading.
     */
    public final MutableLiveData<Resource<UserProfile>> userProfileResource;
    public final MutableLiveData<Resource<UserProfile>> userProfileResourceLive;
    /**
     * Every save emission, loading included, as written by SaveResultObserver.
     */
    public final MutableLiveData<Resource<UserProfile>> saveResource;
    public final MutableLiveData<Resource<UserProfile>> saveResourceLive;
    /**
     * Starts false; it becomes true after a successful load or save and false on loading or error.
     */
    public final MutableLiveData<Boolean> isSaved;

    public ProfileEditViewModel(UserProfileSyncUseCase updateUser, GetUserUseCase getUser, WorkoutPreferences settingsWorkoutPreferences, DateFormatter dateTimeFormatter) {
        super();

        // Each check throws, naming the parameter, when its argument is null.
        Intrinsics.checkNotNullParameter(updateUser, "updateUser");
        Intrinsics.checkNotNullParameter(getUser, "getUser");
        Intrinsics.checkNotNullParameter(settingsWorkoutPreferences, "settingsWorkoutPreferences");
        Intrinsics.checkNotNullParameter(dateTimeFormatter, "dateTimeFormatter");

        updateUserUseCase = updateUser;
        dateFormatter = dateTimeFormatter;

        firstName = new MutableLiveData<>();
        lastName = new MutableLiveData<>();
        username = new MutableLiveData<>();
        email = new MutableLiveData<>();
        maxHeartRate = new MutableLiveData<>();
        userWeight = new MutableLiveData<>();
        country = new MutableLiveData<>();
        isMale = new MutableLiveData<>(true);
        isHeavy = new MutableLiveData<>(true);

        dateOfBirth = new MutableLiveData<>(null);
        dateOfBirthLive = dateOfBirth;
        // A null date and a null result from formatDate both map to an empty string, so the view
        // never receives null text.
        dateOfBirthText = Transformations.map(dateOfBirthLive, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Date date = (Date) obj;
                String formatted;
                if (date == null) {
                    formatted = null;
                } else {
                    formatted = dateFormatter.formatDate(date);
                }

                if (formatted == null) {
                    formatted = "";
                }

                return formatted;
            }
        });

        // Reads the unit system from preferences only when the lazy below is first evaluated.
        WorkoutPreferenceSupplier supplier = new WorkoutPreferenceSupplier(settingsWorkoutPreferences);

        unitSystemLazy = LazyKt.lazy(supplier);

        // Symbol of the weight unit that matches the selected unit system
        final class WeightSymbolProvider extends Lambda implements Function0 {
            public WeightSymbolProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                int symbol;
                if (getUnitSystem().isImperial()) {
                    symbol = UnitWeight.Lb.getSymbol();
                } else {
                    symbol = UnitWeight.Kilogram.getSymbol();
                }

                return symbol;
            }
        }
        weightUnitSymbolLazy = LazyKt.lazy(new WeightSymbolProvider());

        firstNameError = new MutableLiveData<>(null);
        firstNameErrorLive = firstNameError;

        lastNameError = new MutableLiveData<>(null);
        lastNameErrorLive = lastNameError;
        usernameError = new MutableLiveData<>(null);
        usernameErrorLive = usernameError;
        heartRateError = new MutableLiveData<>(null);
        heartRateErrorLive = heartRateError;

        emailError = new MutableLiveData<>(null);
        emailErrorLive = emailError;
        birthDateError = new MutableLiveData<>(null);
        birthDateErrorLive = birthDateError;
        countryError = new MutableLiveData<>(null);
        countryErrorLive = countryError;
        weightError = new MutableLiveData<>(null);
        weightErrorLive = weightError;

        formValid = new MediatorLiveData<>();
        formValidResource = Transformations.map(formValid, new ProfileEditViewModel.SuccessWrapper<>());

        isLoading = new MutableLiveData<>();
        isLoadingLive = isLoading;
        userProfileResource = new MutableLiveData<>(null);
        userProfileResourceLive = userProfileResource;
        saveResource = new MutableLiveData<>(null);
        saveResourceLive = saveResource;
        isSaved = new MutableLiveData<>(false);

        // Starts loading the profile in viewModelScope, which cancels the work when the view model
        // is cleared; each Resource that is emitted goes to ProfileLoadObserver.
        UseCase.DefaultImpls.launch(getUser, ViewModelKt.getViewModelScope(this), null,
                new ProfileLoadObserver(this), 2);

        // Presets country from the locale's three-letter code. getISO3Country throws
        // MissingResourceException when the locale has no such code, and any Throwable here is
        // caught and dropped, which leaves country null.
        try {
            Country.Companion companion = Country.Companion;
            String iso3Country = Locale.getDefault().getISO3Country();
            Intrinsics.checkNotNullExpressionValue(iso3Country, "getDefault().isO3Country");
            country.setValue(companion.fromCode(iso3Country));
            Unit unit = Unit.INSTANCE;
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }

        // Every error LiveData except countryError becomes a source of formValid, each with its
        // own FormValidityObserver.
        formValid.addSource(firstNameError, new FormValidityObserver(this));
        formValid.addSource(lastNameError, new FormValidityObserver(this));
        formValid.addSource(usernameError, new FormValidityObserver(this));
        formValid.addSource(emailError, new FormValidityObserver(this));
        formValid.addSource(heartRateError, new FormValidityObserver(this));
        formValid.addSource(birthDateError, new FormValidityObserver(this));
        formValid.addSource(weightError, new FormValidityObserver(this));
    }

    /**
     * Maps a Boolean from formValid to Resource.Success; the not-null check throws if a null value
     * is ever mapped.
     */
    public static final class SuccessWrapper<I, O> implements Function1 {
        @Override
        public final Object invoke(Object input) {
            Boolean it = (Boolean) input;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            return new Resource.Success<>(it);
        }
    }

    /**
     * The first call triggers WorkoutPreferenceSupplier, and later calls return the cached
     * UnitSystem.
     */
    public final UnitSystem getUnitSystem() {
        return (UnitSystem) unitSystemLazy.getValue();
    }

    public final void onEditClicked() {
        // Inferred from callers: the edit-profile layout's action button, beside the toolbar's save
        // action (which calls submit), saves the profile the same way.
        submit();
    }

    /**
     * Validates in a fixed order and sets every error LiveData even when an earlier field fails,
     * so the view can show all problems at once; each setValue also notifies that LiveData's
     * observers. The save runs only when all eight errors read back as null.
     */
    public final void submit() {
        String firstNameText = firstName.getValue();
        String lastNameText = lastName.getValue();
        String usernameText = username.getValue();
        if (usernameText == null) {
            usernameText = "";
        }

        // Trimmed before the length checks, so "  ab " counts as two characters and gets
        // MinUsernameLength(3).
        usernameText = StringsKt.trim((CharSequence) usernameText).toString();
        String emailText = email.getValue();
        if (emailText == null) {
            emailText = "";
        }

        emailText = StringsKt.trim((CharSequence) emailText).toString();
        // Heart rate text is not trimmed for validation; it is trimmed only later, for the saved
        // value.
        String heartRateText = maxHeartRate.getValue();
        if (heartRateText == null) {
            heartRateText = "";
        }

        Country selectedCountry = country.getValue();
        Date birthDate = (Date) dateOfBirthLive.getValue();
        String weightText = userWeight.getValue();
        Integer weightValue;
        // A null or blank weight leaves weightValue null, which skips both weight range checks
        // below; any other text must parse as a whole number with Integer.parseInt.
        if (weightText == null) {
            weightValue = null;
        } else {
            if (!(!StringsKt.isBlank(weightText))) {
                weightText = null;
            }

            if (weightText == null) {
                weightValue = null;
            } else {
                weightValue = Integer.parseInt(weightText);
            }
        }

        boolean firstNameMissing;
        // Blank covers text that is only whitespace, so "  " counts as missing just as null does.
        if (firstNameText != null && !StringsKt.isBlank(firstNameText)) {
            firstNameMissing = false;
        } else {
            firstNameMissing = true;
        }

        MutableLiveData firstNameError = this.firstNameError;
        EditTextErrorType firstNameErrorType;
        if (firstNameMissing) {
            firstNameErrorType = EditTextErrorType.FirstNameMissing.INSTANCE;
        } else {
            firstNameErrorType = null;
        }

        firstNameError.setValue(firstNameErrorType);
        boolean lastNameMissing;
        if (lastNameText != null && !StringsKt.isBlank(lastNameText)) {
            lastNameMissing = false;
        } else {
            lastNameMissing = true;
        }

        MutableLiveData lastNameError = this.lastNameError;
        EditTextErrorType lastNameErrorType;
        if (lastNameMissing) {
            lastNameErrorType = EditTextErrorType.LastNameMissing.INSTANCE;
        } else {
            lastNameErrorType = null;
        }

        lastNameError.setValue(lastNameErrorType);
        boolean usernameEmpty;
        // Empty gives EmptyField, one or two characters give MinUsernameLength(3), and three or
        // more pass.
        if (usernameText.length() == 0) {
            usernameEmpty = true;
        } else {
            usernameEmpty = false;
        }

        EditTextErrorType usernameErrorType;
        if (usernameEmpty) {
            usernameErrorType = EditTextErrorType.EmptyField.INSTANCE;
        } else if (usernameText.length() < 3) {
            usernameErrorType = new EditTextErrorType.MinUsernameLength(3);
        } else {
            usernameErrorType = null;
        }

        usernameError.setValue(usernameErrorType);
        boolean emailEmpty;
        if (emailText.length() == 0) {
            emailEmpty = true;
        } else {
            emailEmpty = false;
        }

        EditTextErrorType emailErrorType;
        // Empty after trimming gives EmptyField; otherwise the text must fully match Android's
        // Patterns.EMAIL_ADDRESS, or it gets EmailFormat.
        if (emailEmpty) {
            emailErrorType = EditTextErrorType.EmptyField.INSTANCE;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
            emailErrorType = EditTextErrorType.EmailFormat.INSTANCE;
        } else {
            emailErrorType = null;
        }

        emailError.setValue(emailErrorType);
        // Weight limits depend on the unit system (lb or kg)
        EditTextErrorType weightErrorType;
        // Imperial accepts 11 to 2000 and metric accepts 5 to 1000, ends included. For example,
        // metric "4" gives MinUserWeight and "1001" gives MaxUserWeight. Both error types always
        // carry the imperial limit first, then the metric one.
        if (weightValue != null && weightValue.intValue() < (getUnitSystem().isImperial() ? 11 : 5)) {
            weightErrorType = new EditTextErrorType.MinUserWeight(11, 5);
        } else if (weightValue != null && weightValue.intValue() > (getUnitSystem().isImperial() ? 2000 : 1000)) {
            weightErrorType = new EditTextErrorType.MaxUserWeight(2000, 1000);
        } else {
            weightErrorType = null;
        }

        weightError.setValue(weightErrorType);
        boolean heartRateEmpty;
        if (heartRateText.length() == 0) {
            heartRateEmpty = true;
        } else {
            heartRateEmpty = false;
        }

        EditTextErrorType heartRateErrorType;
        // The valid range is 50 to 255 inclusive: "49" gives MinHearthRateValue, "256" gives
        // MaxHearthRateValue, and "50" and "255" pass. The text is parsed up to twice.
        if (heartRateEmpty) {
            heartRateErrorType = EditTextErrorType.EmptyField.INSTANCE;
        } else if (Integer.parseInt(heartRateText) < 50) {
            heartRateErrorType = EditTextErrorType.MinHearthRateValue.INSTANCE;
        } else if (Integer.parseInt(heartRateText) > 255) {
            heartRateErrorType = EditTextErrorType.MaxHearthRateValue.INSTANCE;
        } else {
            heartRateErrorType = null;
        }

        heartRateError.setValue(heartRateErrorType);
        boolean countryMissing;
        // A null country gives EmptyField. countryError is not a formValid source, but it still
        // blocks the save below.
        if (selectedCountry == null) {
            countryMissing = true;
        } else {
            countryMissing = false;
        }

        EditTextErrorType countryErrorType;
        if (countryMissing) {
            countryErrorType = EditTextErrorType.EmptyField.INSTANCE;
        } else {
            countryErrorType = null;
        }

        countryError.setValue(countryErrorType);
        boolean birthDateMissing;
        // Only a null date is rejected; the date itself gets no range check.
        if (birthDate == null) {
            birthDateMissing = true;
        } else {
            birthDateMissing = false;
        }

        EditTextErrorType birthDateErrorType;
        if (birthDateMissing) {
            birthDateErrorType = EditTextErrorType.BirthDateMissing.INSTANCE;
        } else {
            birthDateErrorType = null;
        }

        birthDateError.setValue(birthDateErrorType);
        boolean allValid;
        // setValue updates getValue at once, so these reads see the errors set just above;
        // setValue requires the main thread, so submit must run there.
        if (firstNameError.getValue() == null && lastNameError.getValue() == null && usernameError.getValue() == null && emailError.getValue() == null
                && countryError.getValue() == null && heartRateError.getValue() == null && birthDateError.getValue() == null && weightError.getValue() == null) {
            allValid = true;
        } else {
            allValid = false;
        }

        if (allValid) {
            // The weight is parsed again, now as a double; validation already required a whole
            // number, so "70" becomes 70.0.
            String weightInput = userWeight.getValue();
            Number weightNumber;
            if (weightInput != null) {
                if (!(!StringsKt.isBlank(weightInput))) {
                    weightInput = null;
                }

                if (weightInput != null) {
                    weightNumber = Double.parseDouble(weightInput);
                } else {
                    weightNumber = null;
                }
            } else {
                weightNumber = null;
            }

            // Text fields are trimmed again for the stored profile; first and last names are
            // trimmed only here, not during validation.
            String usernameInput = username.getValue();
            String trimmedUsername;
            if (usernameInput == null) {
                trimmedUsername = "";
            } else {
                trimmedUsername = usernameInput;
            }

            trimmedUsername = StringsKt.trim((CharSequence) trimmedUsername).toString();
            String trimmedFirstName = firstName.getValue();
            if (trimmedFirstName == null) {
                trimmedFirstName = "";
            }

            trimmedFirstName = StringsKt.trim((CharSequence) trimmedFirstName).toString();
            String trimmedLastName = lastName.getValue();
            if (trimmedLastName == null) {
                trimmedLastName = "";
            }

            trimmedLastName = StringsKt.trim((CharSequence) trimmedLastName).toString();
            Gender gender;
            if (Intrinsics.areEqual(isMale.getValue(), Boolean.TRUE)) {
                gender = Gender.Male;
            } else {
                gender = Gender.Female;
            }

            Date selectedDate = (Date) dateOfBirthLive.getValue();
            Date profileDate = selectedDate;
            if (selectedDate == null) {
                profileDate = new Date();
            }

            String trimmedEmail = email.getValue();
            if (trimmedEmail == null) {
                trimmedEmail = "";
            }

            trimmedEmail = StringsKt.trim((CharSequence) trimmedEmail).toString();
            Country currentCountry = country.getValue();
            Country profileCountry = currentCountry;
            if (currentCountry == null) {
                profileCountry = Country.Usa;
            }

            Intrinsics.checkNotNullExpressionValue(profileCountry, "country.value ?: Country.Usa");
            String heartRateInput = maxHeartRate.getValue();
            if (heartRateInput == null) {
                heartRateInput = "";
            }

            // Trimmed and then parsed; validation already held this value within 50 to 255.
            Integer profileHeartRate = Integer.parseInt(StringsKt.trim((CharSequence) heartRateInput).toString());
            Double weightKilograms;
            if (weightNumber == null) {
                weightKilograms = null;
            } else {
                double doubleValue = weightNumber.doubleValue();
                // Converts from the unit system's default weight unit to kilograms, the reverse of
                // the conversion in populateFields.
                weightKilograms = UnitExtentionsKt.convert(UnitWeight.Companion.getDefaultForUnitSystem(getUnitSystem()),
                        doubleValue, UnitWeight.Kilogram);
            }

            WeightClass weightClass;
            if (Intrinsics.areEqual(isHeavy.getValue(), Boolean.TRUE)) {
                weightClass = WeightClass.Heavy;
            } else {
                weightClass = WeightClass.Light;
            }

            UserProfile profile = new UserProfile(
                    trimmedUsername, trimmedFirstName, trimmedLastName,
                    gender, profileDate, trimmedEmail,
                    profileCountry, profileHeartRate, null,
                    weightKilograms, weightClass);
            // Each Resource from the save goes to SaveResultObserver; the launch uses
            // viewModelScope, so it stops if the view model is cleared.
            updateUserUseCase.launch(ViewModelKt.getViewModelScope(this), profile, new SaveResultObserver(this));
        }
    }

    /**
     * Checks the same eight errors as submit but only reads them and never validates. Before the
     * first submit, when all errors are still null, the form therefore reports valid.
     */
    public final void updateFormValidity() {
        boolean isValid = firstNameError.getValue() == null && lastNameError.getValue() == null && usernameError.getValue() == null
                && emailError.getValue() == null && countryError.getValue() == null && heartRateError.getValue() == null
                && birthDateError.getValue() == null && weightError.getValue() == null;
        formValid.setValue(isValid);
    }

    /**
     * A static helper that both observers use. It copies a profile into the form fields, and
     * setting each field notifies its observers.
     */
    public static final void populateFields(ProfileEditViewModel viewModel, UserProfile profile) {
        viewModel.firstName.setValue(profile.getFirstName());
        viewModel.lastName.setValue(profile.getLastName());
        viewModel.username.setValue(profile.getUsername());
        viewModel.email.setValue(profile.getEmail());
        MutableLiveData maxHeartRate = viewModel.maxHeartRate;
        Integer heartRate = profile.getMaxHeartRate();
        Object heartRateText;
        // A null heart rate clears the field instead of showing the text "null".
        if (heartRate == null) {
            heartRateText = null;
        } else {
            heartRateText = heartRate.toString();
        }

        maxHeartRate.setValue((String) heartRateText);
        viewModel.country.setValue(profile.getCountry());
        MutableLiveData isMale = viewModel.isMale;
        Gender gender = profile.getGender();
        Gender male = Gender.Male;
        boolean heavy = true;
        Boolean maleSelected;
        // Only Gender.Male selects male; any other value, null included, selects female.
        if (gender == male) {
            maleSelected = true;
        } else {
            maleSelected = false;
        }

        isMale.setValue(maleSelected);
        viewModel.dateOfBirth.setValue(profile.getDateOfBirth());
        // The stored weight is in kilograms; it is converted to the default unit of the current
        // unit system for display.
        Number weight = profile.getUserWeight();
        if (weight == null) {
            weight = null;
        } else {
            double doubleValue = weight.doubleValue();
            weight = UnitExtentionsKt.convert(UnitWeight.Kilogram, doubleValue,
                    UnitWeight.Companion.getDefaultForUnitSystem(viewModel.getUnitSystem()));
        }

        // Rounded to a whole number, which keeps it parseable by submit's Integer.parseInt; for
        // example, 70.5 becomes "71" and 70.4 becomes "70".
        viewModel.userWeight.setValue(weight == null ? null : Integer.valueOf(MathKt.roundToInt(weight.doubleValue())).toString());
        MutableLiveData isHeavy = viewModel.isHeavy;
        // Only WeightClass.Light clears heavy; any other class, or null, leaves it true.
        if (profile.getWeightClass() == WeightClass.Light) {
            heavy = false;
        }

        isHeavy.setValue(heavy);
    }

    /**
     * The Function0 behind unitSystemLazy; LazyKt.lazy is synchronized by default and caches the
     * result after the first successful call.
     */
    public static final class WorkoutPreferenceSupplier extends Lambda implements Function0 {
        public final WorkoutPreferences workoutPreferences;

        public WorkoutPreferenceSupplier(WorkoutPreferences workoutPreferences) {
            super(0);
            this.workoutPreferences = workoutPreferences;
        }

        @Override
        public final Object invoke() {
            return workoutPreferences.getUnitSystem();
        }
    }
}
