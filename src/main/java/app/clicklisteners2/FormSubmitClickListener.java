package app.clicklisteners2;

import android.view.View;

import app.account.CreateAccount;
import app.account.SignUpViewModel;
import app.createaccount.binding.LoginFragmentBinding;
import app.onboarding2.LoopOnboardingDialog;
import app.presenters.ConnectHrmHelpView;
import app.ui.panes.SmallAldeRexFragment;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.user.Country;
import com.ixravik.domain.models.user.Gender;
import com.ixravik.domain.models.user.User;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.featureconnectpm.fragments.ConnectHrmHelpFragment;

import java.util.Date;
import java.util.Objects;

import kotlin.text.StringsKt;

import util.EmailValidation;

import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

/**
 * Dispatches on kind: 0 closes the HRM help view, 1 validates and submits the sign-up form, 2
 * completes loop onboarding, any other value opens the single-row dialog. The target must match
 * its kind or the cast throws.
 */
public final class FormSubmitClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FormSubmitClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ConnectHrmHelpFragment connectHrmHelpFragment = (ConnectHrmHelpFragment) this.target;
                ConnectHrmHelpView connectHrmHelpView = connectHrmHelpFragment.navigator;
                connectHrmHelpView.close();
                return;
            }
            case 1: {
                LoginFragmentBinding binding = (LoginFragmentBinding) this.target;
                SignUpViewModel viewModel = binding.viewModel;
                // With no view model bound the click does nothing.
                if (viewModel != null) {
                    String firstName = viewModel.firstName.d();
                    String lastName = viewModel.lastName.d();
                    String username = viewModel.username.d();
                    String empty = "";
                    // A missing username, password or email counts as empty, so it gets EmptyField
                    // rather than a length or format error.
                    if (username == null) {
                        username = "";
                    }
                    String password = viewModel.password.d();
                    if (password == null) {
                        password = "";
                    }
                    String email = viewModel.email.d();
                    if (email == null) {
                        email = "";
                    }
                    Country country = viewModel.country.d();
                    Date birthDate = (Date) viewModel.birthDate.d();

                    // validate every field, each error is cleared when its field is valid
                    viewModel.firstNameError.j(firstName == null || StringsKt.isBlank(firstName)
                            ? EditTextErrorType.FirstNameMissing.INSTANCE : null);
                    viewModel.lastNameError.j(lastName == null || StringsKt.isBlank(lastName)
                            ? EditTextErrorType.LastNameMissing.INSTANCE : null);
                    // Lengths are measured before trimming; "ab" fails the 3-character minimum and
                    // "abc" passes.
                    viewModel.usernameError.j(username.length() == 0 ? EditTextErrorType.EmptyField.INSTANCE
                            : username.length() < 3 ? new EditTextErrorType.MinUsernameLength(3) : null);
                    // Passwords shorter than 6 characters fail, e.g. "12345"; the password is
                    // passed on untrimmed.
                    viewModel.passwordError.j(password.length() == 0 ? EditTextErrorType.EmptyField.INSTANCE
                            : password.length() < 6 ? new EditTextErrorType.MinPasswordLength(6) : null);
                    viewModel.emailError.j(email.length() == 0 ? EditTextErrorType.EmptyField.INSTANCE
                            : !EmailValidation.EMAIL_PATTERN.matcher(email).matches()
                                    ? EditTextErrorType.EmailFormat.INSTANCE : null);
                    viewModel.countryError.j(country == null ? EditTextErrorType.EmptyField.INSTANCE : null);
                    viewModel.birthDateError.j(birthDate == null ? EditTextErrorType.BirthDateMissing.INSTANCE : null);

                    // An account is only requested when all seven errors are clear; otherwise the
                    // errors set above stay for display and nothing is sent.
                    if (viewModel.firstNameError.d() == null && viewModel.lastNameError.d() == null
                            && viewModel.usernameError.d() == null && viewModel.passwordError.d() == null
                            && viewModel.emailError.d() == null && viewModel.countryError.d() == null
                            && viewModel.birthDateError.d() == null) {
                        String usernameValue = viewModel.username.d();
                        String trimmedUsername = au.o.r0(usernameValue == null ? "" : usernameValue).toString();
                        String firstNameValue = viewModel.firstName.d();
                        String trimmedFirstName = au.o.r0(firstNameValue == null ? "" : firstNameValue).toString();
                        String lastNameValue = viewModel.lastName.d();
                        String trimmedLastName = au.o.r0(lastNameValue == null ? "" : lastNameValue).toString();
                        // Only an explicit TRUE gives Male; false or an unset value gives Female.
                        Gender gender = Objects.equals(viewModel.isMale.d(), Boolean.TRUE) ? Gender.Male : Gender.Female;
                        String passwordValue = viewModel.password.d();
                        String userPassword = passwordValue == null ? "" : passwordValue;
                        Date birthDateValue = (Date) viewModel.birthDate.d();
                        // Birth date and country were required by the checks above; these defaults
                        // keep the User arguments non-null.
                        Date userBirthDate = birthDateValue == null ? new Date() : birthDateValue;
                        String emailValue = viewModel.email.d();
                        String trimmedEmail = au.o.r0(emailValue != null ? emailValue : empty).toString();
                        Country userCountry = viewModel.country.d();
                        if (userCountry == null) {
                            userCountry = Country.Usa;
                        }
                        Boolean optInValue = viewModel.optIn.d();
                        // An unset opt-in is sent as false.
                        Boolean userOptIn = optInValue == null ? Boolean.FALSE : optInValue;
                        User user = new User(trimmedUsername, trimmedFirstName, trimmedLastName, gender, userPassword,
                                userBirthDate, trimmedEmail, userCountry, userOptIn, null, null, null, 3584, null);
                        d0.y2_2.y(e.e_2.l(viewModel), null, 0, new CreateAccount(viewModel, user, null), 3);
                    }
                }
                return;
            }
            case 2: {
                LoopOnboardingDialog loopOnboardingDialog = (LoopOnboardingDialog) this.target;
                // Disabled first so a second tap cannot complete onboarding twice; nothing here
                // re-enables it.
                view.setEnabled(false);
                loopOnboardingDialog.completeOnboarding();
                return;
            }
            default: {
                SmallAldeRexFragment smallAldeRexFragment = (SmallAldeRexFragment) this.target;
                WorkoutNavigator workoutNavigator = smallAldeRexFragment.navigator;
                DeviceType deviceType = smallAldeRexFragment.getWorkoutViewModel().getDeviceType();
                WorkoutCellType cellType = smallAldeRexFragment.getWorkoutViewModel().cellType;
                // The single-row dialog is always opened for the second cell position.
                WorkoutCellPosition position = WorkoutCellPosition.Second;
                WorkoutDataScreenType dataScreenType = smallAldeRexFragment.getWorkoutViewModel().dataScreenType;
                ((DataConfigPresenter) workoutNavigator).showSingleRowDialog(deviceType, position, cellType, dataScreenType);
                return;
            }
        }
    }
}
