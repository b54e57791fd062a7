/*
 * A web view client that hands page-finished events and main-frame load errors to two public
 * callbacks the owner can replace. Both callbacks start as no-op defaults.
 */
package app.click2;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebViewErrorClient extends WebViewClient {
    public Function0<Unit> onError = DefaultErrorAction.INSTANCE;
    public Function0<Unit> onPageFinishedAction = DefaultPageFinishedAction.INSTANCE;

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // The action runs before the superclass handling.
        this.onPageFinishedAction.invoke();
        super.onPageFinished(webView, str);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // A null request counts as not main-frame, so it gets WebViewClient's default handling
        // instead of onError.
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            this.onError.invoke();
        } else {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // HTTP errors follow the same rule: only main-frame requests reach onError.
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            this.onError.invoke();
        } else {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }
    }
}
