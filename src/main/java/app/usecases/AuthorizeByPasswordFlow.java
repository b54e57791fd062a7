package app.usecases;

import app.data.AccountStore;
import app.data.ToggleStore;
import app.domain.ResultFetcher;
import com.ixravik.domain.models.api.requests.UserNameAndPassRequest;

public final class AuthorizeByPasswordFlow implements UseCase {
    public final AuthorizeByPasswordUseCaseImpl authorizeByPasswordUseCase;

    public final AccountStore authorizationPreferences;

    public final SyncWorkoutsResultsUseCase syncWorkoutsResults;

    public final ResultFetcher ergDataSettingsRepository;

    public final GetUserUseCase getUser;

    public final ToggleStore mandatoryDataPreferences;

    /**
     * Each of the six collaborators is passed to kr.j_2.f with its own parameter name before any
     * field is assigned.
     */
    public AuthorizeByPasswordFlow(AuthorizeByPasswordUseCaseImpl authorizeByPasswordUseCase, AccountStore authorizationPreferences, SyncWorkoutsResultsUseCase syncWorkoutsResults, ResultFetcher ergDataSettingsRepository, GetUserUseCase getUser, ToggleStore mandatoryDataPreferences) {
        super();
        kr.j_2.f(authorizeByPasswordUseCase, "authorizeByPasswordUseCase");
        kr.j_2.f(authorizationPreferences, "authorizationPreferences");
        kr.j_2.f(syncWorkoutsResults, "syncWorkoutsResults");
        kr.j_2.f(ergDataSettingsRepository, "ergDataSettingsRepository");
        kr.j_2.f(getUser, "getUser");
        kr.j_2.f(mandatoryDataPreferences, "mandatoryDataPreferences");
        this.authorizeByPasswordUseCase = authorizeByPasswordUseCase;
        this.authorizationPreferences = authorizationPreferences;
        this.syncWorkoutsResults = syncWorkoutsResults;
        this.ergDataSettingsRepository = ergDataSettingsRepository;
        this.getUser = getUser;
        this.mandatoryDataPreferences = mandatoryDataPreferences;
    }

    @Override
    public final fu.g_2 execute(Object o) {
        UserNameAndPassRequest userNameAndPassRequest = (UserNameAndPassRequest) o;
        // SignInAndFetchMandatoryDataRun receives this, and through it all six public fields.
        return new fu.d1_2<>(new SignInAndFetchMandatoryDataRun(this, userNameAndPassRequest, null));
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object o, jr.l_2 callback) {
        // The cast runs before delegation, so a wrong argument type fails before anything is
        // launched.
        return UseCase.DefaultImpls.launch(this, scope, (UserNameAndPassRequest) o, callback);
    }
}
