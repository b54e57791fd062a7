/*
 * Derives the current PmContext by combining a working-out flag flow from SolriToMonitor with a
 * calibration-state flow. The combined flow is built once in the constructor and returned
 * unchanged by observePmContext, so every observer collects the same flow definition. Following
 * combine semantics, it emits a new context whenever either source emits, but only once both have
 * emitted at least once. The combining step picks CALIBRATION, WORKOUT or IDLE from the latest
 * pair of values.
 */
package app.soldezo;

import com.ixravik.domain.models.pm.PmContext;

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

public final class DefaultPmContextProvider implements PmContextProvider {
    public final Flow<PmContext> pmContextFlow;

    public DefaultPmContextProvider(final SolriToMonitor solriToMonitor, final CalibrationStatusProvider2 calibrationStatusProvider2) {
        Flow<Boolean> sessionFlow = solriToMonitor.isWorkingOutFlow();
        Flow<CalibrationState> calibrationFlow = calibrationStatusProvider2.calibrationStateFlow();
        @DebugMetadata(c = "com.ixravik.domain.workout.screens.DefaultSoldeZoProvider$soldeZoFlow$1", f = "DefaultSoldeZoProvider.kt", l = {}, m = "invokeSuspend")
        final class PmContextCombineLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
            public boolean sessionActive;
            public CalibrationState calibrationState;

            public PmContextCombineLambda(Continuation<? super PmContextCombineLambda> continuation) {
                super(3, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CalibrationState calibrationState = (CalibrationState) obj2;
                // Each combination gets a fresh instance holding its pair of values, so the fields
                // of the template instance passed to combine are never written.
                PmContextCombineLambda lambda = new PmContextCombineLambda((Continuation) obj3);
                lambda.sessionActive = booleanValue;
                lambda.calibrationState = calibrationState;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                MiscUtils.throwOnFailure(obj);
                boolean isSessionInProgress = this.sessionActive;
                CalibrationState calibrationState = this.calibrationState;
                // For example, session active with calibration active gives CALIBRATION, session
                // active without calibration gives WORKOUT, and both inactive gives IDLE.
                boolean isInCalibration = calibrationState.isInCalibration();
                // Calibration takes precedence over a running session.
                return isInCalibration ? PmContext.CALIBRATION : isSessionInProgress ? PmContext.WORKOUT : PmContext.IDLE;
            }
        }
        // The null continuation marks this as a template only, and combine calls invoke on it to
        // create the working instances.
        PmContextCombineLambda combineLambda = new PmContextCombineLambda((Continuation) null);

        // The session flow is the first argument and the calibration flow the second, matching the
        // casts in invoke.
        this.pmContextFlow = FlowKt.combine(sessionFlow, calibrationFlow, combineLambda);
    }

    @Override
    public final Flow<PmContext> observePmContext() {
        return this.pmContextFlow;
    }
}
