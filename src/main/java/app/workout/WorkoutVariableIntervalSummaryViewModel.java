package app.workout;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.SoldeTo;
import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.WorkoutIntervalState;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.wrappers.Resource;

import kotlinx.coroutines.CoroutineScope;

import fu.n1_2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.usecases.FavoriteUseCase;
import app.usecases.SaveRecentWorkoutUseCase;

import app.ble.SpecialDeviceFlow;

import kotlin.Unit;

import zq.r_2;

import domain.workout.WorkoutVariableIntervalListModel;

import app.ids.Identified;

import app.data.SolriToMonitor;

import app.observers.DeviceStateMonitor;

import workout.support.WorkoutFormatter;

/**
 * Owns the editable goalItems list and builds a variable-interval Workout from it.
 */
public final class WorkoutVariableIntervalSummaryViewModel
extends f1_2 {
    public final SaveRecentWorkoutUseCase startWorkoutUseCase;
    public final FavoriteUseCase favoriteUseCase;
    public final CoroutineScope mainScope;
    public final Identified uuidGenerator;
    public final h0_2 favoriteWorkoutName;
    public final androidx.lifecycle.i_2 deviceState;
    public final int bluetoothStatus;
    public final i0_2<Resource<Unit>> workoutResult;
    public final i0_2 workoutResultView;
    public final i0_2<Resource<SoldeTo>> soldeTo;
    public final i0_2<Resource<SoldeTo>> soldeToState;
    public final i0_2<Resource<WorkoutIntervalState>> intervalStateResult;
    public final i0_2<Resource<Integer>> intervalIndexResult;
    public final i0_2<Workout> workoutLiveData;
    public final h0_2 workoutNameLiveData;
    public final i0_2<Unit> nameTrigger;
    public final h0_2 nameLiveData;
    public final i0_2<Boolean> isSavingFlag;
    public final i0_2 isSavingView;
    public final i0_2<String> favoriteNameInput;
    public List<WorkoutVariableIntervalListModel> goalItems;

    public WorkoutVariableIntervalSummaryViewModel(SolriToMonitor bluetoothManager, SaveRecentWorkoutUseCase startWorkoutUseCase, FavoriteUseCase favoriteUseCase, CoroutineScope mainScope, Identified uuidGenerator) {
        super();
        this.startWorkoutUseCase = startWorkoutUseCase;
        this.favoriteUseCase = favoriteUseCase;
        this.mainScope = mainScope;
        this.uuidGenerator = uuidGenerator;
        n1_2 favoriteFlow = favoriteUseCase.favoriteWorkoutFlow;
        Duration duration = Duration.ZERO;
        this.favoriteWorkoutName = e1_2.q(androidx.lifecycle.n_2.b(favoriteFlow, duration));
        SpecialDeviceFlow deviceFlow = bluetoothManager.getDeviceFlow();
        Duration duration1 = Duration.ZERO;
        this.deviceState = androidx.lifecycle.n_2.b(deviceFlow, duration1);
        // Read once at construction and never refreshed afterwards.
        this.bluetoothStatus = bluetoothManager.getBluetoothStatus();
        this.workoutResult = new i0_2<>();
        // Same object as workoutResult, not a copy.
        this.workoutResultView = this.workoutResult;
        this.soldeTo = new i0_2<>();
        this.soldeToState = new i0_2<>();
        this.intervalStateResult = new i0_2<>();
        this.intervalIndexResult = new i0_2<>();
        this.workoutLiveData = new i0_2<>();
        this.workoutNameLiveData = e1_2.B(this.workoutLiveData, new WorkoutToResourceMapper());
        this.nameTrigger = new i0_2<>();
        this.nameLiveData = e1_2.B(this.nameTrigger, new UnitToResourceMapper());
        // Starts false. addGoalsFrom sets it true once any goal has been added.
        this.isSavingFlag = new i0_2<>(Boolean.FALSE);
        this.isSavingView = this.isSavingFlag;
        this.favoriteNameInput = new i0_2<>();
        this.deviceState.f(new DeviceStateMonitor());
        this.goalItems = new ArrayList<>();
    }

    /**
     * Reuses the favorite's id when one is loaded. Otherwise the id is the hashCode of a new uuid,
     * so it stays within int range.
     */
    public final Workout createWorkout() {
        yq.i_2 data = (yq.i_2) favoriteWorkoutName.d();
        Workout favorite;
        Long workoutId;
        if (data != null && (favorite = (Workout) data.w) != null) {
            workoutId = favorite.getId();
        } else {
            workoutId = null;
        }
        long id = workoutId == null ? uuidGenerator.getUuid().hashCode() : workoutId.longValue();
        ArrayList goals = getGoalList();
        WorkoutType workoutType = WorkoutType.IntervalVariable;
        Workout workout2 = new Workout(id, goals, workoutType, null, 8, null);
        yq.i_2 data2 = (yq.i_2) favoriteWorkoutName.d();
        // The name is set only when the favorite's n flag is true. A null or empty input falls
        // back to describeGoal of this workout.
        if (data2 != null && ((Boolean) data2.n).booleanValue()) {
            String name = favoriteNameInput.d();
            String input = (name == null || name.length() == 0) ? null : name;
            String workoutName = input == null ? WorkoutFormatter.describeGoal(workout2) : input;
            workout2.setNameValue(new Value.Data<>(workoutName));
        }
        return workout2;
    }

    /**
     * Returns null when there is no device or no type. Bike gives 199, Row 99 and Ski 199. Any
     * other DeviceType maps to 0 and throws.
     */
    public final Integer getMaxHeartRate() {
        SolriTo device = (SolriTo) deviceState.d();
        Integer result = null;
        DeviceType type;
        if (device == null) {
            type = null;
        } else {
            type = device.getType();
        }
        int mapped;
        if (type == null) {
            mapped = -1;
        } else {
            mapped = WhenMappings.$SwitchMap$com$concept2$domain$models$DeviceType[type.ordinal()];
        }
        if (mapped != -1) {
            if (mapped != 1) {
                if (mapped != 2) {
                    if (mapped != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    result = 199;
                } else {
                    result = 99;
                }
            } else {
                result = 199;
            }
        }
        return result;
    }

    /**
     * Returns null when there is no device or no type. Bike gives 20, Row 10 and Ski 10. Any other
     * DeviceType throws.
     */
    public final Integer getRestSeconds() {
        SolriTo device = (SolriTo) deviceState.d();
        Integer result = null;
        DeviceType type;
        if (device == null) {
            type = null;
        } else {
            type = device.getType();
        }
        int mapped;
        if (type == null) {
            mapped = -1;
        } else {
            mapped = WhenMappings.$SwitchMap$com$concept2$domain$models$DeviceType[type.ordinal()];
        }
        if (mapped != -1) {
            if (mapped != 1) {
                if (mapped != 2) {
                    if (mapped != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    result = 10;
                } else {
                    result = 10;
                }
            } else {
                result = 20;
            }
        }
        return result;
    }

    /**
     * Builds a new list in goalItems order, so changes to the result do not touch goalItems.
     */
    public final ArrayList getGoalList() {
        Iterable items = this.goalItems;
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
        for (WorkoutVariableIntervalListModel item : (Iterable<WorkoutVariableIntervalListModel>) items) {
            list.add(item.workoutGoal);
        }
        return list;
    }

    /**
     * Does nothing when every goal of workout is already present (equals-based). Otherwise it
     * appends all of them, including goals already present: [A] with [A, B] becomes [A, A, B].
     */
    public final void addGoalsFrom(Workout workout) {
        Iterable items = this.goalItems;
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
        for (WorkoutVariableIntervalListModel item : (Iterable<WorkoutVariableIntervalListModel>) items) {
            list.add(item.workoutGoal);
        }
        List<WorkoutGoal> workoutGoals = workout.getWorkoutGoals();
        if (list.containsAll(workoutGoals)) {
            return;
        }
        for (WorkoutGoal goal : workoutGoals) {
            this.goalItems.add(new WorkoutVariableIntervalListModel(goal));
            // Reset after each appended goal. The value is always true after the first append.
            isSavingFlag.j(!getGoalList().isEmpty());
        }
    }

    /**
     * Bike maps to 1, Row to 2 and Ski to 3. Every other DeviceType keeps 0, which the getters
     * reject by throwing.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$concept2$domain$models$DeviceType;

        static {
            int[] mapping = new int[DeviceType.values().length];
            mapping[DeviceType.Bike.ordinal()] = 1;
            mapping[DeviceType.Row.ordinal()] = 2;
            mapping[DeviceType.Ski.ordinal()] = 3;
            $SwitchMap$com$concept2$domain$models$DeviceType = mapping;
        }
    }
}
