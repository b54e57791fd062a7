/*
 * Stores favorite workouts. Callers can add one, clear them, read a single entry, or observe
 * changes as a flow.
 */
package app.data;

import com.ixravik.domain.models.favorites.FavoriteWodInfo;

import kotlinx.coroutines.flow.Flow;

public interface FavoriteWodStore {
    void addFavorite(FavoriteWodInfo favoriteWodInfo);

    void clearFavorites();

    FavoriteWodInfo getFavorite();

    Flow<FavoriteWodInfo> observeFavorites();
}
