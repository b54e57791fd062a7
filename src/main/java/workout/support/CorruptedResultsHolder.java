/*
 * Holds a single non-null TimeThreshold, checked at construction and exposed as a final public
 * field for other code to read.
 */
package workout.support;

import workout.validation.TimeThreshold;

import kotlin.jvm.internal.Intrinsics;

public final class CorruptedResultsHolder {

    public CorruptedResultsHolder(TimeThreshold corruptedPrileTecValidator) {
        Intrinsics.checkNotNullParameter(corruptedPrileTecValidator, "corruptedPrileTecValidator");

        this.validator = corruptedPrileTecValidator;
    }

    public final TimeThreshold validator;
}
