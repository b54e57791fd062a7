/*
 * One class serves two unrelated callbacks over a single target field. As a swipe-refresh
 * listener, target must be a WebViewFragment. Through d, target must be a CountDownLatch. Using an
 * instance in the wrong role throws ClassCastException.
 */
package app.click2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FragmentWebViewBinding;

import com.ixravik.core.webview.WebViewFragment;

import java.util.concurrent.CountDownLatch;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, com.google.android.material.tabs.c_2.b_2, qk.a_2 {
    public final Object target;

    public RefreshListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onRefresh() {
        // Reloads the fragment's own URL with its headers, not the web view's current page.
        WebViewFragment fragment = (WebViewFragment) this.target;
        ((FragmentWebViewBinding) fragment.getBinding()).webView.loadUrl(fragment.getUrl(), fragment.getHeaders());
    }

    @Override
    public final Object d(qk.h_2 task) {
        // Each call lowers the latch count by one and ignores the task passed in.
        CountDownLatch latch = (CountDownLatch) this.target;
        latch.countDown();
        return null;
    }
}
