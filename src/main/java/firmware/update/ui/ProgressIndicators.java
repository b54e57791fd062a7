/*
 * Draws animated progress dots. LoadingDots lays out one ProgressDot per index in a row and
 * colours each dot from an animated value held by a shared u.b0_2 transition. Each dot's value
 * runs from 0 to 1 and is shifted by an offset derived from its index. When highlightFirst is set,
 * a dot whose wrapped position falls in the first 1/dotCount of the cycle takes the theme's accent
 * or error light colour, and the others take the surface colour. Both functions skip drawing when
 * every parameter is reported unchanged, and store a lambda that re-calls them with changed | 1.
 */
package firmware.update.ui;

import androidx.compose.ui.platform.i2;
import androidx.compose.ui.platform.m1_2;
import androidx.compose.ui.platform.m1_2$a;
import androidx.compose.ui.platform.z0_2;

import app.ui.theme.ThemeColors;

import app.ui2.y2_2;

import app.compose.o0_2;
import app.compose.q1_2;

import j1.n_2$a;

import java.util.Iterator;

import u.s0_2;
import u.u0_2;
import u.v0_2;

import y.c_2$g;
import y.p0_2;
import y.r0_2;

/**
 * Row of animated progress dots; the dot under the moving highlight is drawn in the accent colour.
 */
public final class ProgressIndicators {

