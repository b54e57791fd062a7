package app.logbook.ui;

import androidx.lifecycle.Observer;
import app.alderex.AldeRexGraphFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The graph screen's label: told once the workout is under way. The default case of
 * FragmentResultObserver (the merged class, left out with the screens it also serves), moved
 * unchanged into a class of its own.
 */
public final class GraphLabelObserver implements Observer<Object> {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final Object target;

    public GraphLabelObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object objectToObserve) {
        switch (kind) {
            default: {
                AldeRexGraphFragment graphFragment = (AldeRexGraphFragment) target;
                Boolean isWorkingOut = (Boolean) objectToObserve;
                int placeholderIndex = AldeRexGraphFragment.placeholderIndex;
                Intrinsics.checkNotNullParameter(graphFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isWorkingOut, "isWorkingOut");
                // true binds the labels. false does nothing.
                if (isWorkingOut.booleanValue()) {
                    graphFragment.labelBinder.bind();
                }
                return;
            }
        }
    }
}
