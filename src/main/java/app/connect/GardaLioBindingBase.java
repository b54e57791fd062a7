/*
 * Declares the connect screen's view and child-binding references and the view-model field that
 * GardaLioBinding fills and binds. The constructor only stores what it receives; GardaLioBinding
 * maps the views, and its setViewModel stores into viewModel and schedules a rebind.
 */
package app.connect;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.gardalio.GardaLioViewModel;

public abstract class GardaLioBindingBase extends ViewDataBinding {
  /**
   * Read at the start of each executeBindings pass; null until setViewModel is called.
   */
  public GardaLioViewModel viewModel;

  /**
   * Included HRM layout; GardaLioBinding sets its connected and enabled state from the view model.
   */
  public final HrmStatusBinding connectHrmLayout;

  public final ConstraintLayout gardaLioRoot;

  public final TextView connectText;

  public final TextView devicesLoading;

  /**
   * Shown by GardaLioBinding when Bluetooth is off while location services and location are on.
   */
  public final PermissionBannerBinding bluetoothDisabledLayout;

  /**
   * Shown by GardaLioBinding when location services are off.
   */
  public final GardaLioPermissionBaseBinding locationPermissionDeniedLayout;

  /**
   * Shown by GardaLioBinding when services are on but location is off.
   */
  public final GardaLioLocationServicesBaseBinding locationServicesDisabledLayout;

  public final PmConnectBindingBase toolbarGardaLio;

  public GardaLioBindingBase(Object _bindingComponent, View _root, HrmStatusBinding connectHrmLayout,
      ConstraintLayout gardaLioRoot, TextView connectText, TextView devicesLoading,
      PermissionBannerBinding bluetoothDisabledLayout,
      GardaLioPermissionBaseBinding locationPermissionDeniedLayout,
      GardaLioLocationServicesBaseBinding locationServicesDisabledLayout,
      PmConnectBindingBase toolbarGardaLio) {
    // Ten local field slots, one for each localFieldId 0 to 9 handled in GardaLioBinding.o.
    super(_bindingComponent, _root, 10);
    this.connectHrmLayout = connectHrmLayout;
    this.gardaLioRoot = gardaLioRoot;
    this.connectText = connectText;
    this.devicesLoading = devicesLoading;
    this.bluetoothDisabledLayout = bluetoothDisabledLayout;
    this.locationPermissionDeniedLayout = locationPermissionDeniedLayout;
    this.locationServicesDisabledLayout = locationServicesDisabledLayout;
    this.toolbarGardaLio = toolbarGardaLio;
  }

  public abstract void setViewModel(GardaLioViewModel viewModel);
}
