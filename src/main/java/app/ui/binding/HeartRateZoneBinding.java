/*
 * Abstract binding for a heart rate zone card: a MaterialCardView with an indicator view and name,
 * range and description texts, plus three values set through abstract setters. The constructor
 * passes 1 to ViewDataBinding as its count of locally observed fields.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.workout.enums.HeartRateZone;
import com.google.android.material.card.MaterialCardView;

import heartratezone.SingleWorkoutViewModel;

public abstract class HeartRateZoneBinding extends ViewDataBinding {
    public Drawable mZoneBackground;
    public HeartRateZone mZone;
    /**
     * Holds a SingleWorkoutViewModel, which is set through setZoneColor.
     */
    public SingleWorkoutViewModel mZoneColor;
    public final MaterialCardView card;
    public final TextView zoneDescription;
    public final View zoneIndicator;
    public final TextView zoneName;
    public final TextView zoneRange;

    public HeartRateZoneBinding(final Object o, final View view, final View zoneIndicator, final TextView zoneName, final TextView zoneRange, final MaterialCardView card, final TextView zoneDescription) {
        super(o, view, 1);
        this.zoneIndicator = zoneIndicator;
        this.zoneName = zoneName;
        this.zoneRange = zoneRange;
        this.card = card;
        this.zoneDescription = zoneDescription;
    }

    public abstract void setBackground(final Drawable p0);

    public abstract void setZone(final HeartRateZone p0);

    public abstract void setZoneColor(final SingleWorkoutViewModel p0);
}
