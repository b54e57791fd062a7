/*
 * Creates an Indication for an interaction source within a composition.
 */
package app.ui2;

import app.compose.Composer;
import app.indication.Indication;
import app.interaction.InteractionSource;

public interface IndicationFactory {
    Indication create(InteractionSource interactionSource, Composer composer, int flags);
}
