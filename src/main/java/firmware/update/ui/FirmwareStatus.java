/*
 * Renders one device's firmware-update state as Compose UI. StatusLayout builds a column holding
 * one row, and in that row calls Status and then StatusText with the same DeviceUpdateState.
 * Status shows the device entry carried by the InProgress, Updated, Failed and Cancelled states,
 * and emits a layout with no device entry for Idle. StatusText picks a message and a colour for
 * each state and shows nothing for Idle. Each function folds its parameters' change flags into a
 * dirty mask and takes the group.p() branch instead of drawing when every parameter is reported
 * unchanged. Each also stores a Content lambda that re-calls it with changed | 1, so that later
 * call always draws.
 */
package firmware.update.ui;

import androidx.compose.ui.platform.i2;
import androidx.compose.ui.platform.z0_2;

import app.pelvilio.DeviceUpdateState;
import app.pelvilio.DeviceUpdateState.Cancelled;
import app.pelvilio.DeviceUpdateState.Failed;
import app.pelvilio.DeviceUpdateState.Idle;
import app.pelvilio.DeviceUpdateState.InProgress;
import app.pelvilio.DeviceUpdateState.Updated;
import app.ui.theme.AppTextStyles;
import app.ui.theme.ThemeColors;

import app.ui2.k3_2;
import app.ui2.y2_2;

import app.compose.e2_2;
import app.compose.q1_2;
import app.compose.t2_2;

import j1.a_2$a_3$a;
import j1.a_2$a_3$b;
import j1.a_2$a_3$c;
import j1.a_2$a_3$e;
import j1.n_2$a;

import y.c_2$g;
import y.p0_2;

public final class FirmwareStatus {

  public static final void Status(
      DeviceUpdateState deviceUpdateState, f0.h_2 composer, int changed) {
    // dirty keeps the caller's changed bits; bits 1–3 describe deviceUpdateState and, when the
    // caller left them clear, are filled with 4 if group.changed reports a difference or 2 if not.
    int dirty;
    f0.j_2 group = composer.i(1347347523);
    if ((changed & 0xE) == 0) {
      dirty = changed | (group.changed(deviceUpdateState) ? 4 : 2);
    } else {
      dirty = changed;
    }
    // Drawing is skipped only when dirty & 0xB equals 2 (state reported unchanged, bit 0 clear)
    // and group.k() holds; e.g. changed 0 with an unchanged state gives dirty 2, and 2 & 0xB ^ 2 =
    // 0.
    if ((dirty & 0xB ^ 0x2) == 0 && group.k()) {
      group.p();
    } else {
      // Idle is tested first and gets no device entry, only a layout built from the default
      // modifier q0.f_2.a_2.n and the q0.a_2.a_3.a alignment.
      if (deviceUpdateState instanceof Idle) {
        group.c(1347347694);
        group.c(-1990474327);
        q0.f_2.a_2 modifier = q0.f_2.a_2.n;
        // The measure policy, density, layout direction and view configuration are read before the
        // node is set up, because the dg.f_2.c and i_2.a calls below write them into it.
        h1.n_2 measurePolicy = y.f_2.d(q0.a_2.a_3.a, false, group);
        group.c(1376089394);
        a2.b_2 density = (a2.b_2) group.g(z0_2.e_4);
        a2.i_2 layoutDirection = (a2.i_2) group.g(z0_2.j_3);
        i2 viewConfiguration = (i2) group.g(z0_2.n_3);
        j1.a_2.f.getClass();
        n_2$a constructor = j1.a_2.a_3.b_4;
        m0.a_2 materializer = a1.c_2.k(modifier);
        if (!(group.a instanceof f0.d_2)) {
          y2_2.s();
          throw null;
        }
        group.j();
        if (group.I) {
          group.l(constructor);
        } else {
          group.s();
        }
        group.w = false;
        dg.f_2.c(group, measurePolicy, j1.a_2.a_3.e_4);
        dg.f_2.c(group, density, j1.a_2.a_3.d_4);
        dg.f_2.c(group, layoutDirection, j1.a_2.a_3.f);
        com.couchbase.lite.internal.core.j_2.b(
            0,
            materializer,
            com.couchbase.lite.internal.core.i_2.a(group, viewConfiguration, j1.a_2.a_3.g, group),
            group,
            2058660585,
            -1253629305);
        com.couchbase.lite.internal.core.e_2.a(group, false, false, true, false);
        group.K(false);
        group.K(false);
      } else {
        if (deviceUpdateState instanceof InProgress) {
          // Every state branch passes a different key literal to group.c, so a new state branch
          // needs its own literal.
          group.c(1347347752);
          // InProgress, Updated, Failed and Cancelled each carry a deviceItemUiModel, which is
          // passed to DeviceItem with changed 0.
          DeviceItemUiKt.DeviceItem(((InProgress) deviceUpdateState).deviceItemUiModel, group, 0);
          group.K(false);
        } else {
          if (deviceUpdateState instanceof Updated) {
            group.c(1347347882);
            DeviceItemUiKt.DeviceItem(((Updated) deviceUpdateState).deviceItemUiModel, group, 0);
            group.K(false);
          } else {
            if (deviceUpdateState instanceof Failed) {
              group.c(1347348011);
              DeviceItemUiKt.DeviceItem(((Failed) deviceUpdateState).deviceItemUiModel, group, 0);
              group.K(false);
            } else {
              if (deviceUpdateState instanceof Cancelled) {
                group.c(1347348143);
                DeviceItemUiKt.DeviceItem(
                    ((Cancelled) deviceUpdateState).deviceItemUiModel, group, 0);
                group.K(false);
              } else {
                // Any other subtype of DeviceUpdateState draws nothing and only opens and closes
                // its own keyed group.
                group.c(1347348230);
                group.K(false);
              }
            }
          }
        }
      }
    }
    // group.N() may return null, and only otherwise is a Content lambda stored in scope.d. The
    // lambda ignores its changed argument and re-calls Status with the captured state and changed
    // | 1. Bit 0 then fails the skip test, so that call draws.
    q1_2 scope = group.N();
    if (scope != null) {
      final class Content extends kr.l_2 implements jr.p_2 {
        public Content() {
          super(2);
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
          f0.h_2 nextComposer = (f0.h_2) composerArg;
          ((Number) changedArg).intValue();
          Status(deviceUpdateState, nextComposer, changed | 1);
          return yq.t_2.a;
        }
      }
      scope.d = new Content();
    }
  }

