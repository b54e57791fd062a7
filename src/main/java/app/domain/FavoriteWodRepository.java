package app.domain;

import com.ixravik.domain.models.WorkoutOfTheDay;
import com.ixravik.domain.models.favorites.FavoriteWodInfo;
import com.ixravik.domain.models.favorites.FavoritesResponse;

import java.util.Date;
import java.util.List;

import app.data2.FavoriteStatusFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Mostly synchronous; only getWorkoutOfTheDay and saveFavorites suspend, so only they can return
 * the suspension marker.
 */
public interface FavoriteWodRepository {
    Boolean isWodAvailable(Date date);

    FavoriteWodInfo getFavoriteWod();

    Object getWorkoutOfTheDay(Continuation<? super WorkoutOfTheDay> continuation);

    Unit clearFavoriteWod();

    Unit saveFavoriteWod(FavoriteWodInfo favoriteWodInfo);

    Object saveFavorites(List<FavoritesResponse> list, Continuation<? super Unit> continuation);

    FavoriteStatusFlow getStatus();
}
