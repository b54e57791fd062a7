/*
 * Renders a device details screen from a DeviceScreenState. showDeviceInfo is the entry point: it
 * builds two nested layout containers and calls showConnectionContent, showStatusMessage and
 * showFirmwareUpdate in that order. It passes each of them only the model's bits of its own change
 * mask. Each of the four methods has the same shape: it works out from a bit mask whether the
 * model changed, then either emits content for the state variant or skips. It then stores a
 * callback on the recompose scope that calls the same method again with the same model.
 */
package firmware.update.ui;

import androidx.compose.ui.platform.i2;
import androidx.compose.ui.platform.z0_2;

import com.ixravik.ergdata.R;

import app.ui2.k3_2;
import app.ui2.y2_2;

import app.compose.e2_2;
import app.compose.q1_2;
import app.compose.t2_2;

import app.pelvilio.DeviceScreenState;
import app.ui.theme.AppTextStyles;
import app.ui.theme.ThemeColors;
import app.alderex.SettingsFetchState;

import y.p0_2;
import y.s0_2;

public final class DeviceInfoContent {
    /**
     * Shows the firmware section. For Data it shows a heading and a line with the current firmware
     * version, and for Empty an empty container. For any other subtype it emits nothing.
     */
    public static final void showFirmwareUpdate(final DeviceScreenState deviceScreenState, f0.h_2 composer, final int changed) {
        int i;
        f0.j_2 impl = composer.i(-1136314471);
        // Bits masked by 14 hold the model's change state. When the caller gave none (zero),
        // impl.changed(model) supplies 4 for a changed model or 2 for an unchanged one, ORed into
        // the caller's flags. For example, changed=0 with an unchanged model gives i=2.
        if ((changed & 14) == 0) {
            i = (impl.changed(deviceScreenState) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Skip only when the model is unchanged and the composer allows skipping
        if ((i & 11) != 2 || !impl.k()) {
            // Data is the only branch that reads model fields here. It needs the cast below to
            // reach currentFirmwareVersionText.
            if (deviceScreenState instanceof DeviceScreenState.Data) {
                impl.c(-1136314337);
                q0.f_2.a_2 companion = q0.f_2.a_2.n;
                q0.f_2 fillModifier = p0_2.b();
                var arrangement = y.c_2.c;
                impl.c(-1989997165);
                // A vertical container using arrangement y.c_2.c and alignment q0.a_2.a_3.c. It
                // wraps fillModifier, so its size comes from p0_2.b().
                h1.n_2 measurePolicy = y.c0_2.a(arrangement, q0.a_2.a_3.c, impl);
                impl.c(1376089394);
                a2.b_2 density = (a2.b_2) impl.g(z0_2.e_4);
                a2.i_2 layoutDirection = (a2.i_2) impl.g(z0_2.j_3);
                i2 viewConfiguration = (i2) impl.g(z0_2.n_3);
                j1.a_2.f.getClass();
                j1.n_2.a constructor = j1.a_2.a_3.b_4;
                m0.a_2 content = a1.c_2.k(fillModifier);
                // The layout node is only built when impl.a is an f0.d_2. Otherwise y2_2.s() runs,
                // and if it returns, `throw null` raises a NullPointerException, so nothing below
                // is reached.
                if (impl.a instanceof f0.d_2) {
                    impl.j();
                    if (impl.I) {
                        impl.l(constructor);
                    } else {
                        impl.s();
                    }
                    impl.w = false;
                    // The measure policy, density and layout direction are each paired with their
                    // own setter from j1.a_2.a_3, in that order. The view configuration is handed
                    // on separately through i_2.a in the next call.
                    SettingsFetchState.updateIfChanged(impl, measurePolicy, j1.a_2.a_3.e_4);
                    SettingsFetchState.updateIfChanged(impl, density, j1.a_2.a_3.d_4);
                    SettingsFetchState.updateIfChanged(impl, layoutDirection, j1.a_2.a_3.f);
                    com.couchbase.lite.internal.core.j_2.b(0, content, com.couchbase.lite.internal.core.i_2.a(impl, viewConfiguration, j1.a_2.a_3.g, impl), impl, 2058660585, -326682362);
                    s0_2.a(p0_2.c(companion, 16), impl, 6);
                    // Both text lines use ThemeColors.errorColor. The heading takes the
                    // current-firmware string in AppTextStyles.heading. The second line formats
                    // the model's currentFirmwareVersionText into the version-info string in
                    // AppTextStyles.body.
                    String text = b1.b_2.C(R.string.firmware_update_device_current, impl);
                    o1.q style = AppTextStyles.heading;
                    k3_2.c(text, null, ThemeColors.errorColor(impl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, impl, 0, 64, 32762);
                    s0_2.a(p0_2.d(2), impl, 6);
                    k3_2.c(b1.b_2.D(R.string.firmware_update_device_current_version_info, new Object[]{((DeviceScreenState.Data) deviceScreenState).currentFirmwareVersionText}, impl), null, ThemeColors.errorColor(impl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, AppTextStyles.body, impl, 0, 64, 32762);
                    com.couchbase.lite.internal.core.e_2.a(impl, false, false, true, false);
                    impl.K(false);
                    impl.K(false);
                } else {
                    y2_2.s();
                    throw null;
                }
            } else if (deviceScreenState instanceof DeviceScreenState.Empty) {
                impl.c(-1136313423);
                impl.c(-1990474327);
                q0.f_2.a_2 companion2 = q0.f_2.a_2.n;
                h1.n_2 measurePolicy2 = y.f_2.d(q0.a_2.a_3.a, false, impl);
                impl.c(1376089394);
                a2.b_2 density2 = (a2.b_2) impl.g(z0_2.e_4);
                a2.i_2 layoutDirection2 = (a2.i_2) impl.g(z0_2.j_3);
                i2 viewConfiguration2 = (i2) impl.g(z0_2.n_3);
                j1.a_2.f.getClass();
                j1.n_2.a constructor2 = j1.a_2.a_3.b_4;
                m0.a_2 content2 = a1.c_2.k(companion2);
                if (impl.a instanceof f0.d_2) {
                    impl.j();
                    if (impl.I) {
                        impl.l(constructor2);
                    } else {
                        impl.s();
                    }
                    impl.w = false;
                    SettingsFetchState.updateIfChanged(impl, measurePolicy2, j1.a_2.a_3.e_4);
                    SettingsFetchState.updateIfChanged(impl, density2, j1.a_2.a_3.d_4);
                    SettingsFetchState.updateIfChanged(impl, layoutDirection2, j1.a_2.a_3.f);
                    com.couchbase.lite.internal.core.j_2.b(0, content2, com.couchbase.lite.internal.core.i_2.a(impl, viewConfiguration2, j1.a_2.a_3.g, impl), impl, 2058660585, -1253629305);
                    com.couchbase.lite.internal.core.e_2.a(impl, false, false, true, false);
                    impl.K(false);
                    impl.K(false);
                } else {
                    y2_2.s();
                    throw null;
                }
            } else {
                // Any other subtype only makes a c call and then K(false), emitting nothing.
                impl.c(-1136313411);
                impl.K(false);
            }
        } else {
            // Reached only when the skip test passed, so no content is rebuilt on this pass.
            impl.p();
        }
        // When N() returns null, no callback is stored and the method is not re-entered this way.
        q1_2 recomposeScope = impl.N();
        if (recomposeScope != null) {
            // Re-runs this composable with the same arguments on recomposition
            final class RecomposeFirmwareUpdate extends kr.l_2 implements jr.p_2 {
                public RecomposeFirmwareUpdate() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 composer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The incoming flag argument is read and discarded, and the original changed
                    // is ORed with 1. That sets the low bit, which makes i & 11 never equal 2, so
                    // the re-run always rebuilds the body. For example, 2|1=3 and 3&11=3.
                    DeviceInfoContent.showFirmwareUpdate(deviceScreenState, composer, changed | 1);
                    return yq.t_2.a;
                }
            }
            recomposeScope.d = new RecomposeFirmwareUpdate();
        }
    }

    /**
     * Entry point for the screen: an outer container wraps an inner column holding the connection
     * content and status text, and the firmware section is called after that.
     */
    public static final void showDeviceInfo(final DeviceScreenState deviceInfoUiModel, f0.h_2 composer, final int changed) {
        int i;
        kr.j_2.f(deviceInfoUiModel, "deviceInfoUiModel");
        f0.j_2 impl = composer.i(2103131275);
        if ((changed & 14) == 0) {
            i = (impl.changed(deviceInfoUiModel) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Skip test worked through: i=2 gives 2&11=2, so skipping depends on impl.k(). i=4 gives
        // 0, so the body renders. Any value with bit 1 set, such as 3 or 5, can never equal 2.
        if ((i & 11) != 2 || !impl.k()) {
            q0.f_2.a_2 companion = q0.f_2.a_2.n;
            impl.c(-1113030915);
            y.c_2.g arrangement = y.c_2.a;
            // The outer container's measure policy comes from y.l_2.a with alignment q0.a_2.a_3.e.
            h1.n_2 measurePolicy = y.l_2.a(q0.a_2.a_3.e, impl);
            impl.c(1376089394);
            // The three lookup keys are held in locals so the inner column below reads the same
            // keys for its own density, layout direction and view configuration.
            t2_2 localDensity = z0_2.e_4;
            a2.b_2 density = (a2.b_2) impl.g(localDensity);
            t2_2 localLayoutDirection = z0_2.j_3;
            a2.i_2 layoutDirection = (a2.i_2) impl.g(localLayoutDirection);
            t2_2 localViewConfiguration = z0_2.n_3;
            i2 viewConfiguration = (i2) impl.g(localViewConfiguration);
            j1.a_2.f.getClass();
            j1.n_2.a constructor = j1.a_2.a_3.b_4;
            m0.a_2 content = a1.c_2.k(companion);
            if (impl.a instanceof f0.d_2) {
                impl.j();
                if (impl.I) {
                    impl.l(constructor);
                } else {
                    impl.s();
                }
                impl.w = false;
                // The setter references are kept in locals and reused by the inner column. There
                // the view configuration goes through updateIfChanged, whereas here it goes
                // through i_2.a.
                j1.a_2.a_3.c setMeasurePolicy = j1.a_2.a_3.e_4;
                SettingsFetchState.updateIfChanged(impl, measurePolicy, setMeasurePolicy);
                j1.a_2.a_3.a setDensity = j1.a_2.a_3.d_4;
                SettingsFetchState.updateIfChanged(impl, density, setDensity);
                j1.a_2.a_3.b setLayoutDirection = j1.a_2.a_3.f;
                SettingsFetchState.updateIfChanged(impl, layoutDirection, setLayoutDirection);
                j1.a_2.a_3.e setViewConfiguration = j1.a_2.a_3.g;
                // The outer content lambda is invoked directly with flag 0, unlike the inner one,
                // which goes through j_2.b.
                content.invoke(com.couchbase.lite.internal.core.i_2.a(impl, viewConfiguration, setViewConfiguration, impl), impl, 0);
                impl.c(2058660585);
                impl.c(276693625);
                // The inner column fills via p0_2.b(), with horizontal alignment q0.a_2.a_3.d and
                // arrangement y.c_2.d.
                q0.f_2 fillModifier = p0_2.b();
                q0.b_2.b_3 horizontalAlignment = q0.a_2.a_3.d;
                var arrangement2 = y.c_2.d;
                impl.c(-1989997165);
                h1.n_2 measurePolicy2 = y.c0_2.a(arrangement2, horizontalAlignment, impl);
                impl.c(1376089394);
                a2.b_2 density2 = (a2.b_2) impl.g(localDensity);
                a2.i_2 layoutDirection2 = (a2.i_2) impl.g(localLayoutDirection);
                i2 viewConfiguration2 = (i2) impl.g(localViewConfiguration);
                m0.a_2 content2 = a1.c_2.k(fillModifier);
                if (impl.a instanceof f0.d_2) {
                    impl.j();
                    if (impl.I) {
                        // The constructor captured for the outer container is reused, since both
                        // come from j1.a_2.a_3.b_4.
                        impl.l(constructor);
                    } else {
                        impl.s();
                    }
                    impl.w = false;
                    SettingsFetchState.updateIfChanged(impl, measurePolicy2, setMeasurePolicy);
                    SettingsFetchState.updateIfChanged(impl, density2, setDensity);
                    SettingsFetchState.updateIfChanged(impl, layoutDirection2, setLayoutDirection);
                    SettingsFetchState.updateIfChanged(impl, viewConfiguration2, setViewConfiguration);
                    impl.e();
                    com.couchbase.lite.internal.core.j_2.b(0, content2, new e2_2<>(impl), impl, 2058660585, -326682362);
                    // Children receive only the model bits, without the forced bit 1. A forced
                    // re-run with i=5 passes 4 (changed), and with i=3 passes 2 (same), so
                    // children can still skip on their own.
                    int modelFlags = i & 14;
                    // Connection content comes before the status message. showFirmwareUpdate is
                    // only called after the run of K calls that follows these two.
                    showConnectionContent(deviceInfoUiModel, impl, modelFlags);
                    showStatusMessage(deviceInfoUiModel, impl, modelFlags);
                    impl.K(false);
                    impl.K(false);
                    impl.K(true);
                    impl.K(false);
                    impl.K(false);
                    showFirmwareUpdate(deviceInfoUiModel, impl, modelFlags);
                    impl.K(false);
                    impl.K(false);
                    impl.K(true);
                    impl.K(false);
                    impl.K(false);
                } else {
                    y2_2.s();
                    throw null;
                }
            } else {
                // Same guard as the inner container: without an f0.d_2, y2_2.s() is followed by
                // `throw null`.
                y2_2.s();
                throw null;
            }
        } else {
            impl.p();
        }
        q1_2 recomposeScope = impl.N();
        if (recomposeScope != null) {
            // Callback stored on the scope so the whole screen can be re-entered with the same
            // model and the low flag bit set.
            final class RecomposeDeviceInfo extends kr.l_2 implements jr.p_2 {
                public RecomposeDeviceInfo() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 composer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    DeviceInfoContent.showDeviceInfo(deviceInfoUiModel, composer, changed | 1);
                    return yq.t_2.a;
                }
            }
            recomposeScope.d = new RecomposeDeviceInfo();
        }
    }

    /**
     * Shows the device row for Data, an empty container for Empty, and nothing for any other
     * subtype.
     */
    public static final void showConnectionContent(final DeviceScreenState deviceScreenState, f0.h_2 composer, final int changed) {
        int i;
        f0.j_2 impl = composer.i(1347347663);
        if ((changed & 14) == 0) {
            i = (impl.changed(deviceScreenState) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((i & 11) != 2 || !impl.k()) {
            if (deviceScreenState instanceof DeviceScreenState.Data) {
                impl.c(1347347801);
                // deviceItemUiModel is passed with flags 0, so DeviceItem receives no change
                // information from this caller.
                DeviceItemUiKt.DeviceItem(((DeviceScreenState.Data) deviceScreenState).deviceItemUiModel, impl, 0);
                impl.K(false);
            } else if (deviceScreenState instanceof DeviceScreenState.Empty) {
                impl.c(1347347913);
                impl.c(-1990474327);
                q0.f_2.a_2 companion = q0.f_2.a_2.n;
                // The empty container has the same build as the Empty branch of
                // showFirmwareUpdate: alignment q0.a_2.a_3.a, the bare companion modifier and no
                // children.
                h1.n_2 measurePolicy = y.f_2.d(q0.a_2.a_3.a, false, impl);
                impl.c(1376089394);
                a2.b_2 density = (a2.b_2) impl.g(z0_2.e_4);
                a2.i_2 layoutDirection = (a2.i_2) impl.g(z0_2.j_3);
                i2 viewConfiguration = (i2) impl.g(z0_2.n_3);
                j1.a_2.f.getClass();
                j1.n_2.a constructor = j1.a_2.a_3.b_4;
                m0.a_2 content = a1.c_2.k(companion);
                if (impl.a instanceof f0.d_2) {
                    impl.j();
                    if (impl.I) {
                        impl.l(constructor);
                    } else {
                        impl.s();
                    }
                    impl.w = false;
                    SettingsFetchState.updateIfChanged(impl, measurePolicy, j1.a_2.a_3.e_4);
                    SettingsFetchState.updateIfChanged(impl, density, j1.a_2.a_3.d_4);
                    SettingsFetchState.updateIfChanged(impl, layoutDirection, j1.a_2.a_3.f);
                    com.couchbase.lite.internal.core.j_2.b(0, content, com.couchbase.lite.internal.core.i_2.a(impl, viewConfiguration, j1.a_2.a_3.g, impl), impl, 2058660585, -1253629305);
                    com.couchbase.lite.internal.core.e_2.a(impl, false, false, true, false);
                    impl.K(false);
                    impl.K(false);
                } else {
                    y2_2.s();
                    throw null;
                }
            } else {
                // Any other subtype only makes a c call and then K(false), leaving this slot
                // empty.
                impl.c(1347347925);
                impl.K(false);
            }
        } else {
            impl.p();
        }
        q1_2 recomposeScope = impl.N();
        if (recomposeScope != null) {
            // Re-enters showConnectionContent with the stored model and changed | 1, so the skip
            // test cannot pass on that run.
            final class RecomposeConnectionContent extends kr.l_2 implements jr.p_2 {
                public RecomposeConnectionContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 composer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    DeviceInfoContent.showConnectionContent(deviceScreenState, composer, changed | 1);
                    return yq.t_2.a;
                }
            }
            recomposeScope.d = new RecomposeConnectionContent();
        }
    }

    /**
     * Shows one caption line describing the connection state. Unlike the other methods, it throws
     * for an unrecognised subtype instead of emitting nothing.
     */
    public static final void showStatusMessage(final DeviceScreenState uiModel, f0.h_2 composer, final int changed) {
        int i;
        f0.j_2 impl = composer.i(-262639263);
        if ((changed & 14) == 0) {
            i = (impl.changed(uiModel) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((i & 11) != 2 || !impl.k()) {
            String text;
            if (uiModel instanceof DeviceScreenState.Data) {
                impl.c(-262639108);
                // deviceState goes through the same b1.b_2.C call used elsewhere for R.string ids.
                text = b1.b_2.C(((DeviceScreenState.Data) uiModel).deviceState, impl);
                impl.K(false);
            } else if (kr.j_2.b(uiModel, DeviceScreenState.Empty.INSTANCE)) {
                impl.c(-262639018);
                text = b1.b_2.C(R.string.connect_pm_connection_state_out_of_range, impl);
                impl.K(false);
            } else {
                // Any other subtype calls K(false) and then throws yq.g_2. This also guarantees
                // text is assigned before the shared text call below.
                impl.c(-262642287);
                impl.K(false);
                throw new yq.g_2();
            }
            o1.q displayStyle = AppTextStyles.caption;
            // Unlike the other text calls, this one passes new x1.b_2(3) in the tenth argument and
            // uses different trailing flag values. Colour comes from ThemeColors.errorColor and
            // style from AppTextStyles.caption.
            k3_2.c(text, null, ThemeColors.errorColor(impl), 0L, null, null, null, 0L, null, new x1.b_2(3), 0L, 0, false, 0, null, displayStyle, impl, 1073741824, 64, 32250);
        } else {
            impl.p();
        }
        q1_2 recomposeScope = impl.N();
        if (recomposeScope != null) {
            // Re-enters showStatusMessage with the stored model. The ORed low bit forces the text
            // to be resolved again rather than skipped.
            final class RecomposeStatusMessage extends kr.l_2 implements jr.p_2 {
                public RecomposeStatusMessage() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 composer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    DeviceInfoContent.showStatusMessage(uiModel, composer, changed | 1);
                    return yq.t_2.a;
                }
            }
            recomposeScope.d = new RecomposeStatusMessage();
        }
    }
}
