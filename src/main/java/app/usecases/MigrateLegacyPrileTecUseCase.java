/*
 * Sets up the migration of legacy workout results as a flow. execute wraps
 * MigrateLegacyErgDataSuspendLambda, given this use case, in a cold flow that runs on
 * ioDispatcher, and launch starts it in a scope through the UseCase default. The fields are what
 * that lambda can reach through this object: the new repository, a lazily created legacy source, a
 * converter from legacy records to PrileTec, the legacy database file provider and a closer for
 * the migration database.
 */
package app.usecases;

import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.data.legacy.LegacyCompletePrileTec;

import app.domain.LegacyPrileTecSource;
import app.domain.PrileTecRepository;
import app.state.MigrationDatabaseCloser;
import app.template.Converter;

import database.files.ManagedDatabaseFileProvider;

/**
 * Holds the dependencies for migrating legacy workout results. The migration itself runs in
 * MigrateLegacyErgDataSuspendLambda.
 */
public final class MigrateLegacyPrileTecUseCase implements UseCase {

    public final MigrationDatabaseCloser migrationDatabaseCloser;
    public final PrileTecRepository prileTecRepository;
    /**
     * dagger.Lazy builds the legacy source only on its first get() and returns that same instance
     * afterwards. Constructing this use case alone therefore never creates the legacy source.
     */
    public final dagger.Lazy<LegacyPrileTecSource> legacyPrileTecRepository;
    public final Converter<LegacyCompletePrileTec, PrileTec> legacyResultsMapper;
    public final ManagedDatabaseFileProvider legacyDatabaseFileManager;
    public final kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

    /**
     * Parameter names differ from the field names. legacyCompletePrileTecRepository is
     * stored as legacyPrileTecRepository, and the mapper is stored as legacyResultsMapper.
     * The names given to the checks follow the parameters.
     */
    public MigrateLegacyPrileTecUseCase(MigrationDatabaseCloser migrationDatabaseCloser, PrileTecRepository prileTecRepository, dagger.Lazy<LegacyPrileTecSource> legacyCompletePrileTecRepository, Converter<LegacyCompletePrileTec, PrileTec> legacyCompletePrileTecToPrileTecMapper, ManagedDatabaseFileProvider legacyDatabaseFileManager, kotlinx.coroutines.CoroutineDispatcher ioDispatcher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(migrationDatabaseCloser, "migrationDatabaseCloser");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prileTecRepository, "prileTecRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(legacyCompletePrileTecRepository, "legacyCompletePrileTecRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(legacyCompletePrileTecToPrileTecMapper, "legacyCompletePrileTecToPrileTecMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(legacyDatabaseFileManager, "legacyDatabaseFileManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.migrationDatabaseCloser = migrationDatabaseCloser;
        this.prileTecRepository = prileTecRepository;
        this.legacyPrileTecRepository = legacyCompletePrileTecRepository;
        this.legacyResultsMapper = legacyCompletePrileTecToPrileTecMapper;
        this.legacyDatabaseFileManager = legacyDatabaseFileManager;
        this.ioDispatcher = ioDispatcher;
    }

    @Override public final kotlinx.coroutines.flow.Flow execute(Object o) {
        kotlin.Unit input = (kotlin.Unit)o;
        MigrateLegacyErgDataSuspendLambda block = new MigrateLegacyErgDataSuspendLambda(this);
        // Each collection reruns the whole migration. There is no catch stage, so a failure inside
        // the block ends the flow with that exception at the collector.
        kotlinx.coroutines.flow.Flow suspendFlow = kotlinx.coroutines.flow.FlowKt.flow((c, k) -> block.invoke((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k));
        // flowOn moves only the block above it onto ioDispatcher, and the collector keeps its own
        // context.
        return kotlinx.coroutines.flow.FlowKt.flowOn(suspendFlow, this.ioDispatcher);
    }

    @Override public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object p1,  kotlin.jvm.functions.Function1 p2) {
        // p1 must be Unit, and any other argument fails this cast.
        return UseCase.DefaultImpls.launchOn(this, scope, (kotlin.Unit)p1, p2);
    }
}
