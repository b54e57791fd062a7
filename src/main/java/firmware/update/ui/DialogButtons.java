/*
 * Draws a dialog's button as a text label, choosing the label from the ordinal of a TaskState.
 * ActionButton folds the change status of its modifier, state and two callbacks into a dirty bit
 * set and substitutes defaults for omitted arguments. It then calls CloseButton, PositiveButton or
 * NegativeButton with the modifier joined through v.l_2.c to either the positive or the negative
 * callback. Each label method draws one string resource through StatusText or MessageText. Every
 * method ends by storing, in a non-null scope from composer.N(), a Restart object that calls the
 * same method again with its captured arguments and bit 0 of changed set.
 */
package firmware.update.ui;

import app.compose.q1_2;

import app.connection.TaskState;

public final class DialogButtons {
    /**
     * Bits 1 to 3 of changed (mask 14) hold the modifier's status. When they are zero, the method
     * asks composer.changed and records 4 for a changed modifier or 2 for an unchanged one. Only
     * this method draws its label with StatusText; the other two use MessageText.
     */
    public static final void NegativeButton(q0.f_2 modifier, f0.h_2 outerComposer, int changed) {
        f0.j_2 composer = outerComposer.i(161947575);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The result is zero only when dirty & 11 equals 2. For dirty 2 it gives 2 ^ 2 = 0; for
        // dirty 4 it gives 0 ^ 2 = 2. So only an unchanged modifier with bit 0 clear, together
        // with a true composer.k(), reaches composer.p(); any other case draws the label.
        if (((dirty & 11) ^ 2) == 0 && composer.k()) {
            composer.p();
        } else {
            // Only the modifier bits (dirty & 14) are passed on, so StatusText gets the status
            // already worked out here.
            StatusTextKt.StatusText(modifier, b1.b_2.C(com.ixravik.ergdata.R.string.dialog_button_negative, composer), composer, dirty & 14, 0);
        }
        q1_2 scope = composer.N();
        if (scope != null) {
            final class Restart extends kr.l_2 implements jr.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj1, Object obj2) {
                    f0.h_2 nextComposer = (f0.h_2) obj1;
                    ((Number) obj2).intValue();
                    // Sets bit 0 of changed on the repeat call and passes the other bits
                    // unchanged.
                    DialogButtons.NegativeButton(modifier, nextComposer, changed | 1);
                    return yq.t_2.a;
                }
            }
            scope.d = new Restart();
        }
    }

    /**
     * Each argument owns a bit group in dirty: the modifier in 14 (4 changed, 2 unchanged),
     * taskState in 112 (32/16), negativeAction in 896 (256/128) and positiveAction in 7168
     * (2048/1024). Bits 1, 2, 4 and 8 of defaults mark the modifier, taskState, negativeAction and
     * positiveAction as omitted.
     */
    public static final void ActionButton(q0.f_2 modifier, TaskState taskState, jr.a_2<yq.t_2> negativeAction, jr.a_2<yq.t_2> positiveAction, f0.h_2 outerComposer, int changed, int defaults) {
        int dirty = changed;
        kr.j_2.f(taskState, "updateProgressState");
        f0.j_2 composer = outerComposer.i(-1590279674);
        int defaultModifier = defaults & 1;
        q0.f_2 currentModifier;
        // An omitted modifier is marked with 6 without asking the composer. Its value is replaced
        // only later, in the branch that follows composer.f0().
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // An omitted taskState gets 48. The later mask 5851 keeps only the 16 bit of that value,
        // so an omitted taskState counts as unchanged.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(taskState) ? 32 : 16;
        }
        jr.a_2 negativeActionCallback;
        if ((changed & 896) == 0) {
            int negativeChanged;
            // An omitted negativeAction is recorded as unchanged (128) without calling
            // composer.changed; positiveAction is handled the same way with 1024.
            if ((defaults & 4) == 0) {
                negativeActionCallback = negativeAction;
                negativeChanged = composer.changed(negativeAction) ? 256 : 128;
            } else {
                negativeActionCallback = negativeAction;
                negativeChanged = 128;
            }
            dirty |= negativeChanged;
        } else {
            negativeActionCallback = negativeAction;
        }
        jr.a_2 positiveActionCallback;
        if ((changed & 7168) == 0) {
            int positiveChanged;
            if ((defaults & 8) == 0) {
                positiveActionCallback = positiveAction;
                positiveChanged = composer.changed(positiveAction) ? 2048 : 1024;
            } else {
                positiveActionCallback = positiveAction;
                positiveChanged = 1024;
            }
            dirty |= positiveChanged;
        } else {
            positiveActionCallback = positiveAction;
        }
        // The target 1170 is 2 + 16 + 128 + 1024, the pattern where all four arguments are
        // unchanged. Example: with all four unchanged, dirty & 5851 = 1170 and the result is zero.
        // A changed taskState sets 32 instead of 16, giving 1154 ^ 1170 = 16, so the else branch
        // runs.
        if (((dirty & 5851) ^ 1170) == 0 && composer.k()) {
            composer.p();
        } else {
            // With bit 0 of changed set and composer.R() false, composer.d0() runs and no defaults
            // are substituted. On that path the Restart supplies the already resolved modifier and
            // callbacks.
            if ((changed & 1) != 0 && !composer.R()) {
                composer.d0();
            } else {
                // Between composer.f0() and composer.L(), each omitted argument is replaced: the
                // modifier with q0.f_2.a_2.n and the callbacks with the shared NoOpActionOne and
                // NoOpActionTwo instances.
                composer.f0();
                if (defaultModifier != 0) {
                    currentModifier = q0.f_2.a_2.n;
                }
                if ((defaults & 4) != 0) {
                    negativeActionCallback = NoOpActionOne.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    positiveActionCallback = NoOpActionTwo.INSTANCE;
                }
                composer.L();
            }
            // Shows the button that fits the current update state
            switch (taskState.ordinal()) {
                // Ordinals 0 and 1 show the close label and ordinal 2 shows the positive label,
                // both wired to positiveActionCallback. Ordinals 3 and 4 show the negative label
                // with negativeActionCallback. Any other ordinal opens and closes an empty group,
                // so no label is drawn.
                case 0:
                case 1:
                    // Each case opens a group with its own key through composer.c and closes it
                    // with composer.K(false).
                    composer.c(-1590279375);
                    // Passing changed as 0 makes CloseButton ask composer.changed about the
                    // combined modifier itself.
                    CloseButton(v.l_2.c(currentModifier, positiveActionCallback), composer, 0);
                    composer.K(false);
                    break;
                case 2:
                    composer.c(-1590279267);
                    PositiveButton(v.l_2.c(currentModifier, positiveActionCallback), composer, 0);
                    composer.K(false);
                    break;
                case 3:
                case 4:
                    composer.c(-1590279114);
                    NegativeButton(v.l_2.c(currentModifier, negativeActionCallback), composer, 0);
                    composer.K(false);
                    break;
                default:
                    composer.c(-1590279040);
                    composer.K(false);
                    break;
            }
        }
        // These copies are taken after the default substitution, so a repeat call gets the
        // resolved modifier and callbacks rather than the omitted ones.
        jr.a_2 restartPositive = positiveActionCallback;
        q1_2 scope = composer.N();
        if (scope != null) {
            q0.f_2 restartModifier = currentModifier;
            jr.a_2 restartNegative = negativeActionCallback;
            final class Restart extends kr.l_2 implements jr.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj1, Object obj2) {
                    f0.h_2 nextComposer = (f0.h_2) obj1;
                    ((Number) obj2).intValue();
                    // defaults is passed again unchanged. On a repeat where composer.R() is true,
                    // the default branch runs again and replaces any argument marked as omitted.
                    DialogButtons.ActionButton(restartModifier, taskState, restartNegative, restartPositive, nextComposer, changed | 1, defaults);
                    return yq.t_2.a;
                }
            }
            scope.d = new Restart();
        }
    }

    public static final void CloseButton(q0.f_2 modifier, f0.h_2 outerComposer, int changed) {
        // Unlike the other two label methods, CloseButton first passes its modifier to kr.j_2.f
        // under the name "modifier".
        kr.j_2.f(modifier, "modifier");
        f0.j_2 composer = outerComposer.i(1206325230);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (((dirty & 11) ^ 2) == 0 && composer.k()) {
            composer.p();
        } else {
            MessageTextKt.MessageText(modifier, b1.b_2.C(com.ixravik.ergdata.R.string.dialog_button_close, composer), composer, dirty & 14, 0);
        }
        q1_2 scope = composer.N();
        if (scope != null) {
            final class Restart extends kr.l_2 implements jr.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj1, Object obj2) {
                    f0.h_2 nextComposer = (f0.h_2) obj1;
                    ((Number) obj2).intValue();
                    DialogButtons.CloseButton(modifier, nextComposer, changed | 1);
                    return yq.t_2.a;
                }
            }
            scope.d = new Restart();
        }
    }

    public static final void PositiveButton(q0.f_2 modifier, f0.h_2 outerComposer, int changed) {
        f0.j_2 composer = outerComposer.i(-372007334);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (((dirty & 11) ^ 2) == 0 && composer.k()) {
            composer.p();
        } else {
            // Follows the same flow as CloseButton, but with the positive string and without the
            // kr.j_2.f step.
            MessageTextKt.MessageText(modifier, b1.b_2.C(com.ixravik.ergdata.R.string.dialog_button_positive, composer), composer, dirty & 14, 0);
        }
        q1_2 scope = composer.N();
        if (scope != null) {
            final class Restart extends kr.l_2 implements jr.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj1, Object obj2) {
                    f0.h_2 nextComposer = (f0.h_2) obj1;
                    ((Number) obj2).intValue();
                    DialogButtons.PositiveButton(modifier, nextComposer, changed | 1);
                    return yq.t_2.a;
                }
            }
            scope.d = new Restart();
        }
    }
}
