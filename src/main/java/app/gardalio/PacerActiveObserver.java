package app.gardalio;

import androidx.lifecycle.Observer;

import app.screens.PacerFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The pacer screen's duration cell icon is active while the interval is. Index 5 of
 * app.gardalio.ObserverRouter (the merged observer, left out with the screens it also serves), in a
 * class of its own.
 */
public final class PacerActiveObserver implements Observer<Object> {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int index;
    public final Object context;

    public PacerActiveObserver(final int index, final Object obj) {
        this.index = index;
        this.context = obj;
    }

    @Override
    public final void onChanged(final Object arg) {
                handlePacerActivated((Boolean)arg);
    }

    /**
     * checkNotNullExpressionValue throws if the source emits null, so this observer needs a
     * non-null Boolean.
     */
    private void
    handlePacerActivated(Boolean bool) {
        PacerFragment fragment = (PacerFragment)this.context;
        int unit = fragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        //~~~~ start body ~~~~//
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        fragment.getBinding().durationCell.icon.setActivated(bool.booleanValue());
    }

}
