/*
 * Abstract binding for three stacked output cells (top, middle and bottom), each an included
 * OutputCellBinding2. It also holds six variables: a flag, landscape and screen weight states, and
 * header, session and footer cells. Subclasses implement the setters, and the m-prefixed fields
 * hold the current values.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenWeights;

public abstract class TripleOutputBinding extends ViewDataBinding {
    public final OutputCellBinding2 paramTopCell;
    public final OutputCellBinding2 paramMiddleCell;
    public final OutputCellBinding2 paramBottomCell;
    public Boolean mFlagged;
    public WorkoutScreenWeights mLandscapeState;
    public WorkoutScreenWeights mScreenState;
    public WorkoutCell mHeaderItem;
    public WorkoutCell mSessionItem;
    public WorkoutCell mFooterItem;
    public TripleOutputBinding(Object bindingComponent, View view, OutputCellBinding2 topCell0, OutputCellBinding2 middleCell1, OutputCellBinding2 bottomCell2) {
        // Reserves three local field slots for subclasses to register observed objects in.
        super(bindingComponent, view, 3);
        paramTopCell = topCell0;
        paramMiddleCell = middleCell1;
        paramBottomCell = bottomCell2;
    }
    public abstract void setFlagged(Boolean flagged);

    public abstract void setLandscapeState(WorkoutScreenWeights landscapeState);

    public abstract void setScreenState(WorkoutScreenWeights screenState);

    public abstract void setHeaderItem(WorkoutCell headerItem);

    public abstract void setSessionItem(WorkoutCell sessionItem);

    public abstract void setFooterItem(WorkoutCell footerItem);

}
