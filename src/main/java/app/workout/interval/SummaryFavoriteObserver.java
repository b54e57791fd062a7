/*
 * Takes a Pair of the favourite flag and the workout, makes the summary toolbar follow the flag,
 * then launches UpdateValuesAndSaveCoroutine with the workout in the view model's scope. The
 * toolbar container's setVisible gets the flag, and the favourite icon is VISIBLE for true and
 * GONE for false. The launch does not wait, so onChanged returns before the save ends.
 */
package app.workout.interval;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.ToolbarHeaderWidgetBinding;
import app.ui.binding.JalmeLinBinding;
import app.workout.UpdateValuesAndSaveCoroutine;
import app.workout.WorkoutVariableIntervalSummaryViewModel;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.ergdata.R;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;

/**
 * The variable-interval summary's favourite state (favoriteWorkoutName: is-favourite and the
 * favourite workout): shows the heart, then saves the workout. Case 4 of the merged
 * MainScreenObserver, moved here; kind is that case id.
 */
public final class SummaryFavoriteObserver implements Observer {
    /**
     * Stored by the constructor but not read in onChanged.
     */
    public final int kind;
    public final Object target;

    public SummaryFavoriteObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object property) {
                WorkoutVariableIntervalSummaryFragment this$04 = (WorkoutVariableIntervalSummaryFragment) target;
                // A value that is not a kotlin.Pair throws ClassCastException here.
                kotlin.Pair favoriteStatus = (kotlin.Pair) property;
                int defaultFlag = WorkoutVariableIntervalSummaryFragment.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$04, "this$0");

                // Unboxing the first element throws NullPointerException when it is null, so the
                // flag must always be set.
                final boolean isFavorite = (Boolean) favoriteStatus.getFirst();
                // The cast lets a null second element through; it is then handed as is to
                // UpdateValuesAndSaveCoroutine.
                final Workout workout = (Workout) favoriteStatus.getSecond();

                ((JalmeLinBinding) this$04.getBinding()).toolbarContainer.setVisible(isFavorite);
                ToolbarHeaderWidgetBinding toolbarContainer = ((JalmeLinBinding) this$04.getBinding()).toolbarContainer;
                // The flag picks the text: true gives the added message, false the removed one.
                String feedback = this$04.getString(isFavorite ? R.string.accessibility_feedback_favorite_workout_added
                        : R.string.accessibility_feedback_favorite_workout_removed);
                // Throws if getString returned null, before any view is changed.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(feedback, "getString(accessibilityFeedbackResId)");
                if (kotlin.jvm.internal.Intrinsics.areEqual(null, Boolean.TRUE)) {
                    toolbarContainer.getRoot().announceForAccessibility(feedback);
                }

                ((JalmeLinBinding) this$04.getBinding()).toolbarContainer.favoriteIcon.setVisibility(isFavorite ? View.VISIBLE : View.GONE);

                // The view model is fetched again here rather than kept from earlier, so the
                // coroutine runs in the scope of the view model the fragment returns at this
                // point.
                WorkoutVariableIntervalSummaryViewModel viewModel = this$04.getViewModel();
                // The favorite state is shown first, then the workout is updated and saved in the
                // view model's scope.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateValuesAndSaveCoroutine(workout, viewModel, null));

    }
}