  /**
   * The colour's change flag fills bits 1–3 through group.C, and drawing is skipped only when
   * those bits read 2, bit 0 is clear and group.k() holds.
   */
  public static final void ProgressDot(long color, f0.h_2 composer, int changed) {
    f0.j_2 group = composer.i(1870856870);
    if ((((changed & 0xE) == 0 ? (group.C(color) ? 4 : 2) | changed : changed) & 0xB ^ 2) == 0
        && group.k()) {
      group.p();
    } else {
      // size 4 is passed for all four arguments of r0_2, and the colour is combined with a0.f_2.a
      // through bi.d_2.d before y.f_2.a receives the result.
      float size = 4;
      y.p_2 fillModifier = p0_2.a;
      m1_2$a inspectorInfo = m1_2.a_5;
      y.f_2.a(bi.d_2.d(new r0_2(size, size, size, size), color, a0.f_2.a), group, 0);
    }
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
          ProgressDot(color, nextComposer, changed | 1);
          return yq.t_2.a;
        }
      }
      scope.d = new Content();
    }
  }

  public static final void LoadingDots(
      q0.f_2 modifier,
      int dotCount,
      int durationMillis,
      boolean highlightFirst,
      f0.h_2 composer,
      int changed,
      int defaults) {
    // Slots are modifier bits 1–3 (0xE), dotCount bits 4–6 (112), durationMillis bits 7–9 (896)
    // and highlightFirst bits 10–12 (7168). Defaults bit values 1, 2, 4 and 8 mark each parameter
    // as omitted, which sets its slot to 6, 48, 384 or 3072.
    int dirty = changed;
    f0.j_2 group = composer.i(1527215767);
    int modifierDefault = defaults & 1;
    q0.f_2 currentModifier;
    if (modifierDefault != 0) {
      dirty = changed | 6;
      currentModifier = modifier;
    } else if ((changed & 0xE) == 0) {
      currentModifier = modifier;
      dirty = (group.changed(modifier) ? 4 : 2) | changed;
    } else {
      currentModifier = modifier;
    }
    int dotCountDefault = defaults & 2;
    if (dotCountDefault != 0) {
      dirty |= 48;
    } else {
      if ((changed & 112) == 0) {
        dirty |= group.B(dotCount) ? 32 : 16;
      }
    }
    int durationDefault = defaults & 4;
    if (durationDefault != 0) {
      dirty |= 384;
    } else {
      if ((changed & 896) == 0) {
        dirty |= group.B(durationMillis) ? 256 : 128;
      }
    }
    int highlightDefault = defaults & 8;
    if (highlightDefault != 0) {
      dirty |= 3072;
    } else {
      if ((changed & 7168) == 0) {
        dirty |= group.D(highlightFirst) ? 2048 : 1024;
      }
    }
    // 5851 keeps bit 0 plus the 2-bit and 8-bit of every slot, and 1170 is 2 + 16 + 128 + 1024, so
    // skipping needs all four parameters reported unchanged with bit 0 clear.
    if ((dirty & 5851 ^ 1170) == 0 && group.k()) {
      group.p();
    } else {
      // Omitted parameters are filled in only here: the default modifier, 5 dots, 1000 ms and
      // highlightFirst true.
      if (modifierDefault != 0) {
        currentModifier = q0.f_2.a_2.n;
      }
      if (dotCountDefault != 0) {
        dotCount = 5;
      }
      if (durationDefault != 0) {
        durationMillis = 1000;
      }
      if (highlightDefault != 0) {
        highlightFirst = true;
      }
      group.c(353815743);
      group.c(-3687241);
      // A new u.b0_2 is built only when group.S() returns the f0.h_2.a_2.a sentinel; otherwise the
      // stored object is cast and reused.
      Object remembered = group.S();
      if (remembered == f0.h_2.a_2.a) {
        remembered = new u.b0_2();
        group.r0(remembered);
      }
      group.K(false);
      u.b0_2 transition = (u.b0_2) remembered;
      transition.a(group, 8);
      group.K(false);
      q0.b_2.b_3 verticalAlignment = q0.a_2.a_3.d;
      c_2$g horizontalArrangement = ((y.c_2) null).a;
      y.c_2.f_2 spacedBy = new y.c_2.f_2(6, ((y.d_2) null).n);
      int modifierFlags = dirty & 0xE;
      group.c(-1989997165);
      h1.n_2 measurePolicy = ((y.c0_2) null).a(spacedBy, verticalAlignment, group);
      group.c(1376089394);
      a2.b_2 density = (a2.b_2) group.g(z0_2.e_4);
      a2.i_2 layoutDirection = (a2.i_2) group.g(z0_2.j_3);
      i2 viewConfiguration = (i2) group.g(z0_2.n_3);
      j1.a_2.f.getClass();
      n_2$a constructor = j1.a_2.a_3.b_4;
      m0.a_2 materializer = a1.c_2.k(currentModifier);
      // As in StatusLayout, layoutFlags is 6 for any modifierFlags, so neither of the two tests
      // after the node setup skips the dots.
      int layoutFlags = 6 | (modifierFlags << 3 & 0x70) << 9 & 0x1C00;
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
      materializer.invoke(
          com.couchbase.lite.internal.core.i_2.a(group, viewConfiguration, j1.a_2.a_3.g, group),
          group,
          Integer.valueOf(layoutFlags >> 3 & 0x70));
      group.c(2058660585);
      group.c(-326682362);
      if ((layoutFlags >> 9 & 0xE & 0xB ^ 2) == 0 && group.k()) {
        group.p();
      } else if (((modifierFlags >> 6 & 0x70 | 6) & 0x51 ^ 0x10) == 0 && group.k()) {
        group.p();
      } else {
        // Each index i yields the offset (dotCount - i) / dotCount. The float cast is applied
        // before the division, so with 5 dots index 1 gives 0.8 rather than the integer 0.
        Iterator it = e.f_2.o(0, dotCount).iterator();
        while (((qr.f_2) it).x) {
          float fraction = (float) (dotCount - ((zq.f0_2) it).nextInt()) / dotCount;
          group.c(1881716494);
          s0_2 spec = e.d_2.n(durationMillis, u.u_2$a.a);
          u.a0_2 animation = new u.a0_2<>(spec, 1, 0);
          group.c(1399864148);
          Float from = 0.0f;
          Float to = 1.0f;
          u0_2 typeConverter = v0_2.a_5;
          kr.j_2.f(typeConverter, "typeConverter");
          group.c(1847699412);
          group.c(-3687241);
          // Each dot's animatable, running from 0 to 1, is created only when group.S() returns the
          // sentinel; otherwise the stored one is reused.
          Object rememberedAnimation = group.S();
          if (rememberedAnimation == f0.h_2.a_2.a) {
            u.b0_2.a_2 animatable;
            animatable = transition.new a_2<>(from, to, typeConverter, animation);
            group.r0(animatable);
            rememberedAnimation = animatable;
          }
          group.K(false);
          u.b0_2.a_2 animatable2 = (u.b0_2.a_2) rememberedAnimation;
          o0_2.d(new u.c0_2(from, animatable2, to, animation), group);
          o0_2.a(animatable2, new u.e0_2(transition, animatable2), group);
          group.K(false);
          group.K(false);
          group.K(false);
          // position wraps the animated value plus the offset into one cycle; e.g. value 0.3 with
          // offset 0.8 gives 1.1 % 1 = 0.1, below 1.0 / 5 = 0.2, so with 5 dots and highlightFirst
          // that dot is highlighted. 1.0 / dotCount is a double division and does not truncate to
          // 0.
          float position = (((Number) animatable2.getValue()).floatValue() + fraction) % 1;
          int shouldAnimate;
          if (highlightFirst && position < 1.0 / dotCount) {
            shouldAnimate = 1;
          } else {
            shouldAnimate = 0;
          }
          long accentLight;
          // A highlighted dot takes selectByTheme(accentLight, errorLight), and every other dot
          // takes surfaceColor.
          if (shouldAnimate != 0) {
            group.c(-1791529105);
            int unset = ThemeColors.UNSET;
            group.c(365832239);
            long warning = ThemeColors.accentLight;
            long warning_2 = ThemeColors.errorLight;
            accentLight = ThemeColors.selectByTheme(warning, warning_2, group);
            group.K(false);
          } else {
            group.c(-1791529080);
            accentLight = ThemeColors.surfaceColor(group);
          }
          group.K(false);
          ProgressDot(accentLight, group, 0);
        }
      }
      com.couchbase.lite.internal.core.e_2.a(group, false, false, true, false);
      group.K(false);
    }
    // The lambda captures the resolved parameter values and also passes defaults, so omitted
    // parameters get the same defaults again on the re-call with changed | 1.
    boolean finalHighlightFirst = highlightFirst;
    q1_2 scope = group.N();
    if (scope != null) {
      q0.f_2 finalModifier = currentModifier;
      int finalDotCount = dotCount;
      int finalDurationMillis = durationMillis;
      final class Content extends kr.l_2 implements jr.p_2 {
        public Content() {
          super(2);
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
          f0.h_2 nextComposer = (f0.h_2) composerArg;
          ((Number) changedArg).intValue();
          LoadingDots(
              finalModifier,
              finalDotCount,
              finalDurationMillis,
              finalHighlightFirst,
              nextComposer,
              changed | 1,
              defaults);
          return yq.t_2.a;
        }
      }
      scope.d = new Content();
    }
  }
}
