/*
 * Writes the date picked in the dialog to the edit profile view model's dateOfBirth as a Date.
 */
package listeners;

import android.app.DatePickerDialog;

import android.widget.DatePicker;

import com.ixravik.featureprofile.fragments.EditProfileFragment;

import java.util.GregorianCalendar;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final EditProfileFragment fragment;

    public EditProfileDateSetListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        EditProfileFragment profileFragment = this.fragment;
        int defaultValue = EditProfileFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        // monthOfYear is zero-based in both DatePicker and GregorianCalendar. For example, 2000,
        // 0, 15 gives January 15, 2000 at local midnight.
        profileFragment.getViewModel().dateOfBirth.setValue(new GregorianCalendar(year, monthOfYear, dayOfMonth).getTime());
    }
}
