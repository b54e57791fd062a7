/*
 * Switches a WebViewFragment between its error layout and its web view, keyed on the fragment's
 * isLoaded flag. HideWebViewAction sets that flag to true.
 */
package app.click2;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.ViewHelpers;

import com.ixravik.core.webview.WebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorViewToggleAction extends Lambda implements Function0 {
    public final WebViewFragment fragment;

    public ErrorViewToggleAction(WebViewFragment webViewFragment) {
        super(0);
        this.fragment = webViewFragment;
    }

    @Override
    public final Object invoke() {
        // Traced from a hide: the flag is true, so the first call shows the error layout and
        // clears the flag. The flag is now false, so the next call hides the error layout and
        // shows the web view again. That path leaves the flag false.
        if (this.fragment.isLoaded) {
            ConstraintLayout constraintLayout = WebViewFragment.getWebViewBinding(this.fragment).errorView.layoutRoot;
            ViewHelpers.showView(constraintLayout);
            this.fragment.isLoaded = false;
        } else {
            ConstraintLayout constraintLayout = WebViewFragment.getWebViewBinding(this.fragment).errorView.layoutRoot;
            ViewHelpers.hideView(constraintLayout);
            WebView webView = WebViewFragment.getWebViewBinding(this.fragment).webView;
            ViewHelpers.showView(webView);
        }
        return Unit.INSTANCE;
    }
}
