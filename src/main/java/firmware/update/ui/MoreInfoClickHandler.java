/*
 * Bound callback: on invoke it passes a new MoreInfoClickContinuation for its
 * FirmwareUpdateViewModel, with the value e.e_2.l derives from that view model, to y2_2.y, then
 * returns Unit. UpdateScreenKt uses it as the more-info callback of the non-landscape layout.
 */
package firmware.update.ui;

import app.ui2.y2_2;

import firmwareupdate.viewmodel.FirmwareUpdateViewModel;
import firmwareupdate.viewmodel.MoreInfoClickContinuation;

import jr.Function0;

import yq.Unit;

public final class MoreInfoClickHandler extends kr.h_2 implements Function0 {
    public MoreInfoClickHandler(FirmwareUpdateViewModel receiver) {
        super(0, receiver, FirmwareUpdateViewModel.class, "onMoreInfoClick", "onMoreInfoClick()V");
    }

    @Override
    public final Object invoke() {
        FirmwareUpdateViewModel firmwareUpdateViewModel = (FirmwareUpdateViewModel) this.w;
        y2_2.y(e.e_2.l(firmwareUpdateViewModel), null, 0, new MoreInfoClickContinuation(firmwareUpdateViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
