/*
 * View model for the profile settings screen. It keeps three Resource LiveData values for the
 * photo URL, the profile and the photo save, each also exposed through a second field pointing at
 * the same object. The constructor registers MediatorLiveData sources for profile and loading.
 * refreshLoadingState reduces the three resources to one flag, authState turns the authentication
 * flow into a Success holding whether the user is authenticated, and onCleared starts a settings
 * synchronization.
 */
package app.settings2;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.ixravik.domain.models.AuthenticationState;
import com.ixravik.domain.models.user.UserProfile;
import com.ixravik.domain.models.wrappers.Resource;

import app.version.AppVersionSource;
import app.auth3.AuthorizationStateProvider;
import app.di.onboarding.OnboardingPrefsReader;




import app.usecases.FileImportUseCase;
import app.usecases.GetUserUseCase;
import app.usecases.TrySynchronizeErgDataSettingsUseCase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;

public final class SettingsProfileViewModel extends ViewModel {
    public final FileImportUseCase saveProfilePhotoUseCase;
    public final GetUserUseCase getUserUseCase;
    public final MutableLiveData<Resource<String>> photoUrlState;
    public final MutableLiveData photoUrlLive;
    public final MutableLiveData<Resource<UserProfile>> profileState;
    public final MediatorLiveData<UserProfile> mutableProfile;
    public final MediatorLiveData profile;
    public final MutableLiveData<Resource<Boolean>> photoSaveState;
    public final MediatorLiveData<Boolean> mutableLoading;
    public final MediatorLiveData loading;
    public final LiveData authState;
    public final OnboardingPrefsReader updateOnboardingState;
    public final MutableLiveData appInfo;
    public final TrySynchronizeErgDataSettingsUseCase trySynchronizeErgDataSettings;

    public SettingsProfileViewModel(FileImportUseCase saveProfilePhotoUseCase, GetUserUseCase getUserUseCase, AuthorizationStateProvider authorizationStateProvider, AppVersionSource appInfoProvider, OnboardingPrefsReader updateOnboardingState, TrySynchronizeErgDataSettingsUseCase trySynchronizeErgDataSettings) {
        super();
        Intrinsics.checkNotNullParameter(saveProfilePhotoUseCase, "saveProfilePhotoUseCase");
        Intrinsics.checkNotNullParameter(getUserUseCase, "getUserUseCase");
        Intrinsics.checkNotNullParameter(authorizationStateProvider, "authorizationStateProvider");
        Intrinsics.checkNotNullParameter(appInfoProvider, "appInfoProvider");
        Intrinsics.checkNotNullParameter(updateOnboardingState, "updateOnboardingState");
        Intrinsics.checkNotNullParameter(trySynchronizeErgDataSettings, "trySynchronizeErgDataSettings");
        this.saveProfilePhotoUseCase = saveProfilePhotoUseCase;
        this.getUserUseCase = getUserUseCase;
        this.updateOnboardingState = updateOnboardingState;
        this.trySynchronizeErgDataSettings = trySynchronizeErgDataSettings;
        this.photoUrlState = new MutableLiveData<>();
        // photoUrlLive and photoUrlState are one object, so a value set through either reaches the
        // loading source added below.
        this.photoUrlLive = this.photoUrlState;
        this.profileState = new MutableLiveData<>();
        this.mutableProfile = new MediatorLiveData<>();
        this.profile = this.mutableProfile;
        this.photoSaveState = new MutableLiveData<>();
        this.mutableLoading = new MediatorLiveData<>();
        this.loading = this.mutableLoading;
        Flow<AuthenticationState> authenticationStateFlow = authorizationStateProvider.authenticationStateFlow();
        // With a zero timeout, asLiveData stops collecting the authentication flow as soon as
        // authState has no active observer and starts again when one returns.
        Duration duration = Duration.ZERO;
        Intrinsics.checkNotNullExpressionValue(duration, "ZERO");
        // distinctUntilChanged drops a mapped value equal to the previous one.
        this.authState = Transformations.distinctUntilChanged(Transformations.map(FlowLiveDataConversions.asLiveData(authenticationStateFlow, EmptyCoroutineContext.INSTANCE, duration), new AuthStateMapper<>()));
        // The app version is read once, at construction.
        this.appInfo = new MutableLiveData<>(appInfoProvider.getAppVersion());
        // Each of the three resource sources gets its own LoadingRefreshObserver.
        // MediatorLiveData.addSource throws if one LiveData is added again with a different
        // observer.
        this.loading.addSource(this.photoUrlLive, new LoadingRefreshObserver(this));
        this.loading.addSource(this.profileState, new LoadingRefreshObserver(this));
        this.loading.addSource(this.photoSaveState, new LoadingRefreshObserver(this));
        this.profile.addSource(this.profileState, new ProfileDataObserver(this));
    }

    @Override
    public final void onCleared() {
        // Launched in GlobalScope, the synchronization is not cancelled along with this view
        // model's own scope, which is being cleared.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TrySynchronizeSettingsRun(this).run((kotlin.coroutines.Continuation) continuation));
    }

    public final void refreshLoadingState() {
        MediatorLiveData loadingLive = this.mutableLoading;
        // Loading is true while any of the three resources is Resource.Loading. For example, a
        // loaded profile with a photo save still in Loading gives true. Null values count as not
        // loading.
        boolean z = (this.photoUrlState.getValue() instanceof Resource.Loading) || (this.profileState.getValue() instanceof Resource.Loading) || (this.photoSaveState.getValue() instanceof Resource.Loading);
        loadingLive.setValue(Boolean.valueOf(z));
    }

    final class AuthStateMapper<I, O> implements Function1 {
        @Override
        public final Object invoke(Object obj) {
            // Every state other than AUTHENTICATED maps to Success(false).
            Boolean valueOf = (AuthenticationState) obj == AuthenticationState.AUTHENTICATED;
            return new Resource.Success<>(valueOf);
        }
    }
}
