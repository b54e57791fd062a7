/*
 * Binds a layout whose views span several root views and which holds no bound values. The
 * constructor maps views from all roots into a 7-entry array, hands six of them to the base class,
 * clears the layout tags of the bound views and tags every root with this binding. With nothing to
 * bind, executeBindings only clears the dirty flag.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.ixravik.ergdata.R;

public final class PaceboatOverlayBinding extends OutputCellBinding {

  /**
   * Indices 4 to 6 are located by view id. mapBindings fills indices 0 to 3.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imagePaceboatIconBackground, 4);
    sViewsWithIds.put(R.id.textPaceboatUserInitials, 5);
    sViewsWithIds.put(R.id.imagePaceboat, 6);
  }

  public PaceboatOverlayBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, null, sViewsWithIds));
  }

  private PaceboatOverlayBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The first root becomes the base root. Array entries 1, 6, 0, 3, 5 and 2 fill the base
    // class's view parameters in that order.
    super(bindingComponent, roots[0],
      (FrameLayout) bindings[1], (ImageView) bindings[6], (ImageView) bindings[0], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
    ImageView iconBackground = (ImageView) bindings[4];
    this.frame.setTag(null);
    this.imageIcon2.setTag(null);
    this.titleText.setTag(null);
    this.detailText.setTag(null);
    // Tagging every root, not just the first, lets the binding be found from any of them.
    for (View root : roots) {
      root.setTag(R.id.dataBinding, this);
    }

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
    // Setting 1 keeps hasPendingBindings true until the requested rebind runs executeBindings.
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
    // Accepts any variable id by returning true, though no value is stored.
    return true;
  }

}
