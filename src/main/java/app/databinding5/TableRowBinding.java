package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.workout.config.WorkoutTableRow;

import com.ixravik.domain.models.workout.WorkoutCellType;

/**
 * Base binding of the workout table row layout (listitem_workout_table_row), in the shape the
 * data-binding compiler generates: the row's views, the two variables and their setters.
 * WorkoutTableRowBinding is the implementation; it observes cellType as local field 0.
 */
public abstract class TableRowBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final TextView strokeRateView;
    public final TextView numberView;
    public final TextView timeView;
    public final TextView heartRateView;
    public final TextView valueView;
    public final TextView distanceView;
    public LiveData<WorkoutCellType> cellType;
    public WorkoutTableRow rowData;

    public TableRowBinding(Object bindingComponent, View view, ConstraintLayout root,
            TextView strokeRateView, TextView numberView, TextView timeView,
            TextView heartRateView, TextView valueView, TextView distanceView) {
        super(bindingComponent, view, 1);
        this.root = root;
        this.strokeRateView = strokeRateView;
        this.numberView = numberView;
        this.timeView = timeView;
        this.heartRateView = heartRateView;
        this.valueView = valueView;
        this.distanceView = distanceView;
    }

    public abstract void setCellType(LiveData<WorkoutCellType> cellType);

    public abstract void setRowData(WorkoutTableRow rowData);
}
