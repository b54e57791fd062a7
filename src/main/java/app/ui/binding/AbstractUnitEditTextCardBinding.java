package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * The abstract binding of layout_edit_text_round_units_redesign under the name the pacer bindings
 * use for their three unit cards. Its one implementation is UnitEditTextCardBinding; the fields and
 * setters are those of RoundEditTextBaseBinding.
 */
public abstract class AbstractUnitEditTextCardBinding extends RoundEditTextBaseBinding {

    public AbstractUnitEditTextCardBinding(Object _bindingComponent, View _root, MaterialCardView cardContainer, EditText inputField, TextView hintView, TextView helperView, View separator) {
        super(_bindingComponent, _root, cardContainer, inputField, hintView, helperView, separator);
    }
}
