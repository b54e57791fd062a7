/*
 * Binds a single title text view and takes no variables. Each full invalidation sets its text to
 * null and its size from R.dimen.headline1 through BindingAdapters.
 */
package app.databinding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.binding2.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.SimpleBindingBase;

import com.ixravik.ergdata.R;

public final class Headline1TextBinding extends SimpleBindingBase {

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1;

  public final AppCompatTextView txtTitle;

  public Headline1TextBinding(DataBindingComponent bindingComponent, View root) {
    // One slot: the AppCompatTextView at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private Headline1TextBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root, bindingComponent);
    this.txtTitle = (AppCompatTextView) bindings[0];
    this.txtTitle.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {

    // Accepts no variables; returning false reports every id as unknown.
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int txtTitleAndroidDimenHeadline1 = 0;
    // Only invalidateAll sets flags here, so in practice both checks below see 0x2 and the text
    // and size are applied together.
    long dirtyText = 0x3L & dirtyFlags;
    long dirtyTextSize = dirtyFlags & 0x2L;

    if (dirtyTextSize != 0) {

      // read R.dimen.headline1
      txtTitleAndroidDimenHeadline1 = R.dimen.headline1;
    }
    if (dirtyText != 0) {
      // Each pass clears the title text.
      TextViewBindingAdapter.setText(this.txtTitle, (String) null);
    }
    if (dirtyTextSize != 0) {
      BindingAdapters.setTextSizeFromDimen(this.txtTitle, txtTitleAndroidDimenHeadline1);
    }
  }
}
