// R8-merged library internals (copies of kotlin-reflect's DescriptorSubstitutor, Compose popup
// code and Play services code under invented names that exist nowhere) that were merged into
// app.ui2.ViewHelpers; nothing in the app calls them. This file stays left out of the build.
package app.ui2;

import java.util.HashMap;
import java.util.List;

import androidx.compose.ui.platform.ErrorUtils;
import app.compose.Composer;
import app.core3.Helper;
import app.core3.Lists;
import app.descriptors.DeclarationDescriptor;
import app.descriptors.TypeParameterDeclaration;
import app.descriptors.impl.TypeParameterDescriptor;
import app.descriptors.impl.TypeParameterDescriptorImpl;
import app.platform.Services;
import app.types.KotlinType;
import app.types.MapSubstitution;
import app.types.SubstitutionUtils;
import app.types.TypeProjection;
import app.types.TypeSubstitution;
import app.types.TypeSubstitutor;
import app.types.Variance;
import app.units.Dp;

public final class ViewHelpersLibraryCopies implements Helper {

    public static void throwNullArgument(int argIndex) {
        String msg = argIndex != 4 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[argIndex != 4 ? 3 : 2];
        String className = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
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

    /**
     * Reuses the PopupPadding stored in the composer's slot. It builds and stores a new one only
     * when a Dp key reports a change or the slot still holds Composer.Companion.Empty.
     */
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
        // The |= does not short-circuit, so changed() is called for every key on every pass and
        // the composer's slot positions stay aligned between compositions.
        for (Object key : keys) {
            keysChanged |= composer.changed(key);
        }

        Object result = composer.rememberedValue();
        if (keysChanged || result == Composer.Companion.Empty) {
            result = new PopupPadding(topBottomPadding_6, paddingH_12, paddingH_8, paddingH_8_b);
            composer.updateRememberedValue(result);
        }

        // The groups close in reverse order of opening, inner first, so the composer's group
        // nesting stays balanced.
        composer.endReplaceableGroup();
        PopupPadding padding = (PopupPadding) result;
        composer.endReplaceableGroup();
        return padding;
    }


    /**
     * Null-checks all arguments but the first, then calls substituteParameters without a
     * wereChanged array. A null result from an upper bound that failed to substitute becomes an
     * AssertionError.
     */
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
        TypeSubstitutor substituteTypeParameters = substituteParameters(list, typeSubstitution, declarationDescriptor, list2, null);
        if (substituteTypeParameters == null) {
            throw new AssertionError("Substitution failed");
        }
        return substituteTypeParameters;
    }

    /**
     * Runs in two passes. The first pass creates a descriptor for each parameter under the new
     * container, with indices counted from 0, and fills the map before any bound is substituted.
     * This lets a bound that names another parameter resolve to that parameter's new descriptor.
     */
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
        HashMap substituting = new HashMap();
        HashMap descriptors = new HashMap();
        int index = 0;
        for (TypeParameterDeclaration parameter : typeParameters) {
            TypeParameterDescriptor descriptor = TypeParameterDescriptorImpl.create(newContainingDeclaration, parameter.getAnnotations(), parameter.isReified(), parameter.getVariance(), parameter.getName(), index, parameter.getSource());

            substituting.put(parameter.getTypeConstructor(), new TypeProjection(descriptor.getDefaultType()));
            descriptors.put(parameter, descriptor);
            // The descriptors go into the caller's list during the first pass. If a later bound
            // fails, the list is left holding all of them even though the method returns null.
            result.add(descriptor);
            index++;
        }
        SubstitutionUtils.Mode mode = SubstitutionUtils.defaultMode;
        // Chains originalSubstitution with the map from each old type constructor to its new
        // parameter's default type.
        TypeSubstitutor substitutor = TypeSubstitutor.createChained(originalSubstitution, new MapSubstitution(substituting, false));
        for (TypeParameterDeclaration parameter : typeParameters) {
            TypeParameterDescriptorImpl descriptor = (TypeParameterDescriptorImpl) descriptors.get(parameter);
            for (KotlinType upperBound : parameter.getUpperBounds()) {
                // Bounds are substituted in the in-variance position. One failure aborts the whole
                // call with null.
                KotlinType substitutedUpperBound = substitutor.substitute(upperBound, Variance.IN_VARIANCE);
                if (substitutedUpperBound == null) {
                    return null;
                }
                // The change flag compares object identity, so any bound returned as a new object
                // counts as changed.
                if (substitutedUpperBound != upperBound && wereChanged != null) {
                    wereChanged[0] = true;
                }
                descriptor.checkUninitialized();
                // Bounds that substitute to error types are dropped rather than added.
                if (!ErrorUtils.isError(substitutedUpperBound)) {
                    descriptor.upperBounds.add(substitutedUpperBound);
                }
            }
            // Each descriptor is marked initialized only after all its bounds are in.
            descriptor.checkUninitialized();
            descriptor.initialized = true;
        }
        return substitutor;
    }
}
