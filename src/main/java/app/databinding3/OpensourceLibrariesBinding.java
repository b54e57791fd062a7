/*
 * Binds a list screen made of a root LinearLayout, an included toolbar header and a RecyclerView.
 * The static tables tell mapBindings where each view sits in a three-slot array. The constructor
 * hands those pieces to the parent and links the toolbar as a contained binding. The dirty-flag
 * methods decide when the toolbar's subtitle is written and when the toolbar's own pending
 * bindings run.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding4.ToolbarBinding;
import com.ixravik.ergdata.R;

public final class OpensourceLibrariesBinding extends AppListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes the toolbar_header_widget layout and places its binding in
        // slot 1. The RecyclerView with id quadeVexList is mapped to slot 2.
        INCLUDES.setIncludes(0, new java.lang.String[]{"toolbar_header_widget"}, new int[]{1},
                new int[]{R.layout.toolbar_header_widget});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quadeVexList, 2);
    }

    // 0x1: included toolbar changed, 0x2: full rebind
    public long dirtyFlags = -1;

    public OpensourceLibrariesBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, sViewsWithIds));
    }

    private OpensourceLibrariesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,

                (RecyclerView) bindings[2],
                (ToolbarBinding) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        // link the included toolbar binding to this one
        ViewDataBinding contentLayout = this.contentLayout;
        // Registering the toolbar as a contained binding lets it share this binding's lifecycle
        // owner and rebinding. The step is skipped if contentLayout is null.
        if (contentLayout != null) {
            setContainedBinding(contentLayout);
        }
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with the full-rebind flag, so the first executeBindings writes
        // the subtitle.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind sets the subtitle. After construction the flags are 0x2, so the
        // subtitle is written; a later toolbar-only change leaves 0x1, which skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.contentLayout.setSubtitle(getRoot().getResources().getString(R.string.settings_open_libraries));
        }
        // Runs whatever the flags are, so pending changes inside the toolbar are applied even when
        // this binding has nothing of its own to do.
        ViewDataBinding.executeBindingsOn(contentLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentLayout(ToolbarBinding ContentLayout, int fieldId) {
        // Only field id 0 marks the toolbar as changed; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object bindings) {
        // Reports any variable id as handled without storing anything, so a call here never
        // changes the dirty flags.
        return true;
    }
}
