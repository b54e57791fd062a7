/*
 * Builds a fresh AuthorizeByPasswordFlow on every get() call by resolving six injected handles and
 * passing their values positionally to the flow's constructor. The handles are stored as given,
 * with no null checks, so a null handle only fails when get() dereferences it; the flow's own
 * constructor then null-checks each resolved value.
 */
package app.usecases;

import app.data.AccountStore;
import app.data.ToggleStore;
import app.di4.ApiServicesProvider;
import app.domain.ResultFetcher;
import app.domain.ServiceBundleProvider;
import app.logging.FlowComponentProvider;

public final class AuthorizeByPasswordFactory implements mp.c_2 {
    public final xq.a_2<AuthorizeByPasswordUseCaseImpl> authorizeByPasswordUseCase;

    public final xq.a_2<AccountStore> authorizationPreferences;

    public final xq.a_2<SyncWorkoutsResultsUseCase> syncWorkoutsResults;

    public final xq.a_2<ResultFetcher> ergDataSettingsRepository;

    public final xq.a_2<GetUserUseCase> getUser;

    public final xq.a_2<ToggleStore> mandatoryDataPreferences;

    public AuthorizeByPasswordFactory(xq.a_2 authorizeByPasswordUseCase, xq.a_2 authorizationPreferences, FlowComponentProvider syncWorkoutsResults, ServiceBundleProvider ergDataSettingsRepository, FlowComponentProvider getUser, ApiServicesProvider mandatoryDataPreferences) {
        super();
        this.authorizeByPasswordUseCase = authorizeByPasswordUseCase;
        this.authorizationPreferences = authorizationPreferences;
        this.syncWorkoutsResults = syncWorkoutsResults;
        // The cast through the raw type only changes the static type; a handle yielding something
        // other than a ResultFetcher fails with ClassCastException when get() resolves it and
        // passes it on, not here.
        this.ergDataSettingsRepository = (xq.a_2<ResultFetcher>) (xq.a_2) ergDataSettingsRepository;
        this.getUser = getUser;
        this.mandatoryDataPreferences = mandatoryDataPreferences;
    }

    @Override
    public final Object get() {
        // Handles are resolved left to right in the flow constructor's parameter order, so the use
        // case is obtained first and mandatoryDataPreferences last.
        return new AuthorizeByPasswordFlow(this.authorizeByPasswordUseCase.get(), this.authorizationPreferences.get(), this.syncWorkoutsResults.get(), this.ergDataSettingsRepository.get(), this.getUser.get(), this.mandatoryDataPreferences.get());
    }
}
