/*
 * Holds the state of a summary built from a list of goal rows, together with the current favorite
 * pair from favoriteUseCase and the connected device from bluetoothManager, both exposed as
 * LiveData. createWorkout builds a Workout from the rows and the favorite pair, and
 * getMaxHeartRate and getRestSeconds map the current device type to fixed numbers. addGoalsFrom
 * appends rows and createNewEntry posts an empty form request. The constructor registers an
 * observer that keeps deviceState active, and onCleared removes it again.
 */
package app.workout;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutError;
import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.WorkoutIntervalState;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.wrappers.Resource;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.usecases.FavoriteUseCase;
import app.usecases.SaveRecentWorkoutUseCase;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import androidx.lifecycle.FlowLiveDataConversions;

import domain.workout.WorkoutVariableIntervalListModel;

import app.ids.Identified;

import app.data.SolriToMonitor;

import app.observers.DeviceStateMonitor;

import workout.support.WorkoutFormatter;

public final class WorkoutVariableIntervalSummaryViewModel
extends ViewModel {
    public final SaveRecentWorkoutUseCase startWorkoutUseCase;
    public final FavoriteUseCase favoriteUseCase;
    public final CoroutineScope mainScope;
    public final Identified uuidGenerator;
    /**
     * Emits the favorite state as a Pair: createWorkout reads the first element as a Boolean and
     * the second as a Workout or null. distinctUntilChanged drops any value equal to the previous
     * one.
     */
    public final LiveData favoriteWorkoutName;
    /**
     * Holds the current connected device, or null when there is none; getMaxHeartRate,
     * getRestSeconds and WorkoutSavedObserver read its value directly.
     */
    public final LiveData deviceState;
    /**
     * Read once at construction from getPmVersion and never refreshed.
     */
    public final int bluetoothStatus;
    public final MutableLiveData<Resource<Unit>> workoutResult;
    /**
     * Same object as workoutResult; isSavingView and isSavingFlag are paired the same way.
     */
    public final MutableLiveData workoutResultView;
    public final MutableLiveData<Resource<WorkoutError>> workoutError;
    public final MutableLiveData<Resource<WorkoutError>> workoutErrorState;
    public final MutableLiveData<Resource<WorkoutIntervalState>> intervalStateResult;
    public final MutableLiveData<Resource<Integer>> intervalIndexResult;
    /**
     * Setting a workout here emits Resource.Success of it on workoutNameLiveData;
     * WorkoutSavedObserver sets it when a device is connected.
     */
    public final MutableLiveData<Workout> workoutLiveData;
    public final LiveData workoutNameLiveData;
    public final MutableLiveData<Unit> nameTrigger;
    public final LiveData nameLiveData;
    public final MutableLiveData<Boolean> isSavingFlag;
    public final MutableLiveData isSavingView;
    /**
     * Name entered for a favorite: createWorkout uses it when it is non-empty, and
     * WorkoutNameLoader fills it only while it is still null.
     */
    public final MutableLiveData<String> favoriteNameInput;
    /**
     * The order of these rows is the order of goals in the Workout that createWorkout builds;
     * addGoalsFrom appends to it.
     */
    public List<WorkoutVariableIntervalListModel> goalItems;
    private final DeviceStateMonitor deviceStateMonitor;

    public WorkoutVariableIntervalSummaryViewModel(SolriToMonitor bluetoothManager, SaveRecentWorkoutUseCase startWorkoutUseCase, FavoriteUseCase favoriteUseCase, CoroutineScope mainScope, Identified uuidGenerator) {
        super();
        this.startWorkoutUseCase = startWorkoutUseCase;
        this.favoriteUseCase = favoriteUseCase;
        this.mainScope = mainScope;
        this.uuidGenerator = uuidGenerator;
        MutableStateFlow favoriteFlow = favoriteUseCase.getWorkoutState();
        Duration duration = Duration.ZERO;
        // With Duration.ZERO as the timeout, the flow is collected only while the LiveData has an
        // active observer, and collection stops as soon as none remains.
        this.favoriteWorkoutName = Transformations.distinctUntilChanged(FlowLiveDataConversions.asLiveData(favoriteFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, duration));
        Flow deviceFlow = bluetoothManager.connectedSolriToFlow();
        Duration duration1 = Duration.ZERO;
        this.deviceState = FlowLiveDataConversions.asLiveData(deviceFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, duration1);
        this.bluetoothStatus = bluetoothManager.getPmVersion();
        this.workoutResult = new MutableLiveData<>();
        this.workoutResultView = this.workoutResult;
        this.workoutError = new MutableLiveData<>();
        this.workoutErrorState = new MutableLiveData<>();
        this.intervalStateResult = new MutableLiveData<>();
        this.intervalIndexResult = new MutableLiveData<>();
        this.workoutLiveData = new MutableLiveData<>();
        this.workoutNameLiveData = Transformations.map(this.workoutLiveData, new WorkoutToResourceMapper());
        this.nameTrigger = new MutableLiveData<>();
        this.nameLiveData = Transformations.map(this.nameTrigger, new UnitToResourceMapper());
        this.isSavingFlag = new MutableLiveData<>(Boolean.FALSE);
        this.isSavingView = this.isSavingFlag;
        this.favoriteNameInput = new MutableLiveData<>();
        this.deviceStateMonitor = new DeviceStateMonitor();
        // observeForever keeps deviceState active for the whole life of the view model, so
        // getValue() follows the device flow even when no screen observes it.
        this.deviceState.observeForever(this.deviceStateMonitor);
        this.goalItems = new ArrayList<>();
    }

    @Override
    protected void onCleared() {
        // The observer has no lifecycle owner, so without this removal it would stay registered on
        // deviceState after the view model is cleared.
        this.deviceState.removeObserver(this.deviceStateMonitor);
        super.onCleared();
    }

    public final Workout createWorkout() {
        kotlin.Pair data = (kotlin.Pair) favoriteWorkoutName.getValue();
        Workout favorite;
        Long workoutId;
        if (data != null && (favorite = (Workout) data.getSecond()) != null) {
            workoutId = favorite.getId();
        } else {
            workoutId = null;
        }
        // A saved favorite keeps its own id; otherwise the id is the int hashCode of a value from
        // uuidGenerator, widened to long, so it can be negative.
        long id = workoutId == null ? uuidGenerator.getUuid().hashCode() : workoutId.longValue();
        ArrayList goals = getGoalList();
        WorkoutType workoutType = WorkoutType.IntervalVariable;
        // The name starts as Value.NoData and is filled only below.
        Workout workout2 = new Workout(id, goals, workoutType, new Value.NoData<>());
        kotlin.Pair data2 = (kotlin.Pair) favoriteWorkoutName.getValue();
        // The name is set only when the first element of the pair is true; a null or empty
        // favoriteNameInput falls back to WorkoutFormatter.describeGoal of the built workout.
        if (data2 != null && ((Boolean) data2.getFirst()).booleanValue()) {
            String name = favoriteNameInput.getValue();
            String input = (name == null || name.length() == 0) ? null : name;
            String workoutName = input == null ? WorkoutFormatter.describeGoal(workout2) : input;
            workout2.setNameValue(new Value.Data<>(workoutName));
        }
        return workout2;
    }

    /**
     * Maps the current device type through WhenMappings: Bike gives 199, Row 99 and Ski 199. With
     * no device, or a device with no type, the result is null, and any other DeviceType throws
     * NoWhenBranchMatchedException.
     */
    public final Integer getMaxHeartRate() {
        SolriTo device = (SolriTo) deviceState.getValue();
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
     * Uses the same lookup as getMaxHeartRate with different numbers: Bike gives 20, Row 10 and
     * Ski 10. The result is null without a device or a type, and any other DeviceType throws.
     */
    public final Integer getRestSeconds() {
        SolriTo device = (SolriTo) deviceState.getValue();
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

    public final ArrayList getGoalList() {
        Iterable items = this.goalItems;
        // Returns a new list holding each row's workoutGoal in row order, sized to the row count;
        // changing that list does not touch goalItems.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
        for (WorkoutVariableIntervalListModel item : (Iterable<WorkoutVariableIntervalListModel>) items) {
            list.add(item.workoutGoal);
        }
        return list;
    }

    /**
     * Appends the workout's goals as new rows unless every one of them already appears among the
     * current goals, compared with equals. A workout with no goals changes nothing, because
     * containsAll of an empty list is true. When any goal is missing, all of the workout's goals
     * are appended, including those already present, so current [A] with incoming [A, B] gives [A,
     * A, B].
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
            // Recomputed after each append, so isSavingFlag turns true with the first added row;
            // this method never sets it back to false.
            isSavingFlag.setValue(!getGoalList().isEmpty());
        }
    }

    /**
     * The summary's add button: asks for the interval form with an empty interval. It has no
     * position, so the form's goal is appended.
     */
    // Inferred from callers: the add button and a row click (IntervalEditClickListener) both reach
    // the form through intervalStateResult; a new entry carries no values, options or position.
    public final void createNewEntry() {
        // Every call dispatches a new Resource.Success, so observers of intervalStateResult react
        // each time even though the content is the same.
        intervalStateResult.setValue(new Resource.Success<>(new WorkoutIntervalState(null, WorkoutType.Unknown, null, null, null,
                new com.ixravik.domain.models.workout.options.WorkoutOptions(null, null, null), null)));
    }

    /**
     * Maps DeviceType ordinals to the branch numbers 1, 2 and 3 for Bike, Row and Ski. Every other
     * constant keeps the array's default 0, which reaches the throwing branch in both lookups. The
     * array is built once, when the class is first used.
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
