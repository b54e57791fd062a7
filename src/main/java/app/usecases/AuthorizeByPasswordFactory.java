package app.usecases;

import app.data.AccountStore;
import app.data.ToggleStore;
import app.di4.ApiServicesProvider;
import app.domain.ResultFetcher;
import app.domain.ServiceBundleProvider;
import app.logging.FlowComponentProvider;

public final class AuthorizeByPasswordFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AuthorizeByPasswordUseCase> authorizeByPasswordUseCase;

    public final javax.inject.Provider<AccountStore> authorizationPreferences;

    public final javax.inject.Provider<SyncWorkoutsResultsUseCase> syncWorkoutsResults;

    public final javax.inject.Provider<ResultFetcher> ergDataSettingsRepository;

    public final javax.inject.Provider<GetUserUseCase> getUser;

    public final javax.inject.Provider<ToggleStore> mandatoryDataPreferences;

    /**
     * Unlike the use cases, this constructor checks nothing for null. A null provider fails only
     * when get() is called.
     */
    public AuthorizeByPasswordFactory(javax.inject.Provider authorizeByPasswordUseCase, javax.inject.Provider authorizationPreferences, FlowComponentProvider syncWorkoutsResults, ServiceBundleProvider ergDataSettingsRepository, FlowComponentProvider getUser, ApiServicesProvider mandatoryDataPreferences) {
        super();
        this.authorizeByPasswordUseCase = authorizeByPasswordUseCase;
        this.authorizationPreferences = authorizationPreferences;
        this.syncWorkoutsResults = syncWorkoutsResults;
        // Unchecked cast. A wrong element type shows up only when get() passes the value on.
        this.ergDataSettingsRepository = (javax.inject.Provider<ResultFetcher>) (javax.inject.Provider) ergDataSettingsRepository;
        this.getUser = getUser;
        this.mandatoryDataPreferences = mandatoryDataPreferences;
    }

    @Override
    public final Object get() {
        // Each call resolves every provider once, in constructor argument order, and returns a new
        // AuthorizeByPasswordFlow.
        return new AuthorizeByPasswordFlow(this.authorizeByPasswordUseCase.get(), this.authorizationPreferences.get(), this.syncWorkoutsResults.get(), this.ergDataSettingsRepository.get(), this.getUser.get(), this.mandatoryDataPreferences.get());
    }
}
