/*
 * Same as CancelUpdateReference: it checks the receiver w, passes the cancellation message to
 * cw.a_2.b, then gives a UserCancellationContinuation to y2_2.y and returns yq.t_2.a.
 */
package firmware.update.ui;

import firmwareupdate.viewmodel.FirmwareUpdateProgressViewModel;
import firmwareupdate.viewmodel.UserCancellationContinuation;

import app.ui2.y2_2;

public final class CancelUpdateReferenceAlt extends kr.h_2 implements jr.a_2 {
    public CancelUpdateReferenceAlt(FirmwareUpdateProgressViewModel firmwareUpdateProgressViewModel) {
        super(0, firmwareUpdateProgressViewModel, FirmwareUpdateProgressViewModel.class, "onUserCancellation", "onUserCancellation()V");
    }

    @Override
    public final Object invoke() {
        FirmwareUpdateProgressViewModel firmwareUpdateProgressViewModel = (FirmwareUpdateProgressViewModel) this.w;
        firmwareUpdateProgressViewModel.getClass();
        // The order is fixed: first the null check, then the message, then the continuation, so
        // the message never goes out for a null view model.
        cw.a_2.b("Update cancelled by user");
        y2_2.y(e.e_2.l(firmwareUpdateProgressViewModel), null, 0, new UserCancellationContinuation(firmwareUpdateProgressViewModel, null), 3);
        return yq.t_2.a;
    }
}
