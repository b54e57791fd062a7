/*
 * Abstract binding for a rest-total row that holds the distance and rest-time text views and the
 * rest entry; IntervalTotalRestBinding fills the views in its constructor and implements
 * setRestEntry. Passing 0 to the superclass declares no observed fields, so nothing here is
 * watched for changes.
 */
package app.workoutlog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.workout.WorkoutDetailSplitOrIntervalEntry;

public abstract class IntervalTotalRestBaseBinding extends ViewDataBinding  {

    public static final int NO_FLAG = 0;
    public final TextView distanceText;
    public final TextView restTimeText;
    public WorkoutDetailSplitOrIntervalEntry.IntervalTotalRestEntry restEntry;

    public IntervalTotalRestBaseBinding(
                Object bindingComponent,
                View root,
                TextView distanceText,
                TextView restTimeText) {
        super(bindingComponent, root, 0);
        this.distanceText = distanceText;
        this.restTimeText = restTimeText;
    }

    public abstract void setRestEntry(WorkoutDetailSplitOrIntervalEntry.IntervalTotalRestEntry restEntry);

}
