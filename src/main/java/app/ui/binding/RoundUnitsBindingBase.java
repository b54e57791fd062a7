/*
 * Holds the included round-units edit-text binding; the 1 given to the super constructor reserves
 * one observed local field, id 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RoundUnitsBindingBase extends ViewDataBinding {
  public final RoundEditTextBaseBinding roundUnitsEditText;

  public RoundUnitsBindingBase(Object _bindingComponent, View _root,
      RoundEditTextBaseBinding roundUnitsEditText) {
    super(_bindingComponent, _root, 1);
    this.roundUnitsEditText = roundUnitsEditText;
  }
}
