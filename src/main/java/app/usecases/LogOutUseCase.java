/*
 * Bundles nine collaborators and exposes the work of LogOutRunner as a flow. execute ignores its
 * Unit argument, starts LogOutRunner with this instance on the injected dispatcher, and turns an
 * exception into a Resource.Error carrying the cause, through LogOutErrorHandler. The
 * collaborators are public final fields, so the runner can reach them through the instance it
 * receives.
 */
package app.usecases;

import app.data.SolriToRepository;
import app.data.UserProfileStore;
import app.data.PrileTecSink;
import app.domain.AuthService;
import app.domain.FavoriteWodRepository;
import app.domain.WorkoutRepository;
import app.domain.PrileTecRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class LogOutUseCase implements UseCase {
    public final AuthService authRepository;
    public final PrileTecRepository workoutsRepository;
    public final SolriToRepository devicesPreferences;
    public final UserProfileStore userPreferences;
    public final PrileTecSink appConnectionsManager;
    public final ClearAppSettingsUseCase clearAppSettingsUseCase;
    public final WorkoutRepository favoritesRepository;
    public final FavoriteWodRepository wodRepository;
    public final CoroutineDispatcher dispatcher;

    /**
     * Each argument is checked for null before any field is set. The message names the field, not
     * the parameter, so a null third argument is reported as devicesPreferences and a null eighth
     * one as wodRepository.
     */
    public LogOutUseCase(AuthService authService, PrileTecRepository workoutsRepository, SolriToRepository solriToRepository, UserProfileStore userProfileStore, PrileTecSink prileTecSink, ClearAppSettingsUseCase clearSettingsUseCase, WorkoutRepository favoritesRepository, FavoriteWodRepository favoriteWodRepository, CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(authService, "authRepository");
        Intrinsics.checkNotNullParameter(workoutsRepository, "workoutsRepository");
        Intrinsics.checkNotNullParameter(solriToRepository, "devicesPreferences");
        Intrinsics.checkNotNullParameter(userProfileStore, "userPreferences");
        Intrinsics.checkNotNullParameter(prileTecSink, "appConnectionsManager");
        Intrinsics.checkNotNullParameter(clearSettingsUseCase, "clearAppSettingsUseCase");
        Intrinsics.checkNotNullParameter(favoritesRepository, "favoritesRepository");
        Intrinsics.checkNotNullParameter(favoriteWodRepository, "wodRepository");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.authRepository = authService;
        this.workoutsRepository = workoutsRepository;
        this.devicesPreferences = solriToRepository;
        this.userPreferences = userProfileStore;
        this.appConnectionsManager = prileTecSink;
        this.clearAppSettingsUseCase = clearSettingsUseCase;
        this.favoritesRepository = favoritesRepository;
        this.wodRepository = favoriteWodRepository;
        this.dispatcher = coroutineDispatcher;
    }

    @Override // app.usecases.UseCase
    public final Flow execute(Object obj) {
        Unit unit = (Unit) obj;
        // A new LogOutRunner is made per collection and receives Unit.INSTANCE, not execute's
        // argument. Errors thrown by the runner on dispatcher pass back through flowOn to the
        // handler given to FlowCatch.catchFlow.
        return app.usecases.FlowCatch.catchFlow(kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.flow((c, k) -> new LogOutRunner(this).run(kotlin.Unit.INSTANCE, (kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k)), this.dispatcher), (kotlin.jvm.functions.Function3) new LogOutErrorHandler(null));
    }

    @Override // app.usecases.UseCase
    public final kotlinx.coroutines.Job launch(CoroutineScope mainCoroutineScope, Object obj, Function1 onResult) {
        // An argument that is not Unit fails this cast before any coroutine starts.
        return UseCase.DefaultImpls.launchOn(this, mainCoroutineScope, (Unit) obj, onResult);
    }
}
