/*
 * Declares a binding for a single Material switch, holding a DeviceDetailsViewModel for a concrete
 * subclass to bind.
 */
package app.connect;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import app.gardalio.DeviceDetailsViewModel;

public abstract class SwitchBinding extends ViewDataBinding {
    public final SwitchMaterial switchView;
    public DeviceDetailsViewModel mViewModel;

    public SwitchBinding(final Object component, final View view, final SwitchMaterial switchView) {
        // Reserves one observed local field slot, where the other abstract bindings here reserve
        // none.
        super(component, view, 1);
        this.switchView = switchView;
    }

    public abstract void setViewModel(final DeviceDetailsViewModel viewModel);
}
