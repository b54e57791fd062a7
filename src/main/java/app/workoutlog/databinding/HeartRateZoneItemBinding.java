/*
 * Abstract binding that holds the four text views of one heart-rate zone row and the zone info
 * shown in them; subclasses implement setZoneInfo to store the value and refresh the views.
 */
package app.workoutlog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.workout.WorkoutDetailsHrZoneInfo;

public abstract class HeartRateZoneItemBinding extends ViewDataBinding {

    public final TextView heartRateView;
    public final TextView percentView;
    public final TextView timeView;
    public final TextView zoneView;

    public WorkoutDetailsHrZoneInfo zoneInfo;

    public abstract void setZoneInfo(WorkoutDetailsHrZoneInfo zoneInfo);

    public HeartRateZoneItemBinding(Object bindingComponent, View root, TextView heartRateView, TextView zoneView, TextView percentView, TextView timeView) {
        // Registers zero observable local fields for this binding.
        super(bindingComponent, root, 0);
        this.heartRateView = heartRateView;
        this.zoneView = zoneView;
        this.percentView = percentView;
        this.timeView = timeView;
    }
}
