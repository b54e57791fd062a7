/*
 * Opens a DatePickerDialog preset to the birth date in the view model's dateOfBirthLive, or to 1
 * January 2000 when none is available, with dates after the moment of the click disabled. The
 * picked date goes to the fragment's event handler, which is passed as the dialog's listener, not
 * to this class.
 */
package com.ixravik.featureprofile.fragments;

import android.app.DatePickerDialog;
import androidx.lifecycle.LiveData;
import app.editprofile.WorkoutDataBinding;
import app.profile.ProfileEditViewModel;
import com.ixravik.ergdata.R;
import com.ixravik.featureprofile.fragments.EditProfileFragment;
import java.util.Calendar;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

/**
 * Case 0 of the R8-merged listeners.DatePickerOrHolderClickListener, moved into a class of its own so
 * that EditProfileFragment does not wait on the other cases of that file: the birth date row opens the
 * date picker. caseId is kept as the merged listener's index.
 */
public final class EditProfileBirthDateClickListener implements View.OnClickListener {
    public final int caseId;
    /**
     * field must be the WorkoutDataBinding and secondField the EditProfileFragment, because
     * onClick casts both without a check.
     */
    public final Object field;
    public final Object secondField;

    public EditProfileBirthDateClickListener(int caseId, Object field, Object secondField) {
        this.caseId = caseId;
        this.field = field;
        this.secondField = secondField;
    }

    @Override
    public final void onClick(View v) {
                WorkoutDataBinding binding = (WorkoutDataBinding) this.field;
                EditProfileFragment fragment = (EditProfileFragment) this.secondField;
                int defaultValue = EditProfileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(binding, "$this_initOnClickListeners");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Calendar date = Calendar.getInstance();
                // Calendar months are zero-based, so (2000, 0, 1) is 1 January 2000. The time of
                // day from getInstance() stays but does not affect the picker.
                date.set(2000, 0, 1);
                ProfileEditViewModel viewModel = binding.viewModel;
                // Any missing link (no view model, no LiveData, no value) leaves the default date
                // in place.
                if (viewModel != null) {
                    LiveData dateOfBirthLive = viewModel.dateOfBirthLive;
                    if (dateOfBirthLive != null) {
                        Date birthDate = (Date) dateOfBirthLive.getValue();
                        if (birthDate != null) {
                            date.setTime(birthDate);
                        }
                    }
                }
                DatePickerDialog device = new DatePickerDialog(fragment.requireContext(), R.style.DatePickerTheme, fragment.getEventHandler(), date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
                // setMaxDate takes epoch milliseconds, and capping it at the current time keeps
                // future birth dates out of reach.
                device.getDatePicker().setMaxDate(Calendar.getInstance().getTime().getTime());
                device.show();
                return;
    }
}
