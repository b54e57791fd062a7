/*
 * Declares the views of a scrollable table screen: a RecyclerView, two included TableRowBinding
 * panels and a NestedScrollView, all bound to one WorkoutTableViewModel set through setItem.
 */
package app.databinding5;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import workout.table.WorkoutTableViewModel;

public abstract class ScrollableListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final TableRowBinding leftPanel;
  public final TableRowBinding rightPanel;
  public final NestedScrollView scrollView;
  public WorkoutTableViewModel mItem;
  public ScrollableListBinding(Object bindingComponent, View root, RecyclerView recyclerView, TableRowBinding leftPanel, TableRowBinding rightPanel, NestedScrollView scrollView
  ) {
    // Reserves 5 local observer slots for the fields a concrete subclass observes.
    super(bindingComponent, root, 5);
    this.recyclerView = recyclerView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.scrollView = scrollView;
  }
  public abstract void setItem(WorkoutTableViewModel item)
  ;
}
