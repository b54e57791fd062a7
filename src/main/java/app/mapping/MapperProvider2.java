/*
 * One provider class serves many unrelated bindings. The id given at construction picks which
 * object get() builds, and the single dependency is cast to whatever that branch needs. For ids 0
 * to 6 the dependency is treated as an xq.a_2, and its get() result feeds the new object's
 * constructor; any other id takes the last branch.
 */
package app.mapping;

import app.data.WorkoutUploader;
import app.data2.LegacyPrileTecRepository;
import app.di.FirmwareNotifyDependency;
import app.favorites.mappers.FavoriteWorkoutMapper;
import app.favorites.mappers.WorkoutTemplateEntityMapper;
import app.firmware.notify.FirmwareNotificationChannelFactory;
import app.data3.ConnectivityMonitor;
import app.data3.LegacyWorkoutRepository;
import app.template.Converter;
import app.usecases.GetConnectivityRestoredUseCase;
import app.workout.mapping.LegacyVariableIntervalDataMapper;
import settings.connections.AppConnectionsViewModel;
import workout.support.CorruptedResultsHolder;
import workout.validation.TimeThreshold;

public final class MapperProvider2 implements mp.c_2 {
    // Selects which instance get() builds
    public final int id;
    /**
     * Its expected type depends on id, and a mismatch is only found when get() casts it, as a
     * ClassCastException.
     */
    public final Object dependency;

    public MapperProvider2(int id, Object dependency) {
        this.id = id;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // Id 0 yields the domain-to-API audio guidance mapper.
                return new GaltaVanSettingsMapper((VoiceIntervalMapper) ((xq.a_2) this.dependency).get());
            case 1:
                return new LegacyVariableIntervalDataMapper((Converter) ((xq.a_2) this.dependency).get());
            case 2:
                return new LegacyPrileTecRepository((LegacyWorkoutRepository) ((xq.a_2) this.dependency).get());
            case 3:
                return new CorruptedResultsHolder((TimeThreshold) ((xq.a_2) this.dependency).get());
            case 4:
                return new GetConnectivityRestoredUseCase((ConnectivityMonitor) ((xq.a_2) this.dependency).get());
            case 5:
                return new AppConnectionsViewModel((WorkoutUploader) ((xq.a_2) this.dependency).get());
            case 6:
                return new FavoriteWorkoutMapper((WorkoutTemplateEntityMapper) ((xq.a_2) this.dependency).get());
            default:
                ((FirmwareNotifyDependency) this.dependency).getClass();
                // The dependency is only cast and dereferenced above, not passed in, so this
                // branch still fails on a null or wrongly typed dependency.
                return new FirmwareNotificationChannelFactory();
        }
    }
}
