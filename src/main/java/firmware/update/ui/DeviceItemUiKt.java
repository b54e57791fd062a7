/*
 * Renders one device list entry from a DeviceItemUiModel. DeviceItem sets up a layout node and
 * calls PmIdText only for the Data case. PmIdText may draw an image from the model's resource id.
 * It then builds one styled string from a resource prefix and an identifier taken from the device
 * name, and draws it in the accent color. Both functions build a dirty mask from the caller's
 * changed bits before deciding whether to run their bodies. Both end by storing, in the scope from
 * composer.N(), an object that calls the same function again with the same arguments.
 */
package firmware.update.ui;

import androidx.compose.ui.platform.i2;
import androidx.compose.ui.platform.l0_2;
import androidx.compose.ui.platform.w2_2;
import androidx.compose.ui.platform.z0_2;

import app.ui2.k3_2;
import app.ui2.y2_2;

import app.compose.q1_2;

import j1.n_2$a;

import java.util.List;

import app.pelvilio.DeviceItemUiModel;

import app.ui.theme.AppTextStyles;
import app.ui.theme.ThemeColors;

import v.s0_2;

import y.r0_2;

public final class DeviceItemUiKt {
    public static final void DeviceItem(final DeviceItemUiModel deviceItemUiModel, f0.h_2 parentComposer, final int changed) {
        int dirty;
        kr.j_2.f(deviceItemUiModel, "deviceItemUiModel");
        f0.j_2 composer = parentComposer.i(-47496114);
        // When the caller passed no bits for the model (changed & 14 is 0), dirty records what
        // composer.changed reports: 4 if the model changed, 2 if not, ORed with the caller's bits.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(deviceItemUiModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Masking with 11 keeps bits 8, 2 and 1. The body is bypassed for composer.p() only when
        // the result is exactly 2 and composer.k() returns true. For example, changed = 0 with an
        // unchanged model gives dirty = 2, so the outcome depends on composer.k().
        if ((dirty & 11) != 2 || !composer.k()) {
            q0.b_2.b_3 verticalAlignment = q0.a_2.a_3.d;
            composer.c(-1989997165);
            q0.f_2.a_2 rowModifier = q0.f_2.a_2.n;
            h1.n_2 measurePolicy = y.c0_2.a(y.c_2.a, verticalAlignment, composer);
            composer.c(1376089394);
            a2.b_2 density = (a2.b_2) composer.g(z0_2.e_4);
            a2.i_2 layoutDirection = (a2.i_2) composer.g(z0_2.j_3);
            i2 viewConfiguration = (i2) composer.g(z0_2.n_3);
            j1.a_2.f.getClass();
            n_2$a nodeFactory = j1.a_2.a_3.b_4;
            m0.a_2 materialized = a1.c_2.k(rowModifier);
            // If composer.a is not an f0.d_2, y2_2.s() runs, and should it return, throw null
            // raises a NullPointerException, so the node steps below only run with that type.
            if (!(composer.a instanceof f0.d_2)) {
                y2_2.s();
                throw null;
            }
            composer.j();
            if (composer.I) {
                composer.l(nodeFactory);
            } else {
                composer.s();
            }
            composer.w = false;
            // The measure policy from y.c0_2.a and the density and layout direction read above are
            // each passed with their own key from j1.a_2.a_3.
            dg.f_2.c(composer, measurePolicy, j1.a_2.a_3.e_4);
            dg.f_2.c(composer, density, j1.a_2.a_3.d_4);
            dg.f_2.c(composer, layoutDirection, j1.a_2.a_3.f);
            com.couchbase.lite.internal.core.j_2.b(0, materialized, com.couchbase.lite.internal.core.i_2.a(composer, viewConfiguration, j1.a_2.a_3.g, composer), composer, 2058660585, -326682362);
            // Only the Data case produces content. Empty and any other model open and close a
            // group with no children, each under its own key.
            if (deviceItemUiModel instanceof DeviceItemUiModel.Data) {
                composer.c(37090240);
                PmIdText((DeviceItemUiModel.Data) deviceItemUiModel, composer, 0);
                composer.K(false);
            } else if (kr.j_2.b(deviceItemUiModel, DeviceItemUiModel.Empty.INSTANCE)) {
                composer.c(37090320);
                composer.K(false);
            } else {
                composer.c(37090334);
                composer.K(false);
            }
            com.couchbase.lite.internal.core.e_2.a(composer, false, false, true, false);
            composer.K(false);
        } else {
            composer.p();
        }
        // When composer.N() returns a scope, its d field gets an object that calls DeviceItem
        // again with the captured model and changed with its lowest bit set. When it returns null,
        // nothing is stored.
        q1_2 scope = composer.N();
        if (scope != null) {
            final class DeviceItemContent extends kr.l_2 implements jr.p_2 {
                public DeviceItemContent() {
                    super(2);
                }

                @Override // jr.p_2
                public final Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 nextComposer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    DeviceItemUiKt.DeviceItem(deviceItemUiModel, nextComposer, changed | 1);
                    return yq.t_2.a;
                }
            }
            scope.d = new DeviceItemContent();
        }
    }

    public static final void PmIdText(final DeviceItemUiModel.Data data, f0.h_2 parentComposer, final int changed) {
        int dirty;
        String str = null;
        f0.j_2 composer = parentComposer.i(1094256478);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same dirty and skip rule as DeviceItem, applied to the Data argument.
        if ((dirty & 11) != 2 || !composer.k()) {
            Number img = data.img;
            // A null img skips the painter entirely. With an img, the description is looked up
            // only when imgDescription is non-null; otherwise str stays null and the image is
            // drawn without one.
            if (img == null) {
                composer.c(-437784480);
            } else {
                composer.c(1094256577);
                y0.b_2 painter = w2_2.t(img.intValue(), composer);
                Number imgDescription = data.imgDescription;
                if (imgDescription == null) {
                    composer.c(-24304162);
                } else {
                    composer.c(276310659);
                    str = b1.b_2.C(imgDescription.intValue(), composer);
                }
                composer.K(false);
                float f = 40;
                s0_2.a(painter, str, hu.l_2.m(new r0_2(f, f, f, f), 0.0f, 12, 0.0f, 11), null, null, 0.0f, null, composer, 392, 120);
            }
            composer.K(false);
            String name = data.name;
            composer.c(-281784867);
            o1.a_2.a_3 builder = new o1.a_2.a_3();
            composer.c(227951837);
            // The identifier is the second word of the name, or the first if there is only one.
            List nameParts = au.o.g0(name, new char[]{' '});
            Object idPart = zq.x_2.Q(1, nameParts);
            // Index 1 is tried first, then index 0, then an empty string, so str2 is never null
            // below.
            if (idPart == null && (idPart = zq.x_2.Q(0, nameParts)) == null) {
                idPart = "";
            }
            String str2 = (String) idPart;
            composer.K(false);
            String prefix = b1.b_2.C(com.ixravik.ergdata.R.string.pm_id_prefix, composer);
            // Each style index returned by builder.c is passed to builder.b in a finally block, so
            // it is handed back even if the append throws.
            int prefixStyle = builder.c(l0_2.c(AppTextStyles.labelMedium, composer));
            try {
                builder.a(prefix);
            } finally {
                builder.b(prefixStyle);
            }
            // The count given to t0 is the identifier length minus four, clamped at zero: an
            // 8-character identifier gives 4, a 3-character one gives 0.
            builder.a(au.p_2.t0(Math.max(0, str2.length() - 4), str2));
            int suffixStyle = builder.c(l0_2.c(AppTextStyles.bodySmall, composer));
            try {
                // The u0 result for the identifier is appended after the text above, under
                // bodySmall.
                builder.a(au.p_2.u0(str2));
            } finally {
                builder.b(suffixStyle);
            }
            o1.a_2 annotatedText = builder.d();
            composer.K(false);
            k3_2.b(annotatedText, null, ThemeColors.accentColor(composer), 0L, null, null, null, 0L, null, new x1.b_2(3), 0L, 0, false, 0, null, null, AppTextStyles.bodyMedium, composer, 1073741824, 64, 65018);
        } else {
            composer.p();
        }
        q1_2 scope = composer.N();
        if (scope != null) {
            final class PmIdContent extends kr.l_2 implements jr.p_2 {
                public PmIdContent() {
                    super(2);
                }

                @Override // jr.p_2
                public final Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 nextComposer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    DeviceItemUiKt.PmIdText(data, nextComposer, changed | 1);
                    return yq.t_2.a;
                }
            }
            scope.d = new PmIdContent();
        }
    }
}
