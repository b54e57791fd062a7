package app.ui.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import insets.InsetsListener;
import insets.ViewInsets;
import insets.WindowInsetsData;

public final class PagerInsetsListener implements InsetsListener {
    public final Rect insets = new Rect();
    public final ViewPager pager;

    public PagerInsetsListener(ViewPager viewPager) {
        pager = viewPager;
    }

    @Override
    public final WindowInsetsData onApplyInsets(View v, WindowInsetsData insets) {
        WindowInsetsData applied = ViewInsets.apply(v, insets);

        // Consumed insets are returned as they are and never reach the pages.
        if (applied.impl.isConsumed()) {
            return applied;
        }

        // One Rect is reused across calls; with no pages it ends up equal to the applied insets.
        Rect drawingRect = this.insets;
        drawingRect.left = applied.left();
        drawingRect.top = applied.top();
        drawingRect.right = applied.right();
        drawingRect.bottom = applied.bottom();

        int count = pager.getChildCount();
        // Each page gets the full applied insets; per side, the smallest value any page returns is
        // kept.
        for (int i = 0; i < count; i++) {
            WindowInsetsData childInsets = ViewInsets.dispatch(pager.getChildAt(i), applied);
            drawingRect.left = Math.min(childInsets.left(), drawingRect.left);
            drawingRect.top = Math.min(childInsets.top(), drawingRect.top);
            drawingRect.right = Math.min(childInsets.right(), drawingRect.right);
            drawingRect.bottom = Math.min(childInsets.bottom(), drawingRect.bottom);
        }

        // Returns the applied insets with each side replaced by that per-side minimum.
        return applied.replace(drawingRect.left, drawingRect.top, drawingRect.right, drawingRect.bottom);
    }
}
