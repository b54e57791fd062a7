package app.navbar;

import android.view.View;

import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import app.databinding5.WorkoutHeaderTableBinding;
import app.alderex.AldeRexTableFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The workout table's output cell: its active view is activated while the emitted setting is on.
 * The default case of EventObserver (the merged observer, left out with the screens it also
 * serves), in a class of its own.
 */
public final class TableActiveObserver implements Observer {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final Object target;

    public TableActiveObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
                BaseFragment tableFragment = (AldeRexTableFragment) this.target;
                Boolean selected = (Boolean) obj;
                int tableIndex = AldeRexTableFragment.placeholderIndex;
                Intrinsics.checkNotNullParameter(tableFragment, "this$0");
                View view = ((WorkoutHeaderTableBinding) tableFragment.getBinding()).paramOutputCell.icon;
                // A null value fails this check; otherwise the active view's activated state
                // follows the emitted Boolean.
                Intrinsics.checkNotNullExpressionValue(selected, "it");
                view.setActivated(selected.booleanValue());
                return;
    }
}
