package app.handlers;

import androidx.lifecycle.Observer;

import app.databinding5.PacerScreenBinding;
import app.screens.PacerFragment;
import com.ixravik.domain.models.wrappers.Resource;
import kotlin.jvm.internal.Intrinsics;

/**
 * The pacer screen's duration cell shows loading while the workout's end (the finish flow) runs.
 * Type 7 of app.handlers.ObserverDispatcher (the merged observer, left out with the splash and
 * logbook screens it also serves), in a class of its own.
 */
public final class FinishFlowStateObserver implements Observer<Object> {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int type;
    public final Object target;

    public FinishFlowStateObserver(final int type, final Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onChanged(final Object obj) {
                PacerFragment pacerFragment = (PacerFragment) this.target;
                Resource pacerResource = (Resource) obj;
                int initialValue = PacerFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(pacerFragment, "this$0");
                // Mended: the cell binding has no setLoading; its visible flag is what loading sets (as on the
                // graph and table screens).
                ((PacerScreenBinding) pacerFragment.getBinding()).durationCell.setVisible(pacerResource instanceof Resource.Loading);
    }
}
