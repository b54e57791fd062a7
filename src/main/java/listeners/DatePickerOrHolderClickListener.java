/*
 * On click, clears the adapter's opened row and reports the clicked row's adapter position to the
 * view model as a Resource.Success, so observers of intervalIndexResult learn which interval was
 * tapped.
 */
package listeners;

import android.app.DatePickerDialog;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.editprofile.WorkoutDataBinding;

import app.intervals.IntervalListAdapter;

import app.profile.ProfileEditViewModel;

import com.ixravik.domain.models.wrappers.Resource;

import com.ixravik.ergdata.R;


import java.util.Calendar;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared listener. Every caseId takes the one branch here, which expects an IntervalListAdapter and
 * one of its view holders; case 0 (the edit-profile birth date row) stands in
 * com.ixravik.featureprofile.fragments.EditProfileBirthDateClickListener.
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
            default:
                // Both casts throw ClassCastException if the constructor got other types, and the
                // null checks that follow throw if either value is null.
                IntervalListAdapter.IntervalViewHolder holder = (IntervalListAdapter.IntervalViewHolder) this.secondField;
                IntervalListAdapter adapter = (IntervalListAdapter) this.field;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // openedPosition is cleared before the index is published, so no row is recorded
                // as open when observers react.
                adapter.openedPosition = null;
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) for an unbound holder,
                // and that -1 is published unchanged.
                adapter.viewModel.intervalIndexResult.setValue(new Resource.Success(Integer.valueOf(holder.getAdapterPosition())));
                return;
        }
    }
}
