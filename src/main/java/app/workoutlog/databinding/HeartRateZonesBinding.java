/*
 * Abstract binding for a block of five heart-rate zone rows, each its own
 * HeartRateZoneItemBinding, fed from a WorkoutLogDetailsViewModel; subclasses implement
 * setZoneData to store the view model.
 */
package app.workoutlog.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mirarel.WorkoutLogDetailsViewModel;

public abstract class HeartRateZonesBinding extends ViewDataBinding {

    public final HeartRateZoneItemBinding zone1View;
    public final HeartRateZoneItemBinding zone2View;
    public final HeartRateZoneItemBinding zone3View;
    public final HeartRateZoneItemBinding zone4View;
    public final HeartRateZoneItemBinding zone5View;

    public WorkoutLogDetailsViewModel zoneData;

    public HeartRateZonesBinding(Object bindingComponent, View root,
                                 HeartRateZoneItemBinding zone1View, HeartRateZoneItemBinding zone2View,
                                 HeartRateZoneItemBinding zone3View, HeartRateZoneItemBinding zone4View,
                                 HeartRateZoneItemBinding zone5View) {
        // Reserves six observable local field slots for the subclass to register.
        super(bindingComponent, root, 6);
        this.zone1View = zone1View;
        this.zone2View = zone2View;
        this.zone3View = zone3View;
        this.zone4View = zone4View;
        this.zone5View = zone5View;
    }

    public abstract void setZoneData(WorkoutLogDetailsViewModel zoneData);
}
