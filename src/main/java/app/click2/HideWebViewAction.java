/*
 * Hides the fragment's web view and sets isLoaded to true. The next ErrorViewToggleAction call
 * then shows the error layout.
 */
package app.click2;

import android.view.View;

import com.ixravik.core.webview.WebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideWebViewAction extends Lambda implements Function0 {
    public final WebViewFragment fragment;

    public HideWebViewAction(WebViewFragment webViewFragment) {
        super(0);
        this.fragment = webViewFragment;
    }

    @Override
    public final Object invoke() {
        View webView = WebViewFragment.getWebViewBinding(this.fragment).webView;
        // INVISIBLE rather than GONE keeps the web view's layout space while it is hidden.
        webView.setVisibility(View.INVISIBLE);
        this.fragment.isLoaded = true;
        return Unit.INSTANCE;
    }
}
