/*
 * Base binding for one workout row in the logbook. It holds the row's layout, date, machine, loop
 * and offline icons, result and name views, plus the PrileTec results the row displays. Subclasses
 * take those views out of the mapped layout and implement setResults, which stores the value and
 * schedules a rebind.
 */
package app.logbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.workout.data.PrileTec;

public abstract class AbstractWorkoutItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final ImageView machineIcon;
    @NonNull
    public final ImageView loopIcon;
    /**
     * Nullable because WorkoutItemBinding passes null for it, while WorkoutItemWithPaceBinding
     * supplies a real TextView.
     */
    @Nullable
    public final TextView paceView;
    @NonNull
    public final TextView resultsView;
    @NonNull
    public final ImageView offlineIcon;
    @NonNull
    public final TextView workoutNameView;
    @Bindable
    public PrileTec mResults;

    public AbstractWorkoutItemBinding(Object _bindingComponent, View _root,
            ConstraintLayout itemLayout, TextView dateView, ImageView machineIcon,
            ImageView loopIcon, TextView paceView, TextView resultsView, ImageView offlineIcon,
            TextView workoutNameView) {
        // Zero observed fields: a row refreshes only through setResults or invalidation, never by
        // watching an observable.
        super(_bindingComponent, _root, 0);
        this.itemLayout = itemLayout;
        this.dateView = dateView;
        this.machineIcon = machineIcon;
        this.loopIcon = loopIcon;
        this.paceView = paceView;
        this.resultsView = resultsView;
        this.offlineIcon = offlineIcon;
        this.workoutNameView = workoutNameView;
    }

    public abstract void setResults(@Nullable PrileTec results);
}
