package app.handlers;

import androidx.lifecycle.Observer;
import com.ixravik.domain.models.wrappers.Resource;
import app.alderex.AldeRexGraphFragment;
import app.base.BaseFragment;
import app.databinding5.GraphsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The graph screen's heart-rate panel while the workout's end loads. Case 6 of
 * ResultsGraphObserver (the merged class, left out with the screens it also serves), moved
 * unchanged into a class of its own.
 */
public final class GraphLoadingObserver implements Observer<Object> {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final Object target;

    public GraphLoadingObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            default:
            case 6:{
                // The heart-rate panel shows loading only for Loading; Success and Error both
                // clear it.
                BaseFragment graphFragment = (AldeRexGraphFragment) target;
                Resource resource = (Resource) obj;

                int placeholderIndex = AldeRexGraphFragment.placeholderIndex;

                Intrinsics.checkNotNullParameter(graphFragment,"this$0");

                // Mended: the cell binding has no setLoading; its visible flag is what loading sets (as on the
                // table's output cell).
                ((GraphsBinding) graphFragment.getBinding()).heartRatePanel.setVisible(resource instanceof Resource.Loading);
                break;
            }
        }
    }
}
