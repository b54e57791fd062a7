/*
 * Lays out the firmware update screen as one Column with fixed spacers between its parts. From top
 * to bottom it shows a device status block, a divider, the state icon, the update description, the
 * progress UI and, after a weighted spacer, the action buttons. UpdateStatusScreen packs six 3-bit
 * change slots for its parameters into one mask and decides whether to skip. It substitutes the
 * no-op DefaultActionOne and DefaultActionTwo for omitted actions. Each child then gets the slots
 * of the parameters it receives, shifted to that parameter's position in the child's call.
 * ScreenRecomposer replays the call with the same arguments.
 */
package firmware.update.ui;

import androidx.compose.ui.platform.i2;
import androidx.compose.ui.platform.m1_2;
import androidx.compose.ui.platform.m1_2$a;
import androidx.compose.ui.platform.z0_2;

import app.connection.TaskState;
import app.pelvilio.DeviceUpdateState;
import app.pelvilio.FirmwareUpdateStatus2;
import app.pelvilio.UpdateProgressUiModel;
import app.ui.theme.ThemeColors;

import app.ui2.y2_2;

import app.compose.q1_2;

import j1.n_2$a;

import v.c1_2;

import y.c_2$g;
import y.p0_2;
import y.s0_2;

public final class UpdateStatusScreenKt {
    /**
     * Displays the firmware update status screen.
     * <p>
     * It follows the pattern of composing smaller, focused UI elements.
     *
     * @param updateProgressState The current state of the update task.
     * @param deviceUpdateStatusUiModel The UI model for the device's update status.
     * @param updateProgressUiModel The UI model for the update progress.
     * @param updateDescriptionUiModel The UI model for the update description.
     * @param onPrimaryAction The primary action, a no-op by default.
     * @param onSecondaryAction The secondary action, a no-op by default.
     * @param composer The `Composer` instance for inserting the composable into the composition.
     * @param $changed A bitmask used by the Compose runtime to optimize recompositions.
     * @param $default A bitmask used for handling default parameters.
     */
    public static final void UpdateStatusScreen(TaskState updateProgressState, DeviceUpdateState deviceUpdateStatusUiModel,
                                                UpdateProgressUiModel updateProgressUiModel,
                                                FirmwareUpdateStatus2 updateDescriptionUiModel, jr.a_2<yq.t_2> onPrimaryAction,
                                                jr.a_2<yq.t_2> onSecondaryAction, f0.h_2 composer, final int $changed,
                                                final int $default) {

        int dirtyProgressState;
        int dirtyDeviceState;
        int dirtyActionState;
        int dirtyPrimaryAction;
        kr.j_2.f(updateProgressState, "updateProgressState");
        kr.j_2.f(deviceUpdateStatusUiModel, "deviceUpdateStatusUiModel");
        kr.j_2.f(updateProgressUiModel, "updateProgressUiModel");
        kr.j_2.f(updateDescriptionUiModel, "updateDescriptionUiModel");

        // -44199435 is a unique key for this composable function group, starting the restart group.
        f0.j_2 composerImpl = composer.i(-44199435);

        // The slots are updateProgressState at bits 1-3, deviceUpdateStatusUiModel at 4-6,
        // updateProgressUiModel at 7-9, updateDescriptionUiModel at 10-12, onPrimaryAction at
        // 13-15 and onSecondaryAction at 16-18. Each slot gets defaulted (110), changed (100) or
        // unchanged (010), unless the caller already filled it.
        if (($default & 1) != 0) {
            dirtyProgressState = $changed | 6;
        } else if (($changed & 14) == 0) {
            dirtyProgressState = $changed | (composerImpl.changed(updateProgressState) ? 4 : 2);
        } else {
            dirtyProgressState = $changed;
        }

        if (($default & 2) != 0) {
            dirtyDeviceState = dirtyProgressState | 48;
        } else if (($changed & 112) == 0) {
            dirtyDeviceState = dirtyProgressState | (composerImpl.changed(deviceUpdateStatusUiModel) ? 32 : 16);
        } else {
            dirtyDeviceState = dirtyProgressState;
        }

        if (($default & 4) != 0) {
            dirtyActionState = dirtyDeviceState | 384;
        } else if (($changed & 896) == 0) {
            dirtyActionState = dirtyDeviceState | (composerImpl.changed(updateProgressUiModel) ? 256 : 128);
        } else {
            dirtyActionState = dirtyDeviceState;
        }

        if (($default & 8) != 0) {
            dirtyPrimaryAction = dirtyActionState | 3072;
        } else if (($changed & 7168) == 0) {
            dirtyPrimaryAction = dirtyActionState | (composerImpl.changed(updateDescriptionUiModel) ? 2048 : 1024);
        } else {
            dirtyPrimaryAction = dirtyActionState;
        }

        // For the two actions, the unchanged value (8192 here, 65536 below) is also used when the
        // action is defaulted, because a defaulted action is never compared.
        if (($changed & 57344) == 0) {
            int flag = 8192;
            // Stability check for onPrimaryAction
            if (($default & 16) == 0 && composerImpl.changed(onPrimaryAction)) {
                flag = 16384;
            }
            dirtyPrimaryAction |= flag;
        }

        if (($changed & 458752) == 0) {
            int flag = 65536;
            // Stability check for onSecondaryAction
            if (($default & 32) == 0 && composerImpl.changed(onSecondaryAction)) {
                flag = 131072;
            }
            dirtyPrimaryAction |= flag;
        }

        // Main conditional logic block, based on composer state and parameter stability.
        if (((dirtyPrimaryAction & 0x5b6db) ^ 0x12492) == 0 && composerImpl.k()) {
            composerImpl.p();
        } else {
            // On this path the defaults are not reassigned, so the actions keep whatever the
            // replay passed in. The slots of defaulted actions are still cleared.
            if (($changed & 1) != 0 && !composerImpl.R()) {
                composerImpl.d0();
                if (($default & 16) != 0) {
                    dirtyPrimaryAction &= ~57344;
                }
                if (($default & 32) != 0) {
                    dirtyPrimaryAction &= ~458752;
                }
            } else {
                // Defaults are assigned between f0() and L(). Clearing a defaulted action's slot
                // to 0 means the children get neither the changed nor the unchanged value for it.
                composerImpl.f0();
                // Default for onPrimaryAction
                if (($default & 16) != 0) {
                    onPrimaryAction = DefaultActionOne.INSTANCE;
                    dirtyPrimaryAction &= ~57344;
                }
                // Default for onSecondaryAction
                if (($default & 32) != 0) {
                    onSecondaryAction = DefaultActionTwo.INSTANCE;
                    dirtyPrimaryAction &= ~458752;
                }
                composerImpl.L();
            }

            q0.f_2.a_2 modifier2 = q0.f_2.a_2.n;

            // Column with the theme background, vertical scrolling and horizontal padding
            q0.f_2 backgroundModifier = bi.d_2.d(modifier2, ThemeColors.primaryColor(composerImpl), v0.c0_2.a);
            y.p_2 fillModifier = p0_2.a;
            kr.j_2.f(backgroundModifier, "<this>");
            q0.f_2 columnModifier = hu.l_2.l(
                    c1_2.b(backgroundModifier.r(p0_2.b), c1_2.a(composerImpl)), 16, 0.0F, 2);
            composerImpl.c(-1113030915);
            c_2$g arrangement = ((y.c_2) null).a;
            h1.n_2 measurePolicy = ((y.l_2) null).a(q0.a_2.a_3.e, composerImpl);
            composerImpl.c(1376089394);
            a2.b_2 density = (a2.b_2) composerImpl.g(z0_2.e_4);
            a2.i_2 layoutDirection = (a2.i_2) composerImpl.g(z0_2.j_3);
            i2 viewConfiguration = (i2) composerImpl.g(z0_2.n_3);
            j1.a_2.f.getClass();
            n_2$a constructor = j1.a_2.a_3.b_4;
            m0.a_2 columnContent = a1.c_2.k(columnModifier);
            // The Column node is emitted only when composerImpl.a is an f0.d_2. Otherwise y2_2.s()
            // runs, and throw null raises a NullPointerException if it returns.
            if (!(composerImpl.a instanceof f0.d_2)) {
                y2_2.s();
                throw null;
            }
            composerImpl.j();
            if (composerImpl.I) {
                composerImpl.l(constructor);
            } else {
                composerImpl.s();
            }
            composerImpl.w = false;
            dg.f_2.c(composerImpl, measurePolicy, j1.a_2.a_3.e_4);
            dg.f_2.c(composerImpl, density, j1.a_2.a_3.d_4);
            dg.f_2.c(composerImpl, layoutDirection, j1.a_2.a_3.f);
            com.couchbase.lite.internal.core.j_2.b(0, columnContent,
                    com.couchbase.lite.internal.core.i_2.a(composerImpl, viewConfiguration, j1.a_2.a_3.g, composerImpl),
                    composerImpl, 2058660585, 276693625);

            // 1. Device Update Status Content
            FirmwareStatus.StatusLayout(
                    hu.l_2.l(modifier2, 8, 0.0F, 2),
                    deviceUpdateStatusUiModel,
                    composerImpl,
                    dirtyPrimaryAction & 0x70 | 6,
                    0
            );

            s0_2.a(p0_2.c(modifier2, 28), composerImpl, 6);
            // Passing 6 puts 6 in Divider's modifier slot. Divider computes 6 & 0xB = 2, which
            // passes its skip test.
            DividerKt.Divider(p0_2.b(), composerImpl, 6, 0);
            // largeSpacing sets all three spacers of 40, so changing it moves the icon, the
            // progress UI and the buttons together.
            float largeSpacing = 40;
            s0_2.a(p0_2.c(modifier2, largeSpacing), composerImpl, 6);

            // Update Status Icon
            q0.f_2 iconModifier = p0_2.b();
            // updateProgressState's slot moves from bits 1-3 to bits 4-6, its second position in
            // both UpdateStateIcon and ActionButtons, and 6 fills the first slot. Example: an
            // unchanged 2 << 3 = 16, and 16 | 6 = 22.
            int stateFlags = dirtyPrimaryAction << 3 & 0x70 | 6;
            FirmwareUpdateIconsKt.UpdateStateIcon(
                    iconModifier,
                    updateProgressState,
                    composerImpl,
                    stateFlags,
                    0
            );
            // smallSpacing is used for the spacer after the icon and the one after the buttons.
            float smallSpacing = 20;
            s0_2.a(p0_2.c(modifier2, smallSpacing), composerImpl, 6);

            // Update Changelog content
            q0.f_2 contentModifier = p0_2.b();
            // Shifting right by 6 brings updateDescriptionUiModel's bits 10-12 to 4-6 for
            // FirmwareUpdateContent. It also brings the action slots at 13-15 and 16-18 to 7-9 and
            // 10-12, the third and fourth slots of ActionButtons. Example: 1024 >> 6 = 16, and
            // 8192 >> 6 = 128.
            int shiftedFlags = dirtyPrimaryAction >> 6;
            FirmwareUpdateComposablesKt.FirmwareUpdateContent(
                    contentModifier,
                    updateDescriptionUiModel,
                    composerImpl,
                    shiftedFlags & 0x70 | 6,
                    0
            );

            s0_2.a(p0_2.c(modifier2, largeSpacing), composerImpl, 6);

            // Progress bar and text
            UpdateProgressKt.UpdateProgressUi(
                    null,
                    updateProgressUiModel,
                    composerImpl,
                    dirtyPrimaryAction >> 3 & 0x70,
                    1
            );

            s0_2.a(p0_2.c(modifier2, largeSpacing), composerImpl, 6);

            // Spacer to push buttons to the bottom
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                String message = "invalid weight 1.0; must be greater than zero".toString();
                throw new IllegalArgumentException(message);
            }
            m1_2$a inspectorInfo = m1_2.a_5;

            s0_2.a(
                    new y.r_2(1.0F, true),
                    composerImpl,
                    0
            );

            // Action Buttons
            DialogButtons.ActionButtons(
                    p0_2.b(),
                    updateProgressState,
                    onPrimaryAction,
                    onSecondaryAction,
                    composerImpl,
                    shiftedFlags & 0x380 | stateFlags | shiftedFlags & 0x1c00,
                    0
            );

            s0_2.a(p0_2.c(modifier2, smallSpacing), composerImpl, 6);
            composerImpl.K(false);
            composerImpl.K(false);
            composerImpl.K(true);
            composerImpl.K(false);
            composerImpl.K(false);
        }

