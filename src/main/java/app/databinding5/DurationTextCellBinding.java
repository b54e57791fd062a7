/*
 * Abstract base binding that exposes two included child bindings, a header cell and a continue
 * cell, and reserves two local field slots in ViewDataBinding.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DurationTextCellBinding extends ViewDataBinding {
    public final SingleLayoutBinding paramHeaderCell;
    public final SingleIconBinding paramContinueCell;
    public DurationTextCellBinding(Object bindingComponent, View view, SingleLayoutBinding headerCell0, SingleIconBinding continueCell1) {
        super(bindingComponent, view, 2);
        paramHeaderCell = headerCell0;
        paramContinueCell = continueCell1;
    }
}
