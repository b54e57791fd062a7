/*
 * Binds a layout with a separator, a toolbar, a save button and a list, none of which take bound
 * values. The constructor maps the layout's views into an array, hands the RecyclerView, Button
 * and Toolbar to the base class, tags the root with this binding and schedules a first rebind.
 * With no variables or observed fields, executeBindings only clears the dirty flag.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.ixravik.ergdata.R;

public final class DataConfigurationBinding extends DataConfigurationBaseBinding {

  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root
   * ConstraintLayout, so the ids take slots 1 to 4 and the array has 5 entries.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * invalidateAll in the constructor replaces this with 1, and any nonzero value makes
   * hasPendingBindings return true.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.separator, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.dataConfigurationSaveButton, 3);
    sViewsWithIds.put(R.id.dataConfigurationList, 4);
  }

  public DataConfigurationBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DataConfigurationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (RecyclerView) bindings[4], (Button) bindings[3], (Toolbar) bindings[2]);
    View separator = (View) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with dataBinding lets DataBindingUtil.getBinding return this instance when
    // given the view.
    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id, reporting the variable as handled even though nothing is stored.
    return true;
  }

}
