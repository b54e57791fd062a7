/*
 * Concrete binding for a layout that includes the same round edit-text layout twice and forwards
 * its four values into those two child bindings. Each setter stores a value, sets one dirty bit
 * and requests a rebind. executeBindings then snapshots and clears the bits under the lock, calls
 * only the child setters whose bits are set, and finally runs each child's own bindings.
 * invalidateAll marks a full refresh and cascades to both children, and the constructor calls it
 * so that the first pass pushes every value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixravik.ergdata.R;

public final class DualEditTextBinding extends DualEditTextBaseBinding {
    public static final SparseIntArray idToViewMap;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long dirtyFlags;

    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(4)).setIncludes(0, new String[] { "edit_text_round_layout", "edit_text_round_layout" }, new int[] { 1, 2 }, new int[] { R.layout.edit_text_round_layout, R.layout.edit_text_round_layout });
        // The include table puts both edit_text_round_layout includes, declared under root slot 0,
        // into slots 1 and 2. This map adds the view with id dualEditTextColonFirst as slot 3,
        // giving four slots in all.
        idToViewMap = new SparseIntArray();
        DualEditTextBinding.idToViewMap.put(R.id.dualEditTextColonFirst, 3);
    }

    public DualEditTextBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, DualEditTextBinding.includedLayouts, DualEditTextBinding.idToViewMap));
    }

    private DualEditTextBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots 1 and 2 hold the include bindings in declared order, so the first becomes
        // firstEditText and the second becomes secondEditText.
        super(bindingComponent, view, (AbstractEditTextBinding) bindings[1], (AbstractEditTextBinding) bindings[2]);
        // The -1 marks every bit dirty until invalidateAll, at the end of the constructor, narrows
        // it to the full-refresh bit 0x80.
        this.dirtyFlags = -1L;
        final TextView textView = (TextView)bindings[3];
        // Each child is tied to this parent binding only when its slot actually produced a
        // binding.
        if (super.firstEditText != null) {
            super.setContainedBinding(firstEditText);
        }
        if (super.secondEditText != null) {
            super.setContainedBinding(secondEditText);
        }
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String mFirstText = super.firstText;
        final Integer mSecondValue = super.secondValue;
        final Integer mFirstValue = super.firstValue;
        final String mSecondText = super.secondText;
        // Bits are 0x4 firstText, 0x10 secondValue, 0x20 firstValue, 0x40 secondText and 0x80 full
        // refresh. Every mask includes 0x80, so a full refresh pushes everything. No setter in
        // this class sets 0x8, so here booleanValueDirty fires with the full-refresh bit.
        final long booleanValueDirty = dirtyFlags & 0x88L;
        final long secondValueDirty = dirtyFlags & 0x90L;
        final long firstValueDirty = dirtyFlags & 0xA0L;
        final long secondTextDirty = dirtyFlags & 0xC0L;
        // Example: setFirstText("a") sets 0x4. Since 0x4 & 0x84 is nonzero, firstEditText gets
        // "a". The 0x88, 0x90, 0xA0 and 0xC0 masks all give zero, so the other child setters are
        // skipped.
        if ((dirtyFlags & 0x84L) != 0x0L) {
            super.firstEditText.setStringValue(mFirstText);
        }
        if (booleanValueDirty != 0L) {
            super.firstEditText.setBooleanValue(null);
            super.secondEditText.setBooleanValue(null);
        }
        if (firstValueDirty != 0L) {
            super.firstEditText.setIntegerValue(mFirstValue);
        }
        if ((dirtyFlags & 0x80L) != 0x0L) {
            super.secondEditText.setFlagValue(true);
        }
        if (secondTextDirty != 0L) {
            super.secondEditText.setStringValue(mSecondText);
        }
        if (secondValueDirty != 0L) {
            super.secondEditText.setIntegerValue(mSecondValue);
        }
        // The children run after their setters above, so the values just set are applied in this
        // same pass.
        ViewDataBinding.executeBindingsOn(super.firstEditText);
        ViewDataBinding.executeBindingsOn(super.secondEditText);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (super.firstEditText.hasPendingBindings()) {
            return true;
        }
        if (super.secondEditText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed, with 0x80, which every mask in executeBindings
            // includes.
            this.dirtyFlags = 128L;
        }
        super.firstEditText.invalidateAll();
        super.secondEditText.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // localFieldId 0 sets bit 0x1 and localFieldId 1 sets bit 0x2, each only when fieldId is
        // 0. No mask in executeBindings tests these bits, so a child change only marks this
        // binding pending and lets the rebind run executeBindingsOn on the children.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                final AbstractEditTextBinding changedSecondEditText = (AbstractEditTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 0: {
                final AbstractEditTextBinding changedFirstEditText = (AbstractEditTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.firstEditText.setLifecycleOwner(lifecycleOwner);
        super.secondEditText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // No variable is accepted by id, so values must go through the typed setters below.
        return false;
    }

    @Override
    public void setFirstText(final String firstText) {
        super.firstText = firstText;
        synchronized (this) {
            // The value is stored before the bit is set and the rebind is requested, so the next
            // executeBindings sees both the new value and its bit.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(42);
        this.requestRebind();
    }

    @Override
    public void setSecondText(final String secondText) {
        super.secondText = secondText;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(43);
        this.requestRebind();
    }

    @Override
    public void setFirstValue(final Integer firstValue) {
        super.firstValue = firstValue;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(79);
        this.requestRebind();
    }

    @Override
    public void setSecondValue(final Integer secondValue) {
        super.secondValue = secondValue;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(80);
        this.requestRebind();
    }
}
