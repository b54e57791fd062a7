/*
 * Hosts the two firmware-update screens, the update offer and the update progress, inside i1_2.a,
 * and picks a layout by orientation. Each content lambda turns the view model's flows into states
 * and keeps a remembered orientation holder that starts at 1. It also starts an effect that
 * receives both the current Configuration and that holder. When the holder reads 2 the landscape
 * composable is used, otherwise the other one. Both layouts get the same state values and a pair
 * of callbacks bound to the view model. Each entry point also registers a restart lambda that
 * calls it again with bit 0 set.
 */
package firmware.update.ui;

import android.content.res.Configuration;

import app.pelvilio.DeviceScreenState;
import app.pelvilio.DialogContent;
import app.connection.UpdateProgressState;
import app.pelvilio.DeviceUpdateState;
import app.pelvilio.UpdateDescriptionUiModel;
import app.pelvilio.UpdateProgressUiModel;
import firmwareupdate.viewmodel.FirmwareUpdateProgressViewModel;

import app.core.t1_2;

import app.ui2.i1_2;

import firmwareupdate.viewmodel.FirmwareUpdateViewModel;

import app.compose.b1_2;
import app.compose.o0_2;
import app.compose.q1_2;
import app.compose.s2_2;

import fu.m1_2;

import jr.Function2;

import kr.Intrinsics;
import kr.Lambda;

import app.connection.WirelessMode;

import yq.Unit;

