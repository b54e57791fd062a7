/*
 * Pushes four plain values into a switch row with an icon. Each typed setter stores its value,
 * sets one bit of mDirtyFlags and requests a rebind, and executeBindings updates only the views
 * whose masks match. With four variables, the full-refresh bit is 0x10. The icon view is hidden
 * whenever the icon is null.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravik.ergdata.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;

public final class SwitchRowBindingImpl extends SwitchRowBinding {
  public long mDirtyFlags = -1L;

  public SwitchRowBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 the root ConstraintLayout, 1 icon, 2 description, 3 header, 4 switch. There
    // are no includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private SwitchRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root
      , (ImageView) bindings[1]
      , (TextView) bindings[3]
      , (SwitchCompat) bindings[4]
      , (TextView) bindings[2]
      );
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.headerView.setTag(null);
    this.switchView.setTag(null);
    this.descriptionView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only 0x10, which every mask in executeBindings contains, so the next pass rewrites
        // all four views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // No variable id is accepted; values arrive only through the typed setters.
    return false;
  }

  @Override
  public final void setIcon(Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  @Override
  public final void setChecked(Boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public final void setDescriptionText(String DescriptionText) {
    this.mDescriptionText = DescriptionText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }
  @Override
  public final void setHeaderText(String HeaderText) {
    this.mHeaderText = HeaderText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable icon = mIcon;
    Boolean checked = mChecked;
    String descriptionText = mDescriptionText;
    String headerText = mHeaderText;
    boolean checkedValue = false;
    // the icon is only shown when one is set
    boolean iconVisible = (dirtyFlags & 0x11L) != 0 && icon != null;

    if ((dirtyFlags & 0x12L) != 0) {
        // A null checked unboxes to false, so the switch is shown as off.
        checkedValue = ViewDataBinding.safeUnbox(checked);
    }
    // Example: setIcon(null) gives dirtyFlags 0x1, and 0x1 & 0x11 is nonzero. The drawable is
    // cleared and, with iconVisible false, the view is hidden.
    if ((dirtyFlags & 0x11L) != 0) {
        this.iconView.setImageDrawable(icon);
        BindingAdapters.setVisible(this.iconView, iconVisible);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        TextViewBindingAdapter.setText(this.headerView, headerText);
    }
    // Shares mask 0x12 with the unboxing above, so checkedValue is always computed before it is
    // used here.
    if ((dirtyFlags & 0x12L) != 0) {
        SwitchCompat switchView = this.switchView;
        // only touch the switch when its state differs
        if (switchView.isChecked() != checkedValue) {
            switchView.setChecked(checkedValue);
        }
    }
    // Mask 0x14 is the description bit 0x4 plus the full-refresh bit 0x10.
    if ((dirtyFlags & 0x14L) != 0) {
        TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): icon
      flag 1 (0x2L): checked
      flag 2 (0x4L): descriptionText
      flag 3 (0x8L): headerText
      flag 4 (0x10L): null
    flag mapping end*/
}
