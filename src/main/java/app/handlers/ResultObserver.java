/*
 * Handles one observer callback in d, choosing the work by kind and casting owner to the fragment
 * that kind expects. For kind 0, a successful Resource that carries unhandled data triggers a lap
 * record. Current and previous distance, elapsed rowing time, heart-rate visibility and machine
 * type are read from the fragment's workout view model and passed to the lap recorder. The lap
 * list, fastest lap and lap count are then packed into a RealTimeData and stored on the root view
 * model. For kind 1, a true value expands the first group of the options screen's second list.
 */
package app.handlers;

import androidx.lifecycle.j0_2;

import app.animation.LapRecorder;
import app.databinding5.ForceCurveBinding;
import app.zenronor.ZenroNorViewModel;
import app.screens.WorkoutForceCurveFragment;
import app.ui.binding.ExpandableListsBinding;
import app.workout.pacer.AldeRexRootViewModel2;

import base.BaseFragment;

import com.ixravik.domain.models.api.lake.ZenroNorMachineType;
import com.ixravik.domain.models.measurementunits.Distance;
import com.ixravik.domain.models.measurementunits.Duration;
import com.ixravik.domain.models.workout.DataPoint;
import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.PmRowingStatus;
import com.ixravik.domain.models.workout.data.ForceCurveData;
import com.ixravik.domain.models.workout.data.RealTimeData;
import com.ixravik.domain.models.workout.data.RealTimeLap;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.featurelake.fragments.ZenroNorFragment;
import com.ixravik.featureworkoutscreens.views.WorkoutForceCurveGraph;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kr.j_2;

import workout.options.WorkoutOptionsFragment;

import yq.t_2;

import zq.r_2;

/**
 * Observer whose work depends on kind: 0 records a lake race lap for a ZenroNorFragment, 1 expands
 * a list in a WorkoutOptionsFragment, and any other value draws force curve data in a
 * WorkoutForceCurveFragment. The owner must be the fragment that matches kind, or the cast throws
 * ClassCastException.
 */
public final class ResultObserver implements j0_2 {
    /**
     * Final and set only by the constructor, so an instance keeps one behavior for its whole life.
     */
    public final int kind;
    public final BaseFragment owner;

    public ResultObserver(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.owner = baseFragment;
    }

    /**
     * obj must be a Resource for kind 0 and a Boolean for kind 1; a value of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public final void d(Object obj) {
        t_2 unit;
        switch (this.kind) {
            case 0:
                ZenroNorFragment zenroNorFragment = (ZenroNorFragment) this.owner;
                Resource resource = (Resource) obj;
                int i1 = ZenroNorFragment.DEFAULT_INDEX;
                j_2.f(zenroNorFragment, "this$0");
                // Only a Success whose unhandled data is non-null goes on; any other Resource, or
                // a Success with null data, returns without recording anything.
                if (resource instanceof Resource.Success) {
                    unit = (t_2) ((Resource.Success) resource).getUnhandledData();
                } else {
                    unit = null;
                }
                if (unit != null) {
                    final AldeRexRootViewModel2 rootViewModel = zenroNorFragment.getViewModel();
                    final ZenroNorViewModel workoutViewModel = zenroNorFragment.getWorkoutViewModel();
                    final LapRecorder lapRecorder = workoutViewModel.realtimeDataManager;
                    if (lapRecorder != null) {
                        Distance.Companion companion = Distance.Companion;
                        double meters = companion.ofMeters_28qM58A_2(workoutViewModel.currentDistance);
                        double meters2 = companion.ofMeters_28qM58A_2(workoutViewModel.previousDistance);
                        Duration.Companion durationCompanion = Duration.Companion;
                        PmRowing rowing = (PmRowing) workoutViewModel.rowingDataHandler.getRowingLiveData().d();
                        // Stays 0.0 seconds when the rowing value, its status or its elapsed time
                        // is null, so a lap is still recorded in that case.
                        double elapsedSeconds = 0.0;
                        if (rowing != null) {
                            PmRowingStatus rowingStatus = rowing.getRowingStatus();
                            if (rowingStatus != null) {
                                Double elapsedTime = rowingStatus.getElapsedTime();
                                if (elapsedTime != null) {
                                    elapsedSeconds = elapsedTime;
                                }
                            }
                        }
                        long ms = durationCompanion.ofSeconds__vbWjHg(elapsedSeconds);
                        Boolean heartRateVisible = workoutViewModel.heartRateVisible.d();
                        ZenroNorMachineType raceMachineType = (ZenroNorMachineType) workoutViewModel.machineTypeLiveData.d();
                        // A missing machine type is replaced by Unknown, so recordLap never
                        // receives null here.
                        if (raceMachineType == null) {
                            raceMachineType = ZenroNorMachineType.Unknown;
                        }
                        j_2.e(raceMachineType, "_machineTypeLiveData.value ?: ZenroNorMachineType.Unknown");
                        lapRecorder.recordLap(meters, meters2, ms, true, heartRateVisible, raceMachineType);
                        // Fastest finished lap, in tenths of a second
                        int fastestLapTime = 0;
                        // Takes the minimum over the laps already in the list, before the current
                        // lap is appended below: with laps of 1234, 1187 and 1210 tenths the
                        // result is 1187, and with no laps it stays 0.
                        if (lapRecorder.laps.size() > 0) {
                            Iterator iterator = lapRecorder.laps.iterator();
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            fastestLapTime = ((RealTimeLap) iterator.next()).getTimeAsTenthOfSeconds();
                            while (iterator.hasNext()) {
                                int timeAsTenthOfSeconds = ((RealTimeLap) iterator.next()).getTimeAsTenthOfSeconds();
                                if (fastestLapTime > timeAsTenthOfSeconds) {
                                    fastestLapTime = timeAsTenthOfSeconds;
                                }
                            }
                        }
                        // Counted before currentLap is added, so three finished laps plus an open
                        // lap give lapCount 3 while the list passed on holds four entries.
                        int lapCount = lapRecorder.laps.size();
                        RealTimeLap currentLap = lapRecorder.currentLap;
                        if (currentLap != null) {
                            // Adds to the recorder's own list rather than a copy, so the
                            // RealTimeData built below shares that list with lapRecorder.
                            lapRecorder.laps.add(currentLap);
                        }
                        rootViewModel.realTimeData = new RealTimeData(1, lapRecorder.laps, fastestLapTime, lapCount);
                        return;
                    }
                    // Reached only when realtimeDataManager is null; this path ends in a throw, so
                    // the lap recorder must be set before a Success arrives.
                    j_2.l("realtimeDataManager");
                    throw null;
                }
                return;
            case 1:
                WorkoutOptionsFragment workoutOptionsFragment = (WorkoutOptionsFragment) this.owner;
                Boolean bool = (Boolean) obj;
                int i2 = WorkoutOptionsFragment.defaultMode;
                j_2.f(workoutOptionsFragment, "this$0");
                j_2.e(bool, "it");
                // Only true expands group 0; false leaves the list as it is.
                if (bool.booleanValue()) {
                    ExpandableListsBinding expandableListsBinding = (ExpandableListsBinding) workoutOptionsFragment.getBinding();
                    expandableListsBinding.secondList.expandGroup(0);
                    return;
                }
                return;
            default:
                // The default case (the force curve screen's oldest curve) now lives in
                // app.handlers.ForceCurveOlderObserver.
        }
    }
}
