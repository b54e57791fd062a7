/*
 * Binds a FirmwareUpdateProgressViewModel to onUserCancellation()V; invoke passes a fixed message
 * to cw.a_2.b and then hands a new UserCancellationContinuation for the view model to y2_2.y.
 */
package firmware.update.ui;

import firmwareupdate.viewmodel.FirmwareUpdateProgressViewModel;
import firmwareupdate.viewmodel.UserCancellationContinuation;

import app.ui2.y2_2;

public final class CancelUpdateReference extends kr.h_2 implements jr.a_2 {
    public CancelUpdateReference(FirmwareUpdateProgressViewModel firmwareUpdateProgressViewModel) {
        super(0, firmwareUpdateProgressViewModel, FirmwareUpdateProgressViewModel.class, "onUserCancellation", "onUserCancellation()V");
    }

    @Override
    public final Object invoke() {
        FirmwareUpdateProgressViewModel firmwareUpdateProgressViewModel = (FirmwareUpdateProgressViewModel) this.w;
        firmwareUpdateProgressViewModel.getClass();
        // The message is sent before the continuation is built, so it goes out even if y2_2.y
        // later fails; a null w stops the call earlier, at getClass().
        cw.a_2.b("Update cancelled by user");
        y2_2.y(e.e_2.l(firmwareUpdateProgressViewModel), null, 0, new UserCancellationContinuation(firmwareUpdateProgressViewModel, null), 3);
        return yq.t_2.a;
    }
}
