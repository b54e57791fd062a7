/*
 * Common base for logbook list-item bindings; it passes zero to ViewDataBinding, so no observable
 * fields are watched.
 */
package app.logbook.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemLogbookBinding extends ViewDataBinding {
    public AbstractItemLogbookBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
