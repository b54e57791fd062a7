/*
 * Holds the saved locals of a suspended getFirmwareUpdateStatusForMonitor call: progress, version,
 * update info and use case. This lets the call resume where it stopped.
 */
package firmwareupdate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import com.ixravik.domain.models.firmware.FirmwareUpdateInfo;

// Continuation state of the suspended getFirmwareUpdateStatusForMonitor call.
@DebugMetadata(c = "com.ixravik.featurefirmwareupdate.domain.GetFirmwareUpdateInfoUseCase", f = "GetFirmwareUpdateInfoUseCase.kt", l = {51}, m = "getFirmwareUpdateStatusForMonitor")
public final class GetFirmwareUpdateStatusForMonitorContinuation extends ContinuationImpl {
    public float progress;
    public Object result;
    public int label;
    public String firmwareVersion;
    public FirmwareUpdateInfo firmwareInfo;
    public GetFirmwareUpdateInfoUseCase updateUseCase;
    public final GetFirmwareUpdateInfoUseCase useCase;

    public GetFirmwareUpdateStatusForMonitorContinuation(GetFirmwareUpdateInfoUseCase getFirmwareUpdateInfoUseCase, Continuation<? super GetFirmwareUpdateStatusForMonitorContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = getFirmwareUpdateInfoUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resume result is stored first so the re-entered call can read it. The sign bit is
        // then OR-ed into label, while the low bits keep the resume point: for example, label 1
        // becomes Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return GetFirmwareUpdateInfoUseCase.getFirmwareUpdateStatusForMonitor(this.useCase, null, 0.0F, null, this);
    }
}
