package fragment.callbacks;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import androidx.lifecycle.Observer;
import com.ixravik.domain.models.wrappers.Resource;
import app.alderex.AldeRexGraphFragment;
import app.base.BaseFragment;
import app.databinding5.GraphsBinding;
import app.databinding5.ValueCellBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The graph screen's heart-rate icon, activated once the PM's logbook was read. The default case
 * of FragmentObserverDispatcher (the merged class, left out with the screens it also serves),
 * moved unchanged into a class of its own.
 */
public final class GraphLogbookObserver implements Observer<Object> {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final Object target;

    public GraphLogbookObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.kind) {
            default:
                // This branch requires target to be a AldeRexGraphFragment.
                BaseFragment graphFragment = (AldeRexGraphFragment) this.target;
                Resource resource4 = (Resource) it;
                int placeholderIndex = AldeRexGraphFragment.placeholderIndex;
                Intrinsics.checkNotNullParameter(graphFragment, "this$0");
                Resource.Success success3 = resource4 instanceof Resource.Success ? (Resource.Success) resource4 : null;
                if (success3 != null) {
                    // The data is read but not used. Any Success activates the heart-rate icon.
                    success3.getData();
                    Unit unit = Unit.INSTANCE;
                    ValueCellBinding heartRatePanel = ((GraphsBinding) graphFragment.getBinding()).heartRatePanel;
                    heartRatePanel.icon.setActivated(true);
                    Drawable current = heartRatePanel.icon.getBackground().getCurrent();
                    Animatable animatable = null;
                    // The animation starts only if the background's current drawable is
                    // Animatable. Otherwise the icon is only activated.
                    if (current instanceof Animatable) {
                        animatable = (Animatable) current;
                    }
                    if (animatable != null) {
                        animatable.start();
                    }
                    return;
                }
                return;
        }
    }
}
