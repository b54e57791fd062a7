package app.base;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.n_2;

import app.core.MainCoroutineScope;

import kotlinx.coroutines.flow.Flow;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.SoldeTo;
import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.workout.options.WorkoutOptions;
import com.ixravik.domain.models.wrappers.Resource;

import app.data.SolriToMonitor;

import flows.ValueFlow;

import app.ids.Identified;

import java.time.Duration;

import observers.ConnectionObserver;

import runtime.NullChecks;

import stdlib.IntPair;
import stdlib.VoidValue;

import workout.support.WorkoutFormatter;

import text.StringParsing;

import app.usecases.FavoriteUseCase;
import usecases.StartWorkoutUseCase;

/**
 * Base for single-workout screens. It combines favorite state, the connected device and limits
 * from subclasses to build and start a workout.
 */
public abstract class SingleWorkoutBaseViewModel extends f1_2 {

    public final SolriToMonitor bluetoothManager;

    public final FavoriteUseCase favoriteUseCase;

    public final h0_2 favoriteWorkoutFlow;

    public final i_2 connectedDevice;

    public final i0_2<Resource<SoldeTo>> errorResource;

    public final i0_2<Workout> workoutSource;

    public final h0_2 workoutLiveData;

    public final i0_2<VoidValue> saveTrigger;

    public final h0_2 saveResult;

    public final ConnectionObserver deviceObserver;

    public final i0_2<Resource<VoidValue>> mutableStartResult;

    public final i0_2 startResult;

    public final i0_2<String> favoriteName;

    public final MainCoroutineScope mainScope;

    public final StartWorkoutUseCase startWorkoutUseCase;

    public final Identified uuidGenerator;

    public SingleWorkoutBaseViewModel(SolriToMonitor bluetoothManager, StartWorkoutUseCase startWorkoutUseCase, FavoriteUseCase favoriteUseCase, MainCoroutineScope mainScope, Identified uuidGenerator) {
        NullChecks.parameterNotNull(bluetoothManager, "bluetoothManager");
        NullChecks.parameterNotNull(startWorkoutUseCase, "startWorkoutUseCase");
        NullChecks.parameterNotNull(favoriteUseCase, "favoriteUseCase");
        NullChecks.parameterNotNull(mainScope, "mainScope");
        NullChecks.parameterNotNull(uuidGenerator, "uuidGenerator");
        this.bluetoothManager = bluetoothManager;
        this.startWorkoutUseCase = startWorkoutUseCase;
        this.favoriteUseCase = favoriteUseCase;
        this.mainScope = mainScope;
        this.uuidGenerator = uuidGenerator;
        ValueFlow flow = favoriteUseCase.workoutState;
        Duration DEFAULT_TIMEOUT = Duration.ZERO;
        NullChecks.expressionNotNull(DEFAULT_TIMEOUT, "ZERO");
        this.favoriteWorkoutFlow = e1_2.q(n_2.b(flow, DEFAULT_TIMEOUT));
        Flow flowConnectedDevice = bluetoothManager.connectedSolriToFlow();
        Duration DEFAULT_TIMEOUT2 = Duration.ZERO;
        NullChecks.expressionNotNull(DEFAULT_TIMEOUT2, "ZERO");
        this.connectedDevice = n_2.b(flowConnectedDevice, DEFAULT_TIMEOUT2);
        this.errorResource = new i0_2<>();
        this.workoutSource = new i0_2<>();
        this.workoutLiveData = e1_2.B(this.workoutSource, new WorkoutResourceMapper<>());
        this.saveTrigger = new i0_2<>();
        this.saveResult = e1_2.B(this.saveTrigger, new UnitResourceMapper<>());
        this.deviceObserver = new ConnectionObserver();
        this.mutableStartResult = new i0_2<>();
        this.startResult = this.mutableStartResult;
        this.favoriteName = new i0_2<>();
        // deviceObserver is added here and removed in e(). The two must stay paired.
        this.connectedDevice.f(this.deviceObserver);
    }

    public final DeviceType getDeviceType() {
        SolriTo solriTo = (SolriTo) this.connectedDevice.d();
        return solriTo == null ? null : solriTo.getType();
    }

    /**
     * getStrokeRate values 3 and 4 give 30, every other value gives 50. The result caps
     * targetValue / strokeCount in adjustTargetValue.
     */
    public final int getSampleRate() {
        int strokeRate = this.bluetoothManager.getStrokeRate();
        return (strokeRate == 3 || strokeRate == 4) ? 30 : 50;
    }

