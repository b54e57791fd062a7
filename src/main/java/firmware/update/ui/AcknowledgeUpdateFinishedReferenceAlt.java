/*
 * Behaves exactly like AcknowledgeUpdateFinishedReference: the same super arguments, the same cast
 * of w, and the same UpdateFinishedAcknowledgementAction passed to y2_2.y before yq.t_2.a is
 * returned.
 */
package firmware.update.ui;

import firmwareupdate.viewmodel.FirmwareUpdateProgressViewModel;
import firmwareupdate.viewmodel.UpdateFinishedAcknowledgementAction;

import app.ui2.y2_2;

public final class AcknowledgeUpdateFinishedReferenceAlt extends kr.h_2 implements jr.a_2 {
    public AcknowledgeUpdateFinishedReferenceAlt(FirmwareUpdateProgressViewModel firmwareUpdateProgressViewModel) {
        super(0, firmwareUpdateProgressViewModel, FirmwareUpdateProgressViewModel.class, "onUpdateFinishedUserAcknowledgement", "onUpdateFinishedUserAcknowledgement()V");
    }

    @Override
    public final Object invoke() {
        FirmwareUpdateProgressViewModel firmwareUpdateProgressViewModel = (FirmwareUpdateProgressViewModel) this.w;
        // A null w throws NullPointerException here, before e.e_2.l or y2_2.y is reached, so no
        // action is built for a missing view model.
        firmwareUpdateProgressViewModel.getClass();
        y2_2.y(e.e_2.l(firmwareUpdateProgressViewModel), null, 0, new UpdateFinishedAcknowledgementAction(firmwareUpdateProgressViewModel, null), 3);
        return yq.t_2.a;
    }
}
