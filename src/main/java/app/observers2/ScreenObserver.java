/*
 * Passes each observed change to one of three screen handlers, chosen by the integer id fixed at
 * construction, with target cast to the type that handler expects. Case 1 binds a non-null race
 * participant into a fragment's third race-user container. Case 2 builds the stroke-rate graph for
 * a logged workout, with padded y bounds from the view model's data points and both a target and
 * an actual rate. Case 3 re-checks a sign-up form. Every case casts target and value without
 * checking, and any other id does nothing.
 */
package app.observers2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.o;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.account.SignUpViewModel;
import app.databinding.MainDrawerBaseBinding;
import app.databinding.RaceUserBaseBinding;
import app.graph.view.LineGraphView;
import app.mirarel.WorkoutLogDetailsViewModel;
import onboarding.OnboardingHostImpl;
import onboarding.OnboardingState;
import app.onboarding.OnboardingStep;
import app.onboarding2.ChallengesOnboardingDialog;
import app.onboarding2.JustLoopOnboardingDialog;
import app.onboarding2.LogbookOnboardingDialog;
import app.onboarding2.LoopOnboardingDialog;
import app.onboarding2.ReadyToWorkoutOnboardingDialog;
import app.onboarding2.WelcomeAfterMigrationOnboardingDialog;
import app.onboarding2.WelcomeOnboardingDialog;
import app.onboarding2.WorkoutOnboardingDialog;
import app.profile.EditProfileNavigatorImpl;
import app.race.lake.ZenroNorParticipant;
import app.ui.binding.WorkoutDashboardBindingBase;
import ui.navigation.ErrorDialogHost;
import app.usecases.UseCase;
import workout.table.GraphScreenViewModel;
import app.workout.table.IntervalPinningReference;
import workout.table.SingleWorkoutPinningReference;
import workoutdetails.WorkoutDetailsStrokeData;
import app.workoutlog.databinding.WorkoutLogDetailBinding;
import app.alderex.AldeRexGraphFragment;

import com.ixravik.core.models.InfoDialogModel;
import com.ixravik.domain.models.graphs.ResultsGraphData;
import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.data.SplitIntervalData;
import com.ixravik.domain.models.workout.data.VariableIntervalData;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.data.WorkoutTargets;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;
import com.ixravik.featurelake.fragments.ZenroNorFragment;
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;
import com.ixravik.featureprofile.fragments.EditProfileFragment;


import java.util.Iterator;
import java.util.List;

import kr.j_2;

import app.core3.y_2;

import yq.i_2;
import yq.t_2;

import zq.z_2;

public final class ScreenObserver implements Observer<Object> {
    public final int id;
    public final Object target;

