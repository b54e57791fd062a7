package app.favorites;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Hands each new list of favourite workouts to the favourites page's adapter (moved here from the
 * merged app.navbar.ResourceObserver, its case 4).
 */
public final class FavoritesListObserver implements Observer {
    public final Object target;

    public FavoritesListObserver(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
                FavoriteWorkoutsFragment favoritesFragment = (FavoriteWorkoutsFragment) this.target;
                List newValues = (List) obj;
                int favoritesIndex = FavoriteWorkoutsFragment.placeholderIndex;
                Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
                ((FavoriteWorkoutAdapter) favoritesFragment.adapter.getValue()).submitList(newValues);
                return;
    }
}
