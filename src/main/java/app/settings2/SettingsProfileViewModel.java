package app.settings2;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.n_2;

import com.ixravik.domain.models.AuthenticationState;
import com.ixravik.domain.models.user.UserProfile;
import com.ixravik.domain.models.wrappers.Resource;

import app.auth3.AppInfoProvider;
import app.auth3.AuthorizationStateProvider;
import app.di.onboarding.OnboardingPrefsReader;
import fragment.callbacks.FragmentObserverDispatcher;
import app.handlers.ResultsGraphObserver;
import app.handlers.UiStateObserver;
import app.logbook.ui.FragmentResultObserver;
import app.usecases.FileImportUseCase;
import app.usecases.GetUserUseCase;
import app.usecases.TrySynchronizeErgDataSettingsUseCase;

import app.ui2.y2_2;

import kr.j_2;

import n.a_2;

import java.time.Duration;

/**
 * Holds the settings screen's profile, photo URL, photo save, auth and app-info state, plus a
 * loading flag derived from three of them.
 */
public final class SettingsProfileViewModel extends f1_2 {
    public final FileImportUseCase saveProfilePhotoUseCase;
    public final GetUserUseCase getUserUseCase;
    public final i0_2<Resource<String>> photoUrlState;
    public final i0_2 photoUrlLive;
    public final i0_2<Resource<UserProfile>> profileState;
    public final h0_2<UserProfile> mutableProfile;
    public final h0_2 profile;
    public final i0_2<Resource<Boolean>> photoSaveState;
    public final h0_2<Boolean> mutableLoading;
    public final h0_2 loading;
    public final h0_2 authState;
    public final OnboardingPrefsReader updateOnboardingState;
    public final i0_2 appInfo;
    public final TrySynchronizeErgDataSettingsUseCase trySynchronizeErgDataSettings;

    public SettingsProfileViewModel(FileImportUseCase saveProfilePhotoUseCase, GetUserUseCase getUserUseCase, AuthorizationStateProvider authorizationStateProvider, AppInfoProvider appInfoProvider, OnboardingPrefsReader updateOnboardingState, TrySynchronizeErgDataSettingsUseCase trySynchronizeErgDataSettings) {
        j_2.f(saveProfilePhotoUseCase, "saveProfilePhotoUseCase");
        j_2.f(getUserUseCase, "getUserUseCase");
        j_2.f(authorizationStateProvider, "authorizationStateProvider");
        j_2.f(appInfoProvider, "appInfoProvider");
        j_2.f(updateOnboardingState, "updateOnboardingState");
        j_2.f(trySynchronizeErgDataSettings, "trySynchronizeErgDataSettings");
        super();
        this.saveProfilePhotoUseCase = saveProfilePhotoUseCase;
        this.getUserUseCase = getUserUseCase;
        this.updateOnboardingState = updateOnboardingState;
        this.trySynchronizeErgDataSettings = trySynchronizeErgDataSettings;
        this.photoUrlState = new i0_2<>();
        // photoUrlLive, profile and loading are the same objects as their backing fields, so a
        // write through either name is seen by both.
        this.photoUrlLive = this.photoUrlState;
        this.profileState = new i0_2<>();
        this.mutableProfile = new h0_2<>();
        this.profile = this.mutableProfile;
        this.photoSaveState = new i0_2<>();
        this.mutableLoading = new h0_2<>();
        this.loading = this.mutableLoading;
        fu.g_2<AuthenticationState> authenticationStateFlow = authorizationStateProvider.authenticationStateFlow();
        Duration duration = Duration.ZERO;
        j_2.e(duration, "ZERO");
        // AuthStateMapper turns the auth flow into Success(true) for AUTHENTICATED and
        // Success(false) for any other state.
        this.authState = e1_2.q(e1_2.B(n_2.b(authenticationStateFlow, duration), new AuthStateMapper<>()));
        this.appInfo = new i0_2<>(appInfoProvider.getAppInfo());
        // loading watches photoUrlLive, profileState and photoSaveState, and profile watches
        // profileState, each through the observer given here.
        this.loading.l(this.photoUrlLive, new FragmentObserverDispatcher(4, this));
        this.loading.l(this.profileState, new FragmentResultObserver(2, this));
        this.loading.l(this.photoSaveState, new ResultsGraphObserver(5, this));
        this.profile.l(this.profileState, new UiStateObserver(4, this));
    }

    @Override
    public final void e() {
        y2_2.y(e.e_2.l(this), null, 0, new TrySynchronizeSettingsRun(this, null), 3);
    }

    /**
     * True while any of the three resources is Resource.Loading. A source with no value yet counts
     * as not loading. For example, photo URL Success, profile Loading and save unset gives true.
     */
    public final void refreshLoadingState() {
        h0_2 loadingLive = this.mutableLoading;
        boolean z = (this.photoUrlState.d() instanceof Resource.Loading) || (this.profileState.d() instanceof Resource.Loading) || (this.photoSaveState.d() instanceof Resource.Loading);
        loadingLive.j(Boolean.valueOf(z));
    }

    final class AuthStateMapper<I, O> implements a_2 {
        @Override
        public final Object apply(Object obj) {
            // Only AUTHENTICATED yields true. A null or any other state yields false.
            Boolean valueOf = (AuthenticationState) obj == AuthenticationState.AUTHENTICATED;
            return new Resource.Success<>(valueOf);
        }
    }
}
