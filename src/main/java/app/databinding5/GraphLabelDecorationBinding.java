/*
 * Binds a hint string onto a text view inside a constraint-layout root. setHintText stores the
 * value and raises bit 0x1, and invalidateAll raises bit 0x2. executeBindings clears the flags
 * under the lock and copies the hint into valueText when either bit is set. The class watches no
 * observable fields and accepts no variable by id, so the hint changes only through setHintText.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixravik.ergdata.R;

public final class GraphLabelDecorationBinding extends HintTextBinding {
  /**
   * Puts the decoration image in slot 2 of the three binding slots; slot 0 is the root and slot 1
   * the value text.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.imageGraphScreenLabelDecoration, 2);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2 alone.
   */
  public long dirtyFlags = -1L;

  public GraphLabelDecorationBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private GraphLabelDecorationBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.root.setTag(null);
    this.valueText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Schedules the first rebind, which writes the hint, still null at this point, into the text
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setHintText(String Hint) {
    this.hint = Hint;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 117 before the rebind, so observers of this binding see
    // the change even if the views update later.
    notifyPropertyChanged(117);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String hintText = this.hint;
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, hintText);
    }
  }
}
