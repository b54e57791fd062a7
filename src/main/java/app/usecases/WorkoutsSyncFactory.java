/*
 * Supplies the legacy-results migration use case. The factory keeps six injected handles without
 * null checks, and get() combines the values of five of them with a lazily handed-over legacy
 * source into a MigrateLegacyPrileTecUseCase.
 */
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

public final class WorkoutsSyncFactory implements mp.c_2 {
    public final xq.a_2<MigrationDatabaseCloser> migrationDatabaseCloser;

    public final xq.a_2<PrileTecRepository> prileTecRepository;

    public final xq.a_2<LegacyPrileTecSource> legacyPrileTecRepository;

    public final xq.a_2<Converter<LegacyCompletePrileTec, PrileTec>> legacyResultsMapper;

    public final xq.a_2<ManagedDatabaseFileProvider> legacyDatabaseFileManager;

    public final xq.a_2<cu.b0_2> ioDispatcher;

    /**
     * The casts on legacyResultsMapper and legacyDatabaseFileManager only change static types; a
     * handle yielding the wrong type fails with ClassCastException when get() assigns its value to
     * a typed local.
     */
    public WorkoutsSyncFactory(MapperProvider2 migrationDatabaseCloser, xq.a_2 prileTecRepository, ServiceProvider legacyPrileTecRepository, PrileTecProvider legacyResultsMapper, FileStoreProvider legacyDatabaseFileManager, AppModuleFactory ioDispatcher) {
        super();
        this.migrationDatabaseCloser = migrationDatabaseCloser;
        this.prileTecRepository = prileTecRepository;
        this.legacyPrileTecRepository = legacyPrileTecRepository;
        this.legacyResultsMapper = (xq.a_2<Converter<LegacyCompletePrileTec, PrileTec>>) (xq.a_2) legacyResultsMapper;
        this.legacyDatabaseFileManager = (xq.a_2<ManagedDatabaseFileProvider>) (xq.a_2) legacyDatabaseFileManager;
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * Every call resolves the closer, the results repository, the mapper, the file manager and the
     * dispatcher once, and builds a new MigrateLegacyPrileTecUseCase. The legacy source is
     * not resolved here.
     */
    @Override
    public final Object get() {
        // The closer and the results repository are resolved before the legacy handle is examined,
        // so a failure in either stops get() before any wrapper is made.
        MigrationDatabaseCloser closer = this.migrationDatabaseCloser.get();
        PrileTecRepository prileTec = this.prileTecRepository.get();
        xq.a_2<LegacyPrileTecSource> legacyProvider = this.legacyPrileTecRepository;
        Object uninitialized = mp.b_2.c;
        // The legacy repository is handed over lazily
        lp.a_2 legacyRepository = legacyProvider instanceof lp.a_2 ? (lp.a_2) legacyProvider : new mp.b_2<>(Objects.requireNonNull(legacyProvider));
        Converter<LegacyCompletePrileTec, PrileTec> mapper = this.legacyResultsMapper.get();
        ManagedDatabaseFileProvider fileManager = this.legacyDatabaseFileManager.get();
        cu.b0_2 dispatcher = this.ioDispatcher.get();
        // Arguments go positionally in the order they were resolved, with the legacy repository
        // third.
        return new MigrateLegacyPrileTecUseCase(closer, prileTec, legacyRepository, mapper, fileManager, dispatcher);
    }
}
