/*
 * Responds to a delete request on the variable-interval summary list. The row position comes from
 * the view model's current intervalIndexResult, not from the delivered value. With a position, the
 * row's swipe is closed, the delete coroutine starts in the view model scope, and an
 * IntervalListAdapter is given the view model's goalItems again. A null resource or null data ends
 * the call with nothing done.
 */
package app.workout.interval;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;

import app.intervals.IntervalListAdapter;
import app.ui.binding.JalmeLinBinding;
import app.workout.DeleteIntervalCoroutine;
import app.workout.WorkoutVariableIntervalSummaryViewModel;

/**
 * The variable-interval summary's row to delete (intervalIndexResult): closes the row's swipe,
 * deletes the interval and resubmits the list. Case 6 of the merged ViewModelStateObserver, moved
 * here; caseIndex is that case id.
 */
public final class SummaryDeleteIntervalObserver implements Observer {
    public final int caseIndex;
    public final Object owner;

    public SummaryDeleteIntervalObserver(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object data) {
        IntervalListAdapter intervalAdapter = null;
        Object result = null;
                WorkoutVariableIntervalSummaryFragment fragment = (WorkoutVariableIntervalSummaryFragment) owner;
                Integer index = (Integer) data;
                int flag = WorkoutVariableIntervalSummaryFragment.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                RecyclerView itemList = ((JalmeLinBinding) fragment.getBinding()).itemList;
                Resource<Integer> resource = fragment.getViewModel().intervalIndexResult.getValue();
                Integer position;
                if (resource == null) {
                    position = null;
                } else {
                    position = resource.getData();
                }
                if (position != null) {
                    int positionValue = position;
                    // Closing the swipe is best effort. With no layout manager, no laid-out view
                    // for the position (findViewByPosition gives null for rows off screen), or no
                    // swipeLayout in that view, the close is skipped and the delete still runs.
                    // For position 2, the view of the third row is looked up.
                    RecyclerView.LayoutManager layoutManager = itemList.getLayoutManager();
                    if (layoutManager != null) {
                        View view = layoutManager.findViewByPosition(positionValue);
                        if (view != null) {
                            SwipeRevealLayout layout = (SwipeRevealLayout) view.findViewById(R.id.swipeLayout);
                            if (layout != null) {
                                // Passing false asks SwipeRevealLayout to close at once, with no
                                // animation.
                                layout.close(false);
                            }
                        }
                    }
                    WorkoutVariableIntervalSummaryViewModel viewModel = fragment.getViewModel();
                    // launch returns at once, so the list submitted below is goalItems as it
                    // stands when that line runs, not as it is after the delete coroutine
                    // finishes.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteIntervalCoroutine(viewModel, null));
                    RecyclerView.Adapter adapter = itemList.getAdapter();
                    if (adapter instanceof IntervalListAdapter) {
                        intervalAdapter = (IntervalListAdapter) adapter;
                        result = intervalAdapter;
                    }
                    // result is set only when the adapter is an IntervalListAdapter. Any other
                    // adapter, or none, leaves the shown list as it was.
                    if (result != null) {
                        intervalAdapter.submitList(fragment.getViewModel().goalItems);
                    }
                }
    }
}
