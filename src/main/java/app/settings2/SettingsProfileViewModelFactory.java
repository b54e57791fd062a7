/*
 * Dagger factory that draws one instance from each of six providers per get() call and builds a
 * new SettingsProfileViewModel from them.
 */
package app.settings2;

import app.version.AppVersionSource;
import app.auth3.AuthorizationStateProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.di.onboarding.OnboardingPrefsReader;
import app.usecases.FileImportUseCase;
import app.usecases.GetUserUseCase;
import app.usecases.TrySynchronizeErgDataSettingsUseCase;

public final class SettingsProfileViewModelFactory implements Factory {
    public final Provider<AppVersionSource> appInfoProvider;
    public final Provider<AuthorizationStateProvider> authStateProvider;
    public final Provider<FileImportUseCase> saveProfilePhotoProvider;
    public final Provider<GetUserUseCase> getUserProvider;
    public final Provider<OnboardingPrefsReader> updateOnboardingProvider;
    public final Provider<TrySynchronizeErgDataSettingsUseCase> trySynchronizeProvider;

    /**
     * The providers are untyped, so their order must match the fields: photo saving, user, auth
     * state, app version, onboarding, then synchronization. Swapping two compiles but fails with
     * ClassCastException in get().
     */
    public SettingsProfileViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.saveProfilePhotoProvider = provider;
        this.getUserProvider = provider2;
        this.authStateProvider = provider3;
        this.appInfoProvider = provider4;
        this.updateOnboardingProvider = provider5;
        this.trySynchronizeProvider = provider6;
    }

    /**
     * Every call queries each provider again, so provider scoping decides whether dependencies are
     * shared, while the view model itself is always new.
     */
    @Override
    public final Object get() {
        FileImportUseCase fileImportUseCase = (FileImportUseCase) this.saveProfilePhotoProvider.get();
        GetUserUseCase getUserUseCase = (GetUserUseCase) this.getUserProvider.get();
        AuthorizationStateProvider authorizationStateProvider = (AuthorizationStateProvider) this.authStateProvider.get();
        AppVersionSource appInfo = (AppVersionSource) this.appInfoProvider.get();
        OnboardingPrefsReader onboardingPrefsReader = (OnboardingPrefsReader) this.updateOnboardingProvider.get();
        TrySynchronizeErgDataSettingsUseCase trySynchronizeErgDataSettingsUseCase = (TrySynchronizeErgDataSettingsUseCase) this.trySynchronizeProvider.get();
        return new SettingsProfileViewModel(fileImportUseCase, getUserUseCase, authorizationStateProvider, appInfo, onboardingPrefsReader, trySynchronizeErgDataSettingsUseCase);
    }
}
