/*
 * Declares the fields of the pacer form binding: three option card bindings, three unit edit-text
 * card bindings, and two bindable values, the helper text and a LiveData of the selected
 * MetricUnit. PacerFormBinding maps the views, passes the six children to the constructor and
 * implements both setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding4.CardItemVariantBindingBase;
import app.units.MetricUnit;

public abstract class PacerOptionsBinding extends ViewDataBinding {
    @Bindable
    public String unitsText;

    @Bindable
    public LiveData<MetricUnit> unitType;

    @NonNull
    public final CardItemVariantBindingBase calsOption;

    @NonNull
    public final AbstractUnitEditTextCardBinding calsUnitsLabel;

    @NonNull
    public final CardItemVariantBindingBase paceOption;

    @NonNull
    public final AbstractUnitEditTextCardBinding paceUnitsLabel;

    @NonNull
    public final CardItemVariantBindingBase wattsOption;

    @NonNull
    public final AbstractUnitEditTextCardBinding wattsUnitsLabel;

    public PacerOptionsBinding(Object obj, View view, CardItemVariantBindingBase cardItemVariantBinding, CardItemVariantBindingBase cardItemVariantBinding2, CardItemVariantBindingBase cardItemVariantBinding3, AbstractUnitEditTextCardBinding abstractUnitEditTextCardBinding, AbstractUnitEditTextCardBinding abstractUnitEditTextCardBinding2, AbstractUnitEditTextCardBinding abstractUnitEditTextCardBinding3) {
        // Reserves seven local fields, which the subclass uses for the six children and the
        // unit-type LiveData. Both triples are assigned in the order watts, pace, cals.
        super(obj, view, 7);
        this.wattsOption = cardItemVariantBinding;
        this.paceOption = cardItemVariantBinding2;
        this.calsOption = cardItemVariantBinding3;
        this.wattsUnitsLabel = abstractUnitEditTextCardBinding;
        this.paceUnitsLabel = abstractUnitEditTextCardBinding2;
        this.calsUnitsLabel = abstractUnitEditTextCardBinding3;
    }

    public abstract void setUnitsLabel(@Nullable String str);

    public abstract void setUnitType(@Nullable LiveData<MetricUnit> liveData);
}
