/*
 * Saves a valid heart rate monitor: execute casts its argument to HeartRateMonitorInfo.Valid and
 * returns a cold flow whose body is a SaveHeartRateMonitorAction built from the info and this
 * instance, with failures handed to a new AddHeartRateMonitorErrorHandler through
 * FlowCatch.catchFlow.
 */
package app.usecases;

import app.data.SolriToRepository;
import com.ixravik.domain.models.HeartRateMonitorInfo;

public final class HeartRateMonitorSaver implements UseCase {
    public final SolriToRepository devicesPreferences;

    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public HeartRateMonitorSaver(SolriToRepository devicesPreferences, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(devicesPreferences, "devicesPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.devicesPreferences = devicesPreferences;
        this.dispatcher = dispatcher;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object o) {
        // The cast runs when execute is called, so any other HeartRateMonitorInfo subtype throws
        // ClassCastException before a flow exists.
        HeartRateMonitorInfo.Valid heartRateMonitorInfo = (HeartRateMonitorInfo.Valid) o;
        // The action object is created once per execute call and passed as the flow's body, so
        // every collection of this flow starts from that same object.
        kotlinx.coroutines.flow.Flow saveFlow = kotlinx.coroutines.flow.FlowKt.flow(new SaveHeartRateMonitorAction(heartRateMonitorInfo, this, null));
        // The dispatcher is applied outside the AddHeartRateMonitorErrorHandler wrapper, so both the
        // save action and the error handler sit inside it.
        return kotlinx.coroutines.flow.FlowKt.flowOn(app.usecases.FlowCatch.catchFlow(saveFlow, (c, t, k) -> new AddHeartRateMonitorErrorHandler().invoke((kotlinx.coroutines.flow.FlowCollector) c, (Throwable) t, (kotlin.coroutines.Continuation) k)), this.dispatcher);
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object o, kotlin.jvm.functions.Function1 callback) {
        return UseCase.DefaultImpls.launchOn(this, scope, (HeartRateMonitorInfo.Valid) o, callback);
    }
}
