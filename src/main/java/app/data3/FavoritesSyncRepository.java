package app.data3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.ixravik.domain.models.favorites.FavoriteForSync;

import java.util.List;

/**
 * Deletes, pulls, pushes and bulk-syncs favorites. Push reports through a WorkoutContinuation, and
 * bulk sync takes a raw list.
 */
public interface FavoritesSyncRepository {
    Object deleteFavorite(long id, Continuation<? super Unit> continuation);

    Object pullFavorites(PullFavoritesContinuation pullFavoritesContinuation);

    Object pushFavorite(FavoriteForSync favoriteForSync, WorkoutContinuation workoutContinuation);

    Object syncFavorites(List list, FavoriteContinuation favoriteContinuation);
}
