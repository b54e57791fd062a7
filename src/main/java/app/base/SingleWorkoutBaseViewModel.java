/*
 * Base view model for screens that set up and start a single workout. It turns the
 * favorite-workout and connected-device flows into LiveData. It builds a Workout from options
 * through the subclass hooks createGoal and getWorkoutType, and names it from favoriteName or from
 * a description of its goal. adjustTargetValue fits strokeCount to the subclass's step, minimum
 * and maximum, and to a per-stroke cap from getSampleRate. Workouts set on workoutSource, and Unit
 * set on saveTrigger, come out of workoutLiveData and saveResult wrapped in Resource.Success.
 */
package app.base;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutError;
import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.workout.options.WorkoutOptions;
import com.ixravik.domain.models.wrappers.Resource;

import app.data.SolriToMonitor;

import kotlin.coroutines.EmptyCoroutineContext;

import app.ids.Identified;

import java.time.Duration;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import workout.support.WorkoutFormatter;


import app.usecases.FavoriteUseCase;
import app.usecases.SaveRecentWorkoutUseCase;

public abstract class SingleWorkoutBaseViewModel extends ViewModel {

    public final SolriToMonitor bluetoothManager;

    public final FavoriteUseCase favoriteUseCase;

    /**
     * Emits pairs of the favorite flag (first) and the favorite Workout or null (second).
     * distinctUntilChanged drops a pair equal to the previous one.
     */
    public final LiveData favoriteWorkoutFlow;

    /**
     * Latest device from the monitor's flow, or null before any arrives. getDeviceType and
     * WorkoutSaveHandler read it.
     */
    public final LiveData<SolriTo> connectedDevice;

    public final MutableLiveData<Resource<WorkoutError>> errorResource;

    /**
     * Set by WorkoutSaveHandler when a device is connected, and feeds workoutLiveData.
     */
    public final MutableLiveData<Workout> workoutSource;

    public final LiveData workoutLiveData;

    public final MutableLiveData<Unit> saveTrigger;

    public final LiveData saveResult;

    public final Observer<SolriTo> deviceObserver;

    /**
     * Set to Success by WorkoutSaveHandler when no device is connected.
     */
    public final MutableLiveData<Resource<Unit>> mutableStartResult;

    /**
     * The same object as mutableStartResult, exposed under a second name.
     */
    public final MutableLiveData startResult;

    /**
     * Filled by FavoriteWorkoutNameLoader while it is still null. createWorkout uses a non-empty
     * value as the workout name.
     */
    public final MutableLiveData<String> favoriteName;

    public final CoroutineScope mainScope;

    public final SaveRecentWorkoutUseCase startWorkoutUseCase;

    public final Identified uuidGenerator;

    public SingleWorkoutBaseViewModel(SolriToMonitor bluetoothManager, SaveRecentWorkoutUseCase startWorkoutUseCase, FavoriteUseCase favoriteUseCase, CoroutineScope mainScope, Identified uuidGenerator) {
        Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        Intrinsics.checkNotNullParameter(startWorkoutUseCase, "startWorkoutUseCase");
        Intrinsics.checkNotNullParameter(favoriteUseCase, "favoriteUseCase");
        Intrinsics.checkNotNullParameter(mainScope, "mainScope");
        Intrinsics.checkNotNullParameter(uuidGenerator, "uuidGenerator");
        this.bluetoothManager = bluetoothManager;
        this.startWorkoutUseCase = startWorkoutUseCase;
        this.favoriteUseCase = favoriteUseCase;
        this.mainScope = mainScope;
        this.uuidGenerator = uuidGenerator;
        Flow flow = favoriteUseCase.getWorkoutState();
        Duration DEFAULT_TIMEOUT = Duration.ZERO;
        Intrinsics.checkNotNullExpressionValue(DEFAULT_TIMEOUT, "ZERO");
        // With a zero timeout, asLiveData stops collecting the flow as soon as the last observer
        // leaves, and restarts when one returns.
        this.favoriteWorkoutFlow = Transformations.distinctUntilChanged(FlowLiveDataConversions.asLiveData(flow, EmptyCoroutineContext.INSTANCE, DEFAULT_TIMEOUT));
        Flow flowConnectedDevice = bluetoothManager.connectedSolriToFlow();
        Duration DEFAULT_TIMEOUT2 = Duration.ZERO;
        Intrinsics.checkNotNullExpressionValue(DEFAULT_TIMEOUT2, "ZERO");
        // The observeForever below keeps this LiveData active, so it collects device updates until
        // onCleared.
        this.connectedDevice = FlowLiveDataConversions.asLiveData(flowConnectedDevice, EmptyCoroutineContext.INSTANCE, DEFAULT_TIMEOUT2);
        this.errorResource = new MutableLiveData<>();
        this.workoutSource = new MutableLiveData<>();
        // Each Workout set on workoutSource reaches observers as Resource.Success.
        this.workoutLiveData = Transformations.map(this.workoutSource, new WorkoutResourceMapper<>());
        this.saveTrigger = new MutableLiveData<>();
        // Each Unit set on saveTrigger reaches observers as Resource.Success.
        this.saveResult = Transformations.map(this.saveTrigger, new UnitResourceMapper<>());
        // Ignores each device; its only effect is to keep connectedDevice active.
        this.deviceObserver = solriTo -> { };
        this.mutableStartResult = new MutableLiveData<>();
        this.startResult = this.mutableStartResult;
        this.favoriteName = new MutableLiveData<>();
        // deviceObserver is added here and removed in onCleared(). The two must stay paired.
        this.connectedDevice.observeForever(this.deviceObserver);
    }

