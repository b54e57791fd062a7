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
            default:
                IntervalListAdapter.IntervalViewHolder holder = (IntervalListAdapter.IntervalViewHolder) this.secondField;
                IntervalListAdapter adapter = (IntervalListAdapter) this.field;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Clears openedPosition before the clicked holder's position is published as a
                // success.
                adapter.openedPosition = null;
                adapter.viewModel.intervalIndexResult.setValue(new Resource.Success(Integer.valueOf(holder.getAdapterPosition())));
                return;
        }
    }
}
