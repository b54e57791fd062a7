/*
 * Binds a scrolling workout-creation screen: a NestedScrollView holds a LinearLayout that contains
 * five copies of the same included round layout, each with its own child binding. The constructor
 * maps the views, makes each child a contained binding and calls invalidateAll, which marks
 * everything dirty and requests a rebind. Changes reported by the children arrive through
 * onFieldChange and each sets one bit in dirtyFlags. executeBindings takes and clears those bits
 * under the object lock, fills in each child's icon and title only on a full invalidation, and
 * then runs the children's own pending bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ixravik.ergdata.R;
import androidx.core.content.ContextCompat;

public final class CreateWorkoutBinding extends CreateWorkoutBaseBinding {
    /**
     * Tells mapBindings where the five includes sit: all use the same round layout, all are placed
     * inside the view at index 1, and they get binding indexes 2 to 6 out of 7 indexes in total.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bit set of pending work. Bits 1, 2, 4, 8 and 16 each record a change reported by one child,
     * and bit 32 means the whole layout must be rebound. The value is -1 until the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        // There is one name per include, in the same order as the index and layout-id arrays
        // passed to setIncludes, so all three arrays must keep the same length and order.
        String[] layoutNames = new String[5];
        layoutNames[0] = "workout_create_round_layout";
        layoutNames[1] = "workout_create_round_layout";
        layoutNames[2] = "workout_create_round_layout";
        layoutNames[3] = "workout_create_round_layout";
        layoutNames[4] = "workout_create_round_layout";
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        includes.setIncludes(1, layoutNames, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.workout_create_round_layout, R.layout.workout_create_round_layout,
                        R.layout.workout_create_round_layout, R.layout.workout_create_round_layout,
                        R.layout.workout_create_round_layout});
    }

    public CreateWorkoutBinding(@NonNull androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // mapBindings returns 7 slots. Slot 0 is the scroll view, slot 1 the LinearLayout, and
        // slots 2 to 6 are the child bindings created for the includes.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 7, sIncludes, null));
    }

    private CreateWorkoutBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        // The base constructor takes its arguments in its own order, not in slot order. The first
        // child comes from slot 5, then the LinearLayout (slot 1) and the scroll view (slot 0),
        // then the children from slots 4, 2, 3 and 6.
        super(bindings, root,
                (JalmeLinItemBaseBinding) views[5],
                (LinearLayout) views[1],
                (NestedScrollView) views[0],
                (JalmeLinItemBaseBinding) views[4],
                (JalmeLinItemBaseBinding) views[2],
                (JalmeLinItemBaseBinding) views[3],
                (JalmeLinItemBaseBinding) views[6]);
        // Setting -1 turns on every bit so nothing counts as clean before invalidateAll below
        // narrows the flags to the full-rebind bit.
        this.dirtyFlags = -1L;
        JalmeLinItemBaseBinding jalmeLinItemBaseBinding = this.intervalsItem;
        if (jalmeLinItemBaseBinding != null) {
            // Making a child contained sets this binding as its container, so the child's rebind
            // requests and changes go through this binding. The null checks skip any include that
            // was not produced.
            setContainedBinding(jalmeLinItemBaseBinding);
        }
        // Clearing the tags removes the markers that mapBindings used to find these views. The
        // root gets its own tag from setRootTag.
        this.roundsLayout.setTag(null);
        this.scrollView.setTag(null);
        JalmeLinItemBaseBinding jalmeLinItemBaseBinding2 = this.caloriesItem;
        if (jalmeLinItemBaseBinding2 != null) {
            setContainedBinding(jalmeLinItemBaseBinding2);
        }
        JalmeLinItemBaseBinding jalmeLinItemBaseBinding3 = this.distanceItem;
        if (jalmeLinItemBaseBinding3 != null) {
            setContainedBinding(jalmeLinItemBaseBinding3);
        }
        JalmeLinItemBaseBinding jalmeLinItemBaseBinding4 = this.timeItem;
        if (jalmeLinItemBaseBinding4 != null) {
            setContainedBinding(jalmeLinItemBaseBinding4);
        }
        JalmeLinItemBaseBinding jalmeLinItemBaseBinding5 = this.variableIntervalsItem;
        if (jalmeLinItemBaseBinding5 != null) {
            setContainedBinding(jalmeLinItemBaseBinding5);
        }
        setRootTag(root);
        // Sets bit 32, so the first executeBindings fills in every icon and title.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object owner) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId selects the child in the order distance, time, calories, intervals,
        // variable intervals. Any other id is reported as no change.
        switch (localFieldId) {
            case 0:
                return onChangeDistanceItem((JalmeLinItemBaseBinding) obj, fieldId);
            case 1:
                return onChangeTimeItem((JalmeLinItemBaseBinding) obj, fieldId);
            case 2:
                return onChangeCaloriesItem((JalmeLinItemBaseBinding) obj, fieldId);
            case 3:
                return onChangeIntervalsItem((JalmeLinItemBaseBinding) obj, fieldId);
            case 4:
                return onChangeVariableIntervalsItem((JalmeLinItemBaseBinding) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDistanceItem(JalmeLinItemBaseBinding distanceItem, int fieldId) {
        // fieldId 0 is the data binding library's id for "all properties", so only a whole-object
        // change of the child sets bit 1. A change to a single property returns false and leaves
        // dirtyFlags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The next handlers follow the same rule with bits 2, 4, 8 and 16. executeBindings tests only
     * bit 32, so these bits only keep hasPendingBindings true until the next pass clears them.
     */
    private boolean onChangeTimeItem(JalmeLinItemBaseBinding timeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCaloriesItem(JalmeLinItemBaseBinding caloriesItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIntervalsItem(JalmeLinItemBaseBinding intervalsItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVariableIntervalsItem(JalmeLinItemBaseBinding variableIntervalsItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock. Each child is then asked in
        // turn, and the first one with pending work ends the check.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.distanceItem.hasPendingBindings()) {
            return true;
        }
        if (this.timeItem.hasPendingBindings()) {
            return true;
        }
        if (this.caloriesItem.hasPendingBindings()) {
            return true;
        }
        if (this.intervalsItem.hasPendingBindings()) {
            return true;
        }
        if (this.variableIntervalsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 32 already covers the work of
            // every other bit.
            this.dirtyFlags = 32L;
        }
        // The children are invalidated too, because executeBindings only pushes icons and titles
        // into them and relies on each child to rebind its own views.
        this.distanceItem.invalidateAll();
        this.timeItem.invalidateAll();
        this.caloriesItem.invalidateAll();
        this.intervalsItem.invalidateAll();
        this.variableIntervalsItem.invalidateAll();
        // Schedules a later binding pass instead of running executeBindings here.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        // Every child gets the same owner, so LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(owner);
        this.distanceItem.setLifecycleOwner(owner);
        this.timeItem.setLifecycleOwner(owner);
        this.caloriesItem.setLifecycleOwner(owner);
        this.intervalsItem.setLifecycleOwner(owner);
        this.variableIntervalsItem.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reading and clearing the flags in one locked step means a change reported while binding
        // runs sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Icons and titles are fixed resources, so they are applied only when bit 32 is set. For
        // example, a pass triggered only by bit 2 from the time item skips this block and just
        // runs the children.
        if ((j & 32L) != 0L) {
            this.intervalsItem.setIcon(ContextCompat.getDrawable(this.getRoot().getContext(), R.drawable.ic_constant_intervals));
            this.intervalsItem.setItemTitle(this.getRoot().getResources().getString(R.string.workout_dashboard_create_intervals));
            this.caloriesItem.setIcon(ContextCompat.getDrawable(this.getRoot().getContext(), R.drawable.ic_calories));
            this.caloriesItem.setItemTitle(this.getRoot().getResources().getString(R.string.workout_dashboard_create_single_calorie));
            this.distanceItem.setIcon(ContextCompat.getDrawable(this.getRoot().getContext(), R.drawable.ic_distance));
            this.distanceItem.setItemTitle(this.getRoot().getResources().getString(R.string.workout_dashboard_create_single_distance));
            this.timeItem.setIcon(ContextCompat.getDrawable(this.getRoot().getContext(), R.drawable.ic_time));
            this.timeItem.setItemTitle(this.getRoot().getResources().getString(R.string.workout_dashboard_create_single_time));
            this.variableIntervalsItem.setIcon(ContextCompat.getDrawable(this.getRoot().getContext(), R.drawable.ic_variable_intervals));
            this.variableIntervalsItem.setItemTitle(this.getRoot().getResources().getString(R.string.workout_dashboard_create_intervals_variable));
        }
        // Each child runs its pending bindings in this same pass, so the icons and titles just set
        // appear together.
        ViewDataBinding.executeBindingsOn(this.distanceItem);
        ViewDataBinding.executeBindingsOn(this.timeItem);
        ViewDataBinding.executeBindingsOn(this.caloriesItem);
        ViewDataBinding.executeBindingsOn(this.intervalsItem);
        ViewDataBinding.executeBindingsOn(this.variableIntervalsItem);
    }
}
