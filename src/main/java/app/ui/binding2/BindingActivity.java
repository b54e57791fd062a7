package app.ui.binding2;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import compat.AppBar;
import compat.CompatActivity;

import lang.NullChecks;

/**
 * Sets the content view from getLayoutId() in onCreate and keeps the binding; getBinding fails if
 * called before onCreate has run.
 */
public abstract class BindingActivity<TViewBinding extends ViewDataBinding> extends CompatActivity {
    public TViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        // reading the mapper makes sure the binding utility is initialised
        DataBinderMapperImpl dataBinderMapperImpl = f_2.a;
        // The content view is set before the binding is created against android.R.id.content.
        setContentView(layoutId);
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        ViewDataBinding inflated = f_2.b(null, viewGroup, 0, layoutId);
        NullChecks.checkValue(inflated, "setContentView(this, layoutId)");
        this.binding = (TViewBinding) inflated;
        getBinding().u(this);
    }

    public final TViewBinding getBinding() {
        TViewBinding tviewbinding = this.binding;
        if (tviewbinding != null) {
            return tviewbinding;
        }
        NullChecks.throwUninitialized("binding");
        // Reached only if throwUninitialized returns; throwing null then raises
        // NullPointerException.
        throw null;
    }

    public abstract int getLayoutId();

    public final void enableHomeUp() {
        AppBar appBar = getAppBar();
        // Without an app bar the call does nothing.
        if (appBar != null) {
            appBar.setHomeAsUpEnabled(true);
        }
    }
}
