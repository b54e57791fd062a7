/*
 * A click snapshots the options view model's current workout options and launches a coroutine in
 * the fixed-interval view model's scope that runs the favourite toggle with those options.
 */
package com.ixravik.featureworkout.workout.interval.fixed.fragments;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.ixravik.domain.models.workout.options.WorkoutOptions;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import qualetec.FixedIntervalToggleFavoriteCoroutine;
import qualetec.WorkoutFixedIntervalViewModel;

import java.util.Objects;

/**
 * Toggles the fixed-interval workout as a favourite (the screen's toolbar favourite button). Moved
 * out of the merged app.handlers.WorkoutClickListener (its default type).
 */
public final class FixedIntervalFavoriteClickListener implements View.OnClickListener {
    public final androidx.fragment.app.Fragment fragment;

    public FixedIntervalFavoriteClickListener(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
                WorkoutFixedIntervalFragment workoutFixedIntervalFragment = (WorkoutFixedIntervalFragment) this.fragment;
                int zeroValue = WorkoutFixedIntervalFragment.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutFixedIntervalFragment, "this$0");
                WorkoutFixedIntervalViewModel fixedIntervalViewModel = workoutFixedIntervalFragment.getViewModel();
                // Options are read once, at click time; later edits do not reach a toggle that has
                // already been launched.
                WorkoutOptions options = workoutFixedIntervalFragment.getOptionsViewModel().getWorkoutOptions();
                // Throws NullPointerException before launching if the fragment returned no view
                // model.
                Objects.requireNonNull(fixedIntervalViewModel);
                // viewModelScope ties the job to the view model, so it survives view recreation
                // and is cancelled only when the view model is cleared; each click launches its
                // own job, so quick repeated taps run separate toggles.
                BuildersKt.launch(ViewModelKt.getViewModelScope(fixedIntervalViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FixedIntervalToggleFavoriteCoroutine(fixedIntervalViewModel, options).toggleFavorite(continuation));
                return;
    }
}
