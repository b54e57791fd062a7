/*
 * Binds a ConstraintLayout screen that includes a toolbar_header_widget layout at index 1 and a
 * Compose view at index 2, and sets the header subtitle to the firmware update title. The header
 * is registered as a contained binding of this one. The lifecycle owner, invalidation and every
 * executeBindings pass are forwarded to the header, so both bindings update together.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.base.SingleWorkoutBaseViewModel;
import app.databinding4.ToolbarBinding;

import com.ixravik.ergdata.R;

import firmwareupdate.viewmodel.FirmwareUpdateViewModel;

public final class ToolbarHeaderBindingImpl extends ToolbarHeaderBindingBase  {

    /**
     * Sized for 3 views. The include entry places toolbar_header_widget at binding index 1 inside
     * root index 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includedLayouts = {"toolbar_header_widget"};
        sIncludes.setIncludes(0, includedLayouts, new int[]{1}, new int[]{R.layout.toolbar_header_widget});
        sViewsWithIds = new SparseIntArray();
        // The Compose view goes to binding index 2, which the constructor casts to ComposeView.
        sViewsWithIds.put(R.id.firmwareUpdateContentPortrait, 2);
    }
    /**
     * Starts at -1. The constructor's invalidateAll resets it to 4, the bit that makes
     * executeBindings set the subtitle, and setHeader ORs in 1.
     */
    public long dirtyFlags = -1L;


    public ToolbarHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 3 slots: 0 is the root ConstraintLayout, 1 is the included header
        // binding and 2 is the Compose view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.compose.ui.platform.ComposeView) bindings[2]
                , (ToolbarBinding) bindings[1]
        );

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // the included header reports its changes to this binding
        ViewDataBinding includedBinding = this.header;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The header binding is a separate ViewDataBinding, so it is given the same lifecycle owner
     * explicitly.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 is routed, to setHeader. Any other id returns false, meaning no rebind is
     * needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return setHeader((ToolbarBinding) object, fieldId);

            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 1 under the lock and returns true to ask for a rebind. Other field ids
     * are ignored.
     */
    private boolean setHeader(ToolbarBinding changedHeader, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                return true;

            default:
                return false;
        }
    }

    /**
     * A value that is neither null nor a FirmwareUpdateViewModel makes the cast throw
     * ClassCastException. Otherwise true is returned for every variable id.
     */
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        FirmwareUpdateViewModel firmwareUpdateViewModel = (FirmwareUpdateViewModel) (Object) viewModel;
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Read and clear happen under one lock, so a flag set during this pass is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full invalidation sets the subtitle. With only bit 1 from setHeader set, 1 & 4 is
        // 0 and the subtitle is left as it is.
        if ((dirtyFlags & 4) != 0) {
            header.setSubtitle(getRoot().getResources().getString(R.string.firmware_update_title));
        }

        // Runs whatever the flags are, so pending work in the header binding is done in the same
        // pass.
        executeBindingsOn(header);
    }


    /**
     * Pending if this binding has any flag set or the header has pending work. The lock is
     * released before the header is asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        return header.hasPendingBindings() ? true : false;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {

            this.dirtyFlags = 4L;

        }
        // The header is invalidated before requestRebind, so a single rebind covers both bindings.
        header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void bindAll() {
    }
}
