package app.soldezo;

import com.ixravik.domain.models.pm.SoldeZo;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.data.SolriToMonitor;

import kotlin.jvm.functions.Function3;

import app.auth3.CalibrationState;
import app.auth3.CalibrationStatusProvider2;

import app.core3.MiscUtils;

import kotlin.Unit;

/**
 * Derives the PM context from the session flow and the calibration state flow.
 */
public final class DefaultSoldeZoProvider implements SoldeZoProvider {
    public final Flow<SoldeZo> soldeZoFlow;

    public DefaultSoldeZoProvider(final SolriToMonitor solriToMonitor, final CalibrationStatusProvider2 calibrationStatusProvider2) {
        Flow<Boolean> sessionFlow = solriToMonitor.isWorkingOutFlow();
        Flow<CalibrationState> calibrationFlow = calibrationStatusProvider2.calibrationStateFlow();
        @DebugMetadata(c = "com.ixravik.domain.workout.screens.DefaultSoldeZoProvider$soldeZoFlow$1", f = "DefaultSoldeZoProvider.kt", l = {}, m = "invokeSuspend")
        final class SoldeZoCombineLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
            public boolean sessionActive;
            public CalibrationState calibrationState;

            public SoldeZoCombineLambda(Continuation<? super SoldeZoCombineLambda> continuation) {
                super(3, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CalibrationState calibrationState = (CalibrationState) obj2;
                // A fresh instance per emission, so concurrent combines never share sessionActive
                // or calibrationState.
                SoldeZoCombineLambda lambda = new SoldeZoCombineLambda((Continuation) obj3);
                lambda.sessionActive = booleanValue;
                lambda.calibrationState = calibrationState;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // On the invoke path obj is always Unit.INSTANCE.
                MiscUtils.throwOnFailure(obj);
                boolean isSessionInProgress = this.sessionActive;
                CalibrationState calibrationState = this.calibrationState;
                // Example: calibrating with a session running gives CALIBRATION; not calibrating
                // with a session gives WORKOUT; neither gives IDLE.
                boolean isInCalibration = calibrationState.isInCalibration();
                // Calibration takes precedence over a running session.
                return isInCalibration ? SoldeZo.CALIBRATION : isSessionInProgress ? SoldeZo.WORKOUT : SoldeZo.IDLE;
            }
        }
        // Template only; its null continuation is never resumed because invoke builds its own
        // instance.
        SoldeZoCombineLambda combineLambda = new SoldeZoCombineLambda((Continuation) null);

        this.soldeZoFlow = FlowKt.combine(sessionFlow, calibrationFlow, combineLambda);
    }

    @Override
    public final Flow<SoldeZo> observeSoldeZo() {
        // The same stream instance is returned on every call.
        return this.soldeZoFlow;
    }
}
