/*
 * Zero-argument function bound to one FirmwareTransfer; each invoke reads that transfer's current
 * image status again.
 */
package firmware.writer;

import firmware.FirmwareTransfer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BundleImageStatusReference extends FunctionReferenceImpl implements Function0 {
    public BundleImageStatusReference(FirmwareTransfer firmwareTransfer) {
        // The name and signature strings identify the bound method to the base reference class.
        super(0, firmwareTransfer, FirmwareTransfer.class, "getImageStatus", "getImageStatus()Lcom/ixravik/domain/models/firmware/ImageStatus;", 0);
    }

    @Override
    public final Object invoke() {
        return ((FirmwareTransfer) this.receiver).getImageStatus();
    }
}
