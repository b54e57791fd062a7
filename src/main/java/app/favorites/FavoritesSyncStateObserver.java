package app.favorites;

import androidx.lifecycle.Observer;
import androidx.work.Operation;

/**
 * Follows the favourites sync started by FavoritesSyncObserver (the merged EventObserver hands the
 * operation's state to app.gardalio.ConnectObserver case 7, a class no file declares).
 */
public final class FavoritesSyncStateObserver implements Observer<Operation.State> {
    public final FavoriteWorkoutsFragment fragment;

    public FavoritesSyncStateObserver(FavoriteWorkoutsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Operation.State state) {
        // Inferred from callers: the pull-to-refresh spinner stops once the enqueue has succeeded
        // or failed; the reloaded favourites then arrive through the items list.
        if (!(state instanceof Operation.State.IN_PROGRESS)) {
            this.fragment.getBinding().refreshLayout.setRefreshing(false);
        }
    }
}
