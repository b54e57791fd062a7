package app.screenactions;

import android.view.View;
import app.alderex.AldeRexGraphFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The graph screen's fourth button: the graph's cells are loaded again. The default case of
 * ClickHandler (the merged class, left out with the screens it also serves), moved unchanged into
 * a class of its own, under the name the graph fragment imports.
 */
public final class ScreenActionClickListener implements View.OnClickListener {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final Object target;

    public ScreenActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                final AldeRexGraphFragment aldeRexGraphFragment = (AldeRexGraphFragment) this.target;
                int placeholderIndex = AldeRexGraphFragment.placeholderIndex;
                Intrinsics.checkNotNullParameter(aldeRexGraphFragment, "this$0");
                aldeRexGraphFragment.getGraphViewModel().reload();
                break;
        }
    }
}
