/*
 * Turns a FirmwareUpdateViewModel into a no-argument function object; invoking it hands a new
 * UpdateClickCoroutine for that view model to y2_2.y and returns yq.t_2.a.
 */
package firmware.update.ui;

import app.ui2.y2_2;

import firmwareupdate.viewmodel.FirmwareUpdateViewModel;
import firmware.update.viewmodel.UpdateClickCoroutine;

public final class OnUpdateClickFunction extends kr.h_2 implements jr.a_2 {
    public OnUpdateClickFunction(FirmwareUpdateViewModel viewModel) {
        super(0, viewModel, FirmwareUpdateViewModel.class, "onUpdateClick", "onUpdateClick()V");
    }

    @Override
    public final Object invoke() {
        // The view model is read back from the inherited w field.
        FirmwareUpdateViewModel viewModel = (FirmwareUpdateViewModel) this.w;
        viewModel.getClass();
        y2_2.y(e.e_2.l(viewModel), null, 0, new UpdateClickCoroutine(viewModel, null), 3);
        return yq.t_2.a;
    }
}
