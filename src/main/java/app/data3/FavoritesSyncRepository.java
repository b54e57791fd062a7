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

    Object pullFavorites(Continuation pullFavoritesContinuation);

    Object pushFavorite(FavoriteForSync favoriteForSync, Continuation workoutContinuation);

    Object syncFavorites(List list, Continuation favoriteContinuation);
}
