/*
 * Binds the device connection screen's header: a toolbar, an info button and an included header
 * widget whose title comes from a string resource. invalidateAll marks bit 0x2, which makes
 * executeBindings set that title. The one observed local field marks bit 0x1, which only leads to
 * the header widget's own bindings being run.
 */
package app.connect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding4.TitleHeaderBinding;

import com.ixravik.ergdata.R;

public final class PmConnectBinding extends PmConnectBindingBase {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * 0x1 is observed local field 0 and 0x2 a full invalidation. It starts with every bit set
     * until the constructor's invalidateAll assigns 0x2.
     */
    public long mDirtyFlags = -1L;

    private static Object[] bindings(final DataBindingComponent dataBindingComponent, final View view) {
        // Four slots: 0 the root, 1 the included header widget, 2 the toolbar and 3 the info
        // button.
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 4, PmConnectBinding.sIncludes, PmConnectBinding.sViewsWithIds);
    }

    public PmConnectBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, bindings(dataBindingComponent, view));
    }

    private PmConnectBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // This base constructor takes the view first and the binding component last, unlike the
        // other base constructors here.
        super(view,
                (ImageView)bindings[3],
                (Toolbar)bindings[2],
                (TitleHeaderBinding)bindings[1], dataBindingComponent);
        // Registered as a contained binding only if its slot was filled.
        if (this.headerWidget != null) {
            setContainedBinding(this.headerWidget);
        }
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with fieldId 0 asks for a rebind; every other combination returns
        // false.
        switch (localFieldId) {
            default: {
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
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops a pending 0x1; the title branch in executeBindings
            // needs 0x2.
            this.mDirtyFlags = 2L;
        }
        this.headerWidget.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerWidget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The title is a resource string, so it is set only after a full invalidation.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.headerWidget.setTitle(this.getRoot().getResources().getString(R.string.connect_pm_screen_title));
        }
        // Runs after the title is set, so the header binds it in the same pass.
        ViewDataBinding.executeBindingsOn(this.headerWidget);
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerWidget.setLifecycleOwner(lifecycleOwner);
    }

    static {
        (sIncludes = new IncludedLayouts(4)).setIncludes(0, new String[] { "header_widget" }, new int[] { 1 }, new int[] { R.layout.header_widget });
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 2);
        // The toolbar and info button are looked up by id into slots 2 and 3.
        PmConnectBinding.sViewsWithIds.put(R.id.gardaLioInfoButton, 3);
    }
}
