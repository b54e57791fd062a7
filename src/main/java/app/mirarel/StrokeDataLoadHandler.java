package app.mirarel;

import androidx.lifecycle.i0_2;
import androidx.navigation.t_2;

import app.errors.TypedException;

import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.data.WorkoutStrokeData;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.wrappers.Resource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

import workoutdetails.WorkoutDetailsStrokeData;

import zq.r_2;
import zq.x_2;
import kotlin.collections.EmptyList;

/**
 * Handles Loading, Success and Error results of the stroke-data load. Any other Resource changes
 * nothing.
 */
public final class StrokeDataLoadHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WorkoutLogDetailsViewModel viewModel;

    public StrokeDataLoadHandler(WorkoutLogDetailsViewModel workoutLogDetailsViewModel) {
        super(1);
        this.viewModel = workoutLogDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        if (resource instanceof Resource.Loading) {
            this.viewModel.isLoadingWorkout.setValue(Boolean.TRUE);
            // Clear the previous error while a new load is running.
            this.viewModel.errorLiveData.j(null);
        } else if (resource instanceof Resource.Success) {
            WorkoutLogDetailsViewModel workoutLogDetailsViewModel = this.viewModel;
            List data = (List) ((Resource.Success) resource).getData();
            workoutLogDetailsViewModel.getClass();
            ArrayList<WorkoutDetailsStrokeData> arrayList = new ArrayList<>(r_2.A(data, 10));
            Iterator it = data.iterator();
            int interval = 0;
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    km.r_2.y();
                    throw null;
                }
                WorkoutStrokeData workoutStrokeData = (WorkoutStrokeData) next;
                Double time = workoutStrokeData.getTime();
                // A stroke with no time counts as 0 here, but its original null time is still
                // stored below.
                double currentTime = time != null ? time.doubleValue() : 0.0d;
                WorkoutStrokeData previousStroke = (WorkoutStrokeData) x_2.Q(index - 1, data);
                // The first stroke has no previous time, so the MAX_VALUE default always opens
                // interval 1. For example, times 10, 20, 5, 15 give intervals 1, 1, 2, 2. A
                // missing time becomes 0 and so also opens a new interval.
                double previousTime = Double.MAX_VALUE;
                if (previousStroke != null) {
                    Double previous = previousStroke.getTime();
                    if (previous != null) {
                        previousTime = previous;
                    }
                }
                // a drop in elapsed time starts a new interval
                if (currentTime < previousTime) {
                    interval++;
                }
                arrayList.add(new WorkoutDetailsStrokeData(index, interval, workoutStrokeData.getTime(), workoutStrokeData.getDistance(), workoutStrokeData.getPace(), Double.valueOf(t_2.j(workoutStrokeData.getPace())), workoutStrokeData.getStrokeRate(), workoutStrokeData.getHeartRate()));
                index = nextIndex;
            }
            workoutLogDetailsViewModel.splitsLiveData.j(arrayList);
            PrileTec results = workoutLogDetailsViewModel.prileTecLiveData.d();
            WorkoutType workoutType;
            boolean isInterval;
            // A missing result or workout type counts as non-interval, so all strokes are shown.
            if (results == null || (workoutType = results.getWorkoutType()) == null || !workoutType.isIntervalType()) {
                isInterval = false;
            } else {
                isInterval = true;
            }
            if (isInterval) {
                i0_2 pointsLive = workoutLogDetailsViewModel.rawDataPoints;
                Iterable<WorkoutDetailsStrokeData> iterable = (List) workoutLogDetailsViewModel.splitsLiveData.d();
                List list = null;
                if (iterable != null) {
                    ArrayList arrayList2 = new ArrayList();
                    for (WorkoutDetailsStrokeData stroke : iterable) {
                        int intervalNumber = stroke.intervalNumber;
                        Integer selectedInterval = workoutLogDetailsViewModel.selectedIntervalLiveData.d();
                        // With no selected interval nothing matches, and the points become an
                        // empty list.
                        if (selectedInterval != null && intervalNumber == selectedInterval.intValue()) {
                            arrayList2.add(stroke);
                        }
                    }
                    List trimmed = x_2.I(arrayList2, 3);
                    // drop trailing strokes without a time or beyond lastDistance
                    if (!trimmed.isEmpty()) {
                        ListIterator listIterator = trimmed.listIterator(trimmed.size());
                        while (true) {
                            if (listIterator.hasPrevious()) {
                                Double strokeTime = ((WorkoutDetailsStrokeData) listIterator.previous()).time;
                                if (strokeTime != null && !(strokeTime.doubleValue() > workoutLogDetailsViewModel.lastDistance)) {
                                    // After previous(), nextIndex() is the position of the stroke
                                    // that passed. The +1 keeps that stroke, so a match at index 3
                                    // keeps 4 entries.
                                    list = x_2.l0(trimmed, listIterator.nextIndex() + 1);
                                    break;
                                }
                            } else {
                                list = z_2.n;
                                break;
                            }
                        }
                    } else {
                        list = z_2.n;
                    }
                }
                pointsLive.j(list);
            } else {
                i0_2 pointsLive2 = workoutLogDetailsViewModel.rawDataPoints;
                List<WorkoutDetailsStrokeData> splits = workoutLogDetailsViewModel.splitsLiveData.d();
                // If there are no splits, the points are set to null rather than empty.
                pointsLive2.j(splits != null ? x_2.I(splits, 3) : null);
            }
            // Loading is cleared only after splits and points have been published.
            workoutLogDetailsViewModel.isLoadingWorkout.setValue(Boolean.FALSE);
            workoutLogDetailsViewModel.errorLiveData.j(null);
        } else if (resource instanceof Resource.Error) {
            WorkoutLogDetailsViewModel workoutLogDetailsViewModel2 = this.viewModel;
            Throwable error = ((Resource.Error) resource).getError();
            workoutLogDetailsViewModel2.getClass();
            // Errors that are not a TypedException are always reported.
            TypedException typedException = error instanceof TypedException ? (TypedException) error : null;
            // a 404 means there is no stroke data, which is not reported as an error
            if (typedException == null ? false : Intrinsics.areEqual(typedException.code, Integer.valueOf(404))) {
                workoutLogDetailsViewModel2.errorLiveData.j(null);
            } else {
                workoutLogDetailsViewModel2.errorLiveData.j(error);
            }
            workoutLogDetailsViewModel2.isLoadingWorkout.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
