/*
 * Merges two calibration state streams into one and chooses between them by the connected
 * monitor's firmware version. Both source flows are taken once in the constructor and passed to
 * combine. Combine emits after each source has produced a value, then again on every later change
 * of either one. Each emission runs CalibrationStatusTransform, which reads the firmware version
 * at that moment and returns the additional-status state when ZoneRangeChecker.isInZone accepts
 * the version, otherwise the default state. clear forwards to both wrapped providers.
 */
package app.auth3;

import kotlinx.coroutines.flow.FlowKt;

import app.data.SolriToMonitor;

import app.usecases.ZoneRangeChecker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import app.core3.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FirmwareDependantCalibrationStatusProvider implements CalibrationStatusProvider2 {

    public final ZoneRangeChecker isAdditionalStatus3Supported;
    public final CalibrationStatusProvider2 defaultProvider;
    public final CalibrationStatusProvider2 additionalStatus3Provider;

    public final SolriToMonitor bluetoothManager;
    public final Flow<CalibrationState> calibrationStatusFlow;

    public FirmwareDependantCalibrationStatusProvider(SolriToMonitor bluetoothManager, ZoneRangeChecker isAdditionalStatus3Supported, CalibrationStatusProvider2 defaultCalibrationStatusProvider2, CalibrationStatusProvider2 additionalStatus3CalibrationStatusProvider) {
        Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        Intrinsics.checkNotNullParameter(isAdditionalStatus3Supported, "isAdditionalStatus3Supported");
        Intrinsics.checkNotNullParameter(defaultCalibrationStatusProvider2, "defaultCalibrationStatusProvider");
        Intrinsics.checkNotNullParameter(additionalStatus3CalibrationStatusProvider, "additionalStatus3CalibrationStatusProvider");
        this.bluetoothManager = bluetoothManager;
        this.isAdditionalStatus3Supported = isAdditionalStatus3Supported;
        this.defaultProvider = defaultCalibrationStatusProvider2;
        this.additionalStatus3Provider = additionalStatus3CalibrationStatusProvider;

        // The flows are fetched once here, so the combined flow follows these two instances for
        // its whole life.
        Flow<CalibrationState> sf1 = defaultCalibrationStatusProvider2.calibrationStateFlow();
        Flow<CalibrationState> sf2 = additionalStatus3CalibrationStatusProvider.calibrationStateFlow();

        // Suspend transform for combine. Each invoke copies the two latest states into a new
        // instance, so the template built below never carries state from one emission to the next.
        @DebugMetadata(c = "com.ixravik.domain.providers.FirmwareDependantCalibrationStatusProvider$calibrationStatusFlow$1", f = "FirmwareDependantCalibrationStatusProvider.kt", l = {}, m = "invokeSuspend")
        final class CalibrationStatusTransform extends SuspendLambda implements Function3<Object, Object, Object, Object> {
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

                // The firmware version is read anew for each pair, so a firmware change on its own
                // emits nothing; it takes effect at the next emission of either source flow.
                if (ZoneRangeChecker.isInZone(FirmwareDependantCalibrationStatusProvider
                        .this.bluetoothManager.firmwareVersion())) {
                    return additionalState2;
                }
                return defaultState2;
            }
        };
        CalibrationStatusTransform calibrationStatusTransform = new CalibrationStatusTransform(null);
        Flow combine = FlowKt.combine(sf1, sf2, calibrationStatusTransform);

        // distinctUntilChanged drops repeats. With firmware in zone, default VERIFICATION and
        // additional CALIBRATION give CALIBRATION; if default then moves to NOT_APPLICABLE, the
        // result is CALIBRATION again and is not re-emitted.
        this.calibrationStatusFlow = FlowKt.distinctUntilChanged(combine);
    }

    @Override
    public Flow<CalibrationState> calibrationStateFlow() {
        return this.calibrationStatusFlow;
    }

    @Override
    public void clear() {
        // Both wrapped providers are cleared, default first; if the first clear throws, the second
        // is not reached.
        this.defaultProvider.clear();
        this.additionalStatus3Provider.clear();
    }
}
