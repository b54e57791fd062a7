/*
 * Holds the bound parts of the app connections screen: an included toolbar header binding, an
 * included connection row binding, and the model that concrete subclasses apply through setModel.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding4.ToolbarBinding;

import settings.connections.AppConnectionsViewModel;

public abstract class AppConnectionsBinding extends ViewDataBinding {
  public final AppConnectionBinding appConnectionLayout;

  public final ToolbarBinding toolbarHeaderLayout;

  public AppConnectionsViewModel mModel;

  public AppConnectionsBinding(Object _bindingComponent, View _root,
      AppConnectionBinding appConnectionLayout, ToolbarBinding toolbarHeaderLayout) {
    // Four local field ids are reserved, one for each case the subclasses handle in onFieldChange.
    super(_bindingComponent, _root, 4);
    this.appConnectionLayout = appConnectionLayout;
    this.toolbarHeaderLayout = toolbarHeaderLayout;
  }

  public abstract void setModel(AppConnectionsViewModel model);
}
