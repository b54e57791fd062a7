package app.handlers;

import androidx.lifecycle.Observer;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import app.alderex.AldeRexGraphFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The graph screen: the configuration dialog saved a screen type's configuration; the graph's
 * cells are refreshed when it is the graph's. The default case of MultiObserver (the merged class,
 * left out with the screens it also serves), moved unchanged into a class of its own.
 */
public final class GraphScreenTypeObserver implements Observer<Object> {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final Object target;

    public GraphScreenTypeObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            default: {
                AldeRexGraphFragment graphFragment = (AldeRexGraphFragment) target;
                WorkoutDataScreenType screenType = (WorkoutDataScreenType) obj;
                int placeholderIndex = AldeRexGraphFragment.placeholderIndex;
                Intrinsics.checkNotNullParameter(graphFragment, "this$0");
                // Only the Graph screen type refreshes the graph. Null and every other type do
                // nothing.
                if (screenType == WorkoutDataScreenType.Graph) {
                    graphFragment.getGraphViewModel().refreshGraph();
                    break;
                }
                break;
            }
        }
    }
}
