/*
 * Wraps the fragment's onTableRowClick method as a one-argument Kotlin function bound to one
 * fragment instance. When called with a row position, it reads the view model's current workout
 * data and, only for an interval workout, stores that position plus one as the selected interval;
 * otherwise it changes nothing. It always returns Unit.
 */
package com.ixravik.featurelogbookdetails.fragments;

import androidx.lifecycle.MutableLiveData;

import com.ixravik.domain.models.workout.data.PrileTec;

import app.mirarel.WorkoutLogDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TableRowClickFunction extends FunctionReferenceImpl implements Function1 {
  public TableRowClickFunction(WorkoutLogDetailsFragment workoutLogDetailsFragment) {
    // Arity 1, bound to the given fragment as receiver, and described as onTableRowClick taking an
    // int and returning nothing; the receiver is read back from this.receiver in invoke.
    super(1, workoutLogDetailsFragment, WorkoutLogDetailsFragment.class, "onTableRowClick", "onTableRowClick(I)V", 0);
  }

  @Override
  public final Object invoke(Object p1) {
    int p1Int = ((Number) p1).intValue();
    WorkoutLogDetailsFragment receiver = (WorkoutLogDetailsFragment) this.receiver;
    int defaultPosition = WorkoutLogDetailsFragment.defaultPosition;
    WorkoutLogDetailsViewModel viewModel = receiver.getViewModel();
    PrileTec results = viewModel.prileTecLiveData.getValue();
    // Only interval workouts select a row; the selected interval is one-based
    boolean areEqual = results == null ? false : Intrinsics.areEqual(results.isIntervalType(), Boolean.TRUE);
    if (areEqual) {
      MutableLiveData<Integer> selectedInterval = viewModel.selectedIntervalLiveData;
      // A tapped row 0 becomes interval 1, and row 3 becomes interval 4.
      p1Int++;
      selectedInterval.setValue(p1Int);
    }
    return Unit.INSTANCE;
  }
}
