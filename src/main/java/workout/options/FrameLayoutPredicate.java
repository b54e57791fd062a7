package workout.options;

import android.widget.FrameLayout;

import kr.l_2;

/**
 * Stateless filter shared through instance. It returns true only for FrameLayout views; null gives
 * false.
 */
public final class FrameLayoutPredicate extends l_2 implements jr.l_2 {
    public static final FrameLayoutPredicate instance = new FrameLayoutPredicate();

    public FrameLayoutPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof FrameLayout);
    }
}
