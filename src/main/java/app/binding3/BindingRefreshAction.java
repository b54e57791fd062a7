package app.binding3;

import androidx.databinding.ViewDataBinding;

import kr.l_2;

public final class BindingRefreshAction extends l_2 implements jr.a_2 {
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
        return yq.t_2.a;
    }
}
