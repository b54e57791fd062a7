/*
 * Dagger factory that builds DashboardViewModel from twelve providers, one per constructor
 * parameter and in the same order. The constructor only stores the providers; get() calls each one
 * and passes the results straight to the view model constructor. Every get() therefore yields a
 * new view model, which wires its LiveData and launches its coroutines at once. Whether the
 * injected use cases are shared between view models depends on how each provider is scoped, not on
 * this class.
 */
package dashboard;

import app.core2.CompositeFactory;

import app.data.SolriToMonitor;

import firmwareupdate.GetFirmwareUpdateInfoUseCase;

import app.di.onboarding.OnboardingPrefsConsumer;
import app.di.onboarding.OnboardingPrefsReader;
import app.di.onboarding.OnboardingPrefsWrapper;

import onboarding2.OnboardingFlow;

import app.usecases.DetectHeartRateMonitorUseCase;
import app.usecases.HasActiveSessionUseCase;
import app.usecases.LogOutUseCase;
import app.usecases.LogOutUseCaseFactory;
import app.usecases.MigrateLegacyPrileTecUseCase;
import app.usecases.ObserveDevicesUseCase;
import app.usecases.ProviderFactory;
import app.usecases.SaveRecentWorkoutUseCase;

public final class DashboardViewModel_Factory implements dagger.internal.Factory {
    /**
     * Fields keep a typed view of each provider while the constructor receives them raw, so a
     * provider of the wrong type is not caught on assignment but when get() passes its result to
     * the view model constructor, as a ClassCastException.
     */
    public final javax.inject.Provider<SolriToMonitor> bluetoothManagerProvider;
    public final javax.inject.Provider<SaveRecentWorkoutUseCase> startWorkoutUseCaseProvider;
    public final javax.inject.Provider<ObserveDevicesUseCase> getConnectedPmProvider;
    public final javax.inject.Provider<DetectHeartRateMonitorUseCase> detectHeartRateMonitorProvider;
    public final javax.inject.Provider<OnboardingPrefsWrapper> getShowWelcomeOnboardingAfterMigrationProvider;
    public final javax.inject.Provider<OnboardingPrefsConsumer> setShowWelcomeOnboardingAfterMigrationProvider;
    public final javax.inject.Provider<MigrateLegacyPrileTecUseCase> tryMigrateLegacyErgDataDatabaseProvider;
    public final javax.inject.Provider<OnboardingPrefsReader> updateOnboardingStateUseCaseProvider;
    public final javax.inject.Provider<HasActiveSessionUseCase> hasActiveSessionProvider;
    public final javax.inject.Provider<OnboardingFlow> getOnboardingScenarioUseCaseProvider;
    public final javax.inject.Provider<GetFirmwareUpdateInfoUseCase> getFirmwareUpdateInfoUseCaseProvider;
    public final javax.inject.Provider<LogOutUseCase> logOutProvider;

    /**
     * Three parameters are declared with concrete factory types (ProviderFactory,
     * CompositeFactory, LogOutUseCaseFactory) yet are stored in Provider fields, so each of those
     * types has to be a Provider.
     */
    public DashboardViewModel_Factory(javax.inject.Provider bluetoothManagerProvider,
                                      javax.inject.Provider startWorkoutUseCaseProvider, javax.inject.Provider getConnectedPmProvider,
                                      ProviderFactory detectHeartRateMonitorProvider, javax.inject.Provider getShowWelcomeOnboardingAfterMigrationProvider,
                                      javax.inject.Provider setShowWelcomeOnboardingAfterMigrationProvider, javax.inject.Provider tryMigrateLegacyErgDataDatabaseProvider,
                                      javax.inject.Provider updateOnboardingStateUseCaseProvider, javax.inject.Provider hasActiveSessionProvider,
                                      javax.inject.Provider getOnboardingScenarioUseCaseProvider,
                                      CompositeFactory getFirmwareUpdateInfoUseCaseProvider,
                                      LogOutUseCaseFactory logOutProvider) {
        javax.inject.Provider provider = bluetoothManagerProvider;
        javax.inject.Provider provider2 = startWorkoutUseCaseProvider;
        javax.inject.Provider provider3 = getConnectedPmProvider;
        javax.inject.Provider provider4 = detectHeartRateMonitorProvider;
        javax.inject.Provider provider5 = getShowWelcomeOnboardingAfterMigrationProvider;
        javax.inject.Provider provider6 = setShowWelcomeOnboardingAfterMigrationProvider;
        javax.inject.Provider provider7 = tryMigrateLegacyErgDataDatabaseProvider;
        javax.inject.Provider provider8 = updateOnboardingStateUseCaseProvider;
        javax.inject.Provider provider9 = hasActiveSessionProvider;
        javax.inject.Provider provider10 = getOnboardingScenarioUseCaseProvider;
        // Only the references are kept; no provider is invoked until get(), so building the
        // factory creates no use cases.
        this.bluetoothManagerProvider = provider;
        this.startWorkoutUseCaseProvider = provider2;
        this.getConnectedPmProvider = provider3;
        this.detectHeartRateMonitorProvider = provider4;
        this.getShowWelcomeOnboardingAfterMigrationProvider = provider5;
        this.setShowWelcomeOnboardingAfterMigrationProvider = provider6;
        this.tryMigrateLegacyErgDataDatabaseProvider = provider7;
        this.updateOnboardingStateUseCaseProvider = provider8;
        this.hasActiveSessionProvider = provider9;
        this.getOnboardingScenarioUseCaseProvider = provider10;
        this.getFirmwareUpdateInfoUseCaseProvider = getFirmwareUpdateInfoUseCaseProvider;
        this.logOutProvider = logOutProvider;
    }

    @Override
    public final Object get() {
        return new DashboardViewModel(this.bluetoothManagerProvider.get(),
                this.startWorkoutUseCaseProvider.get(),
                this.getConnectedPmProvider.get(),
                this.detectHeartRateMonitorProvider.get(),
                this.getShowWelcomeOnboardingAfterMigrationProvider.get(),
                this.setShowWelcomeOnboardingAfterMigrationProvider.get(),
                this.tryMigrateLegacyErgDataDatabaseProvider.get(),
                this.updateOnboardingStateUseCaseProvider.get(),
                this.hasActiveSessionProvider.get(),
                this.getOnboardingScenarioUseCaseProvider.get(),
                this.getFirmwareUpdateInfoUseCaseProvider.get(),
                this.logOutProvider.get());
    }
}
