/*
 * Binds a linear layout that includes a toolbar widget and a text field card, along with an
 * interval list and a button found by view id. On a full refresh, executeBindings fills the
 * toolbar title, enabled flag and subtitle and the footer texts from string resources, then runs
 * both included bindings. Dirty state sits in mDirtyFlags under synchronized (this).
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach toolbarContainer and footer
 * as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.workout.WorkoutVariableIntervalSummaryViewModel;

import com.ixravik.ergdata.R;

/**
 * Variant of JalmeLinBinding with no header and no action button. Both are passed as null, so
 * header and actionButton are null here.
 */
public final class JalmeLinBinding2 extends JalmeLinBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Root slot 0 includes two layouts, and their bindings land in slots 2 and 3 of the
        // seven-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] { "workout_toolbar_buttons_extended", "layout_edit_text_with_label" }, new int[] { 2, 3 }, new int[] { R.layout.workout_toolbar_buttons_extended, R.layout.layout_edit_text_with_label });
        // Each id maps a view to its slot in that array; for example,
        // intervalSummaryAddIntervalButton fills slot 6, which the constructor reads as the
        // Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontalSeparator, 1);
        sViewsWithIds.put(R.id.singleParentScrollView, 4);
        sViewsWithIds.put(R.id.intervalSummaryList, 5);
        sViewsWithIds.put(R.id.intervalSummaryAddIntervalButton, 6);
    }

    public JalmeLinBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private JalmeLinBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The third argument is 3, and onFieldChange below handles local field ids 0 to 2. Slots 1
        // and 4 are mapped but not passed to the superclass.
        super(bindingComponent, root, 3, null, (Button)array[6], (RecyclerView)array[5], null, (ToolbarHeaderWidgetBinding)array[2], (AbstractTextFieldCardBinding)array[3]);
        // invalidateAll at the end of the constructor overwrites this with 0x10.
        this.mDirtyFlags = -1L;
        ((LinearLayout)array[0]).setTag((Object)null);
        this.setContainedBinding(this.toolbarContainer);
        this.setContainedBinding(this.footer);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 0x10, so these resource texts are reapplied on a full
        // refresh and not when onFieldChange records bits 0x1 to 0x4.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            this.toolbarContainer.setTitle(getRoot().getResources().getString(R.string.workout_create_single_common_start_workout_button));
            this.toolbarContainer.setEnabledFlag(true);
            this.toolbarContainer.setSubtitle(getRoot().getResources().getString(R.string.workout_create_variable_interval_summary_header));
            this.footer.setValueText(getRoot().getResources().getString(R.string.favorites_name_textfield_placeholder));
            this.footer.setHintText(getRoot().getResources().getString(R.string.favorites_name_unit));
        }
        // Both included bindings run their pending work in the same pass, after the setters above.
        ViewDataBinding.executeBindingsOn(this.toolbarContainer);
        ViewDataBinding.executeBindingsOn(this.footer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding counts, even when this binding's own flags are
        // clear.
        if (this.toolbarContainer.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // The included bindings are invalidated too, so every part of the layout is rebound on the
        // next pass.
        this.toolbarContainer.invalidateAll();
        this.footer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each case maps local field id n to bit 1 << n, and only when fieldId is 0; any other
        // pair returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarContainer.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Only id 129 is accepted, and it is routed to setViewModel.
        if (129 == variableId) {
            this.setViewModel((WorkoutVariableIntervalSummaryViewModel)variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final WorkoutVariableIntervalSummaryViewModel viewModel) {
        // Stores the view model and nothing else: no bit is set and no rebind is requested, and
        // executeBindings here reads nothing from it.
        this.viewModel = viewModel;
    }
}
