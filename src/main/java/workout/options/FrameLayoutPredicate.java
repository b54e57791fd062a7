/*
 * A one-argument Kotlin function that returns Boolean.TRUE only for a FrameLayout argument, null
 * giving false; the shared stateless instance serves as a sequence filter.
 */
package workout.options;

import android.widget.FrameLayout;

import kotlin.jvm.internal.Lambda;

public final class FrameLayoutPredicate extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final FrameLayoutPredicate instance = new FrameLayoutPredicate();

    public FrameLayoutPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof FrameLayout);
    }
}
