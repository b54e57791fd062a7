/*
 * Abstract binding base that only stores the progress view and passes 0 observable slots to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LakeConnectingBaseBinding extends ViewDataBinding {

// Views
public final View progressBar;

// Constructor
public LakeConnectingBaseBinding( Object bindingComponent, View root, View progressBar) {
    super(bindingComponent, root, 0);
    this.progressBar = progressBar;
    }
}
