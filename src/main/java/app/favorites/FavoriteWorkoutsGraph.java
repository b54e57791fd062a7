/*
 * Factories that build the favourite-workout and workout-of-the-day objects from an AppComponent,
 * reading its providers and module fields directly. The flow runs bottom up: database feeds
 * favoritesDbService, which with favoritesApiService makes favoritesRepository.
 * sendFavoriteWorkoutsChangesUseCase then combines that repository with workoutOfTheDayRepository
 * and another API service. The static provider field is the only state this class keeps, so the
 * first call that reaches database fixes the database for every later call.
 */
package app.favorites;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import api.services.FavoritesApiServiceImpl;
import api.services.WorkoutOfTheDayServiceImpl;
import app.api.service.FavoritesService;
import app.api.service.WorkoutOfTheDayService;
import app.data2.FavoritesRepositoryImpl;
import app.data2.WorkoutOfTheDayRepositoryImpl;
import app.di4.FavoritesEndpointFactory;
import app.di4.WorkoutOfTheDayEndpointFactory;
import app.di5.AppComponent;
import app.favorites.mappers.FavoriteEntityToDomainMapper;
import app.favorites.mappers.FavoriteEntityToSendMapper;
import app.favorites.mappers.FavoriteResponseToEntityMapper;
import app.favorites.mappers.FavoriteWorkoutMapper;
import app.favorites.mappers.WorkoutTemplateEntityMapper;
import app.favorites.mappers.WorkoutTemplateEntityMapperProvider;
import app.favorites.mappers.WorkoutToFavoriteEntityMapper;
import app.favorites.room.FavoriteWorkoutsDatabaseRoomService;
import app.ids2.RandomUuidGenerator;
import app.mapping.FavoriteToRequestMapperFactory;
import app.storage.AppFileLocator;
import app.template.ConverterProvider;
import app.template.WorkoutTemplateMapper;
import app.usecases.SendFavoriteWorkoutsChangesUseCase2;
import com.ixravik.data.preferences.WODFavoriteInfoSharedPreferences;
import com.ixravik.functionalitydatabaseroom.deafult.DefaultErgDataDatabase;
import database.ErgDataDatabaseProvider;
import database.files.DatabaseFileInfo;
import migration.FileInfoProvider;

/**
 * The favourite-workout bindings of the application graph (AppComponent), written in the form of
 * the decompiled factories: the Room database is a singleton, everything else is built on each
 * call from the app graph's shared Retrofit, Moshi and analytics bindings.
 */
public final class FavoriteWorkoutsGraph {
    /**
     * Volatile so that a thread reading it as non-null without the lock also sees a fully built
     * provider, which the double-checked lock in database relies on.
     */
    private static volatile ErgDataDatabaseProvider databaseProvider;

    private FavoriteWorkoutsGraph() {
    }

    /**
     * The unlocked check keeps later calls free of locking. The second check inside the lock stops
     * two threads that both saw null from each building a provider.
     */
    public static DefaultErgDataDatabase database(AppComponent appComponent) {
        if (databaseProvider == null) {
            synchronized (FavoriteWorkoutsGraph.class) {
                if (databaseProvider == null) {
                    // Only the first caller's appContext is used; on later calls the component
                    // argument does not change which provider the database comes from.
                    Context context = appComponent.appContext;
                    databaseProvider = new ErgDataDatabaseProvider(context, new AppFileLocator(context, (DatabaseFileInfo) FileInfoProvider.SingletonHolder.INSTANCE.get()));
                }
            }
        }
        return databaseProvider.getDatabase();
    }

    public static FavoriteWorkoutsDatabaseRoomService favoritesDbService(AppComponent appComponent) {
        // One template entity mapper is shared by FavoriteWorkoutMapper and
        // FavoriteEntityToSendMapper, and dbToDomainMapper is reused inside
        // FavoriteEntityToDomainMapper.
        WorkoutTemplateEntityMapper templateEntityMapper = WorkoutTemplateEntityMapperProvider.SingletonHolder.INSTANCE.get();
        FavoriteWorkoutMapper dbToDomainMapper = new FavoriteWorkoutMapper(templateEntityMapper);
        return new FavoriteWorkoutsDatabaseRoomService(database(appComponent).favoriteWorkoutsDao(), dbToDomainMapper,
                new WorkoutToFavoriteEntityMapper((WorkoutTemplateMapper) ConverterProvider.InstanceHolder.instance.get()),
                new FavoriteEntityToSendMapper(templateEntityMapper), new FavoriteResponseToEntityMapper(new RandomUuidGenerator()),
                new FavoriteEntityToDomainMapper(dbToDomainMapper));
    }

    public static FavoritesApiServiceImpl favoritesApiService(AppComponent appComponent) {
        // Takes authorizedRetrofitProvider, while workoutOfTheDayRepository takes the plain
        // retrofitProvider, so only this endpoint is built from the authorized Retrofit.
        FavoritesService endpoint = (FavoritesService) new FavoritesEndpointFactory(appComponent.remoteModule, (javax.inject.Provider) appComponent.authorizedRetrofitProvider).get();
        return new FavoritesApiServiceImpl(appComponent.analyticsHelperProvider.get(), endpoint,
                FavoriteToRequestMapperFactory.InstanceHolder.INSTANCE.get(), appComponent.moshiProvider.get());
    }

    public static FavoritesRepositoryImpl favoritesRepository(AppComponent appComponent) {
        return new FavoritesRepositoryImpl(favoritesDbService(appComponent), favoritesApiService(appComponent));
    }

    public static WorkoutOfTheDayRepositoryImpl workoutOfTheDayRepository(AppComponent appComponent) {
        WorkoutOfTheDayService endpoint = (WorkoutOfTheDayService) new WorkoutOfTheDayEndpointFactory(appComponent.remoteModule, (javax.inject.Provider) appComponent.retrofitProvider).get();
        // new Date() is taken once, when this repository is built, so the date it receives is the
        // build moment rather than the time of any later call.
        return new WorkoutOfTheDayRepositoryImpl(new WorkoutOfTheDayServiceImpl(appComponent.analyticsHelperProvider.get(), endpoint, appComponent.moshiProvider.get()),
                new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH), new Date(),
                new WODFavoriteInfoSharedPreferences(appComponent.appContext, appComponent.moshiProvider.get()));
    }

    /**
     * favoritesApiService is built twice here, once inside favoritesRepository and once directly,
     * so the use case and its repository hold separate instances.
     */
    public static SendFavoriteWorkoutsChangesUseCase2 sendFavoriteWorkoutsChangesUseCase(AppComponent appComponent) {
        return new SendFavoriteWorkoutsChangesUseCase2(favoritesRepository(appComponent), workoutOfTheDayRepository(appComponent), favoritesApiService(appComponent));
    }
}
