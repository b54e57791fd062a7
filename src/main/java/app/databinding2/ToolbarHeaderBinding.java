package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.lifecycle.a0_2;

import app.base.SingleWorkoutBaseViewModel;
import app.databinding4.TitleHeaderBinding;

import com.ixravik.ergdata.R;

/**
 * Binding for a toolbar layout with one included header_widget layout and two directly mapped
 * views.
 */
public final class ToolbarHeaderBinding extends HeaderWidgetBindingBase {
    /**
     * Size 4 matches the count passed to n() below and the binding indices 0 to 3.
     */
    public static final ViewDataBinding.d_2 includes = new ViewDataBinding.d_2(4);
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set; the constructor's call to l() then replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        String[] includeLayouts = {"header_widget"};
        // The header_widget include sits inside the view at index 0 and is stored at index 1,
        // which the constructor casts to TitleHeaderBinding.
        includes.a(0, new int[]{1}, new int[]{R.layout.header_widget}, includeLayouts);
        viewIds = new SparseIntArray();
        // Index 2 is cast to Toolbar and index 3 to ImageView in the constructor, so these numbers
        // must stay in step with the casts.
        viewIds.put(R.id.toolbarButtons, 2);
        viewIds.put(R.id.navigateCalendar, 3);
    }

    public ToolbarHeaderBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 4, includes, viewIds));
    }

    // Receives the views mapped from the layout once, so they can be handed to the base constructor.
    private ToolbarHeaderBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // bindings[3], the navigateCalendar view, fills the base class's image field.
        super(root, (ImageView) bindings[3], (TitleHeaderBinding) bindings[1], bindingComponent);
        Toolbar toolbarButtons = (Toolbar) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // headerWidget comes from bindings[1], so it is linked back to this binding only when that
        // slot held an include.
        ViewDataBinding headerWidget = this.headerWidget;
        if (headerWidget != null) {
            headerWidget.k = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Runs last because l() uses headerWidget, which the base constructor has only just set.
        l();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void l() {
        synchronized (this) {
            // Overwrites any earlier bits, so after l() only bit 2, the title update, is pending.
            this.dirtyFlags = 2L;
        }
        this.headerWidget.l();
        q();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.headerWidget.j();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void u(a0_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        this.headerWidget.u(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean o(int localFieldId, int fieldId, Object variable) {
        // Only local field 0, the header include, is observed here.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeaderWidget((TitleHeaderBinding) variable, fieldId);
    }

    private boolean onChangeHeaderWidget(TitleHeaderBinding HeaderWidget, int fieldId) {
        // Only fieldId 0 sets bit 1; any other field change is reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void e() {
        long dirtyFlags;
        // Copies and clears the flags together under the lock, so a change that arrives during
        // this pass sets bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 means the header text still has to be set.
        long pending = 2 & dirtyFlags;
        // With flags of 2 or 3 the title is set; with flags of 1 it is not.
        if (pending != 0) {
            this.headerWidget.setTitle(e_4.getResources().getString(R.string.challenges_header_text));
        }
        // The include is processed on every pass, even when no title was set.
        this.headerWidget.f();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean v(SingleWorkoutBaseViewModel viewModelV2) {
        // Returns true for any view model and keeps no reference to it.
        return true;
    }
}
