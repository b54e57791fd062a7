/*
 * Function reference bound to a WorkoutOptionsFragment for onHeartRateChildItemClick. It takes the
 * clicked heart rate zone index and deactivates every FrameLayout child of the binding's
 * secondList except the one at that index. Only FrameLayout children are counted, so the index is
 * a position among FrameLayouts, not among all children, and the clicked view's activated state is
 * left unchanged.
 */
package workout.options;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.ExpandableListsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

import kotlin.Unit;

public final class HeartRateZoneClickHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; it is the index of the clicked zone.
        int intValue = ((Number)obj).intValue();
        WorkoutOptionsFragment workoutOptionsFragment = (WorkoutOptionsFragment)receiver;
        int defaultMode = WorkoutOptionsFragment.defaultMode;
        // Deactivate every FrameLayout child of the zone list except the clicked one
        Iterator it = SequencesKt.filter(ViewGroupKt.getChildren(((ExpandableListsBinding) workoutOptionsFragment.getBinding()).secondList), FrameLayoutPredicate.instance).iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // The index turns negative only after int overflow, and the Kotlin helper then throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            View view = (FrameLayout)next;
            // With children TextView, FrameLayout A and FrameLayout B and a click index of 1, A
            // has index 0 and is deactivated while B is kept.
            if (index != intValue) {
                view.setActivated(false);
            }
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }

    public HeartRateZoneClickHandler(WorkoutOptionsFragment workoutOptionsFragment) {
        // Arity 1, with the fragment as bound receiver; the name and signature strings identify
        // the referenced int-taking void method.
        super(1, workoutOptionsFragment, WorkoutOptionsFragment.class, "onHeartRateChildItemClick", "onHeartRateChildItemClick(I)V", 0);
    }
}
