package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravik.domain.models.common.UnitSystem;
import com.ixravik.ergdata.R;

import app.workout.config.WorkoutMetric;

import app.databinding5.TitleValueBinding;

import kr.j_2;

import v3.o0_2;
import v3.t_2;
import v3.u_2;

/**
 * Each item is one metric. Its name is the key used alike by the key provider, the touch target
 * and resolveItemId.
 */
public final class SingleConfigurationAdapter extends WorkoutConfigurationAdapter<WorkoutMetric> {
    public final UnitSystem unitSystem;

    public static final class SingleConfigurationKeyProvider extends u_2 {
        public final WorkoutConfigurationAdapter<WorkoutMetric> adapter;

        public SingleConfigurationKeyProvider(SingleConfigurationAdapter singleConfigurationAdapter) {
            this.adapter = singleConfigurationAdapter;
        }

        @Override
        public final String a(int position) {
            return this.adapter.p(position).name();
        }

        @Override
        public final int b(Object obj) {
            String key = (String) obj;
            j_2.f(key, "key");
            // Returns -1 for a key that is not in the current list.
            return this.adapter.resolveItemId(key);
        }
    }

    public final class SingleConfigurationViewHolder extends WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder {
        public final TitleValueBinding binding;

        public SingleConfigurationViewHolder(TitleValueBinding binding) {
            super(binding);
            j_2.f(SingleConfigurationAdapter.this, "this$0");
            this.binding = binding;
        }

        @Override
        public final t_2.a_2<String> getTouchTarget() {
            return new t_2.a_2<String>() {
                @Override
                public final int a() {
                    return SingleConfigurationViewHolder.this.c();
                }

                @Override
                public final String b() {
                    // The key is the name of the item at the holder's position at call time.
                    return ((WorkoutMetric) SingleConfigurationAdapter.this.c.f.get(SingleConfigurationViewHolder.this.c())).name();
                }

                @Override
                public final boolean c(MotionEvent e) {
                    j_2.f(e, "e");
                    return SingleConfigurationViewHolder.this.isTouchInside(e);
                }
            };
        }
    }

    public SingleConfigurationAdapter(UnitSystem unitSystem) {
        j_2.f(unitSystem, "unitSystem");
        this.unitSystem = unitSystem;
    }

    @Override
    public final void h(RecyclerView.b0_2 holder, int i) {
        WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder workoutConfigurationViewHolder = (WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder) holder;
        o0_2<String> selection = this.selection;
        // Nothing is bound while selection is null.
        if (selection != null) {
            WorkoutMetric metric = this.c.f.get(i);
            boolean isSelected = selection.g(metric.name());
            SingleConfigurationViewHolder singleConfigurationViewHolder = (SingleConfigurationViewHolder) workoutConfigurationViewHolder;
            SingleConfigurationAdapter singleConfigurationAdapter = SingleConfigurationAdapter.this;
            TitleValueBinding titleValueBinding = singleConfigurationViewHolder.binding;
            titleValueBinding.setLabelText(titleValueBinding.e_4.getContext().getString(metric.titleRes));
            WorkoutMetric.DataFieldFormatter dataFieldFormatter = WorkoutMetric.descriptionResolver;
            Context context = titleValueBinding.e_4.getContext();
            j_2.e(context, "root.context");
            titleValueBinding.setValueText(WorkoutMetric.DataFieldFormatter.format(context, metric, singleConfigurationAdapter.unitSystem));
            // Selection drives setSelected here, whereas the multi adapter uses setEnabled.
            titleValueBinding.setSelected(isSelected);
        }
    }

    @Override
    public final RecyclerView.b0_2 i(RecyclerView parent, int i) {
        j_2.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TitleValueBinding inflate = (TitleValueBinding) ViewDataBinding.k(inflater, R.layout.listitem_data_configuration_single, parent, false, null);
        j_2.e(inflate,
                "inflate(\n            LayoutInflater.from(parent.context),\n            parent,\n            false\n        )");
        return new SingleConfigurationViewHolder(inflate);
    }

    @Override
    public final int resolveItemId(String s) {
        j_2.f(s, "key");
        Iterable<WorkoutMetric> iterable = this.c.f;
        j_2.e(iterable, "currentList");
        int i = 0;
        // This is a linear scan, so with duplicate names the first index wins.
        for (WorkoutMetric metric : iterable) {
            if (j_2.b(metric.name(), s)) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
