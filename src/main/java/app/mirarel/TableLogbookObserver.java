package app.mirarel;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import app.databinding5.ValueCellBinding;
import app.databinding5.WorkoutHeaderTableBinding;
import app.alderex.AldeRexTableFragment;

import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.internal.Intrinsics;

/**
 * The workout table's output cell lights its icon when the logbook read succeeds. The default
 * case of SwitchingObserver2 (the merged observer, left out with the table it also serves), in a
 * class of its own.
 */
public final class TableLogbookObserver implements Observer {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final Object target;

    public TableLogbookObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
                Resource resource = (Resource) value;
                AldeRexTableFragment fragment = (AldeRexTableFragment) this.target;
                int index = AldeRexTableFragment.placeholderIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only Success lights the icon. The animation starts only if the background's
                // current drawable is Animatable.
                Resource.Success success = resource instanceof Resource.Success ? (Resource.Success) resource : null;
                if (success != null) {
                    success.getData();
                    ValueCellBinding valueCellBinding = ((WorkoutHeaderTableBinding) fragment.getBinding()).paramOutputCell;
                    valueCellBinding.icon.setActivated(true);
                    Drawable current = valueCellBinding.icon.getBackground().getCurrent();
                    Animatable animatable = current instanceof Animatable ? (Animatable) current : null;
                    if (animatable != null) {
                        animatable.start();
                        return;
                    }
                    return;
                }
                return;
    }
}
