/*
 * Suspend-call frame for DefaultCalibrationStatusProvider.determineState. Its fields keep the
 * provider, a PmRowing value, the last result and the resume label across a suspension.
 */
package app.auth3;

import com.ixravik.domain.models.workout.PmRowing;

import continuation.Continuation;

import coroutines.ContinuationImpl;
import coroutines.SuspendMetadata;

@SuspendMetadata(
        c = "com.ixravik.domain.providers.DefaultCalibrationStatusProvider",
        f = "DefaultCalibrationStatusProvider.kt",
        l = {164},
        m = "getStateSet"
)
public final class GetStateSetContinuation extends ContinuationImpl {

    public DefaultCalibrationStatusProvider calibrationProvider;

    public PmRowing pmRowing;

    public Object result;

    public int label;

    public final DefaultCalibrationStatusProvider owner;

    public GetStateSetContinuation(
            DefaultCalibrationStatusProvider owner,
            Continuation<? super GetStateSetContinuation> continuation
    ) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The resumed value is stored, and the sign bit of label is set, before determineState is
        // re-entered with this object, so the call continues from the saved label.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return DefaultCalibrationStatusProvider.determineState(owner, null, this);
    }
}
