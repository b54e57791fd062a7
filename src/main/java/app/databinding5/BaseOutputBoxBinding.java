/*
 * Binds a ConstraintLayout root holding three copies of one included cell layout to six values.
 * The header, session and footer items become the data items of the top, middle and bottom cells.
 * The landscape state styles the top and middle cells, the screen state styles the bottom cell,
 * and the flagged value sets the bottom cell's highlight. Setters store the value, set a dirty bit
 * under the lock, notify and request a rebind. executeBindings pushes only the values whose bit or
 * the 0x200 full-refresh bit is set, then runs all three cells.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenWeights;

import com.ixravik.ergdata.R;

public final class BaseOutputBoxBinding extends TripleOutputBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    // The included cells and the values under the names this class reads: the cells are the
    // base's paramTopCell, paramMiddleCell and paramBottomCell.
    private final OutputCellBinding2 topCell;
    private final OutputCellBinding2 middleCell;
    private final OutputCellBinding2 bottomCell;
    private WorkoutCell sessionItem;
    private WorkoutScreenWeights landscapeState;
    private WorkoutCell footerItem;
    private Boolean flagged;
    private WorkoutCell headerItem;
    private WorkoutScreenWeights screenState;

    static {
        // Six slots: the root at 0, the three included cells at 1 to 3, and the two guidelines
        // from sViewsWithIds at 4 and 5.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"base_output_box_cell_redesign", "base_output_box_cell_redesign", "base_output_box_cell_redesign"}, new int[]{1, 2, 3}, new int[]{R.layout.base_output_box_cell_redesign, R.layout.base_output_box_cell_redesign, R.layout.base_output_box_cell_redesign});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The guidelines are mapped by id only so that mapBindings fills their slots; this class
        // keeps no reference to them.
        sparseIntArray.put(R.id.horizontalGuideline, 4);
        sparseIntArray.put(R.id.verticalGuideline, 5);
    }

    public BaseOutputBoxBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BaseOutputBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives include slots 2, 3 and 1 in that order, and its parameter
        // order decides which one comes back below as the top, middle and bottom cell.
        super(bindingComponent, root, (OutputCellBinding2) bindings[2], (OutputCellBinding2) bindings[3], (OutputCellBinding2) bindings[1]);
        this.topCell = this.paramTopCell;
        this.middleCell = this.paramMiddleCell;
        this.bottomCell = this.paramBottomCell;
        // Every bit is set until invalidateAll at the end of the constructor replaces the flags
        // with 0x200.
        this.mDirtyFlags = -1L;
        OutputCellBinding2 topCell = this.topCell;
        if (topCell != null) {
            setContainedBinding(topCell);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        OutputCellBinding2 middleCell = this.middleCell;
        if (middleCell != null) {
            setContainedBinding(middleCell);
        }
        OutputCellBinding2 bottomCell = this.bottomCell;
        if (bottomCell != null) {
            setContainedBinding(bottomCell);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setSessionItem(WorkoutCell sessionItem) {
        this.sessionItem = sessionItem;
        synchronized (this) {
            // Bit 0x40 reaches the middle cell's data item through the 0x240 mask.
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(101);
        this.requestRebind();
    }

    @Override
    public final void setLandscapeState(WorkoutScreenWeights landscapeState) {
        this.landscapeState = landscapeState;
        synchronized (this) {
            // Bit 0x20 restyles both the top and the middle cell, not the bottom one.
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(71);
        this.requestRebind();
    }

    @Override
    public final void setFooterItem(WorkoutCell footerItem) {
        this.footerItem = footerItem;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(126);
        this.requestRebind();
    }

    @Override
    public final void setFlagged(Boolean flagged) {
        this.flagged = flagged;
        synchronized (this) {
            // Bit 0x100 drives only the bottom cell's highlight.
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(132);
        this.requestRebind();
    }

    @Override
    public final void setHeaderItem(WorkoutCell headerItem) {
        this.headerItem = headerItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(72);
        this.requestRebind();
    }

    @Override
    public final void setScreenState(WorkoutScreenWeights screenState) {
        this.screenState = screenState;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(125);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            // Snapshot and clear under the setters' lock, so a value set during the pass marks a
            // bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        WorkoutCell footerItem = this.footerItem;
        WorkoutCell headerItem = this.headerItem;
        WorkoutScreenWeights landscapeState = this.landscapeState;
        WorkoutCell sessionItem = this.sessionItem;
        WorkoutScreenWeights screenState = this.screenState;
        Boolean flagged = this.flagged;
        // Bits per value: footer 0x8, header 0x10, landscape 0x20, session 0x40, screen state 0x80
        // and flagged 0x100, each mask plus 0x200. After setHeaderItem, l is 0x10, so only the top
        // cell's data item is pushed.
        boolean footerChanged = (0x208L & l) != 0L;
        boolean headerChanged = (0x210L & l) != 0L;
        boolean sessionChanged = (0x240L & l) != 0L;
        boolean screenStateChanged = (0x280L & l) != 0L;
        boolean flaggedChanged = (l & 0x300L) != 0L;
        if ((0x220L & l) != 0L) {
            this.topCell.setStyle(landscapeState);
            this.middleCell.setStyle(landscapeState);
        }
        if (headerChanged) {
            this.topCell.setDataItem(headerItem);
        }
        if (sessionChanged) {
            this.middleCell.setDataItem(sessionItem);
        }
        if (flaggedChanged) {
            this.bottomCell.setHighlighted(flagged);
        }
        if (screenStateChanged) {
            this.bottomCell.setStyle(screenState);
        }
        if (footerChanged) {
            this.bottomCell.setDataItem(footerItem);
        }
        // Cells execute after all values are pushed, so each one renders its new style, data and
        // highlight together.
        ViewDataBinding.executeBindingsOn(this.bottomCell);
        ViewDataBinding.executeBindingsOn(this.topCell);
        ViewDataBinding.executeBindingsOn(this.middleCell);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding or any of the three cells still has unapplied changes.
        if (this.bottomCell.hasPendingBindings()) {
            return true;
        }
        if (this.topCell.hasPendingBindings()) {
            return true;
        }
        return this.middleCell.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the bit every mask in executeBindings includes, so the next pass
            // pushes all six values.
            this.mDirtyFlags = 512L;
        }
        this.bottomCell.invalidateAll();
        this.topCell.invalidateAll();
        this.middleCell.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    changed = true;
                }
                return changed;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                changed = true;
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            changed = true;
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomCell.setLifecycleOwner(lifecycleOwner);
        this.topCell.setLifecycleOwner(lifecycleOwner);
        this.middleCell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object item) {
        return false;
    }
}
