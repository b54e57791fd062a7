/*
 * Builds the force-curve flow. Zip pairs stroke and force-curve emissions from the Bluetooth
 * monitor, and ForceCurveDataCollector turns each pair into a list of ForceCurveData. The result
 * is wrapped in ForceCurveDataFlow, and GetForceCurveDataErrorHandler turns any upstream failure
 * into a Resource.Error.
 */
package app.usecases;

import com.ixravik.domain.models.workout.PmStroke;

import app.data.SolriToMonitor;

public final class GetForceCurveDataUseCase implements UseCase {

    public final SolriToMonitor bluetoothManager;

    public GetForceCurveDataUseCase(SolriToMonitor bluetoothManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        this.bluetoothManager = bluetoothManager;
    }

    @Override public final kotlinx.coroutines.flow.Flow execute(Object o) {
        kotlin.Unit input = (kotlin.Unit)o;
        kotlinx.coroutines.flow.Flow forceFlow = this.bluetoothManager.observeForceCurve();
        kotlinx.coroutines.flow.Flow<PmStroke> strokes = this.bluetoothManager.observeStrokes();
        ForceCurveDataCollector collector = new ForceCurveDataCollector(null);
        // zip pairs the nth emission of each flow and ends as soon as either flow completes, so an
        // unmatched extra emission is dropped.
        kotlinx.coroutines.flow.Flow combined = kotlinx.coroutines.flow.FlowKt.zip(strokes, forceFlow, (kotlin.jvm.functions.Function3) collector);
        ForceCurveDataFlow strokeFlow = new ForceCurveDataFlow(combined);
        GetForceCurveDataErrorHandler errorHandler = new GetForceCurveDataErrorHandler(null);
        return app.usecases.FlowCatch.catchFlow(strokeFlow, (kotlin.jvm.functions.Function3) errorHandler);
    }

    @Override public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object p1,  kotlin.jvm.functions.Function1 p2) {
        return UseCase.DefaultImpls.launchOn(this, scope, (kotlin.Unit)p1, p2);
    }
}
