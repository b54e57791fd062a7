/*
 * Handles several unrelated LiveData streams, chosen by kind. Kind 0 binds the second race user on
 * the lake screen. Kind 1 rebuilds a workout log detail's heart-rate line graph with a reference
 * pace or wattage and an optional target line. Kind 2 revalidates the sign-up form, kind 4 copies
 * a loaded profile into the settings view model, and kind 5 toggles the large screens header's
 * loading state. Kind 3 and any value outside these do nothing. The graph case reads its settings
 * from WorkoutLogDetailsViewModel at the moment the points arrive, so a later change to those
 * settings shows only on the next emission.
 */
package app.handlers;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.RowingFormulas;

import app.account.SignUpViewModel;
import app.base.BaseFragment;
import app.collections.DataPointListsKt;
import app.databinding.MainDrawerBaseBinding;
import app.databinding.RaceUserBaseBinding;
import app.databinding5.GraphsBinding;
import app.databinding5.ResultsBaseBinding;
import app.graph.view.LineGraphView;
import app.lang.IntPair;
import app.lang.Unit;
import app.mirarel.WorkoutLogDetailsViewModel;
import app.race.lake.ZenroNorParticipant;
import app.result.ResultFailures;
import app.settings2.SettingsProfileViewModel;
import app.targets.TargetValues;
import ui.navigation.FragmentNavigator;
import app.ui.panes.LargeAldeRexFragment;
import app.ui2.CoroutineBuilders;
import app.util.NullChecks;
import app.workout.pacer.PacerViewModel;
import app.workoutlog.databinding.WorkoutLogDetailBinding;
import app.alderex.AldeRexGraphFragment;

import com.ixravik.core.models.InfoDialogModel;
import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.graphs.ResultsGraphData;
import com.ixravik.domain.models.user.UserProfile;
import com.ixravik.domain.models.workout.data.SplitIntervalData;
import com.ixravik.domain.models.workout.data.VariableIntervalData;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.data.WorkoutTargets;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;
import com.ixravik.featurelake.fragments.ZenroNorFragment;
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;
import com.ixravik.featureprofile.fragments.EditProfileFragment;

import java.util.List;

import workout.fragment.WorkoutFragmentHost;

/**
 * Observer for results, profile and loading updates; {@code kind} selects the callback.
 */
public final class ResultsGraphObserver implements Observer {
    /**
     * Declared as Object because the kinds serve both fragments and view models; each case casts
     * it to the type it needs.
     */
    public final Object target;

    public final int kind;

