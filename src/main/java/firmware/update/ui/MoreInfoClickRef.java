/*
 * Bound callback whose invoke matches MoreInfoClickHandler: it hands a new
 * MoreInfoClickContinuation for its view model, with e.e_2.l of that view model, to y2_2.y and
 * returns Unit. UpdateScreenKt gives it to the landscape device-info layout.
 */
package firmware.update.ui;

import app.ui2.y2_2;

import firmwareupdate.viewmodel.FirmwareUpdateViewModel;
import firmwareupdate.viewmodel.MoreInfoClickContinuation;

import jr.Function0;

import yq.Unit;

public final class MoreInfoClickRef extends kr.h_2 implements Function0 {
    public MoreInfoClickRef(FirmwareUpdateViewModel receiver) {
        super(0, receiver, FirmwareUpdateViewModel.class, "onMoreInfoClick", "onMoreInfoClick()V");
    }

    @Override
    public final Object invoke() {
        FirmwareUpdateViewModel firmwareUpdateViewModel = (FirmwareUpdateViewModel) this.w;
        y2_2.y(e.e_2.l(firmwareUpdateViewModel), null, 0, new MoreInfoClickContinuation(firmwareUpdateViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
