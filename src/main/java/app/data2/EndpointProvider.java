/*
 * A Dagger factory whose variant picks one of four objects to build from two dependencies.
 * Variants 0 to 2 treat extraDependency as a second Provider and pass both resolved values to
 * FavoritesRepository, SettingsSyncPreferences or TablePaceController. Any higher variant takes
 * the default branch, which expects extraDependency to be an ApiDependency module, as the
 * two-argument constructor sets up. That branch asks the Retrofit instance from the provider to
 * create the LakeAuthorizationEndpoint interface.
 */
package app.data2;

import app.api.service.LakeAuthorizationEndpoint;
import app.data.DirtyFlagStore;
import app.data.WorkoutPreferences;
import app.data.WorkoutSettingsStore;
import app.network.ApiDependency;
import app.service.FavoritesService;
import app.data3.FavoritesSyncRepository;
import app.usecases.SettingsSyncPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;
import workout.table.DefaultWorkoutPaceSwitcherController;
import workout.table.TablePaceController;

public final class EndpointProvider implements Factory {
    // Selects which dependency this factory builds; 3 builds the lake authorization endpoint.
    public final int variant;
    public final Provider dependency;
    /**
     * Holds a Provider for variants 0 to 2 but the ApiDependency module for the default branch,
     * hence its Object type.
     */
    public final Object extraDependency;

    public EndpointProvider(Provider provider, Provider provider2, int i) {
        this.variant = i;
        this.dependency = provider;
        this.extraDependency = provider2;
    }

    @Override
    public final Object get() {
        FavoritesRepository favoritesRepository;
        Object auth;
        LakeAuthorizationEndpoint authorizationEndpoint;
        TablePaceController paceController;
        // Cases 0 to 2 cast extraDependency to Provider, so those variants must come from the
        // three-argument constructor.
        switch (this.variant) {
            case 0:
                FavoritesService favoritesService = (FavoritesService) this.dependency.get();
                FavoritesSyncRepository syncRepository = (FavoritesSyncRepository) ((Provider) this.extraDependency).get();
                favoritesRepository = new FavoritesRepository(favoritesService, syncRepository);
                return favoritesRepository;
            case 1:
                WorkoutPreferences preferences = (WorkoutPreferences) this.dependency.get();
                DirtyFlagStore dirtyFlagStore = (DirtyFlagStore) ((Provider) this.extraDependency).get();
                auth = new SettingsSyncPreferences(preferences, dirtyFlagStore);
                return auth;
            case 2:
                WorkoutSettingsStore settingsStore = (WorkoutSettingsStore) this.dependency.get();
                DefaultWorkoutPaceSwitcherController workoutPaceSwitcherController = (DefaultWorkoutPaceSwitcherController) ((Provider) this.extraDependency).get();
                paceController = new TablePaceController(settingsStore, workoutPaceSwitcherController);
                return paceController;
            default:
                Object obj = this.extraDependency;
                Retrofit retrofit = (Retrofit) this.dependency.get();
                // Null check on the module instance.
                ((ApiDependency) obj).getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit returns a proxy that implements the endpoint interface from its
                // annotations. The next check turns a null result into an exception that quotes
                // the call.
                Object endpoint = retrofit.create(LakeAuthorizationEndpoint.class);
                Intrinsics.checkNotNullExpressionValue(endpoint, "retrofit.create(LakeAuthorizationEndpoint::class.java)");
                authorizationEndpoint = (LakeAuthorizationEndpoint) endpoint;
                return authorizationEndpoint;
        }
    }

    public EndpointProvider(ApiDependency apiDependency, Provider provider) {
        // Fixing the variant at 3 sends every get() call to the default branch.
        this.variant = 3;
        this.extraDependency = apiDependency;
        this.dependency = provider;
    }
}