        // Scope update logic
        q1_2 scope = composerImpl.N();
        if (scope != null) {
            // Both actions may be reassigned to defaults above, so final copies are captured. The
            // replay then passes the default instances, which its no-reassign path keeps.
            final jr.a_2<yq.t_2> capturedOnPrimary = onPrimaryAction;
            final jr.a_2<yq.t_2> capturedOnSecondary = onSecondaryAction;

            final class ScreenRecomposer extends kr.l_2 implements jr.p_2 {
                public ScreenRecomposer() {
                    super(2);
                }

                @Override
                public final Object invoke(Object updatedComposer, Object updatedChanged) {
                    f0.h_2 newComposer = (f0.h_2) updatedComposer;
                    ((Number) updatedChanged).intValue();

                    // Recursive call to 'UpdateStatusScreen' with the same parameters for recomposition.
                    UpdateStatusScreenKt.UpdateStatusScreen(updateProgressState, deviceUpdateStatusUiModel,
                            updateProgressUiModel, updateDescriptionUiModel, capturedOnPrimary, capturedOnSecondary,
                            newComposer, $changed | 1, $default);
                    return yq.t_2.a;
                }
            }

            // A replay lambda is stored only when N() returned a non-null scope.
            scope.d = new ScreenRecomposer();
        }
    }
}
