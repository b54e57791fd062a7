package app.auth3;

import androidx.lifecycle.e1_2;

import app.data.SolriToMonitor;

import app.usecases.ZoneRangeChecker;

import continuation.Continuation;

import coroutines.SuspendLambda;
import coroutines.SuspendMetadata;

import flow.CombineFlow;
import flow.StateFlow;

import functions.Callback3;

import lang.Unit;

import app.core3.MiscUtils;

import runtime.NullChecks;

/**
 * Combines the default and additional-status-3 calibration flows, and picks one state per emission
 * from the device distance zone.
 */
public final class FirmwareDependantCalibrationStatusProvider implements CalibrationStatusProvider2 {

    public final ZoneRangeChecker isAdditionalStatus3Supported;
    public final CalibrationStatusProvider2 defaultProvider;
    public final CalibrationStatusProvider2 additionalStatus3Provider;

    public final SolriToMonitor bluetoothManager;
    public final StateFlow<CalibrationState> calibrationStatusFlow;

    public FirmwareDependantCalibrationStatusProvider(SolriToMonitor bluetoothManager, ZoneRangeChecker isAdditionalStatus3Supported, CalibrationStatusProvider2 defaultCalibrationStatusProvider2, CalibrationStatusProvider2 additionalStatus3CalibrationStatusProvider) {
        NullChecks.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        NullChecks.checkNotNullParameter(isAdditionalStatus3Supported, "isAdditionalStatus3Supported");
        NullChecks.checkNotNullParameter(defaultCalibrationStatusProvider2, "defaultCalibrationStatusProvider");
        NullChecks.checkNotNullParameter(additionalStatus3CalibrationStatusProvider, "additionalStatus3CalibrationStatusProvider");
        this.bluetoothManager = bluetoothManager;
        this.isAdditionalStatus3Supported = isAdditionalStatus3Supported;
        this.defaultProvider = defaultCalibrationStatusProvider2;
        this.additionalStatus3Provider = additionalStatus3CalibrationStatusProvider;

        // Both delegate flows are taken once at construction; the combined flow emits whenever
        // either of them changes.
        StateFlow<CalibrationState> sf1 = defaultCalibrationStatusProvider2.calibrationStateFlow();
        StateFlow<CalibrationState> sf2 = additionalStatus3CalibrationStatusProvider.calibrationStateFlow();

        @SuspendMetadata(c = "com.ixravik.domain.providers.FirmwareDependantCalibrationStatusProvider$calibrationStatusFlow$1", f = "FirmwareDependantCalibrationStatusProvider.kt", l = {}, m = "invokeSuspend")
        final class CalibrationStatusTransform extends SuspendLambda implements Callback3 {
            public CalibrationState defaultState;
            public CalibrationState additionalState;
            CalibrationStatusTransform(Continuation<? super CalibrationStatusTransform> continuation) {
                super(3, (Continuation) continuation);
            };
            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                CalibrationState defaultState2 = (CalibrationState) p1;
                CalibrationState additionalState2 = (CalibrationState) p2;
                Continuation continuation2 = (Continuation) p3;
                CalibrationStatusTransform calibrationStatusTransform = new CalibrationStatusTransform(continuation2);
                calibrationStatusTransform.defaultState = defaultState2;
                calibrationStatusTransform.additionalState = additionalState2;
                Unit unit = Unit.INSTANCE;
                return calibrationStatusTransform.invokeSuspend(unit);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                MiscUtils.throwOnFailure(result);
                CalibrationState defaultState2 = this.defaultState;
                CalibrationState additionalState2 = this.additionalState;

                // Distance is read at emission time, not observed. A zone change alone emits
                // nothing until one of the delegate states changes.
                if (ZoneRangeChecker.isInZone(FirmwareDependantCalibrationStatusProvider
                        .this.bluetoothManager.getDistance())) {
                    // In zone, the additional-status-3 state wins; otherwise the default state is
                    // used.
                    return additionalState2;
                }
                return defaultState2;
            }
        };
        // A template with no continuation; invoke builds a per-call instance.
        CalibrationStatusTransform calibrationStatusTransform = new CalibrationStatusTransform(null);
        CombineFlow combine = new CombineFlow(sf1, sf2, calibrationStatusTransform);

        this.calibrationStatusFlow = e1_2.r(combine);
    }

    @Override
    public StateFlow<CalibrationState> calibrationStateFlow() {
        return this.calibrationStatusFlow;
    }

    @Override
    public void clear() {
        // Clears both delegates, whichever one currently drives the flow.
        this.defaultProvider.clear();
        this.additionalStatus3Provider.clear();
    }
}
