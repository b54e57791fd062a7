/*
 * Abstract binding base for a title row that keeps a single view, received as divider and stored
 * as iconView, and reserves no local field slots.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class JalmeLinTitleBinding extends ViewDataBinding {

    public final View iconView;


    public JalmeLinTitleBinding(Object bindingComponent,
                                     View root,
                                     View divider) {
        super(bindingComponent, root, 0);
        this.iconView = divider;
    }
}
