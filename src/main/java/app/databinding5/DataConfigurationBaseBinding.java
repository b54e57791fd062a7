/*
 * Holds three views (a RecyclerView, a Button and a Toolbar) as final fields that a subclass fills
 * through the constructor. It passes zero as the observed-field count to ViewDataBinding, so no
 * child bindings or observables are watched.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DataConfigurationBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    public DataConfigurationBaseBinding(Object _bindingComponent, View _root,
        androidx.recyclerview.widget.RecyclerView list,
        android.widget.Button saveButton,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }
}
