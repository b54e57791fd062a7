/*
 * Binds a FirmwareUpdateProgressViewModel to the name onUpdateFinishedUserAcknowledgement and the
 * descriptor ()V, which is a no-argument void method; invoke hands a new
 * UpdateFinishedAcknowledgementAction for that view model to y2_2.y and then returns yq.t_2.a.
 */
package firmware.update.ui;

import firmwareupdate.viewmodel.FirmwareUpdateProgressViewModel;
import firmwareupdate.viewmodel.UpdateFinishedAcknowledgementAction;

import app.ui2.y2_2;

public final class AcknowledgeUpdateFinishedReference extends kr.h_2 implements jr.a_2 {
    public AcknowledgeUpdateFinishedReference(FirmwareUpdateProgressViewModel firmwareUpdateProgressViewModel) {
        super(0, firmwareUpdateProgressViewModel, FirmwareUpdateProgressViewModel.class, "onUpdateFinishedUserAcknowledgement", "onUpdateFinishedUserAcknowledgement()V");
    }

    @Override
    public final Object invoke() {
        FirmwareUpdateProgressViewModel firmwareUpdateProgressViewModel = (FirmwareUpdateProgressViewModel) this.w;
        // getClass() throws NullPointerException when the stored receiver w is null, so a missing
        // view model fails before anything reaches y2_2.y.
        firmwareUpdateProgressViewModel.getClass();
        y2_2.y(e.e_2.l(firmwareUpdateProgressViewModel), null, 0, new UpdateFinishedAcknowledgementAction(firmwareUpdateProgressViewModel, null), 3);
        return yq.t_2.a;
    }
}
