package firmware.writer;

import firmware.FirmwareTransfer;

import jr.a_2;

import kr.h_2;

/**
 * Reference to getImageStatus; each invoke reads the status from the transfer at that moment.
 */
public final class UpdateInfoImageStatusReference extends h_2 implements a_2 {
    public UpdateInfoImageStatusReference(FirmwareTransfer firmwareTransfer) {
        super(0, firmwareTransfer, FirmwareTransfer.class, "getImageStatus", "getImageStatus()Lcom/ixravik/domain/models/firmware/ImageStatus;");
    }

    @Override
    public final Object invoke() {
        return ((FirmwareTransfer) this.w).getImageStatus();
    }
}