    public ResultsGraphObserver(
            int kind,
            Object target
    ) {

        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                ZenroNorFragment zenroNorFragment = (ZenroNorFragment) target;
                ZenroNorParticipant participant = (ZenroNorParticipant) obj;
                int defaultIndex = ZenroNorFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(zenroNorFragment, "this$0");
                // A null participant leaves the second-user container untouched.
                if (participant != null) {
                    RaceUserBaseBinding raceUserBinding = ((MainDrawerBaseBinding) zenroNorFragment.getBinding()).zenroNorSecondUserContainer;
                    NullChecks.checkNotNullExpressionValue(
                            raceUserBinding,
                            "binding.zenroNorSecondUserContainer"
                    );
                    zenroNorFragment.bindRaceUser(raceUserBinding, participant);
                    break;
                }
                break;
            }
            case 1: {
                WorkoutLogDetailsFragment detailsFragment = (WorkoutLogDetailsFragment) target;
                List points = (List) obj;
                int defaultPosition = WorkoutLogDetailsFragment.defaultPosition;
                NullChecks.checkNotNullParameter(detailsFragment, "this$0");

                // selectedResultsLiveData decides the unit of the reference value. When it is
                // exactly TRUE the value stays a pace; otherwise the same pace is converted with
                // wattsFromPace.
                boolean isPowerGraph =
                        NullChecks.areEqual(detailsFragment.getViewModel().selectedResultsLiveData.getValue(), Boolean.TRUE);
                // Stays 0.0 when no results are loaded, and in this branch also when calculatePace
                // returns null.
                double pace = 0.0d;
                WorkoutLogDetailsViewModel workoutLogDetailsViewModel = detailsFragment.getViewModel();

                if (isPowerGraph) {
                    PrileTec results = (PrileTec) workoutLogDetailsViewModel.prileTecDisplay.getValue();
                    if (results != null) {
                        SplitIntervalData split = (SplitIntervalData) workoutLogDetailsViewModel.selectedSplitLiveData.getValue();
                        // A selected VariableIntervalData split supplies its own machine type; any
                        // other split, or none, falls back to the results' machine type.
                        WorkoutMachineType type = split != null && split instanceof VariableIntervalData
                                ? ((VariableIntervalData) split).getMachineType() : results.getWorkoutMachineType();
                        // The split's own time and distance are used only for interval workouts
                        // with a split selected; in every other case the average pace of the whole
                        // result is used.
                        if (split != null && NullChecks.areEqual(
                                results.isIntervalType(),
                                Boolean.TRUE
                        )) {
                            Double calculatePace = RowingFormulas.calculatePace(
                                    split.getTime(),
                                    split.getDistance(),
                                    type
                            );
                            if (calculatePace != null) {
                                pace = calculatePace;
                            }
                        } else {
                            pace = RowingFormulas.averagePace(results);
                        }
                    }
                } else {
                    PrileTec results = (PrileTec) workoutLogDetailsViewModel.prileTecDisplay.getValue();
                    if (results != null) {
                        SplitIntervalData split = (SplitIntervalData) workoutLogDetailsViewModel.selectedSplitLiveData.getValue();
                        WorkoutMachineType type = split != null && split instanceof VariableIntervalData
                                ? ((VariableIntervalData) split).getMachineType() : results.getWorkoutMachineType();
                        if (split != null && NullChecks.areEqual(
                                results.isIntervalType(),
                                Boolean.TRUE
                        )) {
                            Double calculatePace = RowingFormulas.calculatePace(
                                    split.getTime(),
                                    split.getDistance(),
                                    type
                            );
                            if (calculatePace != null) {
                                pace = calculatePace;
                            }
                            // Unlike the power branch, this one passes the value through wattsFromPace,
                            // including the 0.0 fallback.
                            pace = RowingFormulas.wattsFromPace(pace);
                        } else {
                            // With no results loaded, the value stays 0.0 with no conversion at
                            // all, whereas the interval path above converts 0.0 when calculatePace
                            // returns null.
                            pace = RowingFormulas.wattsFromPace(RowingFormulas.averagePace(results));
                        }
                    }
                }
                // The heart-rate row's graph view is drawn in either unit; only the data passed to
                // it changes.
                LineGraphView lineGraphView = ((WorkoutLogDetailBinding) detailsFragment.getBinding()).rowHeartRate.graphView;
                NullChecks.checkNotNullExpressionValue(points, "it");
                float lastDistance = detailsFragment.getViewModel().getLastDistance();
                float firstDistance = detailsFragment.getViewModel().getFirstDistance();
                float chartMinY = detailsFragment.getViewModel().chartMinY;
                float chartMaxY = detailsFragment.getViewModel().chartMaxY;
                Object dataValue = detailsFragment.getViewModel().dataLiveData.getValue();
                Boolean isTrue = Boolean.TRUE;
                // 60 when dataLiveData holds exactly TRUE, and 1 for false or null.
                int timeScale = NullChecks.areEqual(dataValue, isTrue) ? 60 : 1;
                WorkoutLogDetailsViewModel targetViewModel = detailsFragment.getViewModel();
                PrileTec targetResults = (PrileTec) targetViewModel.prileTecDisplay.getValue();
                // This local shadows the target field for the rest of the case. The fragment was
                // already read from the field above, so later code here that needs the field must
                // write this.target.
                Double target;
                if (targetResults != null) {
                    // Same TRUE test as the reference value: TRUE reads a double target, and any
                    // other value reads an int target widened to double.
                    boolean isPowerGraphTarget = NullChecks.areEqual(targetViewModel.selectedResultsLiveData.getValue(), isTrue);
                    WorkoutType workoutType = targetResults.getWorkoutType();
                    boolean isVariableInterval;
                    if (workoutType != null) {
                        isVariableInterval = workoutType.isVariableIntervalType();
                    } else {
                        isVariableInterval = false;
                    }
                    if (isVariableInterval) {
                        // The selected interval number is 1-based.
                        Integer intervalNumber = (Integer) targetViewModel.selectedIntervalLiveData.getValue();
                        // For example, interval 3 selects index 2, and no selection uses index 0.
                        int intervalIndex = intervalNumber == null ? 0 : intervalNumber.intValue() - 1;
                        List<VariableIntervalData> variableIntervals = targetResults.getVariableIntervals();
                        VariableIntervalData interval;
                        // With no interval list there is no interval, so the target below becomes
                        // null.
                        if (variableIntervals == null) {
                            interval = null;
                        } else {
                            interval = (VariableIntervalData) DataPointListsKt.getOrNull(intervalIndex, variableIntervals);
                        }
                        if (isPowerGraphTarget) {
                            WorkoutTargets targets;
                            if (interval != null && (targets = interval.getTargets()) != null) {
                                target = TargetValues.getDoubleTarget(targets);
                            } else {
                                target = null;
                            }
                        } else {
                            WorkoutTargets targets;
                            Integer intTarget;
                            if (interval != null && (targets = interval.getTargets()) != null
                                    && (intTarget = TargetValues.getIntTarget(targets)) != null) {
                                target = (double) intTarget.intValue();
                            } else {
                                target = null;
                            }
                        }
                    } else if (isPowerGraphTarget) {
                        WorkoutTargets targets = targetResults.getTargets();
                        if (targets != null) {
                            target = TargetValues.getDoubleTarget(targets);
                        } else {
                            target = null;
                        }
                    } else {
                        WorkoutTargets targets = targetResults.getTargets();
                        Integer intTarget;
                        if (targets != null && (intTarget = TargetValues.getIntTarget(targets)) != null) {
                            target = (double) intTarget.intValue();
                        } else {
                            target = null;
                        }
                    }
                } else {
                    target = null;
                }
                Double paceValue = pace;
                // Arguments follow the ResultsGraphData constructor order, where lastDistance
                // comes before firstDistance, so the two floats must not be swapped. A null target
                // is passed through as null.
                ResultsGraphData resultsGraphData = new ResultsGraphData(points, lastDistance, firstDistance, chartMinY, chartMaxY, timeScale, target, paceValue, isPowerGraph);
                lineGraphView.setData(resultsGraphData);

                break;

            }
            case 2: {
                SignUpViewModel signUpViewModel = (SignUpViewModel) target;
                EditTextErrorType errorType = (EditTextErrorType) obj;
                NullChecks.checkNotNullParameter(signUpViewModel, "this$0");
                // The error type is not read; every emission triggers a full form validation.
                signUpViewModel.validateForm();
                break;
            }
            case 4: {
                SettingsProfileViewModel settingsProfileViewModel = (SettingsProfileViewModel) target;
                Resource resource = (Resource) obj;
                NullChecks.checkNotNullParameter(settingsProfileViewModel, "this$0");
                // Only the resource's data matters. A resource with null data leaves
                // mutableProfile untouched, and data that is not a UserProfile throws
                // ClassCastException.
                UserProfile userProfile = (UserProfile) resource.getData();
                if (userProfile != null) {
                    settingsProfileViewModel.mutableProfile.j(userProfile);
                    return;
                }
                break;
            }
            case 5: {
                // Held as BaseFragment for getBinding(). The cast to LargeAldeRexFragment still
                // runs first and throws for any other target.
                BaseFragment screensFragment = (LargeAldeRexFragment) target;

                Resource resource = (Resource) obj;

                int defaultFlag = LargeAldeRexFragment.DEFAULT_FLAG;

                // The header's loading state then follows the resource: it is on only for
                // Resource.Loading, and any other state, such as Success or Error, turns it off.
                NullChecks.checkNotNullParameter(screensFragment, "this$0");

                ((ResultsBaseBinding) screensFragment.getBinding()).header.setLoading(resource instanceof Resource.Loading);


                break;
            }
            // The graph screen's case now lives in
            // app.handlers.GraphLoadingObserver.
        }
    }
}
