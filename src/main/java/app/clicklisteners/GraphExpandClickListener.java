package app.clicklisteners;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;

import app.mirarel.WorkoutLogDetailsViewModel;
import app.workoutlog.databinding.WorkoutLogDetailBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The log details' graph card chevron: opens or closes the card. Case 0 of WorkoutCellClickListener
 * (the merged click class, left out with the pacer screen it also serves), in a class of its own so
 * the details screen has it.
 */
public final class GraphExpandClickListener implements View.OnClickListener {
    public final Object target;

    public GraphExpandClickListener(Object target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
                WorkoutLogDetailBinding this$0_0 = (WorkoutLogDetailBinding) target;
                {
                    WorkoutLogDetailBinding $this$apply = this$0_0;
                    int defaultPosition = WorkoutLogDetailsFragment.defaultPosition;
                    // A null target fails here, before any field is read.
                    Intrinsics.checkNotNullParameter($this$apply, "$this_with");
                    WorkoutLogDetailsViewModel workoutDetailsViewModel = $this$apply.mSummary;
                    // Without summaryData the click does nothing.
                    if (workoutDetailsViewModel != null) {
                        MutableLiveData<Boolean> showMore = workoutDetailsViewModel.showMoreLiveData;
                        // Only an exact FALSE gives true. TRUE or a null value both give false.
                        showMore.setValue(Intrinsics.areEqual(showMore.getValue(), Boolean.FALSE));
                    }
                }
    }
}
