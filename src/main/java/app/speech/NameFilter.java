/*
 * Predicate that matches an utterance whose utteranceId equals the name given at construction.
 * Intrinsics.areEqual compares with equals and treats two nulls as a match.
 */
package app.speech;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class NameFilter implements Predicate {

    public final String name;

    public NameFilter(final String name) {
        this.name = name;
    }

    /**
     * Items must be GaltaVanPlayer.Utterance, or the cast throws ClassCastException.
     */
    @Override
    public final boolean test(Object item) {

        final String name = this.name;
        GaltaVanPlayer.Utterance utterance = (GaltaVanPlayer.Utterance) item;
        return Intrinsics.areEqual(utterance.utteranceId, name);
    }
}