    /**
     * Nothing ties id to the type of target, so a mismatch only shows up as a ClassCastException
     * when the first change is delivered.
     */
    public ScreenObserver(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    // The id selects which screen this observer serves; target is that screen's owner.
    @Override
    public final void onChanged(Object value) {
        switch (this.id) {
            case 1: {
                ZenroNorFragment fragment = (ZenroNorFragment) this.target;
                ZenroNorParticipant zenroNorParticipant = (ZenroNorParticipant) value;
                // A null participant leaves whatever was bound before in place.
                if (zenroNorParticipant != null) {
                    RaceUserBaseBinding binding = ((MainDrawerBaseBinding) fragment.getBinding()).zenroNorThirdUserContainer;
                    fragment.bindRaceUser(binding, zenroNorParticipant);
                }
                return;
            }
            case 2: {
                WorkoutLogDetailsFragment fragment = (WorkoutLogDetailsFragment) this.target;
                // The incoming list becomes the graph's points, but the y range below is read
                // separately from the view model's rawDataPoints.
                List rawDataList = (List) value;
                LineGraphView lineGraphView = ((WorkoutLogDetailBinding) fragment.getBinding()).rowHeartRate.graphView;
                float finalDistance = fragment.getViewModel().getLastDistance();
                float initialDistance = fragment.getViewModel().getFirstDistance();

                // Lowest stroke rate, null counted as 0
                Iterable minCandidates = (List<WorkoutDetailsStrokeData>) fragment.getViewModel().rawDataPoints.getValue();
                // Before any data points are posted, z_2.n is iterated instead, so the scan needs
                // no null check.
                if (minCandidates == null) {
                    minCandidates = z_2.n;
                }
                // The scan keeps the element rather than its rate, which is why the rate is read
                // again once it ends.
                Iterator minIterator = minCandidates.iterator();
                Object minElement = null;
                // A lone element is taken as the minimum without its rate being read. With two or
                // more, the strict comparison keeps the first of equal rates.
                if (minIterator.hasNext()) {
                    minElement = minIterator.next();
                    if (minIterator.hasNext()) {
                        Integer minRate = ((WorkoutDetailsStrokeData) minElement).strokeRate;
                        int minValue = minRate == null ? 0 : minRate.intValue();
                        do {
                            Object element = minIterator.next();
                            Integer elementRate = ((WorkoutDetailsStrokeData) element).strokeRate;
                            int elementValue = elementRate == null ? 0 : elementRate.intValue();
                            if (minValue > elementValue) {
                                minElement = element;
                                minValue = elementValue;
                            }
                        } while (minIterator.hasNext());
                    }
                }
                int lowestStrokeRate = 0;
                WorkoutDetailsStrokeData minStrokeData = (WorkoutDetailsStrokeData) minElement;
                // No element, or a chosen element whose rate is null, makes the lower bound start
                // from 0.
                Integer lowestRate = minStrokeData != null ? minStrokeData.strokeRate : null;
                if (lowestRate != null) {
                    lowestStrokeRate = lowestRate.intValue();
                }
                // Pad the axis by 2 and round down to an even value, not below 0
                int rangeMinYValue = lowestStrokeRate - 2;
                // Java's remainder keeps the sign, so -1 % 2 is -1 and this step also runs for
                // negatives. A lowest rate of 19 gives 17, then 16. A lowest rate of 1 gives -1,
                // then -2, which the next line clamps to 0.
                if (rangeMinYValue % 2 != 0) {
                    rangeMinYValue = rangeMinYValue - 1;
                }
                float finalMinYValue = (float) Math.max(rangeMinYValue, 0);

                // Highest stroke rate, null counted as 0
                Iterable maxCandidates = (List<WorkoutDetailsStrokeData>) fragment.getViewModel().rawDataPoints.getValue();
                // This is the same scan with the comparison reversed. A null rate counts as 0, so
                // it never wins over a positive rate.
                if (maxCandidates == null) {
                    maxCandidates = z_2.n;
                }
                Iterator maxIterator = maxCandidates.iterator();
                Object maxElement = null;
                if (maxIterator.hasNext()) {
                    maxElement = maxIterator.next();
                    if (maxIterator.hasNext()) {
                        Integer maxRate = ((WorkoutDetailsStrokeData) maxElement).strokeRate;
                        int maxValue = maxRate == null ? 0 : maxRate.intValue();
                        do {
                            Object element = maxIterator.next();
                            Integer elementRate = ((WorkoutDetailsStrokeData) element).strokeRate;
                            int elementValue = elementRate == null ? 0 : elementRate.intValue();
                            if (maxValue < elementValue) {
                                maxElement = element;
                                maxValue = elementValue;
                            }
                        } while (maxIterator.hasNext());
                    }
                }
                int highestStrokeRate = 0;
                WorkoutDetailsStrokeData maxStrokeData = (WorkoutDetailsStrokeData) maxElement;
                Integer highestRate = maxStrokeData != null ? maxStrokeData.strokeRate : null;
                if (highestRate != null) {
                    highestStrokeRate = highestRate.intValue();
                }
                // Pad the axis by 2 and round up to an even value
                int rangeMaxYValue = highestStrokeRate + 2;
                // A highest rate of 29 gives 31, then 32. A highest rate of 28 gives 30 unchanged.
                // With no data the bound is 2, and no upper clamp is applied.
                if (rangeMaxYValue % 2 != 0) {
                    rangeMaxYValue += 1;
                }
                float finalMaxYValue = (float) rangeMaxYValue;

                WorkoutLogDetailsViewModel targetViewModel = fragment.getViewModel();
                // For the target rate, a VariableIntervalData split supplies its own targets, and
                // any other split, including null, falls back to the targets from prileTecDisplay.
                // It stays null if there is no display value, no targets or no target rate.
                PrileTec value1 = (PrileTec) targetViewModel.prileTecDisplay.getValue();
                Double targetStrokeRate = null;
                if (value1 != null) {
                    SplitIntervalData currentSplit = (SplitIntervalData) targetViewModel.currentSplitLiveData.getValue();
                    WorkoutTargets targets = currentSplit instanceof VariableIntervalData ? ((VariableIntervalData) currentSplit).getTargets() : value1.getTargets();
                    if (targets != null) {
                        Integer targetRate = targets.getStrokeRate();
                        if (targetRate != null) {
                            targetStrokeRate = (double) targetRate.intValue();
                        }
                    }
                }

                // For the actual rate, the current split's rate is used when j_2.b accepts
                // isIntervalType against Boolean.TRUE, and otherwise the workout's own rate. A
                // null split in the first branch leaves it null.
                WorkoutLogDetailsViewModel strokeRateViewModel = fragment.getViewModel();
                PrileTec value2 = (PrileTec) strokeRateViewModel.prileTecDisplay.getValue();
                Double strokeRate = null;
                if (value2 != null) {
                    SplitIntervalData currentSplitValue = (SplitIntervalData) strokeRateViewModel.currentSplitLiveData.getValue();
                    if (j_2.b(value2.isIntervalType(), Boolean.TRUE)) {
                        if (currentSplitValue != null) {
                            Integer splitRate = currentSplitValue.getStrokeRate();
                            if (splitRate != null) {
                                strokeRate = (double) splitRate.intValue();
                            }
                        }
                    } else {
                        Integer resultsRate = value2.getStrokeRate();
                        if (resultsRate != null) {
                            strokeRate = (double) resultsRate.intValue();
                        }
                    }
                }
                // Either rate may reach the graph as null, next to the even y bounds worked out
                // above.
                lineGraphView.setData(new ResultsGraphData(rawDataList, finalDistance, initialDistance, finalMinYValue, finalMaxYValue, 0, targetStrokeRate, strokeRate, false));

                return;
            }
            case 3: {
                // Any emission triggers re-validation, and the emitted value itself is ignored.
                SignUpViewModel viewModel = (SignUpViewModel) this.target;
                viewModel.updateFormValidity();
                return;
            }
            // The graph screen's case now lives in
            // app.dashboard.DashboardObserver.
        }
    }
}
