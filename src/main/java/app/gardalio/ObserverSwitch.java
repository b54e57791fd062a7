/*
 * Index-dispatched Observer for device, interval and pane owners. Index 0 serves
 * DeviceDetailsViewModel with the emitted device, index 2 derives the selected interval's time for
 * WorkoutLogDetailsViewModel, and index 6 does nothing. Every other index falls into the default,
 * which treats the value as a Boolean and the context as a MediumAldeRexFragment.
 */
package app.gardalio;

import android.animation.ValueAnimator;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.data.IntervalData;
import com.ixravik.domain.models.workout.data.VariableIntervalData;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.enums.IntervalType;
import com.ixravik.domain.models.workout.enums.WorkoutState;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;
import com.ixravik.featureworkoutscreens.views.PacerBackgroundView;

import app.mirarel.WorkoutLogDetailsViewModel;
import app.screens.PacerFragment;
import app.ui.binding.ToolbarHeaderWidgetBinding;
import app.ui.panes.MediumAldeRexFragment;
import app.workout.pacer.PacePerBuoySpacingFunction;
import app.workout.pacer.PacePerScreenWidthFunction;
import app.workout.pacer.PacerModeFunction;
import app.workout.pacer.PacerViewModel;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import pacer.graph.BuoyState;

import java.util.List;
import java.util.Map;

// Observer shared by several LiveData sources; the index picks the handler.
// Index 3 (the sign-up result) now lives in com.ixravik.featurelogin.fragments.SignUpResultObserver.
// Index 5 (the fixed-interval favourite state) now lives in
// com.ixravik.featureworkout.workout.interval.fixed.fragments.FixedIntervalFavoriteObserver.
// Index 1 (the lake lobby's join button) now lives in com.ixravik.featurelake.fragments.LakeLobbyJoinObserver.
public final class ObserverSwitch implements Observer {

    /**
     * The index is fixed for the observer's lifetime, so one instance always runs the same
     * handler.
     */
    public ObserverSwitch(final int index, final Object obj) {
        this.index = index;
        this.context = obj;
    }

    @Override
    public final void onChanged(final Object arg) {
        switch (this.index) {
            case 0:
                handleSelectedDevice((SolriTo)arg);
                return;
            case 2:
                handleSelectedInterval(arg);
                return;
            case 6:
                // Index 6 (the pacer screen's buoy line) now lives in
                // app.gardalio.PacerBuoyLineObserver.
                return;
            // Indices 1, 3, 4, 5 and any unlisted value all land here, so pairing one of them with
            // a context that is not a MediumAldeRexFragment throws ClassCastException.
            default:
                handleMediumScreenActivated((Boolean)arg);
                return;
        }
    }

    private void handleMediumScreenActivated(Boolean bool) {
        MediumAldeRexFragment fragment = (MediumAldeRexFragment)this.context;
        int unit = fragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        //~~~~ start body ~~~~//
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // checkNotNullExpressionValue above throws on a null Boolean, so this line runs only with
        // a real value.
        fragment.getBinding().primaryRow.icon.setActivated(bool.booleanValue());
    }


    /**
     * The emitted value is never read; the handler works from selectedIntervalLiveData and
     * prileTecLiveData instead.
     */
    private void handleSelectedInterval(Object value) {
        WorkoutLogDetailsViewModel wo = (WorkoutLogDetailsViewModel)this.context;
        Double double_ = null;
        Intrinsics.checkNotNullParameter(wo, "this$0");
        //~~~~ start body ~~~~//
        Number selected = (Integer)wo.selectedIntervalLiveData.d();
        // Converts the selection to a zero-based index clamped at 0: a selection of 3 gives 2,
        // while 0 or null gives max(0, -1) = 0.
        int inteExtra_ = Math.max(0, (selected == null ? Integer.valueOf(0) : selected).intValue() - 1);
        PrileTec result = (PrileTec)wo.prileTecLiveData.d();
        // With no workout, lastDistance keeps its previous value; past this check it is always
        // reassigned.
        if (result != null) {
            WorkoutType type = result.getWorkoutType();
            if (type != null) {
                // Fixed and variable interval types read from separate lists, and a type that is
                // neither leaves double_ null.
                if (type.isFixedIntervalType()) {
                    List intervals = result.getFixedIntervals();
                    if (intervals != null) {
                        IntervalData data = null;
                        data = (IntervalData)zq.x_2.Q(inteExtra_, (List<IntervalData>)intervals);
                        if (data != null) {
                            double_ = data.getTime();
                        }
                    }
                } else if (type.isVariableIntervalType()) {
                    List variableIntervals = result.getVariableIntervals();
                    if (variableIntervals != null) {
                        VariableIntervalData data = null;
                        data = (VariableIntervalData)zq.x_2.Q(inteExtra_, (List<VariableIntervalData>)variableIntervals);
                        if (data != null) {
                            double_ = data.getTime();
                        }
                    }
                }
            }
            // A null anywhere along the way, whether type, list or looked-up interval, yields 0.0;
            // otherwise the interval's time is stored, so a found interval with time 120.0 gives
            // lastDistance 120.0.
            wo.lastDistance = double_ != null ? double_.doubleValue() : 0.0;
        }
    }

    private void
    handleSelectedDevice(SolriTo dev) {
        // The device may be null; nothing here checks it.
        DeviceDetailsViewModel devMod = (DeviceDetailsViewModel)this.context;
        Intrinsics.checkNotNullParameter(devMod, "this$0");
        //~~~~ start body ~~~~//
        devMod.selectedDeviceLiveData.j(dev);
    }


    public final int index;
    public final Object context; 
}
