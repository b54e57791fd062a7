/*
 * Binds the toolbar header layout, whose root in slot 0 includes header_widget as a
 * TitleHeaderBinding in slot 1, with the toolbar in slot 2 and the navigateCalendar image in slot
 * 3. Its only expression of its own sets the included header's title from
 * R.string.challenges_header_text. In dirtyFlags, bit 2 asks for that title and a full rebind, and
 * bit 1 records that the included header changed. Invalidation, pending checks and the lifecycle
 * owner are passed down to headerWidget, and executeBindings always ends by running the included
 * header's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.databinding4.TitleHeaderBinding;

import com.ixravik.ergdata.R;

public final class ToolbarHeaderBinding extends HeaderWidgetBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIds;
    /**
     * All bits start set; the constructor's invalidateAll then leaves only bit 2, so the first
     * executeBindings sets the title.
     */
    public long dirtyFlags = -1L;

    static {
        String[] includeLayouts = {"header_widget"};
        includes.setIncludes(0, includeLayouts, new int[]{1}, new int[]{R.layout.header_widget});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbarButtons, 2);
        viewIds.put(R.id.navigateCalendar, 3);
    }

    public ToolbarHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    // Receives the views mapped from the layout once, so they can be handed to the base constructor.
    private ToolbarHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (navigateCalendar) becomes the base's image and slot 1 the header widget; these
        // indices must match the tables above.
        super(root, (ImageView) bindings[3], (TitleHeaderBinding) bindings[1], bindingComponent);
        Toolbar toolbarButtons = (Toolbar) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding headerWidget = this.headerWidget;
        if (headerWidget != null) {
            setContainedBinding(headerWidget);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the bit executeBindings checks before it sets the title.
            this.dirtyFlags = 2L;
        }
        this.headerWidget.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.headerWidget.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerWidget.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is headerWidget, the only observed field; any other id reports no change.
        return onChangeHeaderWidget((TitleHeaderBinding) variable, fieldId);
    }

    private boolean onChangeHeaderWidget(TitleHeaderBinding HeaderWidget, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 alone does not reset the title: with flags 1, 2 & 1 gives 0, so only the
            // included header's own bindings run.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 means the header text still has to be set.
        long pending = 2 & dirtyFlags;
        if (pending != 0) {
            this.headerWidget.setTitle(getRoot().getResources().getString(R.string.challenges_header_text));
        }
        ViewDataBinding.executeBindingsOn(this.headerWidget);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id is reported as handled and nothing is stored.
        return true;
    }
}
