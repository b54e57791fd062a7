/*
 * Abstract base for the workout header row binding: it holds the machine type, the results data
 * and the expanded flag together with the row's views, reserves one observable slot for the table
 * include, and leaves the rebind logic to a subclass. The table binding is reachable as both
 * summaryBinding and layoutItemWorkoutLogList, and iconTop also as splitsNavigate.
 */
package app.workoutlog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.workout.data.WorkoutMachineType;

import heartrate.HeartRateSummary;

public abstract class WorkoutTypeBinding extends ViewDataBinding {

    public WorkoutMachineType workoutMachineType;

    public HeartRateSummary resultsData;

    /**
     * Protected and read back through getExpanded; null until a subclass setter stores a value.
     */
    protected Boolean expanded;

    public final ImageView iconTop;

    public final ImageView iconBottom;

    public final View divider;

    public final SplitsOrIntervalsBinding summaryBinding;

    public final TextView titleView;

    public WorkoutTypeBinding(Object obj, View view, ImageView imageView, ImageView imageView2, View view2,
            SplitsOrIntervalsBinding splitsOrIntervalsBinding, TextView textView) {
        super(obj, view, 1);
        this.iconTop = imageView;
        this.iconBottom = imageView2;
        this.divider = view2;
        this.summaryBinding = splitsOrIntervalsBinding;
        this.layoutItemWorkoutLogList = splitsOrIntervalsBinding;
        this.splitsNavigate = imageView;
        this.titleView = textView;
    }

    public abstract void setResultsData(HeartRateSummary resultsData);

    public abstract void setExpanded(Boolean expanded);

    public abstract void setWorkoutMachineType(WorkoutMachineType machineType);


    /** The splits/intervals table include, under its include id's name. */
    public final SplitsOrIntervalsBinding layoutItemWorkoutLogList;

    /** The expand/collapse chevron (iconTop) that opens or closes the table. */
    public final ImageView splitsNavigate;

    public Boolean getExpanded() {
        return expanded;
    }
}
