/*
 * Binds the pacer layout, which spans several root views and has no bound values. The constructor
 * maps five views from all roots, assigns them to the base fields, clears their layout tags, tags
 * every root with this binding and calls invalidateAll. invalidateAll sets the dirty flag and
 * requests a rebind, and executeBindings only clears that flag.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.ixravik.ergdata.R;
import com.ixravik.featureworkoutscreens.views.PaceboatView;
import com.ixravik.featureworkoutscreens.views.PacerBackgroundView;

public final class PacerBinding extends PacerBaseBinding {

  public long mDirtyFlags = -1L;

  public PacerBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View[] roots) {
    // No includes and no id map are given, so mapBindings fills the five slots from the layout's
    // bound views alone.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, null, null));
  }

  private PacerBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Indices 3 and 4 become the left and right indicators, 2 the target paceboat, 1 the user
    // paceboat and 0 the background.
    super(bindingComponent, roots[0],
      (ImageView) bindings[3], (ImageView) bindings[4], (PaceboatView) bindings[2], (PaceboatView) bindings[1], (PacerBackgroundView) bindings[0]);
    this.imagePacerPaceboatOffScreenIndicatorLeft.setTag(null);
    this.imagePacerPaceboatOffScreenIndicatorRight.setTag(null);
    this.paceboatPacerTarget.setTag(null);
    this.paceboatPacerUser.setTag(null);
    this.pacerBackgroundPacer.setTag(null);
    // Every root carries the binding tag, so the binding can be looked up from any of them.
    for (View root : roots) {
      root.setTag(R.id.dataBinding, this);
    }

    // Leaves mDirtyFlags at 1, so hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
  // Invalidate + rebind.
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing anything.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
