/*
 * Abstract data-binding base that holds an included units binding and a title text view; the 1
 * passed to the ViewDataBinding constructor reserves one observable local-field slot for
 * subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CommonBaseBinding extends ViewDataBinding {

    public final DualEditTextBaseBinding unitsBinding;

    public final TextView titleText;

    public CommonBaseBinding(Object bindingComponent, View rootView, DualEditTextBaseBinding unitsBinding, TextView titleText) {
        super(bindingComponent, rootView, 1);

        this.unitsBinding = unitsBinding;
        this.titleText = titleText;

    }

}
