/*
 * Coroutine continuation that re-enters UpdateFirmwareService.handleUpdateNeeded when resumed and
 * passes itself back in. Its public fields hold an update-needed status, a service reference, the
 * resume value and a label, and they stay on this object between resumptions.
 */
package app.firmwareupdate;

import com.ixravik.domain.models.firmware.FirmwareUpdateStatus;
import com.ixravik.featurefirmwareupdate.services.UpdateFirmwareService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixravik.featurefirmwareupdate.services.UpdateFirmwareService",
        f = "UpdateFirmwareService.kt", l = {145, 146, 147}, m = "performUpdate")
public final class PerformUpdateContinuation extends ContinuationImpl {
    public FirmwareUpdateStatus.UpdateNeeded needsUpdate;
    public UpdateFirmwareService updateService;
    // Receives the result the coroutine was resumed with, stored before handleUpdateNeeded is
    // re-entered.
    public Object input;
    public int labelState;

    public final UpdateFirmwareService service;

    public PerformUpdateContinuation(UpdateFirmwareService service, Continuation<? super PerformUpdateContinuation> continuation) {
        super((Continuation) continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // sign bit marks a resumed call of the suspended function
        this.labelState |= Integer.MIN_VALUE;
        // Passing this lets the resumed call read input and labelState from this same object.
        return UpdateFirmwareService.handleUpdateNeeded(service, null, this);
    }
}
