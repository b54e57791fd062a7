package dashboard;

import app.core2.CompositeFactory;

import app.data.SolriToMonitor;

import firmwareupdate.GetFirmwareUpdateInfoUseCase;

import app.di.onboarding.OnboardingPrefsConsumer;
import app.di.onboarding.OnboardingPrefsReader;
import app.di.onboarding.OnboardingPrefsWrapper;

import scenario.GetOnboardingScenarioUseCase;

import app.usecases.DetectHeartRateMonitorUseCase;
import app.usecases.HasActiveSessionUseCase;
import app.usecases.LogOutUseCase;
import app.usecases.LogOutUseCaseFactory;
import app.usecases.MigrateLegacyPrileTecUseCase;
import app.usecases.ObserveDevicesUseCase;
import app.usecases.ProviderFactory;
import app.usecases.SaveRecentWorkoutUseCase;

/**
 * Factory for DashboardViewModel. It keeps only providers, not resolved values. Each get call
 * builds a new view model and asks every provider for its value at that moment. Nothing is
 * resolved when the factory itself is created.
 */
public final class DashboardViewModel_Factory implements mp.c_2 {
    public final xq.a_2<SolriToMonitor> bluetoothManagerProvider;
    public final xq.a_2<SaveRecentWorkoutUseCase> startWorkoutUseCaseProvider;
    public final xq.a_2<ObserveDevicesUseCase> getConnectedPmProvider;
    public final xq.a_2<DetectHeartRateMonitorUseCase> detectHeartRateMonitorProvider;
    public final xq.a_2<OnboardingPrefsWrapper> getShowWelcomeOnboardingAfterMigrationProvider;
    public final xq.a_2<OnboardingPrefsConsumer> setShowWelcomeOnboardingAfterMigrationProvider;
    public final xq.a_2<MigrateLegacyPrileTecUseCase> tryMigrateLegacyErgDataDatabaseProvider;
    public final xq.a_2<OnboardingPrefsReader> updateOnboardingStateUseCaseProvider;
    public final xq.a_2<HasActiveSessionUseCase> hasActiveSessionProvider;
    public final xq.a_2<GetOnboardingScenarioUseCase> getOnboardingScenarioUseCaseProvider;
    public final xq.a_2<GetFirmwareUpdateInfoUseCase> getFirmwareUpdateInfoUseCaseProvider;
    public final xq.a_2<LogOutUseCase> logOutProvider;

    /**
     * Four parameters are declared with specific factory types, but all twelve are stored as plain
     * providers of the dependency they supply. Each parameter is assigned to the field of the same
     * name. Keep that pairing when adding or reordering parameters.
     */
    public DashboardViewModel_Factory(xq.a_2 bluetoothManagerProvider,
                                      xq.a_2 startWorkoutUseCaseProvider, xq.a_2 getConnectedPmProvider,
                                      ProviderFactory detectHeartRateMonitorProvider, xq.a_2 getShowWelcomeOnboardingAfterMigrationProvider,
                                      xq.a_2 setShowWelcomeOnboardingAfterMigrationProvider, xq.a_2 tryMigrateLegacyErgDataDatabaseProvider,
                                      xq.a_2 updateOnboardingStateUseCaseProvider, xq.a_2 hasActiveSessionProvider,
                                      xq.a_2 getOnboardingScenarioUseCaseProvider,
                                      CompositeFactory getFirmwareUpdateInfoUseCaseProvider,
                                      LogOutUseCaseFactory logOutProvider) {
        xq.a_2 provider = bluetoothManagerProvider;
        xq.a_2 provider2 = startWorkoutUseCaseProvider;
        xq.a_2 provider3 = getConnectedPmProvider;
        xq.a_2 provider4 = detectHeartRateMonitorProvider;
        xq.a_2 provider5 = getShowWelcomeOnboardingAfterMigrationProvider;
        xq.a_2 provider6 = setShowWelcomeOnboardingAfterMigrationProvider;
        xq.a_2 provider7 = tryMigrateLegacyErgDataDatabaseProvider;
        xq.a_2 provider8 = updateOnboardingStateUseCaseProvider;
        xq.a_2 provider9 = hasActiveSessionProvider;
        xq.a_2 provider10 = getOnboardingScenarioUseCaseProvider;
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
        // Arguments follow the DashboardViewModel constructor order. Every parameter there has a
        // distinct type, so a swapped pair fails to compile rather than reaching the wrong
        // dependency.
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
