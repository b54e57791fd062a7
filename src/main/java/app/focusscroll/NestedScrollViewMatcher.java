/*
 * A shared one-argument predicate that returns true for NestedScrollView instances;
 * FocusScrollListener uses it to pick the scroll child from the container's children.
 */
package app.focusscroll;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Lambda;

public final class NestedScrollViewMatcher extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final NestedScrollViewMatcher INSTANCE = new NestedScrollViewMatcher();

    public NestedScrollViewMatcher() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return o instanceof NestedScrollView;
    }
}
