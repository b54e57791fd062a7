/*
 * Contract shared by the use cases: execute returns a flow of Resource values for a parameter, and
 * launch starts a coroutine on a given scope that runs UseCaseInvokeContinuation with the use
 * case, the parameter and a result callback. The two short launch overloads fill in defaults
 * through DefaultImpls.launch, which calls back into the three-argument launch that
 * implementations route to launchOn.
 */
package app.usecases;

import com.ixravik.domain.models.wrappers.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public interface UseCase<T, Params> {
    Flow<Resource<T>> execute(Params params);

    default kotlinx.coroutines.Job launch(CoroutineScope mainCoroutineScope, Object params, Function1 onResult) {
        return DefaultImpls.launchOn(this, mainCoroutineScope, params, onResult);
    }

    /** launch with no params and the result ignored (Kotlin callers' default arguments). */
    default kotlinx.coroutines.Job launch(CoroutineScope mainCoroutineScope) {
        return DefaultImpls.launch(this, mainCoroutineScope, null, null, 6);
    }

    /** launch with the result ignored (Kotlin callers' default argument). */
    default kotlinx.coroutines.Job launch(CoroutineScope mainCoroutineScope, Params params) {
        return DefaultImpls.launch(this, mainCoroutineScope, params, null, 4);
    }

    public static final class DefaultImpls {
        /**
         * Calls {@link UseCase#launch} with the defaults that the bit mask {@code i} selects.
         */
        public static kotlinx.coroutines.Job launch(UseCase useCase, CoroutineScope mainCoroutineScope, Object obj, Function1 onResult, int i) {
            // Bit 2 replaces the parameter with null and bit 4 replaces the callback with
            // IgnoreResultLambda. For example, a mask of 6 yields launch(scope, null,
            // IgnoreResultLambda.INSTANCE), and a mask of 4 keeps the parameter.
            return useCase.launch(mainCoroutineScope, (i & 2) != 0 ? null : obj, (i & 4) != 0 ? IgnoreResultLambda.INSTANCE : onResult);
        }

        public static kotlinx.coroutines.Job launchOn(UseCase useCase, CoroutineScope mainCoroutineScope, Object obj, Function1 onResult) {
            Intrinsics.checkNotNullParameter(useCase, "this");
            Intrinsics.checkNotNullParameter(mainCoroutineScope, "scope");
            Intrinsics.checkNotNullParameter(onResult, "onResult");
            // EmptyCoroutineContext adds nothing to the scope's context, and
            // CoroutineStart.DEFAULT schedules the body at once. Only the use case, the scope and
            // the callback are null-checked, not the parameter.
            return kotlinx.coroutines.BuildersKt.launch(mainCoroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> new UseCaseInvokeContinuation(useCase, obj, onResult).invoke(continuation));
        }
    }
}
