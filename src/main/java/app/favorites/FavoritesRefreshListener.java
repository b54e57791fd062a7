package app.favorites;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FavoritesRefreshListener implements SwipeRefreshLayout.f_2 {
    public final WorkoutLogDetailsViewModel fragment;

    public FavoritesRefreshListener(WorkoutLogDetailsViewModel workoutLogDetailsViewModel) {
        this.fragment = workoutLogDetailsViewModel;
    }

    @Override
    public final void c() {
        WorkoutLogDetailsViewModel workoutLogDetailsViewModel = this.fragment;
        int i = WorkoutLogDetailsViewModel.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(workoutLogDetailsViewModel, "this$0");
        ((PullRefreshViewModel) workoutLogDetailsViewModel.pullRefreshViewModel$delegate.getValue()).refreshState.k(new Resource.Success<>(Unit.INSTANCE));
    }
}
