/*
 * Pushes five plain values into a switch row. Each typed setter stores its value, sets one dirty
 * bit and requests a rebind, and executeBindings writes only the views whose bits are set.
 * showSwitch controls the visibility of both the title and the switch, and checked is unboxed so a
 * null becomes unchecked. Nothing is observed and setVariable accepts no id, so the setters are
 * the only way in.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravik.ergdata.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;

public final class SwitchItemBindingImpl extends SwitchItemBinding {
  /**
   * Maps the linearLayout and switchBarrier ids to slots 6 and 7, which mapBindings fills
   * alongside the bound slots 0 to 5.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.linearLayout, 6);
    sViewsWithIds.put(R.id.switchBarrier, 7);
  }

  public long mDirtyFlags = -1L;

  public SwitchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots in all; no includes are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private SwitchItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Slot order: 0 the root ConstraintLayout, 1 icon, 2 description, 3 header, 4 switch, 5
      // title.
      super(bindingComponent, root
      , (TextView) bindings[5]
      , (ImageView) bindings[1]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      , (SwitchMaterial) bindings[4]
      );
    this.titleView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.iconView.setTag(null);
    this.headerView.setTag(null);
    this.descriptionView.setTag(null);
    this.switchView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Leaves only bit 0x20, which is present in every mask of executeBindings, so the next
        // pass writes every view.
        mDirtyFlags = 0x20L;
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
    // No id is accepted, so values reach this binding only through the typed setters.
    return false;
  }

  @Override
  public final void setShowSwitch(Boolean ShowSwitch) {
    this.mShowSwitch = ShowSwitch;
    synchronized(this) {
      // Each setter sets its own bit, from 0x1 up to 0x10, and each bit is paired with 0x20 in one
      // mask of executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public final void setIcon(Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  @Override
  public final void setChecked(Boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public final void setDescriptionText(String DescriptionText) {
    this.mDescriptionText = DescriptionText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }
  @Override
  public final void setHeaderText(String HeaderText) {
    this.mHeaderText = HeaderText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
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
    Boolean showSwitch = mShowSwitch;
    Drawable icon = mIcon;
    Boolean checked = mChecked;
    String descriptionText = mDescriptionText;
    String headerText = mHeaderText;
    boolean checkedValue = false;

    if ((dirtyFlags & 0x24L) != 0) {
        // safeUnbox turns a null checked into false. Example: setChecked(null) gives dirtyFlags
        // 0x4 and checkedValue false, so a checked switch is turned off below.
        checkedValue = ViewDataBinding.safeUnbox(checked);
    }
    if ((dirtyFlags & 0x21L) != 0) {
        // The same showSwitch value goes to both adapters, once for the title and once for the
        // switch.
        BindingAdapters.setVisible(this.titleView, showSwitch);
        BindingAdapters.setSwitchVisible(this.switchView, showSwitch);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        this.iconView.setImageDrawable(icon);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        TextViewBindingAdapter.setText(this.headerView, headerText);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        SwitchMaterial switchView = this.switchView;
        // only touch the switch when its state differs
        if (switchView.isChecked() != checkedValue) {
            switchView.setChecked(checkedValue);
        }
    }
  }
  /* flag mapping
      flag 0 (0x1L): showSwitch
      flag 1 (0x2L): icon
      flag 2 (0x4L): checked
      flag 3 (0x8L): descriptionText
      flag 4 (0x10L): headerText
      flag 5 (0x20L): null
    flag mapping end*/
}
