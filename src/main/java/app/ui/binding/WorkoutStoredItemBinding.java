/*
 * Binds one stored-workout card, showing an icon chosen from the workout's type and a title text.
 * setWorkout and setSubtitle store their value, set a dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits, picks the icon through two switches when the
 * workout changed, and sets the title text when the subtitle changed. invalidateAll marks both
 * parts dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.ergdata.R;

public final class WorkoutStoredItemBinding extends AbstractWorkoutCardBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {

        // The chevron is found by id in slot 3; slots 0 to 2 are the card, the icon and the title.
        VIEW_IDS.put(R.id.workoutStoredChevron, 3);
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x4. Bits: 0x1 workout, 0x2 subtitle,
     * 0x4 full invalidate.
     */
    public long dirtyFlags = -1;

    public WorkoutStoredItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout.
    private WorkoutStoredItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);

        this.card.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Workout t1 = this.workout;
        String subtitle = this.subtitle;

        WorkoutType mt1WorkoutType = null;
        // 0x5 means a new workout or a full invalidate.
        boolean dirty0x5 = (dirtyFlags & 0x5L) != 0;

        if (dirty0x5) {
            if (t1 != null) {
                mt1WorkoutType = t1.getWorkoutType();
            }

        }

        if (dirty0x5) {

            // Picks the icon for the workout type.
            int ifFalseBlock3Switch = 0;

            // Empty cases fall through to the next case. For example, SingleDistanceSplits reaches
            // the SingleDistance case and yields 1, and IntervalTime falls through
            // IntervalDistance to IntervalCalorie and yields 4. Any type not listed yields 6.
            switch (mt1WorkoutType) {
                case SingleDistanceSplits: {
                }
                case SingleDistance: {
                    ifFalseBlock3Switch = 1;
                    break;
                }

                case SingleTimeSplits: {
                }
                case SingleTime: {
                    ifFalseBlock3Switch = 2;
                    break;
                }

                case SingleCaloriesSplits: {
                    ifFalseBlock3Switch = 3;
                    break;
                }

                case IntervalTime: {
                }
                case IntervalDistance: {
                }
                case IntervalCalorie: {
                    ifFalseBlock3Switch = 4;
                    break;
                }

                case IntervalVariable: {
                }
                case IntervalVariableUndefinedRest: {
                    ifFalseBlock3Switch = 5;
                    break;
                }

                default: {
                    ifFalseBlock3Switch = 6;
                    break;
                }

            }
            // Codes map to icons: 1 distance, 2 time, 3 calories, 4 constant intervals, 5 variable
            // intervals, 6 unknown device.
            switch (ifFalseBlock3Switch) {
                case 6: {
                    image.setImageResource(R.drawable.ic_device_unknown);
                    break;
                }

                case 5: {
                    image.setImageResource(R.drawable.ic_variable_intervals);
                    break;
                }

                case 4: {
                    image.setImageResource(R.drawable.ic_constant_intervals);
                    break;
                }

                case 3: {
                    image.setImageResource(R.drawable.ic_calories);
                    break;
                }

                case 2: {
                    image.setImageResource(R.drawable.ic_time);
                    break;
                }

                case 1: {
                    image.setImageResource(R.drawable.ic_distance);
                    break;
                }
            }
        }
        // 0x6 means a new subtitle or a full invalidate; the subtitle goes into the title view.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.title, subtitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is stored, and it passes both masks, so the next pass sets both the icon
            // and the text.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields or generic variables exist; data arrives only through the typed
        // setters.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        return false;
    }

    @Override
    public void setWorkout(Workout workout) {
        this.workout = workout;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // requestRebind coalesces, so calling both setters in a row yields one pass with flags of
        // 0x3.
        notifyPropertyChanged(134);
        requestRebind();
    }
    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }
}
