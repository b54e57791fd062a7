package app.navbar;

import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import app.databinding5.WorkoutHeaderTableBinding;
import app.alderex.AldeRexTableFragment;

import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.internal.Intrinsics;

/**
 * The workout table's output cell shows loading while the resource loads. The default case of
 * ResourceObserver (the merged observer, left out with the table it also serves), in a class of
 * its own.
 */
public final class TableLoadingObserver implements Observer {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final Object target;

    public TableLoadingObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
                BaseFragment screensFragment = (AldeRexTableFragment) this.target;
                Resource resource2 = (Resource) obj;
                int screensIndex = AldeRexTableFragment.placeholderIndex;
                Intrinsics.checkNotNullParameter(screensFragment, "this$0");
                ((WorkoutHeaderTableBinding) screensFragment.getBinding()).paramOutputCell.setVisible(resource2 instanceof Resource.Loading);
                return;
    }
}
