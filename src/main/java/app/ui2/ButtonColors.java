/*
 * Supplies a button's enabled and disabled colors as composition state.
 */
package app.ui2;

import app.compose.Composer;
import app.compose.State;

public interface ButtonColors {
    State enabledColor(boolean enabled, Composer composer);
    State disabledColor(boolean disabled, Composer composer);
}
