/*
 * Receives each firmware update status from a flow, mirrors it into the service's state holders
 * and logs it.
 */
package app.firmwareupdate;

import com.ixravik.domain.models.firmware.UpdateProcessStatus;
import com.ixravik.featurefirmwareupdate.services.UpdateFirmwareService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import logging.Logger;

import runtime.NullChecks;

/**
 * Collector for firmware update flow.
 */
public final class FirmwareUpdateCollector implements FlowCollector {

    public final UpdateFirmwareService service;

    public FirmwareUpdateCollector(UpdateFirmwareService service) {
        this.service = service;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Every emitted value must be an UpdateProcessStatus, or the cast throws
        // ClassCastException.
        UpdateProcessStatus status = (UpdateProcessStatus) value;
        // The general status is stored for every emission, before any progress-specific fields.
        service.processStatus.setValue(status);

        // Only WritingImage.Progress updates progress and statusMessage, so other statuses leave
        // those two holders unchanged.
        if (status instanceof UpdateProcessStatus.WritingImage.Progress) {
            service.progress.setValue(((UpdateProcessStatus.WritingImage.Progress)
                    status).getProgress());
            service.statusMessage.setValue(((UpdateProcessStatus.WritingImage.Progress)
                    status).getProgress().value);
        }

        Logger.log(NullChecks.concat(status, "Update process: "));
        return Unit.INSTANCE;
    }
}
