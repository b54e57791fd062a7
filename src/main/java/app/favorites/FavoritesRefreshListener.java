/*
 * Handles the swipe-to-refresh gesture on the favorites screen. It takes the fragment's
 * pull-refresh view model and posts a Resource.Success carrying Unit to its refreshState, which
 * tells observers of that state that a refresh was requested.
 */
package app.favorites;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FavoritesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FavoriteWorkoutsFragment fragment;

    public FavoritesRefreshListener(FavoriteWorkoutsFragment workoutLogDetailsViewModel) {
        this.fragment = workoutLogDetailsViewModel;
    }

    @Override
    public final void onRefresh() {
        FavoriteWorkoutsFragment workoutLogDetailsViewModel = this.fragment;
        int i = FavoriteWorkoutsFragment.placeholderIndex;
        Intrinsics.checkNotNullParameter(workoutLogDetailsViewModel, "this$0");
        ((PullRefreshViewModel) workoutLogDetailsViewModel.getPullRefreshViewModel()).refreshState.postValue(new Resource.Success<>(Unit.INSTANCE));
    }
}
