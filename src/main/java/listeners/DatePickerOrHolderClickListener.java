package listeners;

import android.app.DatePickerDialog;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.editprofile.WorkoutDataBinding;

import app.intervals.IntervalListAdapter;

import app.profile.ProfileEditViewModel;

import com.ixravik.domain.models.wrappers.Resource;

import com.ixravik.ergdata.R;

import com.ixravik.featureprofile.fragments.EditProfileFragment;

import java.util.Calendar;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared listener. caseId 0 expects a binding and an EditProfileFragment; any other caseId expects
 * an IntervalListAdapter and one of its view holders.
 */
public final class DatePickerOrHolderClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object field;
    public final Object secondField;

    public DatePickerOrHolderClickListener(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.field = obj;
        this.secondField = obj2;
    }

    @Override
    public final void onClick(View v) {
        switch (this.caseId) {
            case 0:
                WorkoutDataBinding binding = (WorkoutDataBinding) this.field;
                EditProfileFragment fragment = (EditProfileFragment) this.secondField;
                int defaultValue = EditProfileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(binding, "$this_initOnClickListeners");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Calendar date = Calendar.getInstance();
                // Defaults the picker to 1 January 2000 when no birth date is known. Calendar
                // months are zero-based, so 0 is January.
                date.set(2000, 0, 1);
                ProfileEditViewModel viewModel = binding.viewModel;
                // A null view model, LiveData or stored date keeps the default.
                if (viewModel != null) {
                    LiveData dateOfBirthLive = viewModel.dateOfBirthLive;
                    if (dateOfBirthLive != null) {
                        Date birthDate = (Date) dateOfBirthLive.getValue();
                        if (birthDate != null) {
                            date.setTime(birthDate);
                        }
                    }
                }
                // Arguments 2 and 5 are Calendar.MONTH and Calendar.DAY_OF_MONTH. The chosen date
                // goes to the fragment's eventHandler.
                DatePickerDialog device = new DatePickerDialog(fragment.o0(), R.style.DatePickerTheme, fragment.eventHandler, date.get(Calendar.YEAR), date.get(2), date.get(5));
                // Caps the selectable date at the current moment, so no future birth date can be
                // picked.
                device.getDatePicker().setMaxDate(Calendar.getInstance().getTime().getTime());
                device.show();
                return;
            default:
                IntervalListAdapter.IntervalViewHolder holder = (IntervalListAdapter.IntervalViewHolder) this.secondField;
                IntervalListAdapter adapter = (IntervalListAdapter) this.field;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Clears openedPosition before the clicked holder's position is published as a
                // success.
                adapter.openedPosition = null;
                adapter.viewModel.intervalIndexResult.j(new Resource.Success(Integer.valueOf(holder.c())));
                return;
        }
    }
}
