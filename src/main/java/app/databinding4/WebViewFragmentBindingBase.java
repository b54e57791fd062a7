/*
 * Base for the web-view fragment binding. It holds the two included bindings, the root layout, the
 * progress bar, the swipe layout and the web view as final fields, plus the title text. The
 * subclass passes these in from its mapped slots and implements setTitle.
 */
package app.databinding4;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebViewFragmentBindingBase extends ViewDataBinding {

    /**
     * These views and bindings come from the subclass's slots. The subclass dereferences the two
     * bindings without a null check.
     */
    public final ButtonLayoutBinding errorInclude;
    public final ProgressBar progressBar;
    public final ConstraintLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final ToolbarBinding toolbarHeader;
    public final WebView webView;

    public WebViewFragmentBindingBase(final Object component, final View root_, final ButtonLayoutBinding errorInclude, final ProgressBar progressBar, final ConstraintLayout root, final SwipeRefreshLayout swipeRefresh, final ToolbarBinding toolbarHeader, final WebView webView) {
        // Registers two local fields; the subclass's onFieldChange handles ids 0 and 1 for the two
        // includes.
        super(component, root_, 2);
        this.errorInclude = errorInclude;
        this.progressBar = progressBar;
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.toolbarHeader = toolbarHeader;
        this.webView = webView;
    }

    public abstract void setTitle(final String p0);

    /**
     * Written by setTitle and read in executeBindings as the toolbar subtitle.
     */
    public String url;

}
