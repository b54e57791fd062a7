/*
 * Mirrors a web page's load progress onto the fragment's swipe-refresh spinner and progress bar.
 */
package app.click2;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ixravik.core.webview.WebViewFragment;

public final class ProgressChromeClient extends WebChromeClient {
    public final WebViewFragment fragment;

    public ProgressChromeClient(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        // Only exactly 100 counts as finished. A value of 99 keeps the spinner running and the bar
        // visible, while 100 stops the spinner and removes the bar from layout.
        this.fragment.getBinding().swipeRefresh.setRefreshing(progress != 100);
        this.fragment.getBinding().progressBar.setProgress(progress);
        View view = this.fragment.getBinding().progressBar;
        // The bar stays visible until loading reaches 100
        view.setVisibility(progress != 100 ? View.VISIBLE : View.GONE);
    }
}
