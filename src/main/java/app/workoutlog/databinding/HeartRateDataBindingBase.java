/*
 * Keeps the six text views of a heart rate data layout, fixed at construction, and six bindable
 * values for them. Each value starts null and changes only through the abstract setters that the
 * concrete binding implements.
 */
package app.workoutlog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for both heart rate data layouts (layout_heart_rate_data). The value fields hold whatever
 * the subclass setters last stored, and the subclass executeBindings reads them from here.
 */
public abstract class HeartRateDataBindingBase extends ViewDataBinding {

    /**
     * The views are final and taken from the constructor arguments by position, so swapping two
     * arguments fills the wrong text views.
     */
    public final TextView averageHeartRateView;
    public final TextView maxHeartRateView;
    public final TextView targetZoneLabelView;
    public final TextView targetZoneView;
    public final TextView timeInTargetZoneView;
    public final TextView zoneLabelView;

    public String averageHeartRate;
    public String heartRateZoneLabel;
    /**
     * Boxed, so it is null until setIsInTargetZone runs; unboxing it without a check would throw.
     */
    public Boolean isInTargetZone;
    public String maxHeartRate;
    public String targetZoneLabel;
    public String timeInTargetZone;

    public HeartRateDataBindingBase(Object bindingComponent, View root, TextView averageHeartRateView,
            TextView maxHeartRateView, TextView targetZoneLabelView, TextView targetZoneView,
            TextView timeInTargetZoneView, TextView zoneLabelView) {
        // The 0 is the number of observable local fields ViewDataBinding tracks for this layout;
        // the values here are plain fields set through setters.
        super(bindingComponent, root, 0);
        this.averageHeartRateView = averageHeartRateView;
        this.maxHeartRateView = maxHeartRateView;
        this.targetZoneLabelView = targetZoneLabelView;
        this.targetZoneView = targetZoneView;
        this.timeInTargetZoneView = timeInTargetZoneView;
        this.zoneLabelView = zoneLabelView;
    }

    public abstract void setAverageHeartRate(String averageHeartRate);

    public abstract void setHeartRateZoneLabel(String heartRateZoneLabel);

    public abstract void setIsInTargetZone(Boolean isInTargetZone);

    public abstract void setMaxHeartRate(String maxHeartRate);

    public abstract void setTargetZoneLabel(String targetZoneLabel);

    public abstract void setTimeInTargetZone(String timeInTargetZone);
}
