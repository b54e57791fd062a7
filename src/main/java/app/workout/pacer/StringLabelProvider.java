package app.workout.pacer;

import app.ui3.ContextHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pacer label strings source: holds the ContextHolder that PacerViewModel reads strings from
 * (built by RestServiceFactory as new StringLabelProvider(contextHolder)).
 */
public final class StringLabelProvider {
    public final ContextHolder context;

    public StringLabelProvider(ContextHolder context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
