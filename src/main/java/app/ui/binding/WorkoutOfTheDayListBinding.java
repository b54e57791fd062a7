/*
 * Abstract binding that holds the empty text, progress bar, included WodItemBinding and
 * WodViewModel for WorkoutOfTheDayBinding. Its constructor declares three locally observed fields,
 * matching local ids 0 to 2 in that subclass's onFieldChange.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.workout.save.WodViewModel;

public abstract class WorkoutOfTheDayListBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final ProgressBar progress;
    public WodViewModel mViewModel;
    public final WodItemBinding wodItem;

    public WorkoutOfTheDayListBinding(final Object o, final View view, final TextView emptyText, final WodItemBinding wodItem, final ProgressBar progress) {
        super(o, view, 3);
        this.emptyText = emptyText;
        this.wodItem = wodItem;
        this.progress = progress;
    }

    public abstract void setViewModel(final WodViewModel p0);

    /**
     * Returns the last view model set, or null before any call to setViewModel.
     */
    public WodViewModel getViewModel() {
        return mViewModel;
    }
}
