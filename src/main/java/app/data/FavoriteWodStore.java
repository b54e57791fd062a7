package app.data;

import com.ixravik.domain.models.favorites.FavoriteWodInfo;

import fu.b1_2;

/**
 * Favorites are added one at a time; getFavorite returns a single entry.
 */
public interface FavoriteWodStore {
    void addFavorite(FavoriteWodInfo favoriteWodInfo);

    void clearFavorites();

    FavoriteWodInfo getFavorite();

    b1_2 observeFavorites();
}
