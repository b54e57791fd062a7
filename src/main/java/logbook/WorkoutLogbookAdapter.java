/*
 * Lists PrileTec workouts in a RecyclerView through ListAdapter, which diffs updates with
 * WorkoutDiffCallback. getItemViewType picks the row kind, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder fills workout rows with the item, a reformatted date and an average
 * pace; loading rows get no data. Each workout holder wires its own WorkoutClickListener, so taps
 * reach onItemClick with the row's workout.
 */
package logbook;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.logbook.databinding.AbstractItemLogbookBinding;
import app.logbook.databinding.AbstractWorkoutItemBinding;
import app.ui3.DateFormatter;


import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.ergdata.R;
import com.ixravik.featurelogbook.fragments.ResultsNavigationHandler;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;


import kotlin.Unit;
import workout.support.WorkoutFormatter;

public final class WorkoutLogbookAdapter extends ListAdapter<PrileTec, RecyclerView.ViewHolder> {

    public final DateFormatter dateFormatter;
    /**
     * Called with the tapped workout; the constructor accepts a ResultsNavigationHandler for it,
     * which must therefore be a Function1 of PrileTec to Unit.
     */
    public final Function1<PrileTec, Unit> onItemClick;

    public WorkoutLogbookAdapter(DateFormatter dateFormatter, ResultsNavigationHandler onItemClick) {
        super(new WorkoutDiffCallback());
        this.dateFormatter = dateFormatter;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: with 3 items and a last id of 0, position 2 is type 1 and positions 0 and 1 are
        // type 0. An empty list has last index -1, so last() is never reached.
        List<PrileTec> list = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "currentList");
        // A trailing item with id 0 is shown as the loading row
        if (position == CollectionsKt.getLastIndex(list)) {
            List<PrileTec> list2 = getCurrentList();
            Intrinsics.checkNotNullExpressionValue(list2, "currentList");
            if (CollectionsKt.last(list2).getId() == 0) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows (type 1) are left as inflated, with nothing bound.
        if (getItemViewType(position) == 0) {
            WorkoutViewHolder workoutViewHolder = (WorkoutViewHolder) holder;
            PrileTec prileTec = getCurrentList().get(position);
            // Hands the item to the row's layout bindings before the date and pace views are set
            // by hand.
            workoutViewHolder.binding.setResults(prileTec);
            TextView textView = workoutViewHolder.binding.dateView;
            DateFormatter dateFormatter = this.dateFormatter;
            String date = prileTec == null ? null : prileTec.getDate();
            dateFormatter.getClass();
            Object formatted;
            try {
                // The stored date must be in yyyy-MM-dd form; the English locale keeps parsing
                // independent of the device language, and a null date yields empty text.
                Date parsed = date == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
                formatted = parsed == null ? null : dateFormatter.formatDate(parsed);
                if (formatted == null) {
                    formatted = "";
                }
            } catch (Throwable e) {
                // Any throw from parsing or formatting is wrapped as a Kotlin Result failure
                // instead of propagating out of the bind.
                formatted = ResultKt.createFailure(e);
            }
            // A date that fails to parse or format is shown as empty text
            textView.setText((String) ((formatted instanceof Result.Failure ? ((Result.Failure) formatted).exception : null) == null ? formatted : ""));
            TextView textView2 = workoutViewHolder.binding.paceView;
            // paceView is null-checked before use; a null item sets null text.
            if (textView2 != null) {
                textView2.setText(prileTec != null ? WorkoutFormatter.formatMinutesSecondsTenths(androidx.navigation.RowingFormulas.averagePace(prileTec)) : null);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        AbstractWorkoutItemBinding inflate = (AbstractWorkoutItemBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_logbook_workout, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            layoutInflater,\n            parent,\n            false\n        )");
        AbstractItemLogbookBinding inflate2 = (AbstractItemLogbookBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_logbook_loading, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n            layoutInflater,\n            parent,\n            false\n        )");
        // viewType 0 gets a workout row holder; any other value gets a loading row holder.
        if (viewType == 0) {
            viewHolder = new WorkoutViewHolder(inflate);
        } else {
            viewHolder = new LoadingViewHolder(inflate2);
        }
        return viewHolder;

    }

    public final class WorkoutViewHolder extends RecyclerView.ViewHolder {
        public final AbstractWorkoutItemBinding binding;

        public WorkoutViewHolder(AbstractWorkoutItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(WorkoutLogbookAdapter.this, "this$0");

            this.binding = binding;
            // Registered once when the holder is created, not on each bind; the listener looks up
            // the item through this holder's binding at tap time.
            binding.itemLayout.setOnClickListener(new WorkoutClickListener(WorkoutLogbookAdapter.this, this));
        }
    }

    /**
     * Holder for the loading row; it keeps no reference to its binding because nothing is bound
     * into it.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(AbstractItemLogbookBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(WorkoutLogbookAdapter.this, "this$0");

        }
    }
}
