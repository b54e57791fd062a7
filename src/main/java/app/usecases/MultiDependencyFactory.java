/*
 * One factory class serves two bindings: kind 0 yields a UserSyncFlow, and every other kind yields
 * a FavoriteWorkoutsDatabaseRoomService, each built from six providers. The providers are stored
 * untyped, so the meaning of each slot depends on kind and is fixed only by the casts in get. A
 * mismatch between kind and the supplied providers shows up as a ClassCastException on the first
 * get, not at construction.
 */
package app.usecases;

import dagger.internal.Factory;
import data.favorites.FavoriteWorkoutsDao;
import app.data.DirtyFlagStore;
import app.data.ToggleStore;
import app.domain.AuthService;
import app.domain.ResultFetcher;
import app.domain.UserProfileRepository;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import app.favorites.mappers.FavoriteEntityToDomainMapper;
import app.favorites.mappers.FavoriteEntityToSendMapper;
import app.favorites.mappers.FavoriteResponseToEntityMapper;
import app.favorites.mappers.FavoriteWorkoutMapper;
import app.favorites.mappers.WorkoutToFavoriteEntityMapper;
import app.favorites.room.FavoriteWorkoutsDatabaseRoomService;

/**
 * Shared factory for two bindings; {@code kind} selects what {@link #get()} builds.
 */
public final class MultiDependencyFactory implements Factory {
    /**
     * Any value except 0, including a negative one, selects the second binding.
     */
    public final int kind;
    public final Provider firstSource;
    public final Provider secondSource;
    public final Provider thirdSource;
    public final Provider fourthSource;
    public final Provider fifthSource;
    public final Provider sixthSource;

    /**
     * Only the first slot must be a plain Provider. The other five are dagger Factory instances,
     * which are Providers too.
     */
    public MultiDependencyFactory(Provider firstSource, Factory secondSource, Factory thirdSource, Factory fourthSource, Factory fifthSource, Factory sixthSource, int kind) {
        this.kind = kind;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
        this.fifthSource = fifthSource;
        this.sixthSource = sixthSource;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.kind) {
            // The slots map in order to the UserSyncFlow parameters: auth service, user
            // repository, toggle store, dirty flag store, result fetcher and dispatcher.
            case 0: {
                AuthService authService = (AuthService) this.firstSource.get();
                UserProfileRepository userRepository = (UserProfileRepository) this.secondSource.get();
                ToggleStore toggleStore = (ToggleStore) this.thirdSource.get();
                DirtyFlagStore dirtyFlagStore = (DirtyFlagStore) this.fourthSource.get();
                ResultFetcher resultFetcher = (ResultFetcher) this.fifthSource.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.sixthSource.get();
                // A new object is built on each call, and nothing is reused between gets.
                return new UserSyncFlow(authService, userRepository, toggleStore, dirtyFlagStore, resultFetcher, dispatcher);
            }
            // Here the slots are the DAO followed by the five mappers, in the order the room
            // service constructor takes them.
            default: {
                FavoriteWorkoutsDao favoritesDao = (FavoriteWorkoutsDao) this.firstSource.get();
                FavoriteWorkoutMapper favoriteWorkoutMapper = (FavoriteWorkoutMapper) this.secondSource.get();
                WorkoutToFavoriteEntityMapper favoriteEntityMapper = (WorkoutToFavoriteEntityMapper) this.thirdSource.get();
                FavoriteEntityToSendMapper entityToSendMapper = (FavoriteEntityToSendMapper) this.fourthSource.get();
                FavoriteResponseToEntityMapper responseEntityMapper = (FavoriteResponseToEntityMapper) this.fifthSource.get();
                FavoriteEntityToDomainMapper entityToDomainMapper = (FavoriteEntityToDomainMapper) this.sixthSource.get();
                // As in kind 0, each get returns a new service.
                return new FavoriteWorkoutsDatabaseRoomService(favoritesDao, favoriteWorkoutMapper, favoriteEntityMapper, entityToSendMapper, responseEntityMapper, entityToDomainMapper);
            }
        }
    }
}
