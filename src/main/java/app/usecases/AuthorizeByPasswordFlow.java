/*
 * Signs in from a user name and password request: execute returns a cold flow whose body, run once
 * per collection, hands the request and this use case to a new SignInAndFetchMandatoryDataRun,
 * which is given the six public collaborator fields through that instance. launch forwards to
 * UseCase.DefaultImpls.launchOn with the argument typed as UserNameAndPassRequest. No dispatcher
 * or error wrapper is applied in this class, so the body runs in the collector's context.
 */
package app.usecases;

import app.data.AccountStore;
import app.data.ToggleStore;
import app.domain.ResultFetcher;
import com.ixravik.domain.models.api.requests.UserNameAndPassRequest;

public final class AuthorizeByPasswordFlow implements UseCase {
    public final AuthorizeByPasswordUseCase authorizeByPasswordUseCase;

    public final AccountStore authorizationPreferences;

    public final SyncWorkoutsResultsUseCase syncWorkoutsResults;

    public final ResultFetcher ergDataSettingsRepository;

    public final GetUserUseCase getUser;

    public final ToggleStore mandatoryDataPreferences;

    /**
     * Each of the six collaborators is passed to kotlin.jvm.internal.Intrinsics.f with its own parameter name before any
     * field is assigned.
     */
    public AuthorizeByPasswordFlow(AuthorizeByPasswordUseCase authorizeByPasswordUseCase, AccountStore authorizationPreferences, SyncWorkoutsResultsUseCase syncWorkoutsResults, ResultFetcher ergDataSettingsRepository, GetUserUseCase getUser, ToggleStore mandatoryDataPreferences) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorizeByPasswordUseCase, "authorizeByPasswordUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorizationPreferences, "authorizationPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(syncWorkoutsResults, "syncWorkoutsResults");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ergDataSettingsRepository, "ergDataSettingsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getUser, "getUser");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mandatoryDataPreferences, "mandatoryDataPreferences");
        this.authorizeByPasswordUseCase = authorizeByPasswordUseCase;
        this.authorizationPreferences = authorizationPreferences;
        this.syncWorkoutsResults = syncWorkoutsResults;
        this.ergDataSettingsRepository = ergDataSettingsRepository;
        this.getUser = getUser;
        this.mandatoryDataPreferences = mandatoryDataPreferences;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object o) {
        // The cast happens when execute is called, not when the flow is collected, so a wrong
        // argument type throws ClassCastException at once; a null request passes the cast and
        // reaches the run object.
        UserNameAndPassRequest userNameAndPassRequest = (UserNameAndPassRequest) o;
        // A new run object is created for each collection, so collecting the returned flow twice
        // runs the sign-in body twice with the same request.
        return kotlinx.coroutines.flow.FlowKt.flow((c, k) -> new SignInAndFetchMandatoryDataRun(userNameAndPassRequest, this).run((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k));
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object o, kotlin.jvm.functions.Function1 callback) {
        return UseCase.DefaultImpls.launchOn(this, scope, (UserNameAndPassRequest) o, callback);
    }
}
