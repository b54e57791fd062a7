/*
 * Binds a ViewFlipper root that includes two child layouts, wrapping them as the inherited header
 * and continue cell bindings. It has no variables or observed data of its own. A full invalidation
 * resets the flipper to its first child and clears the continue cell's icon state and action, and
 * then both included bindings run their own pending work in the same pass. Changes reported by the
 * included bindings only mark this binding pending.
 */
package app.databinding5;

import android.view.View;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixravik.ergdata.R;
import kotlin.jvm.internal.Intrinsics;

public final class OutputFlipperBinding2 extends DurationTextCellBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public long dirtyFlags = -1L;
    public final ViewFlipper flipper;

    static {
        // Slot 0 is the flipper, which includes one layout into slot 1 and one into slot 2; the
        // private constructor casts them to the continue cell and the header cell respectively.
        sIncludes.setIncludes(0, new String[]{"background_output_box_cell", "continue_cell"}, new int[]{1, 2}, new int[]{R.layout.background_output_box_cell, R.layout.continue_cell});
    }

    public OutputFlipperBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, null));
    }

    private OutputFlipperBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (SingleLayoutBinding) bindings[2], (SingleIconBinding) bindings[1]);
        // included bindings report their changes to this binding
        ViewDataBinding headerCell = this.paramHeaderCell;
        if (headerCell != null) {
            setContainedBinding(headerCell);
        }
        // The root view itself is slot 0.
        flipper = (ViewFlipper) bindings[0];
        this.flipper.setTag(null);
        ViewDataBinding continueCell = this.paramContinueCell;
        if (continueCell != null) {
            setContainedBinding(continueCell);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int viewVisibility0 = 0;
        // Of the bits this class sets (0x1, 0x2, 0x20), only 0x20 matches 0x30, 0x24 or 0x28, so
        // these blocks run on a full invalidation.
        if ((dirtyFlags & 0x30) != 0) {
            // safeUnbox of a null Integer yields 0, so the flipper is set to show its first child.
            viewVisibility0 = ViewDataBinding.safeUnbox((Integer) null);
        }

        if ((dirtyFlags & 0x30) != 0) {
            ViewAnimator view = this.flipper;
            int progress = viewVisibility0;
            // Throws if the flipper is null; the flipper is assigned in the constructor before
            // invalidateAll runs.
            Intrinsics.checkNotNull(view, "view");
            view.setDisplayedChild(progress);
        }

        if ((dirtyFlags & 0x24) != 0) {
            // Clears the continue cell's icon state here and its icon action below.
            this.paramContinueCell.setIconState(null);
        }
        if ((dirtyFlags & 0x28) != 0) {
            this.paramContinueCell.setIconAction(null);
        }

        // The included bindings run after the setters above, so the null values take effect in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.paramContinueCell);
        ViewDataBinding.executeBindingsOn(this.paramHeaderCell);
    }

    /**
     * Pending if this binding or either included binding has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (paramContinueCell.hasPendingBindings()) {
            return true;
        }
        if (paramHeaderCell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits, because 0x20 is in every mask of executeBindings.
            dirtyFlags = 0x20L;
        }
        paramContinueCell.invalidateAll();
        paramHeaderCell.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the continue cell and slot 1 the header cell. Their bits 0x1 and 0x2 appear in
        // no executeBindings mask, so they only mark the binding pending.
        switch (localFieldId) {
            case 0 :
                return onChangeContinueCell((SingleIconBinding) object, fieldId);
            case 1 :
                return onChangeHeaderCell((SingleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContinueCell(SingleIconBinding ContinueCell, int localfieldId) {
        if (localfieldId == com.ixravik.ergdata.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderCell(SingleLayoutBinding paramHeaderCell, int localfieldId) {
        if (localfieldId == com.ixravik.ergdata.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paramContinueCell.setLifecycleOwner(lifecycleOwner);
        paramHeaderCell.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * This binding has no variables, so every id is reported as unknown.
     */
    @Override
    public final boolean setVariable(int variableId, Object argVm) {
        return false;
    }
}
