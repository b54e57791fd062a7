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
 * MigrateLegacyPrileTecSuspendLambda.
 */
public final class MigrateLegacyPrileTecUseCase implements UseCase {

    public final MigrationDatabaseCloser migrationDatabaseCloser;
    public final PrileTecRepository prileTecRepository;
    public final lp.a_2<LegacyPrileTecSource> legacyPrileTecRepository;
    public final Converter<LegacyCompletePrileTec, PrileTec> legacyResultsMapper;
    public final ManagedDatabaseFileProvider legacyDatabaseFileManager;
    public final cu.b0_2 ioDispatcher;

    /**
     * Parameter names differ from the field names. legacyCompletePrileTecRepository is
     * stored as legacyPrileTecRepository, and the mapper is stored as legacyResultsMapper.
     * The names given to the checks follow the parameters.
     */
    public MigrateLegacyPrileTecUseCase(MigrationDatabaseCloser migrationDatabaseCloser, PrileTecRepository prileTecRepository, lp.a_2<LegacyPrileTecSource> legacyCompletePrileTecRepository, Converter<LegacyCompletePrileTec, PrileTec> legacyCompletePrileTecToPrileTecMapper, ManagedDatabaseFileProvider legacyDatabaseFileManager, cu.b0_2 ioDispatcher) {
        kr.j_2.f(migrationDatabaseCloser, "migrationDatabaseCloser");
        kr.j_2.f(prileTecRepository, "prileTecRepository");
        kr.j_2.f(legacyCompletePrileTecRepository, "legacyCompletePrileTecRepository");
        kr.j_2.f(legacyCompletePrileTecToPrileTecMapper, "legacyCompletePrileTecToPrileTecMapper");
        kr.j_2.f(legacyDatabaseFileManager, "legacyDatabaseFileManager");
        kr.j_2.f(ioDispatcher, "ioDispatcher");
        this.migrationDatabaseCloser = migrationDatabaseCloser;
        this.prileTecRepository = prileTecRepository;
        this.legacyPrileTecRepository = legacyCompletePrileTecRepository;
        this.legacyResultsMapper = legacyCompletePrileTecToPrileTecMapper;
        this.legacyDatabaseFileManager = legacyDatabaseFileManager;
        this.ioDispatcher = ioDispatcher;
    }

    @Override public final fu.g_2 execute(Object o) {
        yq.t_2 input = (yq.t_2)o;
        MigrateLegacyPrileTecSuspendLambda block = new MigrateLegacyPrileTecSuspendLambda(this, null);
        fu.d1_2 suspendFlow = new fu.d1_2<>(block);
        // The migration flow is paired with ioDispatcher, the only dispatcher this use case takes.
        return androidx.lifecycle.e1_2.x(suspendFlow, this.ioDispatcher);
    }

    @Override public final cu.e2_2 launch(cu.f0_2 scope, Object p1,  jr.l_2 p2) {
        // p1 is cast to the same input type as execute, so the caller passes no migration data.
        return UseCase.DefaultImpls.launchOn(this, scope, (yq.t_2)p1, p2);
    }
}
