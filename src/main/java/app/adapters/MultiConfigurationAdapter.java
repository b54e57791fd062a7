package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravik.domain.models.common.UnitSystem;
import com.ixravik.ergdata.R;

import app.workout.config.WorkoutMetric;

import app.databinding5.TextCellBinding;

import java.util.List;

import kr.j_2;

import v3.o0_2;
import v3.t_2;
import v3.u_2;

import zq.x_2;

/**
 * Each item is a list of metrics shown as one cell. Element 0 fills the label and value, and
 * element 1 fills the unit and cell text, so every item needs at least two entries.
 */
public final class MultiConfigurationAdapter extends WorkoutConfigurationAdapter<List<WorkoutMetric>> {
    public final UnitSystem unitSystem;

    public static final class MultiConfigurationKeyProvider extends u_2 {
        public final WorkoutConfigurationAdapter<List<WorkoutMetric>> adapter;

        public MultiConfigurationKeyProvider(MultiConfigurationAdapter multiConfigurationAdapter) {
            this.adapter = multiConfigurationAdapter;
        }

        @Override
        public final String a(int position) {
            // The key is the name of the metric x_2.N gives for the item. resolveItemId and the
            // touch target build keys the same way, so all three must stay in step.
            return x_2.N(this.adapter.p(position)).name();
        }

        @Override
        public final int b(Object obj) {
            String key = (String) obj;
            j_2.f(key, "key");
            // Returns -1 for a key that is not in the current list.
            return this.adapter.resolveItemId(key);
        }
    }

    public final class MultiConfigurationViewHolder extends WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder {
        public final TextCellBinding binding;

        public MultiConfigurationViewHolder(TextCellBinding textCellBinding) {
            super(textCellBinding);
            j_2.f(MultiConfigurationAdapter.this, "this$0");
            this.binding = textCellBinding;
        }

        @Override
        public final t_2.a_2<String> getTouchTarget() {
            return new t_2.a_2<String>() {
                @Override
                public final int a() {
                    // The position is read from the holder on each call, not fixed when the target
                    // is created.
                    return MultiConfigurationViewHolder.this.c();
                }

                @Override
                public final String b() {
                    Object obj = MultiConfigurationAdapter.this.c.f.get(MultiConfigurationViewHolder.this.c());
                    j_2.e(obj, "currentList[adapterPosition]");
                    return ((WorkoutMetric) x_2.N((List) obj)).name();
                }

                @Override
                public final boolean c(MotionEvent e) {
                    j_2.f(e, "e");
                    return MultiConfigurationViewHolder.this.isTouchInside(e);
                }
            };
        }
    }

    public MultiConfigurationAdapter(UnitSystem unitSystem) {
        j_2.f(unitSystem, "unitSystem");
        this.unitSystem = unitSystem;
    }

    @Override
    public final void h(RecyclerView.b0_2 holder, int i) {
        WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder workoutConfigurationViewHolder = (WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder) holder;
        o0_2<String> selection = this.selection;
        // Nothing is bound while selection is null.
        if (selection != null) {
            Object obj = this.c.f.get(i);
            j_2.e(obj, "configurationCell");
            List metricPair = (List) obj;
            // Selection is looked up by the same key and shown through setEnabled.
            boolean isSelected = selection.g(((WorkoutMetric) x_2.N(metricPair)).name());
            MultiConfigurationViewHolder multiConfigurationViewHolder = (MultiConfigurationViewHolder) workoutConfigurationViewHolder;
            MultiConfigurationAdapter multiConfigurationAdapter = MultiConfigurationAdapter.this;
            TextCellBinding textCellBinding = multiConfigurationViewHolder.binding;
            WorkoutMetric topMetric = (WorkoutMetric) metricPair.get(0);
            WorkoutMetric bottomMetric = (WorkoutMetric) metricPair.get(1);
            Context context = textCellBinding.e_4.getContext();
            textCellBinding.setLabel(context.getString(topMetric.titleRes));
            WorkoutMetric.DataFieldFormatter dataFieldFormatter = WorkoutMetric.descriptionResolver;
            textCellBinding.setValue(WorkoutMetric.DataFieldFormatter.format(context, topMetric, multiConfigurationAdapter.unitSystem));
            textCellBinding.setUnit(context.getString(bottomMetric.titleRes));
            textCellBinding.setCellText(WorkoutMetric.DataFieldFormatter.format(context, bottomMetric, multiConfigurationAdapter.unitSystem));
            textCellBinding.setEnabled(isSelected);
        }
    }

    @Override
    public final RecyclerView.b0_2 i(RecyclerView parent, int i) {
        j_2.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TextCellBinding inflate = (TextCellBinding) ViewDataBinding.k(inflater, R.layout.listitem_data_configuration_set, parent, false, null);
        j_2.e(inflate,
                "inflate(\n            LayoutInflater.from(parent.context),\n            parent,\n            false\n        )");
        return new MultiConfigurationViewHolder(inflate);
    }

    @Override
    public final int resolveItemId(String s) {
        j_2.f(s, "key");
        Iterable<List<WorkoutMetric>> iterable = this.c.f;
        j_2.e(iterable, "currentList");
        int i = 0;
        // This is a linear scan where the first match wins: with keys [A, B, B], B resolves to 1.
        for (List<WorkoutMetric> metricPair : iterable) {
            j_2.e(metricPair, "it");
            if (j_2.b(((WorkoutMetric) x_2.N(metricPair)).name(), s)) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
