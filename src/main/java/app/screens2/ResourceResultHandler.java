/*
 * One-argument callback that ignores its argument, asks a LogbookViewModel to reload using the
 * reset and forced flags captured at construction, and returns Unit.
 */
package app.screens2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ResourceResultHandler extends Lambda implements Function1 {
    public final LogbookViewModel viewModel;
    public final boolean reset;
    public final boolean forced;

    public ResourceResultHandler(LogbookViewModel logbookViewModel, boolean reset, boolean forced) {
        // The arity of 1 matches Function1.
        super(1);
        this.viewModel = logbookViewModel;
        this.reset = reset;
        this.forced = forced;
    }

    @Override
    public final Object invoke(Object obj) {
        // The flags are passed in the same order they were captured, reset first and then forced.
        this.viewModel.reload(this.reset, this.forced);
        return Unit.INSTANCE;
    }
}
