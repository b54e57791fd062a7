package app.binding3;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindingRefreshAction extends Lambda implements Function0 {
    public final BaseWorkoutFragment<ViewDataBinding> fragment;

    public BindingRefreshAction(BaseWorkoutFragment<ViewDataBinding> baseWorkoutFragment) {
        super(0);
        this.fragment = baseWorkoutFragment;
    }

    /**
     * Calls startWorkoutIfReady on the fragment captured at construction, each time it is invoked.
     */
    @Override
    public final Object invoke() {
        BaseWorkoutFragment<ViewDataBinding> fragment = this.fragment;
        int flags = BaseWorkoutFragment.sharedFlags;
        fragment.startWorkoutIfReady();
        return Unit.INSTANCE;
    }
}
