/*
 * Dagger-style factory that builds a new FavoriteUseCase on each get call from three providers.
 * Nothing is cached, so every call asks each provider again.
 */
package app.usecases;

import dagger.internal.Factory;
import app.domain.FavoriteWodRepository;
import domain.WorkoutRepository;
import app.di4.FirmwareEndpointFactory;
import javax.inject.Provider;
import app.data2.EndpointProvider;
import app.data2.MultiProvider;

public final class FavoritesFactory implements Factory {
    public final Provider<WorkoutRepository> favoritesRepository;
    public final Provider<Startable> extraSource;
    public final Provider<FavoriteWodRepository> wodRepository;

    /**
     * Arguments are stored out of declaration order: the second goes to wodRepository and the
     * third to extraSource, matching the order in which get passes them to FavoriteUseCase.
     */
    public FavoritesFactory(EndpointProvider endpointProvider, MultiProvider multiProvider, FirmwareEndpointFactory firmwareEndpointFactory) {
        this.favoritesRepository = endpointProvider;
        this.wodRepository = multiProvider;
        this.extraSource = firmwareEndpointFactory;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        WorkoutRepository workoutRepository = this.favoritesRepository.get();
        FavoriteWodRepository favoriteWodRepository = this.wodRepository.get();
        Startable startable = this.extraSource.get();
        return new FavoriteUseCase(workoutRepository, favoriteWodRepository, startable);
    }
}
