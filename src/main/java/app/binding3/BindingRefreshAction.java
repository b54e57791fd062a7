/*
 * A no-argument callback that keeps a fragment and, each time it is invoked, calls
 * startWorkoutIfReady on that fragment and returns Unit.
 */
package app.binding3;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindingRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final BaseWorkoutFragment<?> fragment;

    public BindingRefreshAction(BaseWorkoutFragment<?> baseWorkoutFragment) {
        // Arity 0 matches the Function0 contract this class implements.
        super(0);
        this.fragment = baseWorkoutFragment;
    }

    @Override
    public final Unit invoke() {
        BaseWorkoutFragment<?> fragment = this.fragment;
        int flags = BaseWorkoutFragment.DEFAULT_FLAG;
        fragment.startWorkoutIfReady();
        return Unit.INSTANCE;
    }
}
