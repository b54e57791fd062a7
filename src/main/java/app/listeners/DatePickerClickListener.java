/*
 * Opens a themed date picker for the sign-up birth date and shows it. On click it seeds a Calendar
 * with a default date, then with the view model's birthDate if one is stored. The dialog's
 * date-set callback is whatever the fragment's getSignUpHelper returns, so the picked date goes
 * back through that helper and not through this class.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.ixravik.ergdata.R;
import com.ixravik.featurelogin.fragments.SignUpFragment;

import app.account.SignUpViewModel;
import app.createaccount.binding.LoginFragmentBinding;

import java.util.Calendar;
import java.util.Date;

public final class DatePickerClickListener implements View.OnClickListener {
    public final LoginFragmentBinding binding;
    public final SignUpFragment fragment;

    public DatePickerClickListener(LoginFragmentBinding loginFragmentBinding, SignUpFragment signUpFragment) {
        this.binding = loginFragmentBinding;
        this.fragment = signUpFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginFragmentBinding binding = this.binding;
        SignUpFragment fragment = this.fragment;
        // Start at 1 January 2000 unless a birth date is already set.
        Calendar instance = Calendar.getInstance();
        // Calendar months are zero-based, so the 0 here means January.
        instance.set(2000, 0, 1);
        SignUpViewModel viewModel = binding.viewModel;
        // Any null link from binding to view model to LiveData to value keeps the default date
        // instead of throwing.
        if (viewModel != null) {
            LiveData birthDate = viewModel.birthDate;
            if (birthDate != null) {
                Date date = (Date) birthDate.getValue();
                if (date != null) {
                    instance.setTime(date);
                }
            }
        }
        // Year, month and day are read after seeding, so the dialog opens on the stored date; for
        // example, a stored 15 March 1990 gives 1990, 2, 15. The max date below is epoch
        // milliseconds from a fresh Calendar taken at click time.
        DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(), R.style.DatePickerTheme,
                fragment.getSignUpHelper(), instance.get(Calendar.YEAR), instance.get(Calendar.MONTH),
                instance.get(Calendar.DAY_OF_MONTH));
        // No dates after today.
        dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTime().getTime());
        dialog.show();
    }
}
