/*
 * Toolbar binding with no binding expressions: it maps the root layout, a Toolbar and an info
 * ImageView and hands them to PmConnectBindingBase. Its dirty bits only record invalidation and a
 * change in slot 0. executeBindings just clears those bits, so a pass changes nothing on screen.
 */
package app.connect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding4.TitleHeaderBinding;

import com.ixravik.ergdata.R;

public final class GardaLioToolbarBinding extends PmConnectBindingBase {
  /**
   * Views with no binding expression: the toolbar in slot 1 and the info button in slot 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.gardaLioInfoButton, 2);
  }

  public GardaLioToolbarBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots, namely the root layout, the toolbar and the info button; no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private GardaLioToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (ImageView) bindings[2], (Toolbar) bindings[1], null, bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; it only makes hasPendingBindings true until the next
        // pass.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every variable is reported as handled without being stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // A change in slot 0 sets 0x1 when fieldId is 0.
            return onChangeTitleHeader((TitleHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleHeader(TitleHeaderBinding TitleHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No view depends on the bits, so the pass only clears them under the lock.
        mDirtyFlags = 0L;
    }
  }
  /* flag mapping
      flag 0 (0x1L): titleHeader
      flag 1 (0x2L): null
    flag mapping end*/
}
