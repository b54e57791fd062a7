/*
 * Takes a UserProfile and returns a flow that runs updateUserLoading first, then runs
 * updateUserRun with the profile and this instance on the injected dispatcher, and hands failures
 * to a new UpdateUserErrorHandler. Because onStart wraps the flowOn result, the start step
 * executes in the collector's context and only the update work moves to the dispatcher. launch
 * casts to UserProfile and forwards to the shared launcher.
 */
package app.usecases;

import com.ixravik.domain.models.user.UserProfile;
import app.data.DirtyFlagStore;
import app.domain.UserProfileRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class UserProfileSyncUseCase implements UseCase {
    public final UserProfileRepository userRepository;
    public final DirtyFlagStore notifySettingsSyncPreferences;
    public final CoroutineDispatcher dispatcher;

    public UserProfileSyncUseCase(UserProfileRepository userProfileRepository, DirtyFlagStore dirtyFlagStore, CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(userProfileRepository, "userRepository");
        Intrinsics.checkNotNullParameter(dirtyFlagStore, "notifySettingsSyncPreferences");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.userRepository = userProfileRepository;
        this.notifySettingsSyncPreferences = dirtyFlagStore;
        this.dispatcher = coroutineDispatcher;
    }

    @Override // app.usecases.UseCase
    public final Flow execute(Object obj) {
        // An argument that is not a UserProfile throws ClassCastException here, before any flow is
        // built. launch performs the same cast earlier.
        UserProfile userProfile = (UserProfile) obj;
        // The handler lambda builds a fresh UpdateUserErrorHandler for each failure rather than
        // sharing one.
        return app.usecases.FlowCatch.catchFlow(kotlinx.coroutines.flow.FlowKt.onStart(kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.flow((c, k) -> UpdateUserRunContinuationKt.updateUserRun((kotlinx.coroutines.flow.FlowCollector) c, userProfile, this, (kotlin.coroutines.Continuation) k)), this.dispatcher), (c, k) -> UpdateUserLoadingContinuationKt.updateUserLoading((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k)), (c, t, k) -> new UpdateUserErrorHandler().invoke((kotlinx.coroutines.flow.FlowCollector) c, (Throwable) t, (kotlin.coroutines.Continuation) k));
    }

    @Override // app.usecases.UseCase
    public final kotlinx.coroutines.Job launch(CoroutineScope mainCoroutineScope, Object obj, Function1 onResult) {
        return UseCase.DefaultImpls.launchOn(this, mainCoroutineScope, (UserProfile) obj, onResult);
    }
}
