package app.gardalio;

import androidx.lifecycle.Observer;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import app.databinding5.PacerScreenBinding;
import app.databinding5.ValueCellBinding;
import app.screens.PacerFragment;
import com.ixravik.domain.models.wrappers.Resource;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The pacer screen's duration cell icon animates once the PM logbook is read. Index 5 (and the
 * default) of app.gardalio.ObserverDispatcher (the merged observer, left out with the lake screens
 * it also serves), in a class of its own.
 */
public final class PacerLogbookObserver implements Observer<Object> {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int index;
    public final Object context;

    public PacerLogbookObserver(final int index, final Object obj) {
        this.index = index;
        this.context = obj;
    }

    @Override
    public final void onChanged(final Object arg) {
                handlePacerResource((Resource<Boolean>)arg);
    }

    /**
     * Only a Success result has an effect: it activates the duration cell's icon and starts its
     * background if that is animatable. Error, Loading and null all fall through as a no-op.
     */
    private void
    handlePacerResource(Resource<Boolean> resource) {
        PacerFragment fragment = (PacerFragment)context;
        int unit = fragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        //~~~~ start body ~~~~//
        Resource.Success success_;
        if (resource instanceof Resource.Success) {
            success_ = (Resource.Success)resource;
        } else {
            success_ = null;
        }
        if (success_ != null) {
            success_.getData();
            Unit unitValue = Unit.INSTANCE;
            ValueCellBinding valueCellBinding = ((PacerScreenBinding)fragment.getBinding()).durationCell;
            valueCellBinding.icon.setActivated(true);
            // The icon is activated first, so a state-dependent background has already switched
            // before getCurrent() picks the drawable to animate.
            Drawable drawable = valueCellBinding.icon.getBackground().getCurrent();
            Animatable animatable = drawable instanceof Animatable ? (Animatable)drawable : null;
            if (animatable != null) {
                animatable.start();
            }
        }
    }

}
