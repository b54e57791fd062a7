/*
 * Holds the RecyclerView and the SolriToConnectivityViewModel reference for DeviceListBinding,
 * which supplies setViewModel and the binding logic.
 */
package app.connect;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.gardalio.SolriToConnectivityViewModel;

public abstract class RecyclerViewBindingBase extends ViewDataBinding {
  public SolriToConnectivityViewModel viewModel;

  public final RecyclerView recyclerView;

  public RecyclerViewBindingBase(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    // Two local field slots, which DeviceListBinding uses for hasDevices in slot 0 and isLoading
    // in slot 1.
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(SolriToConnectivityViewModel viewModel);
}