  /** Column holding a full-height row with the device entry followed by the status text. */
  public static final void StatusLayout(
      q0.f_2 modifier,
      DeviceUpdateState deviceUpdateStatusUiModel,
      f0.h_2 composer,
      int changed,
      int defaults) {
    // Parameters use 3-bit slots in changed and dirty: the modifier in bits 1–3 (0xE) and the
    // state in bits 4–6 (0x70). In defaults, bit value 1 marks the modifier as omitted and bit
    // value 2 marks the state.
    int dirty = changed;
    kr.j_2.f(deviceUpdateStatusUiModel, "deviceUpdateStatusUiModel");
    f0.j_2 group = composer.i(-1484220975);
    int modifierDefault = defaults & 1;
    q0.f_2 currentModifier;
    // An omitted modifier gets flags 6 here and is replaced by q0.f_2.a_2.n only inside the
    // drawing branch. The re-call below passes defaults again, so the substitution is repeated
    // there.
    if (modifierDefault != 0) {
      dirty = changed | 6;
      currentModifier = modifier;
    } else if ((changed & 0xE) == 0) {
      currentModifier = modifier;
      dirty = (group.changed(modifier) ? 4 : 2) | changed;
    } else {
      currentModifier = modifier;
    }
    if ((defaults & 2) != 0) {
      dirty |= 48;
    } else {
      if ((changed & 112) == 0) {
        dirty |= group.changed(deviceUpdateStatusUiModel) ? 32 : 16;
      }
    }
    // 91 selects bits 0, 1, 3, 4 and 6, and 18 is 2 | 16, so skipping needs both slots reported
    // unchanged with bit 0 clear; e.g. dirty 18 gives 18 & 91 ^ 18 = 0.
    if ((dirty & 91 ^ 18) == 0 && group.k()) {
      group.p();
    } else {
      if (modifierDefault != 0) {
        currentModifier = q0.f_2.a_2.n;
      }
      int modifierFlags = dirty & 0xE;
      group.c(-1113030915);
      c_2$g verticalArrangement = ((y.c_2) null).a;
      h1.n_2 columnPolicy = ((y.l_2) null).a(q0.a_2.a_3.e, group);
      group.c(1376089394);
      t2_2 localDensity = z0_2.e_4;
      a2.b_2 density = (a2.b_2) group.g(localDensity);
      t2_2 localLayoutDirection = z0_2.j_3;
      a2.i_2 layoutDirection = (a2.i_2) group.g(localLayoutDirection);
      t2_2 localViewConfiguration = z0_2.n_3;
      i2 viewConfiguration = (i2) group.g(localViewConfiguration);
      j1.a_2.f.getClass();
      n_2$a constructor = j1.a_2.a_3.b_4;
      m0.a_2 materializer = a1.c_2.k(currentModifier);
      // The modifier bits land in bits 4–6 after << 3 and in bits 13–15 after << 9, which lie
      // outside 0x1C00. So layoutFlags is 6 for any modifierFlags, and the value passed to
      // materializer is 6 >> 3 & 0x70 = 0.
      int layoutFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1C00 | 6;
      if (!(group.a instanceof f0.d_2)) {
        y2_2.s();
        throw null;
      }
      group.j();
      if (group.I) {
        group.l(constructor);
      } else {
        group.s();
      }
      group.w = false;
      a_2$a_3$c setMeasurePolicy = j1.a_2.a_3.e_4;
      dg.f_2.c(group, columnPolicy, setMeasurePolicy);
      a_2$a_3$a setDensity = j1.a_2.a_3.d_4;
      dg.f_2.c(group, density, setDensity);
      a_2$a_3$b setLayoutDirection = j1.a_2.a_3.f;
      dg.f_2.c(group, layoutDirection, setLayoutDirection);
      a_2$a_3$e setViewConfiguration = j1.a_2.a_3.g;
      materializer.invoke(
          com.couchbase.lite.internal.core.i_2.a(
              group, viewConfiguration, setViewConfiguration, group),
          group,
          Integer.valueOf(layoutFlags >> 3 & 0x70));
      group.c(2058660585);
      group.c(276693625);
      // With layoutFlags 6, layoutFlags >> 9 is 0 and this test yields 2. The next test reduces to
      // 6 & 0x51 ^ 0x10 = 16 for any modifierFlags up to 0xE, so the row is built whenever the
      // column is.
      if ((layoutFlags >> 9 & 0xE & 0xB ^ 2) == 0 && group.k()) {
        group.p();
      } else {
        if (((modifierFlags >> 6 & 0x70 | 6) & 0x51 ^ 0x10) == 0 && group.k()) {
          group.p();
        } else {
          // The row fills the column's height and is aligned by q0.a_2.a_3.d. It reuses the
          // constructor and the four setter objects fetched for the column.
          q0.f_2 fillMaxHeight = p0_2.b();
          q0.b_2.b_3 verticalAlignment = q0.a_2.a_3.d;
          group.c(-1989997165);
          h1.n_2 rowPolicy = ((y.c0_2) null).a(((y.c_2) null).d, verticalAlignment, group);
          group.c(1376089394);
          a2.b_2 rowDensity = (a2.b_2) group.g(localDensity);
          a2.i_2 rowLayoutDirection = (a2.i_2) group.g(localLayoutDirection);
          i2 rowViewConfiguration = (i2) group.g(localViewConfiguration);
          m0.a_2 rowMaterializer = a1.c_2.k(fillMaxHeight);
          if (!(group.a instanceof f0.d_2)) {
            y2_2.s();
            throw null;
          }
          group.j();
          if (group.I) {
            group.l(constructor);
          } else {
            group.s();
          }
          group.w = false;
          dg.f_2.c(group, rowPolicy, setMeasurePolicy);
          dg.f_2.c(group, rowDensity, setDensity);
          dg.f_2.c(group, rowLayoutDirection, setLayoutDirection);
          dg.f_2.c(group, rowViewConfiguration, setViewConfiguration);
          group.e();
          com.couchbase.lite.internal.core.j_2.b(
              0, rowMaterializer, new e2_2<>(group), group, 2058660585, -326682362);
          // stateFlags moves the state's slot from bits 4–6 down to bits 1–3, where Status and
          // StatusText read their single parameter; e.g. dirty 18 >> 3 = 2 and 2 & 0xE = 2, so
          // both children see the state as unchanged. Status is called first, so the device entry
          // comes before the text in the row.
          int stateFlags = (dirty >> 3) & 0xE;
          Status(deviceUpdateStatusUiModel, group, stateFlags);
          StatusText(deviceUpdateStatusUiModel, group, stateFlags);
          group.K(false);
          group.K(false);
          group.K(true);
          group.K(false);
          group.K(false);
        }
      }
      com.couchbase.lite.internal.core.e_2.a(group, false, false, true, false);
      group.K(false);
    }
    // Content captures currentModifier after any default was applied, and re-calls StatusLayout
    // with changed | 1 and the same defaults.
    q1_2 scope = group.N();
    if (scope != null) {
      q0.f_2 finalModifier = currentModifier;
      final class Content extends kr.l_2 implements jr.p_2 {
        public Content() {
          super(2);
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
          f0.h_2 nextComposer = (f0.h_2) composerArg;
          ((Number) changedArg).intValue();
          StatusLayout(
              finalModifier, deviceUpdateStatusUiModel, nextComposer, changed | 1, defaults);
          return yq.t_2.a;
        }
      }
      scope.d = new Content();
    }
  }

