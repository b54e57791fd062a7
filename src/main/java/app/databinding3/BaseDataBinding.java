/*
 * Abstract data binding base whose constructor tells ViewDataBinding it observes zero local
 * fields.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {


    public BaseDataBinding(Object component, View root) {
        super(component, root, 0);
    }
}
