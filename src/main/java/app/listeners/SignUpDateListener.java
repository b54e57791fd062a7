/*
 * A date-set callback that turns the picked year, month and day into a Date at local midnight and
 * stores it in the sign-up view model's birthDate.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ixravik.featurelogin.fragments.SignUpFragment;

import java.util.GregorianCalendar;

public final class SignUpDateListener implements DatePickerDialog.OnDateSetListener {
    public final SignUpFragment fragment;

    public SignUpDateListener(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        SignUpFragment fragment = this.fragment;
        // DatePicker gives a zero-based month, the same base GregorianCalendar expects, so it
        // passes through unchanged; for example, 1990, 2, 15 becomes 15 March 1990.
        fragment.getViewModel().birthDate.setValue(new GregorianCalendar(year, month, dayOfMonth).getTime());
    }
}
