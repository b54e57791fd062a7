/*
 * Abstract binding for an output box built from four included bindings, three icon bindings for
 * header, value and unit plus a layout binding for the footer. Subclasses store seven values
 * through the abstract setters into the public fields below.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenWeights;

public abstract class OutputBoxBinding extends ViewDataBinding {
    public WorkoutCell mPace;
    public WorkoutCell mTime;
    public WorkoutCell mTimeLimit;
    public Integer mPageIndex;
    public WorkoutScreenWeights mDistance;
    public WorkoutScreenWeights mStrokeRate;
    public WorkoutScreenWeights mTitle;
    public final SingleIconBinding headerBinding;
    public final SingleLayoutBinding footerBinding;
    public final SingleIconBinding valueBinding;
    public final SingleIconBinding unitBinding;

    /**
     * The order is footer, value, unit, header. Subclasses must pass the included bindings in this
     * order, not in field declaration order.
     */
    public OutputBoxBinding(Object object, View view, SingleLayoutBinding footerBinding, SingleIconBinding valueBinding, SingleIconBinding unitBinding, SingleIconBinding headerBinding) {
        // Four observable local field slots are reserved, which subclasses address by index in
        // onFieldChange.
        super(object, view, 4);
        this.headerBinding = headerBinding;
        this.valueBinding = valueBinding;
        this.unitBinding = unitBinding;
        this.footerBinding = footerBinding;
    }

    public abstract void setDistance(WorkoutScreenWeights distance);

    public abstract void setPace(WorkoutCell pace);

    public abstract void setPageIndex(Integer pageIndex);

    public abstract void setStrokeRate(WorkoutScreenWeights strokeRate);

    public abstract void setTime(WorkoutCell time);

    public abstract void setTimeLimit(WorkoutCell timeLimit);

    public abstract void setTitle(WorkoutScreenWeights title);
}
