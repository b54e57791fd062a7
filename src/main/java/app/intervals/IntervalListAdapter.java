/*
 * List adapter for the editable list of variable intervals, supporting row drag, swipe-reveal,
 * copy and edit actions. Each list change builds a mutable copy of the current items, edits it and
 * passes it to saveIntervals. saveIntervals launches the view-model update and submits the new
 * list. openedPosition holds the row whose swipe panel is open. closeOpenSwipe reports that
 * position to the swipe listener and clears it; drag presses, the copy action and opening a
 * different row all call it first.
 */
package app.intervals;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.binding.IntervalItemBinding;

import com.ixravik.ergdata.R;

import androidx.lifecycle.ViewModelKt;

import domain.workout.WorkoutVariableIntervalListModel;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import listeners.DatePickerOrHolderClickListener;

import app.workout.UpdateIntervalListCoroutine;
import app.workout.WorkoutVariableIntervalSummaryViewModel;

import kotlin.collections.CollectionsKt;

public final class IntervalListAdapter extends ListAdapter implements ItemMoveListener {
    /**
     * Handed to each holder so that a press on its drag handle can start the drag.
     */
    public final DragStartListener dragListener;
    /**
     * Adapter position of the row whose swipe panel is open, or null when none is; a single
     * position is tracked.
     */
    public Integer openedPosition;
    public final SwipeOpenListener swipeListener;
    public final WorkoutVariableIntervalSummaryViewModel viewModel;

    /**
     * Each holder wires its drag handle, delete button and swipe layout to listeners. Those
     * listeners keep both the holder and this adapter, so they read the holder's adapter position
     * at the moment they fire.
     */
    public final class IntervalViewHolder extends RecyclerView.ViewHolder {
        public final IntervalItemBinding binding;
        public final DragStartListener dragListener;

        public IntervalViewHolder(IntervalItemBinding intervalItemBinding, DragStartListener dragStartListener) {
            super(intervalItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(IntervalListAdapter.this, "this$0");
            this.binding = intervalItemBinding;
            this.dragListener = dragStartListener;
            intervalItemBinding.dragHandle.setOnTouchListener(new DragTouchListener(this, IntervalListAdapter.this));
            intervalItemBinding.deleteButton.setOnClickListener(new DuplicateClickListener(this, IntervalListAdapter.this));
            intervalItemBinding.swipeLayout.setSwipeListener(new SwipeStateListener(this, IntervalListAdapter.this));
        }
    }

    public IntervalListAdapter(WorkoutVariableIntervalSummaryViewModel viewModel, DragStartListener dragStartListener, SwipeOpenListener swipeOpenListener) {
        // IntervalItemCallback matches items only by identity and never reports equal contents. As
        // a result, rows kept across a submit are rebound, which refreshes their interval numbers.
        super(new IntervalItemCallback());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(dragStartListener, "onDragListener");
        Intrinsics.checkNotNullParameter(swipeOpenListener, "onOpenSwipeListener");
        this.viewModel = viewModel;
        this.dragListener = dragStartListener;
        this.swipeListener = swipeOpenListener;
    }

    /**
     * Does nothing when no row is open. Otherwise it tells the swipe listener which position to
     * close, then forgets that position.
     */
    public static final void closeOpenSwipe(IntervalListAdapter intervalAdapter) {
        Integer num = intervalAdapter.openedPosition;
        if (num != null) {
            intervalAdapter.swipeListener.onSwipeClosed(num.intValue());
            intervalAdapter.openedPosition = null;
        }
    }

    /**
     * The view model update is launched as UpdateIntervalListCoroutine before the same list is
     * passed to submitList.
     */
    public final void saveIntervals(ArrayList<WorkoutVariableIntervalListModel> arrayList) {
        WorkoutVariableIntervalSummaryViewModel workoutVariableIntervalSummaryViewModel = this.viewModel;
        Objects.requireNonNull(workoutVariableIntervalSummaryViewModel);
        BuildersKt.launch(ViewModelKt.getViewModelScope(workoutVariableIntervalSummaryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UpdateIntervalListCoroutine(workoutVariableIntervalSummaryViewModel, arrayList, null));
        // submitList receives its own copy, separate from the list handed to the coroutine.
        submitList(CollectionsKt.toMutableList((Collection) arrayList));
    }

    @Override
    public final boolean onMove(int fromPosition, int toPosition) {
        // An empty list has nothing to move, and returning false reports that no move happened.
        if (getCurrentList().isEmpty()) {
            return false;
        }
        List<WorkoutVariableIntervalListModel> currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
        ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList((Collection) currentList);
        // The item is removed, then inserted. Moving 0 to 2 in [A, B, C, D] gives [B, C, A, D],
        // and each drag step is saved at once.
        mutableList.add(toPosition, (WorkoutVariableIntervalListModel) mutableList.remove(fromPosition));
        saveIntervals(mutableList);
        return true;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        IntervalViewHolder intervalViewHolder = (IntervalViewHolder) holder;
        Object obj = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        WorkoutVariableIntervalListModel intervals = (WorkoutVariableIntervalListModel) obj;
        intervalViewHolder.binding.setViewModel(intervals);
        // The displayed number is the 1-based current position.
        intervalViewHolder.binding.setIntervalNumber(Integer.valueOf(i + 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        IntervalItemBinding inflate = (IntervalItemBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_variable_interval, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate,
                "inflate(\n            LayoutInflater.from(parent.context),\n            parent,\n            false\n        )");
        IntervalViewHolder intervalViewHolder = new IntervalViewHolder(inflate, this.dragListener);
        // Tapping anywhere on the row opens the edit flow. The clone button's listener is built
        // from this adapter and the new holder.
        inflate.container.setOnClickListener(new IntervalEditClickListener(intervalViewHolder, this));
        inflate.cloneButton.setOnClickListener(new DatePickerOrHolderClickListener(1, this, intervalViewHolder));
        return intervalViewHolder;
    }
}
