/*
 * Binds a WorkoutVariableIntervalSummaryViewModel to a ConstraintLayout that includes a toolbar
 * widget, a header widget and a text field card, plus an interval list, buttons and an empty space
 * view. On a full refresh, executeBindings fills the header title, toolbar subtitle and footer
 * texts from string resources. Whenever the view model or its isSavingView LiveData changes, it
 * re-registers that LiveData as local field 3 and sets saveButton visibility from its value. Dirty
 * bits live in mDirtyFlags under synchronized (this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BindingAdapters;
import app.databinding4.TitleHeaderBinding;
import app.workout.WorkoutVariableIntervalSummaryViewModel;

import com.ixravik.ergdata.R;

public final class WorkoutVariableIntervalBinding extends JalmeLinBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Root slot 0 includes the toolbar, header and text field layouts at slots 2, 3 and 4 of a
        // nine-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] { "workout_toolbar_buttons_extended", "header_widget", "layout_edit_text_with_label" }, new int[] { 2, 3, 4 }, new int[] { R.layout.workout_toolbar_buttons_extended, R.layout.header_widget, R.layout.layout_edit_text_with_label });
        // Views found by id fill slots 5 to 8, and intervalSummaryAddIntervalButton is slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.singleParentScrollView, 5);
        sViewsWithIds.put(R.id.intervalSummaryList, 6);
        sViewsWithIds.put(R.id.intervalSummaryAddIntervalButton, 7);
        sViewsWithIds.put(R.id.emptySpace, 8);
    }

    public WorkoutVariableIntervalBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WorkoutVariableIntervalBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 4 here, against 3 in JalmeLinBinding2, matches the local field ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4, (TitleHeaderBinding)bindings[3], (Button)bindings[1], (RecyclerView)bindings[6], (Button)bindings[7], (ToolbarHeaderWidgetBinding)bindings[2], (AbstractTextFieldCardBinding)bindings[4]);
        // invalidateAll at the end of the constructor replaces this with 0x20.
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.header);
        this.saveButton.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setContainedBinding(this.toolbarContainer);
        this.setContainedBinding(this.footer);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final WorkoutVariableIntervalSummaryViewModel viewModel = this.viewModel;
        // 0x38 joins bit 0x8 (isSavingView changed), bit 0x10 (new view model) and bit 0x20 (full
        // refresh).
        final long n = mDirtyFlags & 0x38L;
        Boolean isLoading = null;
        if (n != 0L) {
            LiveData<Boolean> getIsSaving;
            if (viewModel != null) {
                getIsSaving = viewModel.isSavingView;
            } else {
                getIsSaving = null;
            }
            // Registers isSavingView as local field 3, so its changes set bit 0x8 through
            // onFieldChange. With a null view model the registration is dropped and isLoading
            // stays null.
            this.updateLiveDataRegistration(3, getIsSaving);
            if (getIsSaving != null) {
                isLoading = (Boolean)getIsSaving.getValue();
            }
        }
        // Bit 0x20 comes only from invalidateAll, so these texts are set on a full refresh and not
        // on view model or LiveData changes.
        if ((mDirtyFlags & 0x20L) != 0x0L) {
            this.header.setTitle(getRoot().getResources().getString(R.string.workout_create_variable_interval_summary_header));
            this.toolbarContainer.setSubtitle(getRoot().getResources().getString(R.string.navigation_back_button_title));
            this.footer.setValueText(getRoot().getResources().getString(R.string.favorites_name_textfield_placeholder));
            this.footer.setHintText(getRoot().getResources().getString(R.string.favorites_name_unit));
        }
        if (n != 0L) {
            // isLoading holds the isSavingView value and is passed unchanged to setVisible. For
            // example, flags of 0x8 alone after a LiveData change update only this view and skip
            // the resource texts.
            BindingAdapters.setVisible((View)this.saveButton, isLoading);
        }
        // The included bindings run their pending work in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarContainer);
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.footer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any included binding also counts.
        if (this.toolbarContainer.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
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
            this.mDirtyFlags = 32L;
        }
        this.toolbarContainer.invalidateAll();
        this.header.invalidateAll();
        this.footer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field n sets bit 1 << n when fieldId is 0. Only field 3 is registered in
        // executeBindings, and any other fieldId is reported as unhandled.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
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
        this.header.setLifecycleOwner(lifecycleOwner);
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
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is inside the 0x38 mask, so the next pass registers on the new view model's
            // isSavingView.
            mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(129);
        this.requestRebind();
    }
}
