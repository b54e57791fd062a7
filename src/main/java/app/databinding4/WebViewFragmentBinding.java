/*
 * Binds a web-view fragment layout that contains two included bindings, a toolbar header and an
 * error layout. setTitle stores the text and sets bit 4, invalidateAll sets bit 8 and invalidates
 * both includes, and executeBindings pushes the text to the toolbar as its subtitle before running
 * both includes in the same pass. Bits 1 and 2 come from change notifications of the includes, via
 * onFieldChange.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixravik.ergdata.R;

public final class WebViewFragmentBinding extends WebViewFragmentBindingBase {

    /**
     * Seven binding slots: 0 root, 1 the include view, 2 the toolbar binding, 3 the error binding,
     * and 4 to 6 the progress bar, swipe layout and web view.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEW_IDS;

    static {
        final String[] includeLayouts = { "toolbar_header_widget", "fragment_webview_error" };
        // Both layouts are included inside the root (index 0). The toolbar binding lands in slot 2
        // and the error binding in slot 3.
        WebViewFragmentBinding.INCLUDES.setIncludes(0, includeLayouts, new int[] { 2, 3 }, new int[] { R.layout.toolbar_header_widget, R.layout.fragment_webview_error });
        VIEW_IDS = new SparseIntArray();
        // Id-only views that no binding expression tags go to slots 1 and 4 to 6.
        WebViewFragmentBinding.VIEW_IDS.put(R.id.include, 1);
        WebViewFragmentBinding.VIEW_IDS.put(R.id.horizontalProgressBar, 4);
        WebViewFragmentBinding.VIEW_IDS.put(R.id.swipeRefreshLayout, 5);
        WebViewFragmentBinding.VIEW_IDS.put(R.id.webView, 6);
    }

    /**
     * Bits: 1 toolbar changed, 2 error include changed, 4 title, 8 full rebind. The constructor's
     * invalidateAll replaces -1 with 8.
     */
    public long dirtyFlags = -1L;

    public WebViewFragmentBinding(final DataBindingComponent component, final View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, WebViewFragmentBinding.INCLUDES, WebViewFragmentBinding.VIEW_IDS));
    }

    private WebViewFragmentBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        // The arguments follow the base constructor's parameter order, so slot 3 goes first as
        // errorInclude and slot 0 is the root layout.
        super(component, root, (ButtonLayoutBinding) bindings[3], (ProgressBar) bindings[4], (ConstraintLayout) bindings[0], (SwipeRefreshLayout) bindings[5], (ToolbarBinding) bindings[2], (WebView) bindings[6]);
        ViewDataBinding errorInclude = this.errorInclude;
        if (errorInclude != null) {
            // Marks the error binding as contained, so it is rebound through this binding and its
            // notifications reach onFieldChange as local field 1.
            setContainedBinding(errorInclude);
        }
        this.root.setTag(null);
        ViewDataBinding toolbarHeader = this.toolbarHeader;
        if (toolbarHeader != null) {
            // Marks the toolbar binding as contained; its notifications arrive as local field 0.
            setContainedBinding(toolbarHeader);
        }
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setTitle(final String text) {
        // The title text is kept in the url field and later shown as the toolbar subtitle.
        this.url = text;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        // Notifies observers of this property's id before the rebind is scheduled.
        this.notifyPropertyChanged(123);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String url = this.url;
        // 0xC means the title bit 4 or a full rebind 8.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            this.toolbarHeader.setSubtitle(url);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            // Only a full rebind sets the toolbar menu to hidden, so a toolbar change from
            // elsewhere stays in place until the next invalidateAll.
            this.toolbarHeader.setMenuVisible(Boolean.FALSE);
        }
        // Both includes run after their setters in this pass, on every pass, whichever bits were
        // set.
        ViewDataBinding.executeBindingsOn(this.toolbarHeader);
        ViewDataBinding.executeBindingsOn(this.errorInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include counts as well, because this binding runs both of them.
        if (this.toolbarHeader.hasPendingBindings()) {
            return true;
        }
        if (this.errorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-rebind bit; both includes are invalidated too, so everything is
            // rebound in one pass.
            this.dirtyFlags = 8L;
        }
        this.toolbarHeader.invalidateAll();
        this.errorInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        // Local field 0 is the toolbar include and local field 1 is the error include. Any other
        // id returns false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeToolbarHeader((ToolbarBinding) obj, fieldId);
            }
            case 1: {
                return this.onChangeErrorInclude((ButtonLayoutBinding) obj, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbarHeader(final ToolbarBinding toolbarHeader, final int fieldId) {
        // Field id 0 is data binding's whole-object change. It sets bit 1, which executeBindings
        // does not test, so the bit only keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorInclude(final ButtonLayoutBinding obj, final int fieldId) {
        // Same as for the toolbar, but for bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so all three bindings observe on the same lifecycle.
        this.toolbarHeader.setLifecycleOwner(lifecycleOwner);
        this.errorInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Returns false for every id; only setTitle changes the text.
        return false;
    }

}
