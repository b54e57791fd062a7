/*
 * Binds a card with title, subtitle and value TextViews. The constructor maps the card and its
 * three text views into a 4-entry array, clears their layout tags, tags the root and calls
 * invalidateAll, which sets bit 0x8. executeBindings then writes mRightItem to the title,
 * mLeftItem to the subtitle and null to the value.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.SummaryCardBinding;

import com.ixravik.ergdata.R;

public final class StatCardBinding extends SummaryCardBinding {

  public long mDirtyFlags = -1L;
  // The two items executeBindings reads; this layout declares no setters for them, so they stay
  // null.
  public Object mRightItem;
  public Object mLeftItem;

  public StatCardBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // No includes and no id map, so all four slots come from the layout's bound views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private StatCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (CardView) bindings[0]);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.valueView.setTag(null);
    ((View) this.cardView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Both casts accept null, and a null text leaves the view empty.
    final java.lang.String text = (java.lang.String) mRightItem;
    final java.lang.String text2 = (java.lang.String) mLeftItem;

    // Each mask pairs one bit with 0x8: 0x9 is 0x1|0x8 for the title, 0xc is 0x4|0x8 for the
    // subtitle and 0xa is 0x2|0x8 for the value. After invalidateAll only 0x8 is set, so all three
    // run.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, text);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, text2);
    }
    // The value view always receives null here, which clears its text.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.valueView,
      null);
    }
  }
  // Invalidate + rebind.
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the bits with 0x8, the one bit every mask contains.
      mDirtyFlags = 0x8L;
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
    // Returns false for every id, so no variable can be set through this binding.
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
