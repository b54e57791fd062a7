/*
 * Binds one row of the variable-interval list: the interval number in the title, goal text, rest
 * time text, a card border color and a container background from the row's input state.
 * setViewModel and setIntervalNumber store their value and set bits 0x1 and 0x2, and invalidateAll
 * sets 0x4. executeBindings clears the mask and updates only the views tied to the bits it found.
 * The goal text depends on the goal's subtype: calories with " cal", distances with " m", and
 * times formatted as hours, minutes and seconds.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ixravik.domain.models.measurementunits.RoundingStrategy;
import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.ergdata.R;
import com.google.android.material.card.MaterialCardView;
import workout.support.WorkoutFormatter;
import domain.workout.WorkoutVariableIntervalListModel;
import app.velretro.InputFieldState;

public final class VariableIntervalItemBinding extends IntervalItemBinding {

    /**
     * These five views are found by id at slots 6 to 10. The remaining six of the eleven slots are
     * the root, card, container, title, goal and rest views at 0 to 5.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final MaterialCardView card;
    public final AppCompatTextView goalText;
    public final AppCompatTextView restText;

    static {
        VIEW_INDICES.put(R.id.swipeLayout, 6);
        VIEW_INDICES.put(R.id.variableIntervalDelete, 7);
        VIEW_INDICES.put(R.id.circleView, 8);
        VIEW_INDICES.put(R.id.variableIntervalClone, 9);
        VIEW_INDICES.put(R.id.variableIntervalDrag, 10);
    }

    public VariableIntervalItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_INDICES));
    }

    private VariableIntervalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The row's delete view (slot 7) is the base's first control, whose tap the adapter makes remove
        // the interval; its clone view (slot 9) the second, whose tap copies it.
        super(bindingComponent, root, (TextView) bindings[3], (SwipeRevealLayout) bindings[6], (ImageView) bindings[7], (ImageView) bindings[9]
            , (ImageView) bindings[10], (LinearLayout) bindings[2]
            );
        // the circle view has no bound expressions and is only type-checked
        View circleView = (View) bindings[8];
        this.titleText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // The card and the two text views exist only in this layout, so they are fields here
        // rather than in the base.
        this.card = (MaterialCardView) bindings[1];
        this.card.setTag(null);
        this.goalText = (AppCompatTextView) bindings[4];
        this.goalText.setTag(null);
        this.restText = (AppCompatTextView) bindings[5];
        this.restText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in every mask used (5 for the model, 4 for the border, 6 for the
                // number), so the first pass binds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WorkoutVariableIntervalListModel viewModel = this.viewModel;
        Integer intervalNumber = this.intervalNumber;
        // Mask 5 covers the view model bit 0x1 and full invalidation 0x4.
        long viewModelFlags = 5L & dirtyFlags;
        int borderColor = 0;
        String intervalNumberString = null;
        WorkoutGoal workoutGoal;
        int backgroundColor;
        if (viewModelFlags != 0L) {
            InputFieldState viewInputStateEnum;
            if (viewModel != null) {
                viewInputStateEnum = viewModel.inputStateEnum;
                workoutGoal = viewModel.workoutGoal;
            } else {
                workoutGoal = null;
                viewInputStateEnum = null;
            }
            int viewInputStateEnumBackgroundColorRes = viewInputStateEnum != null ? viewInputStateEnum.backgroundColorRes : 0;
            Context context = getRoot().getContext();
            backgroundColor = ContextCompat.getColor(context, viewInputStateEnumBackgroundColorRes);
        } else {
            backgroundColor = 0;
            workoutGoal = null;
        }
        // The border color is a fixed resource, so it is read only on full invalidation.
        long borderFlags = 4L & dirtyFlags;
        if (borderFlags != 0L) {
            Context context = getRoot().getContext();
            borderColor = ContextCompat.getColor(context, R.color.draggableItemBorderColor);
        }
        // Example: setIntervalNumber(4) alone leaves 0x2, matched by mask 6, so the title becomes
        // "4" and the card and goal are untouched. A null number unboxes to 0 and shows "0".
        long intervalNumberFlags = dirtyFlags & 6L;
        if (intervalNumberFlags != 0L) {
            intervalNumberString = String.valueOf(ViewDataBinding.safeUnbox(intervalNumber));
        }
        if (intervalNumberFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, intervalNumberString);
        }
        if (borderFlags != 0L) {
            card.setStrokeColor(borderColor);
        }
        if (viewModelFlags != 0L) {
            TextView goalView = goalText;
            String goalString = "";
            if (workoutGoal != null) {
                // Each goal subtype has its own branch. A subtype matching none of them keeps
                // goalString empty, so the goal view is cleared.
                if (workoutGoal instanceof WorkoutGoal.Calorie) {
                    goalString = ((WorkoutGoal.Calorie) workoutGoal).getCalories() + " cal";
                } else if (workoutGoal instanceof WorkoutGoal.IntervalCalorie) {
                    goalString = ((WorkoutGoal.IntervalCalorie) workoutGoal).getCalories() + " cal";
                } else if (workoutGoal instanceof WorkoutGoal.Distance) {
                    goalString = ((WorkoutGoal.Distance) workoutGoal).getDistance() + " m";
                } else if (workoutGoal instanceof WorkoutGoal.IntervalDistance) {
                    goalString = ((WorkoutGoal.IntervalDistance) workoutGoal).getDistance() + " m";
                } else if (workoutGoal instanceof WorkoutGoal.Time) {
                    RoundingStrategy rounding = WorkoutFormatter.roundDown;
                    // The total time is converted to a seconds count and cast to int before
                    // formatting.
                    goalString = WorkoutFormatter.formatHoursMinutesSeconds((int) ((WorkoutGoal.Time) workoutGoal).getTotalTime().hoursMinutesSecondsToSeconds());
                } else if (workoutGoal instanceof WorkoutGoal.IntervalTime) {
                    RoundingStrategy rounding = WorkoutFormatter.roundDown;
                    goalString = WorkoutFormatter.formatHoursMinutesSeconds((int) ((WorkoutGoal.IntervalTime) workoutGoal).getTotalTime().hoursMinutesSecondsToSeconds());
                }
                goalView.setText(goalString);
            } else {
                goalView.setText("");
            }
            AppCompatTextView restView = restText;
            String viewModelWorkoutGoalRestTimeWorkoutFormatterFormatHoursMinutesSeconds;
            // With no rest time, the row shows the undefined-rest label instead of a time.
            if (workoutGoal.getRestTime() == null) {
                viewModelWorkoutGoalRestTimeWorkoutFormatterFormatHoursMinutesSeconds = restView.getContext()
                        .getString(R.string.workout_create_variable_interval_summary_undefined_rest_label);
                restView.setText(viewModelWorkoutGoalRestTimeWorkoutFormatterFormatHoursMinutesSeconds);
            } else {
                WorkoutTime viewModelWorkoutGoalLetRestTime = workoutGoal.getRestTime();
                if (viewModelWorkoutGoalLetRestTime != null) {
                    RoundingStrategy rounding = WorkoutFormatter.roundDown;
                    viewModelWorkoutGoalRestTimeWorkoutFormatterFormatHoursMinutesSeconds = WorkoutFormatter.formatHoursMinutesSeconds((int) viewModelWorkoutGoalLetRestTime.hoursMinutesSecondsToSeconds());
                    restView.setText(viewModelWorkoutGoalRestTimeWorkoutFormatterFormatHoursMinutesSeconds);
                }
            }
            // A new color drawable built from the state's color is set on every model-driven pass.
            container.setBackground(new ColorDrawable(backgroundColor));
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed; row changes arrive only through the two setters.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object ViewModel) {
        // Every id is rejected, so the row's values arrive only through setIntervalNumber and
        // setViewModel.
        return false;
    }

    @Override
    public final void setIntervalNumber(Integer IntervalNumber) {
        this.intervalNumber = IntervalNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(WorkoutVariableIntervalListModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
}