    public final DeviceType getDeviceType() {
        SolriTo solriTo = (SolriTo) this.connectedDevice.getValue();
        // Null when no device has been emitted yet.
        return solriTo == null ? null : solriTo.getType();
    }

    public final int getSampleRate() {
        int strokeRate = this.bluetoothManager.getPmVersion();
        // Versions 3 and 4 give 30, and every other value gives 50. adjustTargetValue treats this
        // as the largest targetValue allowed per stroke.
        return (strokeRate == 3 || strokeRate == 4) ? 30 : 50;
    }

    /**
     * Does nothing here; it is not final, so subclasses can override it.
     */
    public void onRunningChanged(boolean isRunning) {
    }

    @Override
    public void onCleared() {
        this.connectedDevice.removeObserver(this.deviceObserver);
    }

    public abstract boolean isTimed();

    public abstract int getMinValue();

    public abstract Integer getMaxValue();

    public abstract int getStepSize();

    public final int parseValue(String text) {
        Integer parsed;
        // Returns 0 for null, empty or non-numeric text: "12" gives 12, while "1.5" and "abc" give
        // 0.
        return (text == null || (parsed = StringsKt.toIntOrNull(text)) == null) ? 0 : parsed;
    }

    public final Workout createWorkout(WorkoutOptions options) {
        long id;
        if (options == null) {
            // Options are required; null fails at once, before any LiveData is read.
            throw new NullPointerException("Workout options can't be null");
        }
        // The second element of the favorite pair is the workout. Its id is reused when present,
        // otherwise the id is the hash of a new uuid, which stays within int range.
        Pair intPair = (Pair) this.favoriteWorkoutFlow.getValue();
        Workout favoriteWorkout = intPair == null ? null : (Workout) intPair.getSecond();
        Long idLong = favoriteWorkout == null ? null : favoriteWorkout.getId();
        if (idLong == null) {
            int uuidHash = this.uuidGenerator.getUuid().hashCode();
            id = (long) uuidHash;
        } else {
            id = idLong.longValue();
        }
        WorkoutGoal goal = createGoal(options);
        WorkoutType workoutType = getWorkoutType();
        Workout workout = new Workout(id, goal, workoutType, new Value.NoData<>());
        Pair favoriteState = (Pair) this.favoriteWorkoutFlow.getValue();
        // The first element of the favorite pair is the favorite flag. Only favorites, and workouts
        // whose name the user typed (so a favourite gets it when it is added), get a name.
        boolean isFavorite = favoriteState != null && ((Boolean) favoriteState.getFirst()).booleanValue();
        // Example: not a favorite and favoriteName empty leaves the name as NoData. A favorite
        // with an empty favoriteName gets describeGoal(workout).
        if (isFavorite || !(this.favoriteName.getValue() == null || this.favoriteName.getValue().isEmpty())) {
            String nameValue = null;
            String favoriteName = this.favoriteName.getValue();
            if (!(favoriteName == null || favoriteName.length() == 0)) {
                nameValue = favoriteName;
            }
            if (nameValue == null) {
                // Runs after the goal and type are set on the workout, so the description matches
                // this workout.
                nameValue = WorkoutFormatter.describeGoal(workout);
            }
            workout.setNameValue(new Value.Data<>(nameValue));
        }
        return workout;
    }

    public abstract WorkoutGoal createGoal(WorkoutOptions options);

    public abstract WorkoutType getWorkoutType();

    public abstract void startWorkout(Workout workout);

    /**
     * getStepSize() must be non-zero, since it is used as a modulo divisor. Example with step 5,
     * min 10, no max, sample rate 50 and targetValue 2000: a zero strokeCount becomes 400,
     * 2000/400 = 5 is within 50, and 400 is returned.
     */
    public final int adjustTargetValue(boolean shouldRecalculateDuration, int strokeCount, int targetValue) {
        // A zero strokeCount, or one to recompute, becomes targetValue/5 in integer division,
        // rounded up to a multiple of the step. With step 5, 2010 gives 402 and then 405.
        if (strokeCount == 0 || shouldRecalculateDuration) {
            strokeCount = targetValue / 5;
            if (strokeCount % getStepSize() > 0) {
                strokeCount = ((strokeCount / getStepSize()) + 1) * getStepSize();
            }
        }
        // Clamps strokeCount to the subclass range; a null maximum means no upper bound.
        if (strokeCount < getMinValue()) {
            strokeCount = getMinValue();
        }
        Integer maxValue = getMaxValue();
        if (maxValue != null && strokeCount > maxValue.intValue()) {
            strokeCount = maxValue;
        }
        double sampleRate = getSampleRate();
        // Keeps targetValue per stroke within getSampleRate(). Example: 3000 over 40 strokes is
        // 75, above 50, so strokes become 3000/50 = 60, rounded up to the step.
        if ((double) targetValue / strokeCount > sampleRate) {
            double calGoal = targetValue / sampleRate;
            if (calGoal % ((double) getStepSize()) > 0.0) {
                calGoal = (Math.floor(calGoal / ((double) getStepSize())) + 1) * ((double) getStepSize());
            }
            strokeCount = (int) Math.ceil(calGoal);
        }
        // The result never exceeds targetValue. Otherwise targetValue is returned, or
        // getMinValue() when targetValue is below it: target 7 with min 10 gives 10.
        if (strokeCount > targetValue) {
            if (targetValue < getMinValue()) {
                return getMinValue();
            }
            return targetValue;
        }
        return strokeCount;
    }
}
