package app.usecases;

import app.core2.AppModuleFactory;
import app.domain.LegacyPrileTecSource;
import app.domain.PrileTecRepository;
import app.mapping.MapperProvider2;
import app.mapping.ServiceProvider;
import app.state.MigrationDatabaseCloser;
import app.template.Converter;
import app.workout.mapping.PrileTecProvider;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.data.legacy.LegacyCompletePrileTec;
import database.files.ManagedDatabaseFileProvider;
import migration.FileStoreProvider;

import java.util.Objects;

public final class WorkoutsSyncFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<MigrationDatabaseCloser> migrationDatabaseCloser;

    public final javax.inject.Provider<PrileTecRepository> prileTecRepository;

    public final javax.inject.Provider<LegacyPrileTecSource> legacyPrileTecRepository;

    public final javax.inject.Provider<Converter<LegacyCompletePrileTec, PrileTec>> legacyResultsMapper;

    public final javax.inject.Provider<ManagedDatabaseFileProvider> legacyDatabaseFileManager;

    public final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcher;

    public WorkoutsSyncFactory(MapperProvider2 migrationDatabaseCloser, javax.inject.Provider prileTecRepository, ServiceProvider legacyPrileTecRepository, PrileTecProvider legacyResultsMapper, FileStoreProvider legacyDatabaseFileManager, AppModuleFactory ioDispatcher) {
        super();
        this.migrationDatabaseCloser = migrationDatabaseCloser;
        this.prileTecRepository = prileTecRepository;
        this.legacyPrileTecRepository = legacyPrileTecRepository;
        // Both double casts are unchecked. A provider of the wrong type is not caught here. It
        // fails with ClassCastException only when get() assigns its value.
        this.legacyResultsMapper = (javax.inject.Provider<Converter<LegacyCompletePrileTec, PrileTec>>) (javax.inject.Provider) legacyResultsMapper;
        this.legacyDatabaseFileManager = (javax.inject.Provider<ManagedDatabaseFileProvider>) (javax.inject.Provider) legacyDatabaseFileManager;
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * Every call resolves the closer, the results repository, the mapper, the file manager and the
     * dispatcher once, and builds a new MigrateLegacyPrileTecUseCase. The legacy source is
     * not resolved here.
     */
    @Override
    public final Object get() {
        MigrationDatabaseCloser closer = this.migrationDatabaseCloser.get();
        PrileTecRepository prileTec = this.prileTecRepository.get();
        javax.inject.Provider<LegacyPrileTecSource> legacyProvider = this.legacyPrileTecRepository;
        Object uninitialized = mp.b_2.c;
        // The legacy repository is handed over lazily
        dagger.Lazy legacyRepository = legacyProvider instanceof dagger.Lazy ? (dagger.Lazy) legacyProvider : new mp.b_2<>(Objects.requireNonNull(legacyProvider));
        Converter<LegacyCompletePrileTec, PrileTec> mapper = this.legacyResultsMapper.get();
        ManagedDatabaseFileProvider fileManager = this.legacyDatabaseFileManager.get();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = this.ioDispatcher.get();
        return new MigrateLegacyPrileTecUseCase(closer, prileTec, legacyRepository, mapper, fileManager, dispatcher);
    }
}
