/*
 * Renders a workout cell into a status view. The cell's main value becomes the title and its main
 * label the subtitle, the enabled flag drives the icon, and the visible flag drives a gradient on
 * the title. Setters raise 0x1 for enabled, 0x4 for status and 0x8 for visible, and full
 * invalidation sets 0x10. executeBindings takes the flags under the lock and applies only the
 * parts whose bit, or 0x10, is set.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.adapters.HeartRateBindings;
import app.binding2.BindingAdapters;
import app.workout.config.WorkoutCell;

import com.ixravik.ergdata.R;

public final class StatusTextBindingImpl extends StatusTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomSpace, 4);
  }

  /**
   * All bits are set at construction; the constructor's invalidateAll then leaves only 0x10.
   */
  public long mDirtyFlags = -1L;

  public StatusTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 root, 1 icon, 2 title, 3 subtitle, and 4 the bottom space, which is looked up
    // by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private StatusTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.icon.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id returns false, so values reach this binding only through the typed setters.
    return false;
  }

  @Override
  public void setVisible(Boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(60);
    requestRebind();
  }

  @Override
  public void setStatus(WorkoutCell Status) {
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(128);
    requestRebind();
  }

  @Override
  public void setEnabled(Boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldID) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean visible = mVisible;
    WorkoutCell status = mStatus;
    Boolean enabled = mEnabled;

    boolean androidxDatabindingViewDataBindingSafeUnboxStatusApp = false;
    int androidxDatabindingViewDataBindingSafeUnboxStatusApp1 = 0;
    boolean statusVisibility = false;
    String statusMainValue = null;
    String statusMainLabel = null;
    boolean titleGradientEnabled = false;

    // safeUnbox turns a null enabled into false, so with no value set the icon ends up enabled.
    if ((dirtyFlags & 0x11L) != 0) {
      // the icon is enabled while the enabled flag is off
      androidxDatabindingViewDataBindingSafeUnboxStatusApp = safeUnbox(Boolean.valueOf(!safeUnbox(enabled)));
    }
    // No setter shown raises 0x2, so this runs only on full invalidation and always makes the
    // subtitle visible.
    if ((dirtyFlags & 0x12L) != 0) {
      statusVisibility = true;
    }
    // With a null status both strings stay null, and the title and subtitle are set to null text.
    if ((dirtyFlags & 0x14L) != 0 && status != null) {
      statusMainValue = status.mainValue;
      statusMainLabel = status.mainLabel;
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // A null visible unboxes to false, which switches the gradient off.
      titleGradientEnabled = safeUnbox(visible);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The subtitle text size comes from R.dimen.body2 and is applied only on full invalidation.
      androidxDatabindingViewDataBindingSafeUnboxStatusApp1 = R.dimen.body2;
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.icon.setEnabled(androidxDatabindingViewDataBindingSafeUnboxStatusApp);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, statusMainValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, statusMainLabel);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      HeartRateBindings.applyGradientShader(this.titleText, titleGradientEnabled);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      BindingAdapters.setVisible(this.subtitleText, statusVisibility);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      BindingAdapters.setTextSizeDimen(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxStatusApp1);
    }
  }
}
