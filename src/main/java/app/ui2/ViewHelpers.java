package app.ui2;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.compose.ui.platform.ErrorUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

import app.compose.Composer;
import app.core3.Helper;
import app.core3.Lists;
import app.descriptors.DeclarationDescriptor;
import app.descriptors.TypeParameterDeclaration;
import app.descriptors.impl.TypeParameterDescriptor;
import app.descriptors.impl.TypeParameterDescriptorImpl;
import app.logging.Logger2;
import app.platform.Services;
import app.types.KotlinType;
import app.types.MapSubstitution;
import app.types.SubstitutionUtils;
import app.types.TypeProjection;
import app.types.TypeSubstitution;
import app.types.TypeSubstitutor;
import app.types.Variance;
import app.units.Dp;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHelpers implements Helper {
    public static final ViewHelpers INSTANCE = new ViewHelpers();
    public static final int fingerprint = 947912703;

    /**
     * Index 4 reports a null return with two format arguments and throws IllegalStateException.
     * Every other index reports a null parameter as parameter name, class and method, and throws
     * IllegalArgumentException.
     */
    public static void throwNullArgument(int argIndex) {
        String msg = argIndex != 4 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[argIndex != 4 ? 3 : 2];
        String className = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
        // Indices 1-3 and 6-8 name the same three parameters for the two entry points. Any other
        // index falls back to "typeParameters".
        switch (argIndex) {
            case 1:
            case 6:
                args[0] = "originalSubstitution";
                break;
            case 2:
            case 7:
                args[0] = "newContainingDeclaration";
                break;
            case 3:
            case 8:
                args[0] = "result";
                break;
            case 4:
                args[0] = className;
                break;
            default:
                args[0] = "typeParameters";
                break;
        }
        if (argIndex != 4) {
            args[1] = className;
        } else {
            args[1] = "substituteTypeParameters";
        }
        if (argIndex != 4) {
            args[2] = "substituteTypeParameters";
        }
        String formatted = String.format(msg, args);
        if (argIndex == 4) {
            throw new IllegalStateException(formatted);
        } else {
            throw new IllegalArgumentException(formatted);
        }
    }

    @Override // app.core3.Helper
    public Object get() {
        List list = Lists.items;
        return Services.instance.current().value();
    }

    public static final void showView(View view) {
        // 0 is View.VISIBLE.
        view.setVisibility(0);
    }

    public static final void hideView(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 8 is View.GONE, so the view also stops taking layout space.
        view.setVisibility(8);
    }

    public static final void setCenteredY(View view, float center) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The height is halved with integer division before the float subtraction. For example,
        // center 100 with height 41 gives y = 100 - 20 = 80.
        view.setY(center - ((float) (view.getHeight() / 2)));
    }

    public static PopupPadding rememberPopupPadding(Composer composer) {
        composer.startReplaceableGroup(795787729);
        float topBottomPadding_6 = 6;
        float paddingH_12 = 12;
        float paddingH_8 = 8;
        float paddingH_8_b = 8;

        // Create or reuse padding values
        Object[] keys = {
            new Dp(topBottomPadding_6),
            new Dp(paddingH_12),
            new Dp(paddingH_8),
            new Dp(paddingH_8_b)
        };

        composer.startReplaceableGroup(-3685570);
        boolean keysChanged = false;
        for (Object key : keys) {
            // Uses |= rather than || so changed() is called for every key, not only up to the
            // first one that changed.
            keysChanged |= composer.changed(key);
        }

        Object result = composer.rememberedValue();
        // Empty means nothing has been remembered yet, so the first composition always builds the
        // padding.
        if (keysChanged || result == Composer.Companion.Empty) {
            result = new PopupPadding(topBottomPadding_6, paddingH_12, paddingH_8, paddingH_8_b);
            composer.updateRememberedValue(result);
        }

        // Groups close in reverse order of opening: the inner keyed group first, then the outer
        // one.
        composer.endReplaceableGroup();
        PopupPadding padding = (PopupPadding) result;
        composer.endReplaceableGroup();
        return padding;
    }

    // Returns 0 if the bytes in [start, n) are well-formed UTF-8, -1 if malformed,
    // or an encoded state for an incomplete trailing sequence.
    public static int findMalformedUtf8(byte[] out, int start, int n) {
        int i = start;
        // Non-negative bytes are single-byte ASCII and are skipped before any sequence checks.
        while (i < n && out[i] >= 0) {
            i++;
        }
        if (i >= n) {
            return 0;
        }
        while (i < n) {
            int temp = i + 1;
            byte current = out[i];

            if (current < 0) {
                if (current < -32) { // two-byte sequence
                    if (temp >= n) {
                        // With only the lead byte left, the lead byte itself is the state. It lies
                        // in -64..-33, so it never collides with 0 or -1.
                        return current;
                    }
                    // -62 rejects the overlong leads 0xC0 and 0xC1. Any byte above -65 (0xBF) is
                    // not a continuation byte.
                    if (current < -62 || out[temp] > -65) {
                        return -1;
                    }
                    temp++;
                } else if (current < -16) { // three-byte sequence
                    if (temp >= n - 1) {
                        return decodeMultiByte(out, temp, n);
                    }
                    byte marker = out[temp];
                    // Rejects a non-continuation second byte, overlong forms after 0xE0,
                    // surrogates after 0xED, and a bad third byte.
                    if (marker > -65 || (current == -32 && marker < -96) || (current == -19 && marker >= -96) || out[temp + 1] > -65) {
                        return -1;
                    }
                    temp += 2;
                } else { // four-byte sequence
                    if (temp >= n - 2) {
                        return decodeMultiByte(out, temp, n);
                    }
                    byte marker2 = out[temp];
                    // The shift test rejects overlong forms after 0xF0, leads above 0xF4, and code
                    // points above U+10FFFF.
                    if (marker2 > -65 || (((current << 28) + (marker2 + 112)) >> 30) != 0 || out[temp + 1] > -65) {
                        return -1;
                    }
                    temp += 3;
                    if (out[temp - 1] > -65) {
                        return -1;
                    }
                }
            }
            i = temp;
        }
        return 0;
    }

    // Encodes the state of an incomplete sequence at the end of the input, or -1 if it is malformed.
    public static int decodeMultiByte(byte[] src, int offset, int remaining) {
        byte first = src[offset - 1];
        // remaining - offset is 0, 1 or 2 here. Callers only come here when fewer bytes are left
        // than the sequence needs.
        switch (remaining - offset) {
            case 0:
                return first > -12 ? -1 : (int) first;
            case 1:
                byte second1 = src[offset];
                if (first > -12 || second1 > -65) {
                    return -1;
                }
                // Packs the lead and its continuation into one state. For example, -30 and -126
                // give -30 ^ -32256 = 32226.
                return first ^ (second1 << 8);
            case 2:
                byte second = src[offset];
                byte third = src[offset + 1];
                if (first <= -12 && second <= -65 && third <= -65) {
                    return first ^ (second << 8) ^ (third << 16);
                }
                return -1;
            default:
                throw new AssertionError();
        }
    }

    // Makes the spinner's dropdown non-focusable and dismissable by touches outside it.
    public static final void fixSpinnerPopup(AppCompatSpinner spinner) {
        try {
            Field mPopupField = AppCompatSpinner.class.getDeclaredField("mPopup");
            mPopupField.setAccessible(true);
            Object popup = mPopupField.get(spinner);

            if (ListPopupWindow.class.isInstance(popup)) {
                Field mFullPopupField = ListPopupWindow.class.getDeclaredField("mPopup");
                mFullPopupField.setAccessible(true);
                Object fullPopup = mFullPopupField.get(popup);

                if (fullPopup instanceof PopupWindow) {
                    ((PopupWindow) fullPopup).setFocusable(false);
                    ((PopupWindow) fullPopup).setOutsideTouchable(true);
                }
            }
        } catch (Exception e) {
            Logger2.log(e);
        }
    }

    public static TypeSubstitutor substituteChecked(List list, TypeSubstitution typeSubstitution, DeclarationDescriptor declarationDescriptor, List list2) {
        if (typeSubstitution == null) {
            throwNullArgument(1);
        }
        if (declarationDescriptor == null) {
            throwNullArgument(2);
        }
        if (list2 == null) {
            throwNullArgument(3);
        }
        // Passes no change flag. A null result is turned into an AssertionError, so callers never
        // get null back.
        TypeSubstitutor substituteTypeParameters = substituteParameters(list, typeSubstitution, declarationDescriptor, list2, null);
        if (substituteTypeParameters == null) {
            throw new AssertionError("Substitution failed");
        }
        return substituteTypeParameters;
    }

    public static TypeSubstitutor substituteParameters(List<? extends TypeParameterDeclaration> typeParameters, TypeSubstitution originalSubstitution, DeclarationDescriptor newContainingDeclaration, List<TypeParameterDescriptor> result, boolean[] wereChanged) {
        if (originalSubstitution == null) {
            throwNullArgument(6);
        }
        if (newContainingDeclaration == null) {
            throwNullArgument(7);
        }
        if (result == null) {
            throwNullArgument(8);
        }
        // Two passes are needed. The first creates every new descriptor, so a bound that refers to
        // a later parameter can still be substituted in the second.
        HashMap substituting = new HashMap();
        HashMap descriptors = new HashMap();
        int index = 0;
        for (TypeParameterDeclaration parameter : typeParameters) {
            // index follows declaration order, so each new descriptor keeps its parameter's
            // position.
            TypeParameterDescriptor descriptor = TypeParameterDescriptorImpl.create(newContainingDeclaration, parameter.getAnnotations(), parameter.isReified(), parameter.getVariance(), parameter.getName(), index, parameter.getSource());

            substituting.put(parameter.getTypeConstructor(), new TypeProjection(descriptor.getDefaultType()));
            descriptors.put(parameter, descriptor);
            result.add(descriptor);
            index++;
        }
        SubstitutionUtils.Mode mode = SubstitutionUtils.defaultMode;
        // Combines the caller's substitution with a map from each old type constructor to its new
        // descriptor's default type.
        TypeSubstitutor substitutor = TypeSubstitutor.createChained(originalSubstitution, new MapSubstitution(substituting, false));
        for (TypeParameterDeclaration parameter : typeParameters) {
            TypeParameterDescriptorImpl descriptor = (TypeParameterDescriptorImpl) descriptors.get(parameter);
            for (KotlinType upperBound : parameter.getUpperBounds()) {
                KotlinType substitutedUpperBound = substitutor.substitute(upperBound, Variance.IN_VARIANCE);
                if (substitutedUpperBound == null) {
                    // A bound that cannot be substituted aborts with null. Descriptors already
                    // added to result stay there.
                    return null;
                }
                // Compared by reference: any bound object that came back different sets the
                // optional out-flag.
                if (substitutedUpperBound != upperBound && wereChanged != null) {
                    wereChanged[0] = true;
                }
                descriptor.checkUninitialized();
                // Error-typed bounds are dropped instead of being stored.
                if (!ErrorUtils.isError(substitutedUpperBound)) {
                    descriptor.upperBounds.add(substitutedUpperBound);
                }
            }
            descriptor.checkUninitialized();
            // Set only after all bounds are added. Once set, checkUninitialized guards any later
            // changes.
            descriptor.initialized = true;
        }
        return substitutor;
    }
}
