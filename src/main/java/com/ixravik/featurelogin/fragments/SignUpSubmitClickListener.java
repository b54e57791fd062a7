/*
 * Reads the sign-up form from the binding's view model on each click, writes one error value or
 * null into each of seven error LiveData fields, and builds and submits a User only when all seven
 * read back null. Every error slot is rewritten on every click, so a field fixed since the last
 * click has its error cleared. If the binding has no view model yet, the click does nothing.
 */
package com.ixravik.featurelogin.fragments;

import android.view.View;

import androidx.core.util.PatternsCompat;
import androidx.lifecycle.ViewModelKt;

import app.account.CreateAccount;
import app.account.SignUpViewModel;
import app.createaccount.binding.LoginFragmentBinding;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.user.Country;
import com.ixravik.domain.models.user.Gender;
import com.ixravik.domain.models.user.User;

import java.util.Date;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * Case 1 of the R8-merged app.clicklisteners2.FormSubmitClickListener, moved into a class of its own
 * so that SignUpFragment does not wait on the other cases of that file: validates the sign-up form
 * and, with no error left, creates the account. kind is kept as the merged listener's index.
 * SignUpViewModel holds the form under other names; CreateAccountBinding pairs each of them with its
 * field (title string and error slot): username = middleName, password = addressLine, email = city,
 * isMale = isPasswordValid (the male option writes TRUE), optIn = isConfirmValid (the consent
 * checkbox); the errors of first name, last name, username, password, email, country and birth date
 * are birthDateError, emailError, passwordError, confirmError, countryError, termsError and genderError.
 */
public final class SignUpSubmitClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be a LoginFragmentBinding, because onClick casts it without a check and any other type
     * throws ClassCastException.
     */
    public final Object target;

    public SignUpSubmitClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
            {
                LoginFragmentBinding binding = (LoginFragmentBinding) this.target;
                // The view model is read when the click happens, not when the listener is built,
                // so a binding without a view model makes the click a no-op.
                SignUpViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    String firstName = viewModel.firstName.getValue();
                    String lastName = viewModel.lastName.getValue();
                    // Username, password and email fall back to "" so the length checks below
                    // always have a string. First and last name stay nullable and are null-checked
                    // in their own conditions.
                    String username = viewModel.middleName.getValue();
                    String empty = "";
                    if (username == null) {
                        username = "";
                    }
                    String password = viewModel.addressLine.getValue();
                    if (password == null) {
                        password = "";
                    }
                    String email = viewModel.city.getValue();
                    if (email == null) {
                        email = "";
                    }
                    // Country and birth date are only tested for presence, and no range check is
                    // applied to the date here.
                    Country country = viewModel.country.getValue();
                    Date birthDate = (Date) viewModel.birthDate.getValue();

                    // validate every field, each error is cleared when its field is valid
                    viewModel.birthDateError.setValue(firstName == null || StringsKt.isBlank(firstName)
                            ? EditTextErrorType.FirstNameMissing.INSTANCE : null);
                    // isBlank counts a whitespace-only name such as "  " as missing, while the
                    // username, password and email checks test raw length.
                    viewModel.emailError.setValue(lastName == null || StringsKt.isBlank(lastName)
                            ? EditTextErrorType.LastNameMissing.INSTANCE : null);
                    // Length ladder: "" gives EmptyField, "ab" (2 characters) gives
                    // MinUsernameLength(3), and 3 or more characters set null.
                    viewModel.passwordError.setValue(username.length() == 0 ? EditTextErrorType.EmptyField.INSTANCE
                            : username.length() < 3 ? new EditTextErrorType.MinUsernameLength(3) : null);
                    // Same ladder with a minimum of 6: "" gives EmptyField, "abc12" (5) gives
                    // MinPasswordLength(6), and six or more characters clear the error.
                    viewModel.confirmError.setValue(password.length() == 0 ? EditTextErrorType.EmptyField.INSTANCE
                            : password.length() < 6 ? new EditTextErrorType.MinPasswordLength(6) : null);
                    // A non-empty email must match PatternsCompat.EMAIL_ADDRESS as a whole
                    // (matches(), not find()), otherwise EmailFormat is set.
                    viewModel.countryError.setValue(email.length() == 0 ? EditTextErrorType.EmptyField.INSTANCE
                            : !PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
                                    ? EditTextErrorType.EmailFormat.INSTANCE : null);
                    viewModel.termsError.setValue(country == null ? EditTextErrorType.EmptyField.INSTANCE : null);
                    viewModel.genderError.setValue(birthDate == null ? EditTextErrorType.BirthDateMissing.INSTANCE : null);

                    // LiveData.setValue stores the value at once, so these reads see what was just
                    // written, and any single non-null error stops account creation.
                    if (viewModel.birthDateError.getValue() == null && viewModel.emailError.getValue() == null
                            && viewModel.passwordError.getValue() == null && viewModel.confirmError.getValue() == null
                            && viewModel.countryError.getValue() == null && viewModel.termsError.getValue() == null
                            && viewModel.genderError.getValue() == null) {
                        // Values are re-read from the view model. Username, first name, last name
                        // and email are trimmed before going into the User, while the password is
                        // passed as typed.
                        String usernameValue = viewModel.middleName.getValue();
                        String trimmedUsername = StringsKt.trim(usernameValue == null ? "" : usernameValue).toString();
                        String firstNameValue = viewModel.firstName.getValue();
                        String trimmedFirstName = StringsKt.trim(firstNameValue == null ? "" : firstNameValue).toString();
                        String lastNameValue = viewModel.lastName.getValue();
                        String trimmedLastName = StringsKt.trim(lastNameValue == null ? "" : lastNameValue).toString();
                        // Gender is Male only when isPasswordValid holds Boolean.TRUE, and both
                        // null and FALSE give Female.
                        Gender gender = Objects.equals(viewModel.isPasswordValid.getValue(), Boolean.TRUE) ? Gender.Male : Gender.Female;
                        String passwordValue = viewModel.addressLine.getValue();
                        String userPassword = passwordValue == null ? "" : passwordValue;
                        Date birthDateValue = (Date) viewModel.birthDate.getValue();
                        // Validation above already required a non-null birth date and country, so
                        // these fallbacks only keep the User constructor's arguments non-null. A
                        // null opt-in becomes FALSE.
                        Date userBirthDate = birthDateValue == null ? new Date() : birthDateValue;
                        String emailValue = viewModel.city.getValue();
                        String trimmedEmail = StringsKt.trim(emailValue != null ? emailValue : empty).toString();
                        Country userCountry = viewModel.country.getValue();
                        if (userCountry == null) {
                            userCountry = Country.Usa;
                        }
                        Boolean optInValue = viewModel.isConfirmValid.getValue();
                        Boolean userOptIn = optInValue == null ? Boolean.FALSE : optInValue;
                        User user = new User(trimmedUsername, trimmedFirstName, trimmedLastName, gender, userPassword,
                                userBirthDate, trimmedEmail, userCountry, userOptIn, null, null, null);
                        // The request runs in viewModelScope, which is cancelled when the view
                        // model is cleared, and nothing from it is read back in this listener.
                        new CreateAccount(viewModel, user).launchIn(ViewModelKt.getViewModelScope(viewModel));
                    }
                }
                return;
            }
    }
}
