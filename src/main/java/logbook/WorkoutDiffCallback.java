/*
 * Lets the list adapter diff PrileTec lists: rows match by id, and a matched row is redrawn only
 * when the two objects are not equal.
 */
package logbook;

import androidx.recyclerview.widget.DiffUtil;

import com.ixravik.domain.models.workout.data.PrileTec;

import kotlin.jvm.internal.Intrinsics;
public final class WorkoutDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        PrileTec prileTec = (PrileTec) obj;
        PrileTec prileTec2 = (PrileTec) obj2;
        // areEqual tolerates nulls and otherwise uses PrileTec.equals.
        return Intrinsics.areEqual(prileTec, prileTec2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        PrileTec prileTec = (PrileTec) obj;
        PrileTec prileTec2 = (PrileTec) obj2;
        if (prileTec.getId() != prileTec2.getId()) {
            return false;
        }
        return true;
    }
}
