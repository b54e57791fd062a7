/*
 * Runs the sign-up sequence for a User: execute runs a SignUpFlow on the injected dispatcher,
 * prepends signUpRun through onStart and wraps the chain with FlowCatch.catchFlow using
 * signUpError. launch casts its argument to User before delegating to
 * UseCase.DefaultImpls.launchOn. The six collaborators are not read in this class; each collection
 * hands this instance to SignUpFlow.
 */
package app.usecases;

import app.data.DirtyFlagStore;
import app.data.ToggleStore;
import app.domain.AuthService;
import app.domain.ResultFetcher;
import app.domain.UserProfileRepository;
import com.ixravik.domain.models.user.User;

public final class UserSyncFlow implements UseCase<kotlin.Unit, User> {
    public final AuthService authRepository;

    public final UserProfileRepository userRepository;

    public final ToggleStore mandatoryDataPreferences;

    public final DirtyFlagStore notifySettingsSyncPreferences;

    public final ResultFetcher ergDataSettingsRepository;

    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    /**
     * Checks run in parameter order, so the first null argument is the one named in the exception,
     * and no field is assigned if any check fails.
     */
    public UserSyncFlow(AuthService authRepository, UserProfileRepository userRepository, ToggleStore mandatoryDataPreferences, DirtyFlagStore notifySettingsSyncPreferences, ResultFetcher ergDataSettingsRepository, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mandatoryDataPreferences, "mandatoryDataPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notifySettingsSyncPreferences, "notifySettingsSyncPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ergDataSettingsRepository, "ergDataSettingsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.authRepository = authRepository;
        this.userRepository = userRepository;
        this.mandatoryDataPreferences = mandatoryDataPreferences;
        this.notifySettingsSyncPreferences = notifySettingsSyncPreferences;
        this.ergDataSettingsRepository = ergDataSettingsRepository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object o, kotlin.jvm.functions.Function1 callback) {
        // The cast happens before launchOn, so a non-User argument throws ClassCastException in
        // the caller rather than inside the launched job.
        return UseCase.DefaultImpls.launchOn(this, scope, (User) o, callback);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(User user) {
        // A new SignUpFlow is built per collection, so collecting the returned flow twice runs the
        // sign-up body twice for the same user; flowOn moves only this body onto dispatcher.
        kotlinx.coroutines.flow.Flow signUpFlow = kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.flow((c, k) -> new SignUpFlow(user, this).invoke((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k)), this.dispatcher);
        // onStart is applied after flowOn, so signUpRun runs in the collector's context before the
        // body starts; catchFlow is outermost and encloses both the start action and the body.
        return app.usecases.FlowCatch.catchFlow(kotlinx.coroutines.flow.FlowKt.onStart(signUpFlow, (c, k) -> SignUpRunContinuationKt.signUpRun((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k)), (c, t, k) -> SignUpErrorContinuationKt.signUpError((kotlinx.coroutines.flow.FlowCollector) c, (Throwable) t, (kotlin.coroutines.Continuation) k));
    }
}
