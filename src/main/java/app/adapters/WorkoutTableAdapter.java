/*
 * Shows WorkoutTableRow items in a RecyclerView through a ListAdapter, which diffs each submitted
 * list with DiffCallback before rows are rebound. Every row is a data-bound layout held by
 * WorkoutRowViewHolder. Binding gives the layout its row, the lifecycle owner and the view model's
 * cellTypeMediator, then picks the progress view's background from the row's pacePercent.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.ui3.DiffCallback;

import com.ixravik.ergdata.R;

import app.workout.config.WorkoutTableRow;

import kotlin.jvm.internal.Intrinsics;

import workout.table.WorkoutTableViewModel;

import app.databinding5.TableRowBinding;

public final class WorkoutTableAdapter extends ListAdapter<WorkoutTableRow, RecyclerView.ViewHolder> {
    public final LifecycleOwner lifecycleOwner;
    /**
     * Only its cellTypeMediator is read, and the same one is handed to every row.
     */
    public final WorkoutTableViewModel viewModel;

    public final class WorkoutRowViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can refill a recycled row without inflating it again.
         */
        public final TableRowBinding binding;

        public WorkoutRowViewHolder(TableRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public WorkoutTableAdapter(WorkoutTableViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(new DiffCallback());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        // Unlike viewModel, lifecycleOwner is not null-checked here.
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Passing false leaves the view unattached; RecyclerView adds it to the parent itself.
        TableRowBinding tableRowBinding = (TableRowBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.listitem_workout_table_row, parent, false, null);
        String str = "inflate(\n            LayoutInflater.from(parent.context),\n            parent,\n            false\n        )";
        // Fails with an exception carrying the text above if inflation gave no binding.
        Intrinsics.checkNotNullExpressionValue(tableRowBinding, str);
        return new WorkoutRowViewHolder(tableRowBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder creates only WorkoutRowViewHolder, whatever
        // the viewType.
        WorkoutRowViewHolder rowHolder = (WorkoutRowViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        WorkoutTableRow row = (WorkoutTableRow) item;
        TableRowBinding binding = rowHolder.binding;
        binding.setRowData(row);
        // Without a lifecycle owner, observable values in the binding would not update the row.
        binding.setLifecycleOwner(this.lifecycleOwner);
        binding.setCellType(this.viewModel.cellTypeMediator);
        // Inferred from callers: the row's first view with a pace background is its progress bar (the only
        // view the base binding does not expose; it shows pacePercent, and the background is the progress one).
        View firstRow = ((app.databinding5.WorkoutTableRowBinding) binding).progressBar;
        Intrinsics.checkNotNullExpressionValue(firstRow, "tableFirstRow");
        // Both branches set a background because holders are reused; skipping one would leave the
        // previous row's look. For example, pacePercent 0 gives pace_min_progress_background, and
        // 40 gives the inactive pace color.
        if (row.pacePercent == 0) {
            firstRow.setBackgroundResource(R.drawable.pace_min_progress_background);
        } else {
            firstRow.setBackgroundResource(R.color.background_pace_color_inactive);
        }
    }
}
