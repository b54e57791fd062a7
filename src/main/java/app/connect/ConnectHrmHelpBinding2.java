/*
 * Binds a help screen layout whose root holds an included toolbar and whose inner container holds
 * four included section layouts. The constructor maps the 13 view slots described by the static
 * tables, registers each include as a child binding and calls invalidateAll, which marks bit 0x20
 * dirty. executeBindings takes and clears mDirtyFlags under the instance lock. Only when 0x20 is
 * set does it fill the toolbar title and each section's two drawables; it then runs the pending
 * bindings of every child. invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to
 * the same five children.
 */
package app.connect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixravik.ergdata.R;

import app.databinding4.ToolbarBinding;

public final class ConnectHrmHelpBinding2 extends ConnectHrmBaseBinding {
    /**
     * Describes which slots of the mapped array hold included layouts; it is filled once in the
     * static initializer below.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for the views that are looked up by id, here slots 2
     * and 8 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending rebind work. It starts with every bit set, but the constructor's
     * invalidateAll overwrites it with 0x20. Bits 0x1 to 0x10 come from onFieldChange and bit 0x20
     * from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    private static Object[] bindings(final DataBindingComponent dataBindingComponent, final View view) {
        // The 13 matches the size of sIncludes, so slots 0 to 12 are filled: slot 0 is the root, 1
        // the section container, 3 the toolbar include and 4 to 7 the section includes.
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 13, ConnectHrmHelpBinding2.sIncludes, ConnectHrmHelpBinding2.sViewsWithIds);
    }

    public ConnectHrmHelpBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, bindings(dataBindingComponent, view));
    }

    private ConnectHrmHelpBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slot 12, the view with id connectHrmHelpMoreInfoButton, is passed as the base class's
        // TextView. Slots 4 to 7 become section1 to section4 in order and slot 3 becomes the
        // toolbar.
        super(dataBindingComponent, view,
                (TextView)bindings[12],
                (DeviceIconsBinding)bindings[4],
                (DeviceIconsBinding)bindings[5],
                (DeviceIconsBinding)bindings[6],
                (DeviceIconsBinding)bindings[7],
                (ToolbarBinding)bindings[3]);
        // Each include is attached as a contained binding so the child's rebinds are driven
        // through this parent; the null check skips any slot that mapBindings left empty.
        if (this.section1 != null) {
            setContainedBinding(this.section1);
        }
        if (this.section2 != null) {
            setContainedBinding(this.section2);
        }
        if (this.section3 != null) {
            setContainedBinding(this.section3);
        }
        if (this.section4 != null) {
            setContainedBinding(this.section4);
        }
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        ((ConstraintLayout)bindings[1]).setTag((Object)null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        view.setTag(R.id.dataBinding, (Object)this);
        // Schedules the first bind. invalidateAll dereferences all five includes without null
        // checks, so they must be non-null by this point.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed local field N maps to dirty bit 1 << N, so field 3 sets 0x8. Only a change
        // with fieldId 0 counts; any other fieldId or an unknown local field returns false and
        // requests no rebind. A true result only leads to the children being run, because
        // executeBindings tests just bit 0x20.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id without storing anything, so callers see success for any id.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any field bits still pending are replaced by the single
            // full-rebind bit 0x20.
            this.mDirtyFlags = 32L;
        }
        // Cascades the invalidation so every included layout also re-evaluates all its expressions
        // on the next pass.
        this.toolbar.invalidateAll();
        this.section1.invalidateAll();
        this.section2.invalidateAll();
        this.section3.invalidateAll();
        this.section4.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own dirty bits are checked under the lock first. Each child is then
            // asked in turn, and the first one with pending work ends the search.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.section1.hasPendingBindings()) {
            return true;
        }
        if (this.section2.hasPendingBindings()) {
            return true;
        }
        if (this.section3.hasPendingBindings()) {
            return true;
        }
        if (this.section4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0L;
        // Copying and clearing in one locked step means bits set by another thread during the bind
        // stay in mDirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The drawables and title are constant resources, so they are pushed only after a full
        // invalidation. Bits from onFieldChange alone skip this block.
        if ((mDirtyFlags & 0x20L) != 0x0L) {
            this.section1.setLeftDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_bullet_1));
            this.section1.setRightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_pm_section_1));
            this.section2.setLeftDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_bullet_2));
            this.section2.setRightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_pm_section_2));
            this.section3.setLeftDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_bullet_3));
            this.section3.setRightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_pm_section_3));
            this.section4.setLeftDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_bullet_4));
            this.section4.setRightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_pm_section_4));
            this.toolbar.setTitle(this.getRoot().getResources().getString(R.string.connect_hrm_help_title));
        }
        // The children run after the parent has set their drawables and title, so those values are
        // applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.section1);
        ViewDataBinding.executeBindingsOn(this.section2);
        ViewDataBinding.executeBindingsOn(this.section3);
        ViewDataBinding.executeBindingsOn(this.section4);
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passing the owner to each include lets their lifecycle-aware expressions observe with
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.section1.setLifecycleOwner(lifecycleOwner);
        this.section2.setLifecycleOwner(lifecycleOwner);
        this.section3.setLifecycleOwner(lifecycleOwner);
        this.section4.setLifecycleOwner(lifecycleOwner);
    }

    static {
        (sIncludes = new IncludedLayouts(13)).setIncludes(0, new String[] { "toolbar_header_widget" }, new int[] { 3 }, new int[] { R.layout.toolbar_header_widget });
        // Slot 1, the inner container, receives four copies of the same section layout in slots 4
        // to 7, one per section field.
        sIncludes.setIncludes(1, new String[] { "layout_connect_hrm_section", "layout_connect_hrm_section", "layout_connect_hrm_section", "layout_connect_hrm_section" }, new int[] { 4, 5, 6, 7 }, new int[] { R.layout.layout_connect_hrm_section, R.layout.layout_connect_hrm_section, R.layout.layout_connect_hrm_section, R.layout.layout_connect_hrm_section });
        (sViewsWithIds = new SparseIntArray()).put(R.id.verticalSeparator, 2);
        // Slots 8 to 12 hold views found only by id; slot 12 is the one cast to TextView in the
        // constructor.
        ConnectHrmHelpBinding2.sViewsWithIds.put(R.id.connectHrmHelpTitle, 8);
        ConnectHrmHelpBinding2.sViewsWithIds.put(R.id.connectHrmHelpDescription, 9);
        ConnectHrmHelpBinding2.sViewsWithIds.put(R.id.centerGuideline, 10);
        ConnectHrmHelpBinding2.sViewsWithIds.put(R.id.connectHrmHelpFooter, 11);
        ConnectHrmHelpBinding2.sViewsWithIds.put(R.id.connectHrmHelpMoreInfoButton, 12);
    }
}
