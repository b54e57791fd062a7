/*
 * Binds a ViewFlipper root and two included layouts to a screen state, a session item and a count.
 * Each setter stores its value, ORs its own dirty bit under the object lock, notifies a property
 * id and requests a rebind. executeBindings then snapshots and clears the bits, sends the count to
 * the flipper and the other two values to the output box binding, and finally executes both
 * included bindings in the same pass.
 */
package app.databinding5;

import android.view.View;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenWeights;

import com.ixravik.ergdata.R;

public final class BackgroundOutputBoxBinding extends OutputCellBinding3 {
    /**
     * Include table for the root view: the two included layouts fill slots 1 and 2, and slot 0 is
     * the ViewFlipper itself.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final ViewFlipper mboundView0;
    public long mDirtyFlags;
    // The included bindings and the values under the names this class reads: layout is the
    // base's paramHeaderCell (continue_cell), outputBox its paramOutputBox.
    private final SingleLayoutBinding layout;
    private final OutputBoxRedesignBinding outputBox;
    private WorkoutCell sessionItem;
    private Integer count;
    private WorkoutScreenWeights screenState;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"background_output_box_cell_redesign", "continue_cell"}, new int[]{1, 2}, new int[]{R.layout.background_output_box_cell_redesign, R.layout.continue_cell});
    }

    public BackgroundOutputBoxBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, null));
    }

    private BackgroundOutputBoxBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes the base's header cell and slot 1 its output box; the casts tie each slot
        // to its binding type, so the indexes must match the include table.
        super(bindingComponent, view, (SingleLayoutBinding) bindings[2], (OutputBoxRedesignBinding) bindings[1]);
        this.layout = this.paramHeaderCell;
        this.outputBox = this.paramOutputBox;
        // -1 marks every bit dirty until invalidateAll below replaces it with the single
        // full-refresh bit 0x20.
        this.mDirtyFlags = -1L;
        SingleLayoutBinding layout = this.layout;
        if (layout != null) {
            setContainedBinding(layout);
        }
        this.mboundView0 = (ViewFlipper) bindings[0];
        this.mboundView0.setTag(null);
        OutputBoxRedesignBinding outputBox = this.outputBox;
        if (outputBox != null) {
            setContainedBinding(outputBox);
        }
        // Registers this object as the root's binding, which is where the data binding library
        // looks it up for this view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setSessionItem(WorkoutCell sessionItem) {
        this.sessionItem = sessionItem;
        synchronized (this) {
            // Bit 0x8 is read through the 0x28 mask in executeBindings, so the next pass forwards
            // this item to the output box.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(128);
        this.requestRebind();
    }

    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    public final void setScreenState(WorkoutScreenWeights screenState) {
        this.screenState = screenState;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(100);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Snapshot and clear under the lock the setters use, so a setter running during the
            // pass sets a fresh bit for the next pass instead of being lost.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WorkoutScreenWeights screenState = this.screenState;
        WorkoutCell sessionItem = this.sessionItem;
        Integer count = this.count;
        // Each mask pairs a setter's bit with 0x20; for example, after setCount l is 0x10, so only
        // countChanged is true, while after invalidateAll all three are true.
        boolean screenStateChanged = (0x24L & l) != 0L;
        boolean sessionItemChanged = (0x28L & l) != 0L;
        boolean countChanged = (0x30L & l) != 0L;
        int displayedChild = 0;
        if (countChanged) {
            // safeUnbox turns a null count into 0, so a cleared count shows the flipper's first
            // child.
            displayedChild = ViewDataBinding.safeUnbox(count);
        }
        if (countChanged) {
            ViewAnimator viewAnimator = this.mboundView0;
            viewAnimator.setDisplayedChild(displayedChild);
        }
        if (screenStateChanged) {
            this.outputBox.setOutputValue(screenState);
        }
        if (sessionItemChanged) {
            this.outputBox.setZone(sessionItem);
        }
        // Included bindings run after they receive the new values, so the output box renders them
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.outputBox);
        ViewDataBinding.executeBindingsOn(this.layout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.outputBox.hasPendingBindings()) {
            return true;
        }
        return this.layout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x20 alone already selects every value in executeBindings.
            this.mDirtyFlags = 32L;
        }
        this.outputBox.invalidateAll();
        this.layout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        boolean handled = true;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = handled;
                }
                return changed;
            }
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = handled;
            }
            return changed;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.outputBox.setLifecycleOwner(lifecycleOwner);
        this.layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object item) {
        return false;
    }
}
