/*
 * No-argument lambda that deletes the PrileTec currently held by the fragment's view model. It
 * reads prileTecLiveData and, when a value is present, launches deletePrileTec in the view model's
 * scope with that value's id, passing a DeleteResultHandler bound to the same view model to
 * receive the outcome.
 */
package app.clicklisteners;

import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;

import app.mirarel.DeleteResultHandler;
import app.mirarel.WorkoutLogDetailsViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultsIdAction extends Lambda<Unit> implements Function0<Unit> {
    public final WorkoutLogDetailsFragment fragment;

    public ResultsIdAction(WorkoutLogDetailsFragment workoutLogDetailsFragment) {
        super(0);
        this.fragment = workoutLogDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        WorkoutLogDetailsFragment workoutLogDetailsFragment = this.fragment;
        int i = WorkoutLogDetailsFragment.defaultPosition;
        WorkoutLogDetailsViewModel viewModel = workoutLogDetailsFragment.getViewModel();
        PrileTec value = viewModel.prileTecLiveData.getValue();
        // With no value loaded yet the call does nothing and still returns Unit.
        if (value != null) {
            // viewModelScope ties the deletion to the view model's lifetime, so it is cancelled
            // when the view model is cleared, not when the fragment's view is destroyed.
            viewModel.deletePrileTec.launch(ViewModelKt.getViewModelScope(viewModel), value.getId(), new DeleteResultHandler(viewModel));
        }
        return Unit.INSTANCE;
    }
}
