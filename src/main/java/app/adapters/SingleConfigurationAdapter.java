/*
 * Selectable list adapter for single workout metrics, one per row, each shown as a title and a
 * formatted value. Each metric's name() is its selection key, used by the key provider, the touch
 * details and the selected check in binding. resolveItemId turns a key back into a position. Rows
 * are bound only while a selection tracker is set, and each row's selected state mirrors the
 * tracker.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravik.domain.models.common.UnitSystem;
import com.ixravik.ergdata.R;

import app.workout.config.WorkoutMetric;

import app.databinding5.TitleValueBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.SelectionTracker;

public final class SingleConfigurationAdapter extends WorkoutConfigurationAdapter<WorkoutMetric> {
    public final UnitSystem unitSystem;

    /**
     * Maps positions to metric names and names back to positions for the selection library. An
     * unknown name maps to -1.
     */
    public static final class SingleConfigurationKeyProvider extends ItemKeyProvider<String> {
        public final WorkoutConfigurationAdapter<WorkoutMetric> adapter;

        public SingleConfigurationKeyProvider(SingleConfigurationAdapter singleConfigurationAdapter) {
            this.adapter = singleConfigurationAdapter;
        }

        @Override
        public final String getKey(int position) {
            return this.adapter.getCurrentList().get(position).name();
        }

        @Override
        public final int getPosition(String obj) {
            String key = (String) obj;
            Intrinsics.checkNotNullParameter(key, "key");
            return this.adapter.resolveItemId(key);
        }
    }

    public final class SingleConfigurationViewHolder extends WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder {
        public final TitleValueBinding binding;

        public SingleConfigurationViewHolder(TitleValueBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(SingleConfigurationAdapter.this, "this$0");
            this.binding = binding;
        }

        /**
         * Supplies the row's current adapter position, its metric name as key, and a hotspot test
         * delegated to isTouchInside.
         */
        @Override
        public final ItemDetailsLookup.ItemDetails<String> getTouchTarget() {
            return new ItemDetailsLookup.ItemDetails<String>() {
                @Override
                public final int getPosition() {
                    return SingleConfigurationViewHolder.this.getAdapterPosition();
                }

                @Override
                public final String getSelectionKey() {
                    return ((WorkoutMetric) SingleConfigurationAdapter.this.getCurrentList().get(SingleConfigurationViewHolder.this.getAdapterPosition())).name();
                }

                @Override
                public final boolean inSelectionHotspot(MotionEvent e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    return SingleConfigurationViewHolder.this.isTouchInside(e);
                }
            };
        }
    }

    public SingleConfigurationAdapter(UnitSystem unitSystem) {
        Intrinsics.checkNotNullParameter(unitSystem, "unitSystem");
        this.unitSystem = unitSystem;
    }

    @Override
    public final void onBindViewHolder(WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder holder, int i) {
        WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder workoutConfigurationViewHolder = (WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder) holder;
        SelectionTracker<String> selection = this.selection;
        // Without a tracker nothing is bound, so recycled rows keep whatever they showed before.
        if (selection != null) {
            WorkoutMetric metric = getCurrentList().get(i);
            boolean isSelected = selection.isSelected(metric.name());
            SingleConfigurationViewHolder singleConfigurationViewHolder = (SingleConfigurationViewHolder) workoutConfigurationViewHolder;
            SingleConfigurationAdapter singleConfigurationAdapter = SingleConfigurationAdapter.this;
            TitleValueBinding titleValueBinding = singleConfigurationViewHolder.binding;
            // The label comes from the metric's title resource. The value comes from the
            // description resolver in the adapter's unit system.
            titleValueBinding.setLabelText(titleValueBinding.getRoot().getContext().getString(metric.titleRes));
            WorkoutMetric.DescriptionResolver dataFieldFormatter = WorkoutMetric.descriptionResolver;
            Context context = titleValueBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
            titleValueBinding.setValueText(WorkoutMetric.DescriptionResolver.getDescription(context, metric, singleConfigurationAdapter.unitSystem));
            // Selected mirrors the tracker's state for this metric's name at bind time.
            titleValueBinding.setSelected(isSelected);
        }
    }

    @Override
    public final WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        TitleValueBinding inflate = (TitleValueBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_data_configuration_single, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate,
                "inflate(\n            LayoutInflater.from(parent.context),\n            parent,\n            false\n        )");
        return new SingleConfigurationViewHolder(inflate);
    }

    @Override
    public final int resolveItemId(String s) {
        Intrinsics.checkNotNullParameter(s, "key");
        Iterable<WorkoutMetric> iterable = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(iterable, "currentList");
        int i = 0;
        for (WorkoutMetric metric : iterable) {
            // This is a linear scan for the first matching name. For a list of metrics A, B, C,
            // key B yields 1, and a key that is absent yields -1.
            if (Intrinsics.areEqual(metric.name(), s)) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
