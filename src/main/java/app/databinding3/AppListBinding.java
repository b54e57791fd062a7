/*
 * Holds the views of a list screen: a RecyclerView and an included toolbar binding in
 * contentLayout, with one local field id reserved for change tracking.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding4.ToolbarBinding;

public abstract class AppListBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final ToolbarBinding contentLayout;

  public AppListBinding(Object _bindingComponent, View _root,
      RecyclerView list, ToolbarBinding contentLayout) {
    super(_bindingComponent, _root, 1);
    this.list = list;
    this.contentLayout = contentLayout;
  }
}
