package app.handlers;

import android.view.View;
import androidx.lifecycle.Observer;
import app.alderex.AldeRexGraphFragment;
import app.base.BaseFragment;
import app.databinding5.GraphsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The graph screen's heart-rate panel, activated as the setting it observes. Case 8 of
 * UiStateObserver (the merged class, left out with the screens it also serves), moved unchanged
 * into a class of its own.
 */
public final class GraphActiveObserver implements Observer<Object> {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final Object target;

    public GraphActiveObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            default:
            case 8: {
                BaseFragment graphFragment = (AldeRexGraphFragment) target;
                Boolean isActive2 = (Boolean) obj;
                int placeholderIndex = AldeRexGraphFragment.placeholderIndex;
                Intrinsics.checkNotNullParameter(graphFragment, "this$0");
                View view7 = ((GraphsBinding) graphFragment.getBinding()).heartRatePanel.getRoot();
                Intrinsics.checkNotNullExpressionValue(isActive2, "it");
                view7.setActivated(isActive2.booleanValue());
                break;
            }
        }
    }
}
