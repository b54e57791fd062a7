/*
 * Reacts to each PmRowing sample only for distance, time, calorie and variable-interval workouts,
 * and drives the PacerViewModel's pacerBuoyLineDataHelper, which is the state shared between
 * screen and view model. While the helper reports not running, a sample configures it from the
 * pacer background view's measurements and gives the view the view model's animator map. While it
 * reports running, a sample resets it during a rest interval and otherwise starts it if the PM
 * says the workout is under way.
 */
package app.gardalio;

import androidx.lifecycle.Observer;

import android.animation.ValueAnimator;

import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.enums.IntervalType;
import com.ixravik.domain.models.workout.enums.WorkoutState;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.featureworkoutscreens.views.PacerBackgroundView;

import app.screens.PacerFragment;
import app.workout.pacer.PacePerBuoySpacingFunction;
import app.workout.pacer.PacePerScreenWidthFunction;
import app.workout.pacer.PacerModeFunction;
import app.workout.pacer.PacerViewModel;
import kotlin.jvm.internal.Intrinsics;
import pacer.graph.BuoyState;

import java.util.Map;

/**
 * The pacer screen's buoy line follows the PM's rowing: it is set up on the first sample of a
 * distance, time, calorie or variable-interval piece, then started or reset. Index 6 of
 * app.gardalio.ObserverSwitch (the merged observer, left out with the screens it also serves), in a
 * class of its own.
 */
public final class PacerBuoyLineObserver implements Observer<Object> {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int index;
    public final Object context;

    public PacerBuoyLineObserver(final int index, final Object obj) {
        this.index = index;
        this.context = obj;
    }

    @Override
    public final void onChanged(final Object arg) {
                handlePacerRowing((PmRowing)arg);
    }

    private void
    handlePacerRowing(PmRowing rowing) {
        PacerFragment fragment = (PacerFragment)this.context;
        int unit = fragment.INITIAL_VALUE;
        fragment.getClass();
        //~~~~ start body ~~~~//
        WorkoutType workoutType_ = rowing.getRowingStatus().getWorkoutType();
        // A null workout type, or any other type, makes the sample a no-op.
        if (workoutType_ != null 
            && (
                workoutType_.isDistanceType() || workoutType_.isTimeType() 
                || workoutType_.isCalorieType() || workoutType_.isVariableIntervalType()
            )
        ) {
            // Configuring and starting happen on different samples: start and reset are reached
            // only when the helper already reports running.
            if (!fragment.getPacerViewModel().pacerBuoyLineDataHelper.isRunning()) {
                final PacerBackgroundView bkg = fragment.getBinding().pacerContainer.getPacerBackground();
                final float width = bkg.getWidth();
                final float bWidth = bkg.getPacerBoatWidth();
                final float finishLineEndMargin = bkg.getPacerFinishLineEndMargin();
                final PacerViewModel vie = fragment.getPacerViewModel();
                // The fractions are measured against the background's current width. For example,
                // a width of 1000, a boat width of 100 and a finish margin of 50 give a start of
                // (1000 - 100) / 2 / 1000 = 0.45 and an end of (1000 - 50) / 1000 = 0.95.
                vie.pacerBuoyLineDataHelper.configure(
                    ((width - bWidth) / 2) / width, 
                    (width - finishLineEndMargin) / width, 
                    new PacerModeFunction(vie), new PacePerBuoySpacingFunction(vie), 
                    new PacePerScreenWidthFunction(vie)
                );
                Map<ValueAnimator, BuoyState> dataMap = fragment.getPacerViewModel().getPacerAnimators();
                Intrinsics.checkNotNullParameter(dataMap, "buoyLineAnimatorDataMap");
                // From here on, the view and the view model hold the same map object.
                bkg.buoyLineAnimatorDataMap = dataMap;
            } else {
                IntervalType intervalType_ = fragment.getPacerViewModel().rowingDataHandler.getCurrentIntervalType();
                // A null interval type is not treated as rest, so it falls through to the
                // working-out check.
                if (intervalType_ != null && intervalType_.isRest()) {
                    fragment.getPacerViewModel().pacerBuoyLineDataHelper.reset();
                } else {
                    boolean condition_ = false;
                    WorkoutState state_ = rowing.getRowingStatus().getWorkoutState();
                    // A null workout state counts as not working out, so nothing is called.
                    condition_ = state_ != null && state_.isWorkingOut();
                    if (condition_) {
                        fragment.getPacerViewModel().pacerBuoyLineDataHelper.start();
                    }
                }
            }
        }
    }

}