    public void onRunningChanged(boolean isRunning) {
    }

    @Override
    public void e() {
        this.connectedDevice.i(this.deviceObserver);
    }

    public abstract boolean isTimed();

    public abstract int getMinValue();

    public abstract Integer getMaxValue();

    public abstract int getStepSize();

    /**
     * Null text, or text that parseIntOrNull rejects, yields 0 instead of throwing.
     */
    public final int parseValue(String text) {
        Integer parsed;
        return (text == null || (parsed = StringParsing.parseIntOrNull(text)) == null) ? 0 : parsed;
    }

    public final Workout createWorkout(WorkoutOptions options) {
        long id;
        if (options == null) {
            // The null options case is thrown before any state is read, so no id or goal is built
            // for it.
            throw new NullPointerException("Workout options can't be null");
        }
        // The first element of the favorite pair is the workout. Its id is reused when present,
        // otherwise the id is the hash of a new uuid, which stays within int range.
        IntPair intPair = (IntPair) this.favoriteWorkoutFlow.d();
        Workout favoriteWorkout = intPair == null ? null : (Workout) intPair.first;
        Long idLong = favoriteWorkout == null ? null : favoriteWorkout.getId();
        if (idLong == null) {
            int uuidHash = this.uuidGenerator.getUuid().hashCode();
            id = (long) uuidHash;
        } else {
            id = idLong.longValue();
        }
        WorkoutGoal goal = createGoal(options);
        WorkoutType workoutType = getWorkoutType();
        Workout workout = new Workout(id, goal, workoutType, null, 8, null);
        IntPair favoriteState = (IntPair) this.favoriteWorkoutFlow.d();
        // The second element of the favorite pair is the favorite flag. Only favorites get a name.
        boolean isFavorite = favoriteState != null && ((Boolean) favoriteState.second).booleanValue();
        if (isFavorite) {
            String nameValue = null;
            // Name order: a non-empty favoriteName first, else the goal description. An empty
            // string counts as unset.
            String favoriteName = this.favoriteName.d();
            if (!(favoriteName == null || favoriteName.length() == 0)) {
                nameValue = favoriteName;
            }
            if (nameValue == null) {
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
     * Result rules: a zero strokeCount or a recalculation request means one stroke per 5 of
     * target, rounded up to a multiple of getStepSize(). The result is then clamped to the min and
     * max. It is raised when target / count exceeds getSampleRate(), and capped at targetValue
     * unless targetValue is below getMinValue(). getStepSize() must not be 0 when a count is
     * derived, since the int remainder would throw.
     */
    public final int adjustTargetValue(boolean shouldRecalculateDuration, int strokeCount, int targetValue) {
        // Example with recalculation, target 4000, step 10, min 10, max 100, sample rate 30: 800
        // is clamped to 100. 4000 / 100 = 40 > 30, so 4000 / 30 = 133.3 is rounded up to 140, and
        // 140 is returned.
        if (strokeCount == 0 || shouldRecalculateDuration) {
            strokeCount = targetValue / 5;
            if (strokeCount % getStepSize() > 0) {
                strokeCount = ((strokeCount / getStepSize()) + 1) * getStepSize();
            }
        }
        if (strokeCount < getMinValue()) {
            strokeCount = getMinValue();
        }
        Integer maxValue = getMaxValue();
        if (maxValue != null && strokeCount > maxValue.intValue()) {
            strokeCount = maxValue;
        }
        // This raise runs after the max clamp, so the result can exceed getMaxValue(), as with 140
        // above.
        double sampleRate = getSampleRate();
        // The division is floating-point, so a zero strokeCount gives infinity here instead of
        // throwing.
        if ((double) targetValue / strokeCount > sampleRate) {
            double calGoal = targetValue / sampleRate;
            if (calGoal % ((double) getStepSize()) > 0.0) {
                calGoal = (Math.floor(calGoal / ((double) getStepSize())) + 1) * ((double) getStepSize());
            }
            strokeCount = (int) Math.ceil(calGoal);
        }
        if (strokeCount > targetValue) {
            if (targetValue < getMinValue()) {
                return getMinValue();
            }
            return targetValue;
        }
        return strokeCount;
    }
}
