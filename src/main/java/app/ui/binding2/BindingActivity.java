/*
 * Base activity that inflates the subclass's layout, binds it with data binding and exposes the
 * result through getBinding(). Subclasses supply getLayoutId(); the binding exists only after
 * onCreate has run, and getBinding() throws before then. The activity becomes the binding's
 * lifecycle owner, so LiveData used in the layout follows the activity's lifecycle.
 */
package app.ui.binding2;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingActivity<TViewBinding extends ViewDataBinding> extends AppCompatActivity {
    public TViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        // reading the mapper makes sure the binding utility is initialised
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        setContentView(layoutId);
        // The first child of android.R.id.content is the root view that setContentView just
        // inflated, so binding it yields the layout's binding class.
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        ViewDataBinding inflated = DataBindingUtil.bind(viewGroup.getChildAt(0), dataBindingComponent);
        Intrinsics.checkNotNullExpressionValue(inflated, "setContentView(this, layoutId)");
        this.binding = (TViewBinding) inflated;
        getBinding().setLifecycleOwner(this);
    }

    public final TViewBinding getBinding() {
        TViewBinding tviewbinding = this.binding;
        if (tviewbinding != null) {
            return tviewbinding;
        }
        // Throws UninitializedPropertyAccessException naming binding; the throw null after it is
        // never reached and only ends the method for the type checker.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public abstract int getLayoutId();

    /**
     * Does nothing when getSupportActionBar returns null, for example when the theme has no action
     * bar.
     */
    public final void enableHomeUp() {
        ActionBar appBar = getSupportActionBar();
        if (appBar != null) {
            appBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
