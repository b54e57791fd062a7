/*
 * Applies LiveData state changes to several screens, and a fixed case number given at construction
 * picks which body runs for the owner. The bodies do the following: forward a deep link from
 * MainActivity to its navigator; show the workout setup overlay and open the workout screen from
 * the log details screen; turn stroke data into heart-rate chart points for the log details view
 * model; or switch the small workout pane to its small view. The owner is kept as an Object and
 * cast per case, so the owner's type must match the case.
 */
package app.observers;

import android.text.InputFilter;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.workout.DataPoint;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;
import com.ixravik.ergdata.main.activities.MainActivity;
import com.ixravik.featureconnectpm.fragments.GardaLioDialogFragment;
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;





import app.focusscroll.IntRangeInputFilter;

import app.intervals.IntervalListAdapter;

import app.workout.DeleteIntervalCoroutine;
import app.workout.WorkoutVariableIntervalSummaryViewModel;

import java.util.ArrayList;
import java.util.List;

import melrivio.WorkoutLogDetailsViewModel;

import app.melrivio.WorkoutLogDetailsNavigator;

import navigation.MainNavigator;

import app.data.ScreenController;

import app.ui.panes.SmallAldeRexFragment;


import workoutdetails.WorkoutDetailsStrokeData;

import yq.t_2;

import zq.z_2;

/**
 * Case 1 (the connect-PM dialog's connect results) now lives in
 * com.ixravik.featureconnectpm.fragments.GardaLioConnectResultObserver.
 * Same dispatch pattern as the event observer: caseIndex picks one body, and owner and the emitted
 * value must match the types that body casts to.
 */
public final class ViewModelStateObserver implements Observer {
    // Selects which of the observer bodies below runs for this instance
    public final int caseIndex;
    /**
     * Referenced for the observer's whole lifetime, so the owner cannot be collected while this
     * observer is still registered.
     */
    public final Object owner;

    public ViewModelStateObserver(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object data) {
        // Only 0, 2 and 3 have bodies of their own. The value 1, every value of 4 or more, and
        // every negative value fall to the default body.
        int caseIndex = this.caseIndex;
        // Values outside 0..6 run the default case, which expects a SmallAldeRexFragment
        // owner.
        // Case 5 (the fixed-interval input limit) now lives in
        // com.ixravik.featureworkout.workout.interval.fixed.fragments.FixedIntervalDeviceObserver.
        switch (caseIndex) {
            // The emitted String is passed to navigateToDeepLink unchanged.
            case 0: {
                MainActivity activity = (MainActivity) owner;
                String link = (String) data;
                int flag = MainActivity.DEFAULT_FLAG;
                kr.j_2.f(activity, "this$0");
                MainNavigator navigator = activity.getNavigator();
                kr.j_2.e(link, "it");
                navigator.navigateToDeepLink(link);
                return;
            }
            // The emitted value is ignored. If the overlay manager was never set, kr.j_2.l is
            // called with the field's name and throw null raises a NullPointerException, so
            // neither the overlay nor the workout screen opens.
            case 2: {
                WorkoutLogDetailsFragment fragment = (WorkoutLogDetailsFragment) owner;
                t_2 unit = (t_2) data;
                int position = WorkoutLogDetailsFragment.defaultPosition;
                kr.j_2.f(fragment, "this$0");
                ScreenController manager = fragment.workoutSetupOverlayVisibilityManager;
                if (manager == null) {
                    kr.j_2.l("workoutSetupOverlayVisibilityManager");
                    throw null;
                }
                // The overlay is shown before the workout screen is opened, which keeps the
                // overlay's visibility change ahead of the navigation.
                manager.showScreen();
                MainNavigator.DefaultImpls.openWorkoutScreen(((WorkoutLogDetailsNavigator) fragment.getNavigator()).mainNavigator, true, false, false, 6);
                return;
            }
            // Each stroke that has both a time and a heart rate becomes a point with time on x and
            // heart rate on y, and strokes missing either value are skipped. Example: the strokes
            // (1.5, 120), (2.0, null) and (null, 130) give the single point (1.5, 120.0).
            case 3: {
                WorkoutLogDetailsViewModel viewModel = (WorkoutLogDetailsViewModel) owner;
                Iterable strokes = (List) data;
                kr.j_2.f(viewModel, "this$0");
                i0_2 liveData = viewModel.chartPointsLiveData;
                List result = null;
                if (strokes != null) {
                    ArrayList points = new ArrayList<>();
                    for (WorkoutDetailsStrokeData stroke : (Iterable<WorkoutDetailsStrokeData>) strokes) {
                        Number time = stroke.time;
                        DataPoint point;
                        if (time != null) {
                            double timeValue = time.doubleValue();
                            Integer heartRate = stroke.heartRate;
                            if (heartRate != null) {
                                // The heart rate is widened from int to float, and the time is
                                // narrowed from double to float, so very fine time values are
                                // rounded in the point.
                                float heartRateValue = heartRate.intValue();
                                point = new DataPoint((float) timeValue, heartRateValue);
                            } else {
                                point = null;
                            }
                        } else {
                            point = null;
                        }
                        if (point == null) {
                            continue;
                        }
                        points.add(point);
                    }
                    result = points;
                }
                // Observers always receive a list: a null stroke list publishes Kotlin's shared
                // empty list instead of null.
                liveData.setValue(result == null ? kotlin.collections.EmptyList.INSTANCE : result);
                return;
            }
            // Only WorkoutDataScreenType.Small calls showSmallScreen, and any other screen type is
            // ignored.
            default: {
                SmallAldeRexFragment fragment = (SmallAldeRexFragment) owner;
                WorkoutDataScreenType type = (WorkoutDataScreenType) data;
                int flag = SmallAldeRexFragment.DEFAULT_FLAG;
                kr.j_2.f(fragment, "this$0");
                if (type == WorkoutDataScreenType.Small) {
                    fragment.getWorkoutViewModel().showSmallScreen();
                }
                return;
            }
        }
    }
}
