/*
 * Takes a File and returns a flow that first runs SavePhotoLoadingState, then runs
 * SaveProfilePhotoFlow with that file on the injected dispatcher, and routes failures to
 * SaveProfilePhotoErrorHandler. onStart sits outside flowOn, so the start step runs in the
 * collector's context and only the photo work moves to the dispatcher. A fresh
 * SaveProfilePhotoFlow is made per collection.
 */
package app.usecases;

import app.domain.UserProfileRepository;
import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class FileImportUseCase implements UseCase {
    public final CoroutineDispatcher dispatcher;
    public final UserProfileRepository userRepository;

    public FileImportUseCase(UserProfileRepository userProfileRepository, CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(userProfileRepository, "userRepository");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.userRepository = userProfileRepository;
        this.dispatcher = coroutineDispatcher;
    }

    @Override // app.usecases.UseCase
    public final Flow execute(Object obj) {
        // The cast throws ClassCastException for an argument that is not a File. A null passes
        // through to SaveProfilePhotoFlow without a check here.
        File file = (File) obj;
        return app.usecases.FlowCatch.catchFlow(kotlinx.coroutines.flow.FlowKt.onStart(kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.flow((c, k) -> new SaveProfilePhotoFlow(file, this).invoke((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k)), this.dispatcher), (c, k) -> new SavePhotoLoadingState().run(kotlin.Unit.INSTANCE, (kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k)), (c, t, k) -> SaveProfilePhotoErrorHandler.INSTANCE.handle((kotlinx.coroutines.flow.FlowCollector) c, (Throwable) t, (kotlin.coroutines.Continuation) k));
    }

    @Override // app.usecases.UseCase
    public final kotlinx.coroutines.Job launch(CoroutineScope mainCoroutineScope, Object obj, Function1 onResult) {
        return UseCase.DefaultImpls.launchOn(this, mainCoroutineScope, (File) obj, onResult);
    }
}