public final class UpdateScreenKt {
    /**
     * Reads deviceInfoUiModel, firmwareUpdateFlowType and updateDetailsUiModel from the view model
     * on each content run; i is only forwarded by the restart lambda.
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
                // The content's flags are skipped on when they mask (& 11) to 2, meaning unchanged
                // and not forced, and k() allows it.
                if ((((Number) o2).intValue() & 11) == 2 && composer2.k()) {
                    composer2.p();
                } else {
                    // States obtained from the three flows through bt.e_2.h; their getValue()
                    // results feed whichever layout is chosen below.
                    s2_2 deviceInfoUiModelState = bt.e_2.h(updateViewModel.deviceInfoUiModel, composer2);
                    s2_2 updateFlowTypeState = bt.e_2.h(updateViewModel.firmwareUpdateFlowType, composer2);
                    s2_2 updateDetailsUiModelState = bt.e_2.h(updateViewModel.updateDetailsUiModel, composer2);
                    // Remembered screen orientation, initially portrait (1)
                    composer2.c(-3687241);
                    // d() returns the stored slot. If it is the empty marker f0.h_2.a_2.a, a
                    // holder with value 1 is made by bt.e_2.n and saved with t(), so later runs
                    // reuse the same holder.
                    Object it$iv = composer2.d();
                    if (it$iv == f0.h_2.a_2.a) {
                        Object value$iv = bt.e_2.n(1);
                        composer2.t(value$iv);
                        it$iv = value$iv;
                    }
                    composer2.v();
                    final b1_2 $this$getValue$iv2 = (b1_2) it$iv;
                    // The Configuration from composition local e0_2.a_5 and the holder both go to
                    // ScreenOrientationEffect. Only the holder's value decides the branch, so the
                    // layout follows whatever value is stored there.
                    final Configuration configuration = (Configuration) composer2.g(androidx.compose.ui.platform.e0_2.a_5);
                    o0_2.c(configuration, new ScreenOrientationEffect(configuration, $this$getValue$iv2, null), composer2);
                    // 2 is the landscape orientation
                    if (((Number) $this$getValue$iv2.getValue()).intValue() == 2) {
                        composer2.c(-2096990688);
                        // Landscape uses the device-info layout with UsbUpdateClickRef and
                        // MoreInfoClickRef; its distinct group key keeps its slots apart from the
                        // other layout's.
                        DeviceInfoContentKt.showDeviceInfoContent((DeviceScreenState) deviceInfoUiModelState.getValue(), (WirelessMode) updateFlowTypeState.getValue(), (DialogContent) updateDetailsUiModelState.getValue(), new UsbUpdateClickRef(updateViewModel), new MoreInfoClickRef(updateViewModel), composer2, 0, 0);
                        composer2.v();
                    } else {
                        composer2.c(-2096990324);
                        // Any other holder value, including the initial 1, shows DeviceUpdateInfo
                        // with UpdateClickRef and MoreInfoClickHandler.
                        DeviceUpdateInfoKt.DeviceUpdateInfo((DeviceScreenState) deviceInfoUiModelState.getValue(), (WirelessMode) updateFlowTypeState.getValue(), (DialogContent) updateDetailsUiModelState.getValue(), new UpdateClickRef(updateViewModel), new MoreInfoClickHandler(updateViewModel), composer2, 0, 0);
                        composer2.v();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // The content lambda is wrapped by t1_2.j under a fixed key and passed as the fourth
        // argument of i1_2.a.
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

    /**
     * Same structure as showUpdateScreen, for FirmwareUpdateProgressViewModel and its four flows.
     */
    public static final void UpdateScreen(FirmwareUpdateProgressViewModel firmwareUpdateProgressViewModel, f0.h_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firmwareUpdateProgressViewModel, "viewModel");
        f0.j_2 composerImpl = composer.i(1450659300);
        final class Content extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            public Content() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                f0.h_2 contentComposer = (f0.h_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && contentComposer.k()) {
                    contentComposer.p();
                } else {
                    m1_2 progressStateFlow = firmwareUpdateProgressViewModel.updateProgressStateStateFlow;
                    // Each of the four flow properties must be assigned before the first content
                    // run; a null one throws an uninitialized-property exception naming that
                    // property.
                    if (progressStateFlow == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("updateProgressStateStateFlow");
                        throw null;
                    }
                    s2_2 progressState = bt.e_2.h(progressStateFlow, contentComposer);
                    m1_2 deviceStatusFlow = firmwareUpdateProgressViewModel.deviceUpdateStatusUiModelStateFlow;
                    if (deviceStatusFlow == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("deviceUpdateStatusUiModelStateFlow");
                        throw null;
                    }
                    s2_2 deviceStatus = bt.e_2.h(deviceStatusFlow, contentComposer);
                    m1_2 progressUiFlow = firmwareUpdateProgressViewModel.updateProgressUiModelStateFlow;
                    if (progressUiFlow == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("updateProgressUiModelStateFlow");
                        throw null;
                    }
                    s2_2 progressUi = bt.e_2.h(progressUiFlow, contentComposer);
                    m1_2 descriptionFlow = firmwareUpdateProgressViewModel.updateDescriptionUiModelStateFlow;
                    if (descriptionFlow == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("updateDescriptionUiModelStateFlow");
                        throw null;
                    }
                    s2_2 description = bt.e_2.h(descriptionFlow, contentComposer);
                    // Same remembered holder as in showUpdateScreen: created with value 1 only
                    // when the slot is empty, then reused.
                    contentComposer.c(-3687241);
                    Object remembered = contentComposer.d();
                    if (remembered == f0.h_2.a_2.a) {
                        remembered = bt.e_2.n(1);
                        contentComposer.t(remembered);
                    }
                    contentComposer.v();
                    b1_2 orientation = (b1_2) remembered;
                    Configuration configuration = (Configuration) contentComposer.g(androidx.compose.ui.platform.e0_2.a_5);
                    // OrientationEffect receives the configuration and the holder, as
                    // ScreenOrientationEffect does above.
                    o0_2.c(configuration, new OrientationEffect(configuration, orientation, null), contentComposer);
                    // 2 is the landscape orientation
                    if (((Number) orientation.getValue()).intValue() == 2) {
                        // Landscape shows UpdateProgressContent with CancelUpdateReference and
                        // AcknowledgeUpdateFinishedReference; both layouts get the same four state
                        // values.
                        contentComposer.c(-948358542);
                        UpdateProgressContentKt.UpdateProgressContent((UpdateProgressState) progressState.getValue(), (DeviceUpdateState) deviceStatus.getValue(), (UpdateProgressUiModel) progressUi.getValue(),
                                (UpdateDescriptionUiModel) description.getValue(), new CancelUpdateReference(firmwareUpdateProgressViewModel), new AcknowledgeUpdateFinishedReference(firmwareUpdateProgressViewModel), contentComposer, 0, 0);
                        contentComposer.v();
                    } else {
                        // Any other value, including the initial 1, shows UpdateStatusScreen with
                        // CancelUpdateReferenceAlt and AcknowledgeUpdateFinishedReferenceAlt under
                        // its own group key.
                        contentComposer.c(-948358063);
                        UpdateStatusScreenKt.UpdateStatusScreen((UpdateProgressState) progressState.getValue(), (DeviceUpdateState) deviceStatus.getValue(), (UpdateProgressUiModel) progressUi.getValue(),
                                (UpdateDescriptionUiModel) description.getValue(), new CancelUpdateReferenceAlt(firmwareUpdateProgressViewModel), new AcknowledgeUpdateFinishedReferenceAlt(firmwareUpdateProgressViewModel), contentComposer, 0, 0);
                        contentComposer.v();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        i1_2.a(null, null, null, t1_2.j(composerImpl, -819894882, new Content()), composerImpl, 3072, 7);
        q1_2 restartScope = composerImpl.N();
        if (restartScope != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 restartComposer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-runs with the same view model and changed | 1, so the content lambda is
                    // rebuilt.
                    UpdateScreenKt.UpdateScreen(firmwareUpdateProgressViewModel, restartComposer, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }
            }
            restartScope.d = new Restart();
        }
    }
}
