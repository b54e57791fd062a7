package app.observers;

import android.text.InputFilter;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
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
import com.ixravik.featureworkout.workout.interval.fixed.fragments.WorkoutFixedIntervalFragment;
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

import workoutbinding.IntervalFixedGoalLayoutBinding;
import workoutbinding.WorkoutFixedIntervalBinding;
import workoutbinding.WorkoutVariableIntervalSummaryBinding;

import workoutdetails.WorkoutDetailsStrokeData;

import kotlin.Unit;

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
     * Receiver of the chosen case. Its runtime type must agree with caseIndex.
     */
    public final Object owner;

    public ViewModelStateObserver(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object data) {
        int caseIndex = this.caseIndex;
        IntervalListAdapter intervalAdapter = null;
        Object result = null;
        // Values outside 0..6 run the default case, which expects a SmallAldeRexFragment
        // owner.
        switch (caseIndex) {
            case 0: {
                MainActivity activity = (MainActivity) owner;
                String link = (String) data;
                int flag = MainActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                MainNavigator navigator = activity.getNavigator();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(link, "it");
                navigator.navigateToDeepLink(link);
                return;
            }
            case 2: {
                WorkoutLogDetailsFragment fragment = (WorkoutLogDetailsFragment) owner;
                Unit unit = (Unit) data;
                int position = WorkoutLogDetailsFragment.defaultPosition;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ScreenController manager = fragment.workoutSetupOverlayVisibilityManager;
                // A null manager throws NullPointerException here, before any overlay or
                // navigation change.
                if (manager == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("workoutSetupOverlayVisibilityManager");
                    throw null;
                }
                manager.showScreen();
                // The overlay is shown first, then the main workout screen is opened.
                MainNavigator.DefaultImpls.openWorkoutScreen(((WorkoutLogDetailsNavigator) fragment.getNavigator()).mainNavigator, true, false, false, 6);
                return;
            }
            case 3: {
                WorkoutLogDetailsViewModel viewModel = (WorkoutLogDetailsViewModel) owner;
                Iterable strokes = (List) data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                MutableLiveData liveData = viewModel.chartPointsLiveData;
                // A null list skips the loop and leads to the kotlin.collections.EmptyList.INSTANCE fallback below.
                if (strokes != null) {
                    ArrayList points = new ArrayList<>();
                    for (WorkoutDetailsStrokeData stroke : (Iterable<WorkoutDetailsStrokeData>) strokes) {
                        Number time = stroke.time;
                        DataPoint point;
                        // A stroke becomes a point only when both time and heart rate are present.
                        // Other strokes are dropped, so there can be fewer points than strokes.
                        if (time != null) {
                            double timeValue = time.doubleValue();
                            Integer heartRate = stroke.heartRate;
                            if (heartRate != null) {
                                float heartRateValue = heartRate.intValue();
                                // Time goes in first and heart rate second, both as float; time is
                                // narrowed from double.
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
                liveData.setValue(result == null ? kotlin.collections.EmptyList.INSTANCE : result);
                return;
            }
            case 5: {
                WorkoutFixedIntervalFragment fragment = (WorkoutFixedIntervalFragment) owner;
                SolriTo device = (SolriTo) data;
                int zeroValue = WorkoutFixedIntervalFragment.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                IntervalFixedGoalLayoutBinding goalLayout = ((WorkoutFixedIntervalBinding) fragment.getBinding()).intervalFixedGoalLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(goalLayout, "binding.intervalFixedGoalLayout");
                int maxValue = fragment.getViewModel().getMaxValue();
                // setFilters replaces any filters already on the field, so each device update
                // leaves one range filter built from getMaxValue.
                goalLayout.goalInputLayout.goalInput.setFilters((InputFilter[]) new IntRangeInputFilter[]{new IntRangeInputFilter(maxValue)});
                return;
            }
            case 6: {
                WorkoutVariableIntervalSummaryFragment fragment = (WorkoutVariableIntervalSummaryFragment) owner;
                Integer index = (Integer) data;
                int flag = WorkoutVariableIntervalSummaryFragment.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                RecyclerView itemList = ((WorkoutVariableIntervalSummaryBinding) fragment.getBinding()).itemList;
                // The emitted index is not read; the row position comes from intervalIndexResult
                // instead.
                Resource<Integer> resource = fragment.getViewModel().intervalIndexResult.d();
                Integer position;
                if (resource == null) {
                    position = null;
                } else {
                    position = resource.getData();
                }
                // Nothing happens when there is no result or it carries no data.
                if (position != null) {
                    int positionValue = position;
                    RecyclerView.LayoutManager layoutManager = itemList.getLayoutManager();
                    if (layoutManager != null) {
                        View view = layoutManager.safeUnbox(positionValue);
                        // If no view is found for the position, closing the swipe row is skipped,
                        // but the delete below still runs.
                        if (view != null) {
                            SwipeRevealLayout layout = (SwipeRevealLayout) view.findViewById(R.id.swipeLayout);
                            if (layout != null) {
                                layout.e(false);
                            }
                        }
                    }
                    WorkoutVariableIntervalSummaryViewModel viewModel = fragment.getViewModel();
                    // The delete coroutine starts whether or not the row view was found.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteIntervalCoroutine(viewModel, null));
                    RecyclerView.Adapter adapter = itemList.getAdapter();
                    if (adapter instanceof IntervalListAdapter) {
                        intervalAdapter = (IntervalListAdapter) adapter;
                        result = intervalAdapter;
                    }
                    // result is non-null only when the adapter is an IntervalListAdapter, so
                    // intervalAdapter is set whenever this runs.
                    if (result != null) {
                        intervalAdapter.setItems(fragment.getViewModel().goalItems);
                    }
                }
                return;
            }
            default: {
                SmallAldeRexFragment fragment = (SmallAldeRexFragment) owner;
                WorkoutDataScreenType type = (WorkoutDataScreenType) data;
                int flag = SmallAldeRexFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the Small screen type calls showSmallScreen; every other type is ignored.
                if (type == WorkoutDataScreenType.Small) {
                    fragment.getWorkoutViewModel().showSmallScreen();
                }
                return;
            }
        }
    }
}
