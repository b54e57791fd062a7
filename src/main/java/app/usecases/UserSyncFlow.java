package app.usecases;

import app.data.DirtyFlagStore;
import app.data.ToggleStore;
import app.domain.AuthService;
import app.domain.ResultFetcher;
import app.domain.UserProfileRepository;
import com.ixravik.domain.models.user.User;

public final class UserSyncFlow implements UseCase<yq.t_2, User> {
    public final AuthService authRepository;

    public final UserProfileRepository userRepository;

    public final ToggleStore mandatoryDataPreferences;

    public final DirtyFlagStore notifySettingsSyncPreferences;

    public final ResultFetcher ergDataSettingsRepository;

    public final cu.b0_2 dispatcher;

    public UserSyncFlow(AuthService authRepository, UserProfileRepository userRepository, ToggleStore mandatoryDataPreferences, DirtyFlagStore notifySettingsSyncPreferences, ResultFetcher ergDataSettingsRepository, cu.b0_2 dispatcher) {
        super();
        kr.j_2.f(authRepository, "authRepository");
        kr.j_2.f(userRepository, "userRepository");
        kr.j_2.f(mandatoryDataPreferences, "mandatoryDataPreferences");
        kr.j_2.f(notifySettingsSyncPreferences, "notifySettingsSyncPreferences");
        kr.j_2.f(ergDataSettingsRepository, "ergDataSettingsRepository");
        kr.j_2.f(dispatcher, "dispatcher");
        this.authRepository = authRepository;
        this.userRepository = userRepository;
        this.mandatoryDataPreferences = mandatoryDataPreferences;
        this.notifySettingsSyncPreferences = notifySettingsSyncPreferences;
        this.ergDataSettingsRepository = ergDataSettingsRepository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object o, jr.l_2 callback) {
        // The argument must be a User or null. Any other type fails with ClassCastException before
        // delegation.
        return UseCase.DefaultImpls.launch(this, scope, (User) o, callback);
    }

    /**
     * Builds a SignUpFlow around the given user. It reaches the authentication, profile, toggle,
     * dirty-flag and result stores through this object's public fields.
     */
    @Override
    public final fu.t_2 execute(User user) {
        fu.g_2 signUpFlow = androidx.lifecycle.e1_2.x(new fu.d1_2<>(new SignUpFlow(user, this, null)), this.dispatcher);
        // SignUpRunContinuation is paired with the dispatched sign-up flow first, and
        // SignUpErrorContinuation wraps that pair. Changing the order changes which parts the
        // error wrapper covers.
        return new fu.t_2(new fu.s_2(new SignUpRunContinuation(null), signUpFlow), new SignUpErrorContinuation(null));
    }
}
