/*
 * Binds a constraint layout that includes a header widget, forwarding its label to the included
 * binding as that binding's title. The included header is a child binding: full refreshes,
 * pending-state checks, lifecycle owner and binding passes are all passed on to it. Its own bits
 * are 0x1 for the label and 0x2 for a full refresh.
 */
package app.databinding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixravik.ergdata.R;

public final class HeaderLayoutBinding extends LabelBinding {

    public long dirtyFlags = -1L;

    public final TitleHeaderBinding header;

    public HeaderLayoutBinding(DataBindingComponent component, View view) {
        super(view, component);
        // Two slots: the root layout at 0 and, through sIncludes, the included header binding at
        // 1.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, sIncludes, null);
        this.header = (TitleHeaderBinding) bindings[1];
        if (this.header != null) {
            // Registers the header as a child so the framework treats it as part of this binding.
            setContainedBinding(this.header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // A full refresh also resets the included header, so both are rebuilt together.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the child has pending work too, even if this binding's own
        // bits are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int changeLocalId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the header so any LiveData it observes follows this
        // binding's lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String label = null;

        label = this.label;

        // Mask 0x3 is label or full refresh; a null label is passed on as a null title.
        if ((dirtyFlags & 0x3L) != 0) {
            this.header.setTitle(label);
        }
        // Runs the header's pending bindings after its title is set, so the new title reaches its
        // view in this same pass.
        ViewDataBinding.executeBindingsOn(header);
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root at index 0 includes the header_widget layout, and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[] {"header_widget"}, new int[] {1}, new int[] {R.layout.header_widget});
    }
}
