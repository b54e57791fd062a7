package workout.options;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.ExpandableListsBinding;

import jr.l_2;

import km.r_2;

import kr.h_2;

import v2.q0_2;

import zt.e_2$a;
import zt.u_2;

import yq.t_2;

public final class HeartRateZoneClickHandler extends h_2 implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        // intValue is the clicked zone's position among FrameLayout children only. With children
        // FrameLayout, TextView, FrameLayout and intValue 1, the third child is the one left
        // alone.
        int intValue = ((Number)obj).intValue();
        WorkoutOptionsFragment workoutOptionsFragment = (WorkoutOptionsFragment)w;
        int defaultMode = WorkoutOptionsFragment.defaultMode;
        // Deactivate every FrameLayout child of the zone list except the clicked one
        e_2$a it = new e_2$a(u_2.e0(new q0_2(((ExpandableListsBinding) workoutOptionsFragment.getBinding()).secondList), FrameLayoutPredicate.instance));
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // index goes negative only after int overflow, and that case throws.
            if (index < 0) {
                r_2.y();
                throw null;
            }
            View view = (FrameLayout)next;
            // The clicked view keeps its current state; it is not activated here.
            if (index != intValue) {
                view.setActivated(false);
            }
            index = nextIndex;
        }
        return t_2.a;
    }

    public HeartRateZoneClickHandler(WorkoutOptionsFragment workoutOptionsFragment) {
        super(1, workoutOptionsFragment, WorkoutOptionsFragment.class, "onHeartRateChildItemClick", "onHeartRateChildItemClick(I)V");
    }
}
