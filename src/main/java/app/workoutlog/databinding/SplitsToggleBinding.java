/*
 * Binds a header row with a title, a chevron and an icon, and turns clicks on the two images into
 * calls of stored Kotlin callbacks. Each image gets an IndexClickListener, built once in the
 * constructor with this binding as its callback and an index that onIndexClicked switches on.
 * onIndexClicked reads the callback field at click time, so replacing a callback needs no new
 * listener. executeBindings applies the title and the enabled states of the two images.
 */
package app.workoutlog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.IndexClickListener;
import com.ixravik.ergdata.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplitsToggleBinding extends IntervalDataHeaderBinding implements IndexClickListener.Callback {
  @Nullable

  public final IndexClickListener mCallback95;

  @Nullable

  public final IndexClickListener mCallback96;

  // bits of the bindings that still have to be evaluated
  public long mDirtyFlags;

  public SplitsToggleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull
      View root) {
    // Four slots, no includes and no id-only views: slot 0 is the root ConstraintLayout, 1 the
    // chevron, 2 the title and 3 the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private SplitsToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // invalidateAll below narrows this to 0x20, the full-rebind bit that every mask in
    // executeBindings includes.
    this.mDirtyFlags = -1L;
    this.iconView.setTag(null);
    this.chevronView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback95 = new IndexClickListener(this, 1);
    mCallback96 = new IndexClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void setOnFirstClick(@Nullable Function0<Unit> OnFirstClick) {
    this.onSecondClick = OnFirstClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  public void setOnSecondClick(@Nullable Function0<Unit> OnSecondClick) {
    this.onFirstClick = OnSecondClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  public void setHeaderText(@Nullable String HeaderText) {
    // Bit 0x2 is checked by executeBindings through mask 0x22.
    this.headerText = HeaderText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(107);
    super.requestRebind();
  }

  @Override
  public void onIndexClicked(int index) {
    // Index 1 runs onFirstClick and index 2 runs onSecondClick; any other index does nothing.
    switch(index) {
      case 1: {
        // The field is copied to a local first, so the null check and the call use the same
        // reference even if a setter runs in between. A null callback makes the click do nothing.
        Function0<Unit> OnFirstClick = onFirstClick;
        // localize variables for thread safety
        // OnFirstClick != null
        boolean OnFirstClickJavaLangObjectNull = false;


        OnFirstClickJavaLangObjectNull = (OnFirstClick) != (null);
        if (OnFirstClickJavaLangObjectNull) {




          OnFirstClick.invoke();
        }
        break;
      }
      case 2: {
        Function0<Unit> OnSecondClick = onSecondClick;
        // localize variables for thread safety
        // OnSecondClick != null
        boolean OnSecondClickJavaLangObjectNull = false;


        OnSecondClickJavaLangObjectNull = (OnSecondClick) != (null);
        if (OnSecondClickJavaLangObjectNull) {




          OnSecondClick.invoke();
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headerText = this.headerText;
    java.lang.Boolean collapsedFlag = collapsed;
    java.lang.Boolean expandedFlag = expanded;
    // Listeners are attached only on a full rebind (0x20). They reach the callbacks through
    // onIndexClicked at click time, so callback setters need not attach them again.
    if ((dirtyFlags & 0x20L) != 0) {
      this.iconView.setOnClickListener(mCallback96);
      this.chevronView.setOnClickListener(mCallback95);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // The icon's enabled state follows the expanded field (mask 0x30); a null value unboxes to
      // false and disables it.
      this.iconView.setEnabled(safeUnbox(expandedFlag));
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // The chevron's enabled state follows the collapsed field (mask 0x24) and is also false when
      // the field is null.
      this.chevronView.setEnabled(safeUnbox(collapsedFlag));
    }
    if ((dirtyFlags & 0x22L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, headerText);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the bits rather than ORing them; 0x20 alone triggers every block in
      // executeBindings.
      mDirtyFlags = 0x20L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object viewModel) {
    return false;
  }

  @Override
  public void setCollapsed(@Nullable Boolean expanded) {
    this.expanded = expanded;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setExpanded(@Nullable Boolean collapsed) {
    this.collapsed = collapsed;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

}
