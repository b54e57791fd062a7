package firmware.update.ui;

import android.content.res.Configuration;

import app.pelvilio.DeviceScreenState;
import app.pelvilio.DialogContent;

import app.core.t1_2;

import app.ui2.i1_2;

import firmwareupdate.viewmodel.FirmwareUpdateViewModel;

import app.compose.b1_2;
import app.compose.o0_2;
import app.compose.q1_2;
import app.compose.s2_2;

import jr.Function2;

import kr.Intrinsics;
import kr.Lambda;

import app.connection.WirelessMode;

import yq.Unit;

public final class UpdateScreenKt {
    /**
     * Lays out the same three view-model states with showDeviceInfoContent when the stored
     * orientation is 2, and with DeviceUpdateInfo for any other value.
     */
    public static final void showUpdateScreen(FirmwareUpdateViewModel updateViewModel, f0.h_2 composer, int i) {
        Intrinsics.checkNotNullParameter(updateViewModel, "updateViewModel");
        f0.j_2 $composer2 = composer.i(-969472369);
        final class ScaffoldContent extends Lambda implements Function2 {
            public ScaffoldContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object o1, Object o2) {
                f0.h_2 composer2 = (f0.h_2) o1;
                // Rebuilds the content unless the masked bits of o2 read 2 and k() is true; in
                // that case p() keeps the previous content.
                if ((((Number) o2).intValue() & 11) == 2 && composer2.k()) {
                    composer2.p();
                } else {
                    s2_2 deviceInfoUiModelState = bt.e_2.h(updateViewModel.deviceInfoUiModel, composer2);
                    s2_2 updateFlowTypeState = bt.e_2.h(updateViewModel.firmwareUpdateFlowType, composer2);
                    s2_2 updateDetailsUiModelState = bt.e_2.h(updateViewModel.updateDetailsUiModel, composer2);
                    // Remembered screen orientation, initially portrait (1)
                    composer2.c(-3687241);
                    // The holder is created only when d() returns the f0.h_2.a_2.a sentinel, then
                    // stored with t. Later passes reuse it and keep whatever
                    // ScreenOrientationEffect wrote into it.
                    Object it$iv = composer2.d();
                    if (it$iv == f0.h_2.a_2.a) {
                        Object value$iv = bt.e_2.n(1);
                        composer2.t(value$iv);
                        it$iv = value$iv;
                    }
                    composer2.v();
                    final b1_2 $this$getValue$iv2 = (b1_2) it$iv;
                    final Configuration configuration = (Configuration) composer2.g(androidx.compose.ui.platform.e0_2.a_5);
                    // ScreenOrientationEffect gets both the current Configuration and the holder.
                    // The branch below reads only the holder, never the configuration.
                    o0_2.c(configuration, new ScreenOrientationEffect(configuration, $this$getValue$iv2, null), composer2);
                    // 2 is the landscape orientation
                    if (((Number) $this$getValue$iv2.getValue()).intValue() == 2) {
                        composer2.c(-2096990688);
                        // Landscape wires the update button to UsbUpdateClickRef, while portrait
                        // below uses UpdateClickRef.
                        DeviceInfoContentKt.showDeviceInfoContent((DeviceScreenState) deviceInfoUiModelState.getValue(), (WirelessMode) updateFlowTypeState.getValue(), (DialogContent) updateDetailsUiModelState.getValue(), new UsbUpdateClickRef(updateViewModel), new MoreInfoClickRef(updateViewModel), composer2, 0, 0);
                        composer2.v();
                    } else {
                        composer2.c(-2096990324);
                        DeviceUpdateInfoKt.DeviceUpdateInfo((DeviceScreenState) deviceInfoUiModelState.getValue(), (WirelessMode) updateFlowTypeState.getValue(), (DialogContent) updateDetailsUiModelState.getValue(), new UpdateClickRef(updateViewModel), new MoreInfoClickHandler(updateViewModel), composer2, 0, 0);
                        composer2.v();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        i1_2.a(null, null, null, t1_2.j($composer2, -819895184, new ScaffoldContent()), $composer2, 3072, 7);
        q1_2 endRestartGroup = $composer2.N();
        if (endRestartGroup != null) {
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    f0.h_2 composer2 = (f0.h_2) o1;
                    ((Number) o2).intValue();
                    // Re-runs with the same view model and i | 1.
                    UpdateScreenKt.showUpdateScreen(updateViewModel, composer2, i | 1);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.d = new RestartBlock();
        }
    }
}
