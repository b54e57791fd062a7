/*
 * Feeds a ListAdapter whose diffing comes from SplitOrIntervalDiffCallback, cast to an
 * ItemCallback of entries. getItemViewType turns each entry's subtype into one of three codes.
 * onCreateViewHolder inflates the matching data-binding layout for that code and wires the click
 * once, and onBindViewHolder casts the holder back by the entry's subtype. The casts only hold
 * because both methods read the same entry at a position and share the companion codes. For
 * example, a list of split, split, variable interval and total rest gives types 0, 0, 1 and 2.
 */
package workout.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.workoutlog.databinding.IntervalTotalRestBaseBinding
import app.workoutlog.databinding.SplitIntervalBaseBinding
import app.workoutlog.databinding.VariableIntervalBaseBinding
import com.ixravik.domain.models.workout.WorkoutDetailSplitOrIntervalEntry
import com.ixravik.ergdata.R

/**
 * Rows of the log details' splits/intervals table: one row per split or fixed interval
 * (item_splits_or_intervals_data), per variable interval (item_variable_intervals_data) and the
 * total rest row (item_total_interval_rest_data). A click on a split/interval row hands its
 * position to [onRowClick] (SplitClickListener).
 */
@Suppress("UNCHECKED_CAST")
class SplitOrIntervalAdapter(private val onRowClick: Function1<Any?, Any?>) :
    ListAdapter<WorkoutDetailSplitOrIntervalEntry, RecyclerView.ViewHolder>(
        SplitOrIntervalDiffCallback() as DiffUtil.ItemCallback<WorkoutDetailSplitOrIntervalEntry>
    ) {

    /**
     * Each holder keeps its binding so onBindViewHolder can set layout variables directly.
     */
    class SplitViewHolder(val binding: SplitIntervalBaseBinding) : RecyclerView.ViewHolder(binding.root)

    class VariableIntervalViewHolder(val binding: VariableIntervalBaseBinding) : RecyclerView.ViewHolder(binding.root)

    class TotalRestViewHolder(val binding: IntervalTotalRestBaseBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The else branch covers SplitOrFixedIntervalEntry and any other subtype, so every entry gets
     * a view type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is WorkoutDetailSplitOrIntervalEntry.VariableIntervalEntry -> TYPE_VARIABLE_INTERVAL
        is WorkoutDetailSplitOrIntervalEntry.IntervalTotalRestEntry -> TYPE_TOTAL_REST
        else -> TYPE_SPLIT
    }

    /**
     * Inflating from the parent's context gives rows the parent's theme; attachToRoot is false
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The listener reads adapterPosition at click time, so it stays correct after the
            // holder is reused for another row; during a removal it can be
            // RecyclerView.NO_POSITION (-1).
            TYPE_VARIABLE_INTERVAL -> VariableIntervalViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_variable_intervals_data, parent, false)
            ).also { holder ->
                holder.binding.root.setOnClickListener { onRowClick(holder.adapterPosition) }
            }
            // Total rest rows get no click listener, so they never call onRowClick.
            TYPE_TOTAL_REST -> TotalRestViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_total_interval_rest_data, parent, false)
            )
            else -> SplitViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_splits_or_intervals_data, parent, false)
            ).also { holder ->
                holder.binding.root.setOnClickListener(SplitClickListener(onRowClick, holder))
            }
        }
    }

    /**
     * A subtype outside the three handled here gets no binding call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is WorkoutDetailSplitOrIntervalEntry.SplitOrFixedIntervalEntry -> (holder as SplitViewHolder).binding.run {
                // Sets the binding variable that the split layout reads.
                setEntry(item)
                // Applies the binding now instead of on the next frame, so the row is filled
                // before it is measured.
                executePendingBindings()
            }
            is WorkoutDetailSplitOrIntervalEntry.VariableIntervalEntry -> (holder as VariableIntervalViewHolder).binding.run {
                setEntry(item)
                executePendingBindings()
            }
            is WorkoutDetailSplitOrIntervalEntry.IntervalTotalRestEntry -> (holder as TotalRestViewHolder).binding.run {
                // The total rest layout names its variable restEntry, not entry.
                setRestEntry(item)
                executePendingBindings()
            }
            else -> Unit
        }
    }

    /**
     * The codes only have to differ from one another.
     */
    companion object {
        const val TYPE_SPLIT = 0
        const val TYPE_VARIABLE_INTERVAL = 1
        const val TYPE_TOTAL_REST = 2
    }
}