  public static final void StatusText(
      DeviceUpdateState deviceUpdateState, f0.h_2 composer, int changed) {
    // Change flags and skipping follow the same rule as in Status: one parameter in bits 1–3, and
    // a skip only when dirty & 0xB is 2.
    int dirty;
    f0.j_2 group = composer.i(-262640042);
    if ((changed & 0xE) == 0) {
      dirty = changed | (group.changed(deviceUpdateState) ? 4 : 2);
    } else {
      dirty = changed;
    }
    if ((dirty & 0xB ^ 0x2) == 0 && group.k()) {
      group.p();
    } else {
      // InProgress shows text derived from the state's own updateAndConnectionStatus in
      // ThemeColors.errorColor. The other messages come from fixed R.string entries.
      if (deviceUpdateState instanceof InProgress) {
        group.c(-262639874);
        String text = b1.b_2.C(
                ((InProgress) deviceUpdateState).updateAndConnectionStatus,
                group);
        // All four text branches pass the same AppTextStyles.displayMedium style, x1.b_2(3) and
        // trailing flag literals to k3_2.c; only the text and the colour differ.
        k3_2.c(
            text, null, ThemeColors.errorColor(group), 0, null, null, null, 0, null,
            new x1.b_2(3), 0, 0, false, 0, null, AppTextStyles.displayMedium, group, 0x40000000,
            0x40, 0x7dfa);
        group.K(false);
      } else {
        if (deviceUpdateState instanceof Updated) {
          group.c(-262639543);
          String text2 = b1.b_2.C(
                  com.ixravik.ergdata.R.string.firmware_update_device_updated, group);
          int unset = ThemeColors.UNSET;
          group.c(82256850);
          long successLight = ThemeColors.successLight;
          // selectByTheme receives successLight for both arms, so the Updated colour is the same
          // under either theme.
          long updatedColor = ThemeColors.selectByTheme(successLight, successLight, group);
          group.v();
          k3_2.c(
              text2, null,
              updatedColor,
              0, null, null, null, 0, null, new x1.b_2(3), 0, 0, false, 0,
              null, AppTextStyles.displayMedium, group, 0x40000000, 0x40, 0x7dfa);
          group.K(false);
        } else {
          if (deviceUpdateState instanceof Failed) {
            group.c(-262639216);
            String text3 = b1.b_2.C(
                    com.ixravik.ergdata.R.string.firmware_update_failed, group);
            // Failed and Cancelled share ThemeColors.neutralColor and differ only in their string.
            k3_2.c(
                text3, null, ThemeColors.neutralColor(group), 0, null, null, null, 0, null,
                new x1.b_2(3), 0, 0, false, 0, null, AppTextStyles.displayMedium,
                group, 0x40000000, 0x40, 0x7dfa);
            group.K(false);
          } else {
            if (deviceUpdateState instanceof Cancelled) {
              group.c(-262638917);
              String text4 = b1.b_2.C(
                      com.ixravik.ergdata.R.string.firmware_update_cancelled, group);
              k3_2.c(
                  text4, null, ThemeColors.neutralColor(group), 0, null, null, null, 0, null,
                  new x1.b_2(3), 0, 0, false, 0, null, AppTextStyles.displayMedium,
                  group, 0x40000000, 0x40, 0x7dfa);
              group.K(false);
            } else {
              // Idle is matched against Idle.instance rather than by type. Like any unmatched
              // state it draws no text, and the two cases differ only in their group key.
              if (kr.j_2.b(deviceUpdateState, Idle.instance)) {
                group.c(-262638622);
                group.K(false);
              } else {
                group.c(-262638612);
                group.K(false);
              }
            }
          }
        }
      }
    }
    // As in Status, the stored lambda re-calls StatusText with changed | 1, so the next pass
    // draws.
    q1_2 scope = group.N();
    if (scope != null) {
      final class Content extends kr.l_2 implements jr.p_2 {
        public Content() {
          super(2);
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
          f0.h_2 nextComposer = (f0.h_2) composerArg;
          ((Number) changedArg).intValue();
          StatusText(deviceUpdateState, nextComposer, changed | 1);
          return yq.t_2.a;
        }
      }
      scope.d = new Content();
    }
  }
}
