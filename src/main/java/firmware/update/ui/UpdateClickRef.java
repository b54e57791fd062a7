/*
 * Bound callback: on invoke it hands a new UpdateClickContinuation for its
 * FirmwareUpdateViewModel, with e.e_2.l of that view model, to y2_2.y, then returns Unit.
 * UpdateScreenKt passes it as the update callback of the non-landscape layout.
 */
package firmware.update.ui;

import app.ui2.y2_2;

import firmwareupdate.viewmodel.FirmwareUpdateViewModel;
import firmwareupdate.viewmodel.UpdateClickContinuation;

import jr.Function0;

import yq.Unit;

public final class UpdateClickRef extends kr.h_2 implements Function0 {
    public UpdateClickRef(FirmwareUpdateViewModel receiver) {
        super(0, receiver, FirmwareUpdateViewModel.class, "onUpdateClick", "onUpdateClick()V");
    }

    @Override
    public final Object invoke() {
        FirmwareUpdateViewModel firmwareUpdateViewModel = (FirmwareUpdateViewModel) this.w;
        y2_2.y(e.e_2.l(firmwareUpdateViewModel), null, 0, new UpdateClickContinuation(firmwareUpdateViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
