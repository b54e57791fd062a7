/*
 * Window-insets listener for a ViewPager that gives every child page the full insets so each can
 * consume them independently. It first lets the pager apply its own handling and stops if that
 * consumed everything; otherwise it returns insets reduced, side by side, to the smallest amount
 * any child left unconsumed.
 */
package app.ui.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class PagerInsetsListener implements OnApplyWindowInsetsListener {
    /**
     * Scratch rectangle overwritten on every call; its values only mean something during one
     * onApplyWindowInsets pass.
     */
    public final Rect insets = new Rect();
    public final ViewPager pager;

    public PagerInsetsListener(ViewPager viewPager) {
        pager = viewPager;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(v, insets);

        if (applied.isConsumed()) {
            return applied;
        }

        // Starts from the pager's remaining insets so the min below can only lower each side.
        Rect drawingRect = this.insets;
        drawingRect.left = applied.getSystemWindowInsetLeft();
        drawingRect.top = applied.getSystemWindowInsetTop();
        drawingRect.right = applied.getSystemWindowInsetRight();
        drawingRect.bottom = applied.getSystemWindowInsetBottom();

        int count = pager.getChildCount();
        for (int i = 0; i < count; i++) {
            // Every child receives the same applied insets, not what the previous child left.
            // Example: top 80, first child consumes it to 0, second leaves 80; the returned top is
            // 0.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
            drawingRect.left = Math.min(childInsets.getSystemWindowInsetLeft(), drawingRect.left);
            drawingRect.top = Math.min(childInsets.getSystemWindowInsetTop(), drawingRect.top);
            drawingRect.right = Math.min(childInsets.getSystemWindowInsetRight(), drawingRect.right);
            drawingRect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), drawingRect.bottom);
        }

        return applied.replaceSystemWindowInsets(drawingRect.left, drawingRect.top, drawingRect.right, drawingRect.bottom);
    }
}
