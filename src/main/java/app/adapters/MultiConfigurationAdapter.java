/*
 * Selectable list adapter whose items are lists of workout metrics, each shown as one cell built
 * from its first two metrics. The first metric's name() is the row's selection key everywhere: in
 * the key provider, in the touch details and in the selected check during binding. resolveItemId
 * maps a key back to a position by linear search. Cells are filled only while a selection tracker
 * is set, and each cell's enabled state mirrors whether its key is selected.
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

import app.databinding5.TextCellBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.SelectionTracker;

import kotlin.collections.CollectionsKt;

public final class MultiConfigurationAdapter extends WorkoutConfigurationAdapter<List<WorkoutMetric>> {
    /**
     * Passed to the description resolver, so both metrics in a cell are formatted in this unit
     * system.
     */
    public final UnitSystem unitSystem;

    /**
     * Converts positions to first-metric names and names back to positions for the selection
     * library. An unknown name maps to -1 through resolveItemId.
     */
    public static final class MultiConfigurationKeyProvider extends ItemKeyProvider<String> {
        public final WorkoutConfigurationAdapter<List<WorkoutMetric>> adapter;

        public MultiConfigurationKeyProvider(MultiConfigurationAdapter multiConfigurationAdapter) {
            this.adapter = multiConfigurationAdapter;
        }

        @Override
        public final String getKey(int position) {
            // CollectionsKt.first throws on an empty list, so every item must hold at least one
            // metric.
            return CollectionsKt.first(this.adapter.getCurrentList().get(position)).name();
        }

        @Override
        public final int getPosition(String obj) {
            String key = (String) obj;
            Intrinsics.checkNotNullParameter(key, "key");
            return this.adapter.resolveItemId(key);
        }
    }

    public final class MultiConfigurationViewHolder extends WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder {
        public final TextCellBinding binding;

        public MultiConfigurationViewHolder(TextCellBinding textCellBinding) {
            super(textCellBinding);
            Intrinsics.checkNotNullParameter(MultiConfigurationAdapter.this, "this$0");
            this.binding = textCellBinding;
        }

        /**
         * Gives the selection library the touched row's current adapter position and its
         * first-metric name as key. The hotspot test is delegated to isTouchInside on the base
         * holder.
         */
        @Override
        public final ItemDetailsLookup.ItemDetails<String> getTouchTarget() {
            return new ItemDetailsLookup.ItemDetails<String>() {
                @Override
                public final int getPosition() {
                    return MultiConfigurationViewHolder.this.getAdapterPosition();
                }

                @Override
                public final String getSelectionKey() {
                    Object obj = MultiConfigurationAdapter.this.getCurrentList().get(MultiConfigurationViewHolder.this.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(obj, "currentList[adapterPosition]");
                    return ((WorkoutMetric) CollectionsKt.first((List) obj)).name();
                }

                @Override
                public final boolean inSelectionHotspot(MotionEvent e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    return MultiConfigurationViewHolder.this.isTouchInside(e);
                }
            };
        }
    }

    public MultiConfigurationAdapter(UnitSystem unitSystem) {
        Intrinsics.checkNotNullParameter(unitSystem, "unitSystem");
        this.unitSystem = unitSystem;
    }

    @Override
    public final void onBindViewHolder(WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder holder, int i) {
        WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder workoutConfigurationViewHolder = (WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder) holder;
        SelectionTracker<String> selection = this.selection;
        // With no selection tracker set, the holder is not bound at all.
        if (selection != null) {
            Object obj = getCurrentList().get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "configurationCell");
            List metricPair = (List) obj;
            boolean isSelected = selection.isSelected(((WorkoutMetric) CollectionsKt.first(metricPair)).name());
            MultiConfigurationViewHolder multiConfigurationViewHolder = (MultiConfigurationViewHolder) workoutConfigurationViewHolder;
            MultiConfigurationAdapter multiConfigurationAdapter = MultiConfigurationAdapter.this;
            TextCellBinding textCellBinding = multiConfigurationViewHolder.binding;
            // The item must hold at least two metrics, since get(1) throws on a shorter list.
            // Index 0 fills the label and value, and index 1 fills the unit and cell text.
            WorkoutMetric topMetric = (WorkoutMetric) metricPair.get(0);
            WorkoutMetric bottomMetric = (WorkoutMetric) metricPair.get(1);
            Context context = textCellBinding.getRoot().getContext();
            textCellBinding.setLabel(context.getString(topMetric.titleRes));
            WorkoutMetric.DescriptionResolver dataFieldFormatter = WorkoutMetric.descriptionResolver;
            textCellBinding.setValue(WorkoutMetric.DescriptionResolver.getDescription(context, topMetric, multiConfigurationAdapter.unitSystem));
            textCellBinding.setUnit(context.getString(bottomMetric.titleRes));
            textCellBinding.setCellText(WorkoutMetric.DescriptionResolver.getDescription(context, bottomMetric, multiConfigurationAdapter.unitSystem));
            // Enabled tracks selection, so only selected cells render as enabled.
            textCellBinding.setEnabled(isSelected);
        }
    }

    @Override
    public final WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        TextCellBinding inflate = (TextCellBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_data_configuration_set, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate,
                "inflate(\n            LayoutInflater.from(parent.context),\n            parent,\n            false\n        )");
        return new MultiConfigurationViewHolder(inflate);
    }

    @Override
    public final int resolveItemId(String s) {
        Intrinsics.checkNotNullParameter(s, "key");
        Iterable<List<WorkoutMetric>> iterable = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(iterable, "currentList");
        int i = 0;
        for (List<WorkoutMetric> metricPair : iterable) {
            Intrinsics.checkNotNullExpressionValue(metricPair, "it");
            // Returns the index of the first item whose first metric name equals the key. With
            // duplicate names the earliest index wins, and -1 means no match.
            if (Intrinsics.areEqual(((WorkoutMetric) CollectionsKt.first(metricPair)).name(), s)) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
