/*
 * Turns each state of a stroke data load into view model updates. Loading raises isLoadingWorkout
 * and clears the error. Success numbers every stroke, groups strokes into intervals by drops in
 * elapsed time and adds watts derived from pace. It stores the list in splitsLiveData, then fills
 * rawDataPoints with either the selected interval's trimmed strokes or all strokes after the first
 * three. Error stores the error unless it is a TypedException with code 404, and both outcomes end
 * loading.
 */
package app.mirarel;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.RowingFormulas;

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

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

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
            this.viewModel.errorLiveData.setValue(null);
        } else if (resource instanceof Resource.Success) {
            WorkoutLogDetailsViewModel workoutLogDetailsViewModel = this.viewModel;
            List data = (List) ((Resource.Success) resource).getData();
            workoutLogDetailsViewModel.getClass();
            ArrayList<WorkoutDetailsStrokeData> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
            Iterator it = data.iterator();
            int interval = 0;
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // This guards the index against int overflow past Integer.MAX_VALUE elements.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                WorkoutStrokeData workoutStrokeData = (WorkoutStrokeData) next;
                Double time = workoutStrokeData.getTime();
                // A stroke without a time counts as 0, so it starts a new interval after any
                // positively timed stroke.
                double currentTime = time != null ? time.doubleValue() : 0.0d;
                WorkoutStrokeData previousStroke = (WorkoutStrokeData) CollectionsKt.getOrNull(data, index - 1);
                // previousTime stays at Double.MAX_VALUE when there is no previous stroke or it
                // has no time, so the first stroke opens interval 1; times 10, 20, 5, 15 give
                // intervals 1, 1, 2, 2.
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
                // Each entry keeps its position in the list, its interval number and watts
                // computed from the stroke's pace.
                arrayList.add(new WorkoutDetailsStrokeData(index, interval, workoutStrokeData.getTime(), workoutStrokeData.getDistance(), workoutStrokeData.getPace(), Double.valueOf(RowingFormulas.wattsFromPace(workoutStrokeData.getPace())), workoutStrokeData.getStrokeRate(), workoutStrokeData.getHeartRate()));
                index = nextIndex;
            }
            workoutLogDetailsViewModel.splitsLiveData.setValue(arrayList);
            PrileTec results = workoutLogDetailsViewModel.prileTecLiveData.getValue();
            WorkoutType workoutType;
            boolean isInterval;
            // Interval filtering applies only when results are loaded and their workout type
            // reports isIntervalType.
            if (results == null || (workoutType = results.getWorkoutType()) == null || !workoutType.isIntervalType()) {
                isInterval = false;
            } else {
                isInterval = true;
            }
            if (isInterval) {
                MutableLiveData pointsLive = workoutLogDetailsViewModel.rawDataPoints;
                Iterable<WorkoutDetailsStrokeData> iterable = (List) workoutLogDetailsViewModel.splitsLiveData.getValue();
                List list = null;
                if (iterable != null) {
                    ArrayList arrayList2 = new ArrayList();
                    for (WorkoutDetailsStrokeData stroke : iterable) {
                        int intervalNumber = stroke.intervalNumber;
                        // With no selected interval, no stroke matches, so the filtered list is
                        // empty.
                        Integer selectedInterval = workoutLogDetailsViewModel.selectedIntervalLiveData.getValue();
                        if (selectedInterval != null && intervalNumber == selectedInterval.intValue()) {
                            arrayList2.add(stroke);
                        }
                    }
                    // The first three strokes of the selected interval are dropped, just as the
                    // whole list loses its first three in the non-interval case.
                    List trimmed = CollectionsKt.drop(arrayList2, 3);
                    // drop trailing strokes without a time or beyond lastDistance
                    if (!trimmed.isEmpty()) {
                        // Walking back from the end, the first stroke with a time no greater than
                        // lastDistance marks the end of the kept list; if none qualifies, the list
                        // is empty.
                        ListIterator listIterator = trimmed.listIterator(trimmed.size());
                        while (true) {
                            if (listIterator.hasPrevious()) {
                                Double strokeTime = ((WorkoutDetailsStrokeData) listIterator.previous()).time;
                                if (strokeTime != null && !(strokeTime.doubleValue() > workoutLogDetailsViewModel.lastDistance)) {
                                    // After previous(), nextIndex() is the returned element's
                                    // index, so adding one gives the count to keep. With
                                    // lastDistance 60 and times 40, 50, 61, null, index 1 is found
                                    // and two strokes are kept.
                                    list = CollectionsKt.take(trimmed, listIterator.nextIndex() + 1);
                                    break;
                                }
                            } else {
                                list = EmptyList.INSTANCE;
                                break;
                            }
                        }
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                }
                pointsLive.setValue(list);
            } else {
                MutableLiveData pointsLive2 = workoutLogDetailsViewModel.rawDataPoints;
                List<WorkoutDetailsStrokeData> splits = workoutLogDetailsViewModel.splitsLiveData.getValue();
                pointsLive2.setValue(splits != null ? CollectionsKt.drop(splits, 3) : null);
            }
            // Loading ends only after splits and points have both been published.
            workoutLogDetailsViewModel.isLoadingWorkout.setValue(Boolean.FALSE);
            workoutLogDetailsViewModel.errorLiveData.setValue(null);
        } else if (resource instanceof Resource.Error) {
            WorkoutLogDetailsViewModel workoutLogDetailsViewModel2 = this.viewModel;
            Throwable error = ((Resource.Error) resource).getError();
            workoutLogDetailsViewModel2.getClass();
            // Only a TypedException whose code is 404 is suppressed; any other throwable is stored
            // as is.
            TypedException typedException = error instanceof TypedException ? (TypedException) error : null;
            // a 404 means there is no stroke data, which is not reported as an error
            if (typedException == null ? false : Intrinsics.areEqual(typedException.code, Integer.valueOf(404))) {
                workoutLogDetailsViewModel2.errorLiveData.setValue(null);
            } else {
                workoutLogDetailsViewModel2.errorLiveData.setValue(error);
            }
            // Loading ends on both error paths.
            workoutLogDetailsViewModel2.isLoadingWorkout.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
