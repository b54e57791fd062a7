/*
 * Backs a single-workout setup screen. It holds the text and state of the pacer, stroke-rate and
 * heart-rate target fields as LiveData, checks them against limits that depend on the connected
 * machine type, and turns them into a WorkoutOptions value or fills them back from one. The
 * connected machine comes from a flow in SolriToMonitor converted to LiveData, and getDeviceType
 * reads its latest value. validateInputs and getWorkoutOptions both read the raw field text
 * through getWorkoutTime and parseIntOrZero. Errors are reported by passing errorEvent and a
 * field-state LiveData to FieldErrors.show. Observers are attached forever in the constructor and
 * removed in onCleared, so the view model must be cleared to release them.
 */
package heartratezone;

import workout.errors.FieldErrors;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.SolriToMonitor;
import app.data.UserProfileStore;
import app.navbar.DeviceTypeNames;
import app.throttle.WorkoutUtilsKt;
import app.units.MetricUnit;
import app.velretro.InputFieldState;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.workout.WorkoutError;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.domain.models.workout.enums.HeartRateZone;
import com.ixravik.domain.models.workout.options.WorkoutOption;
import com.ixravik.domain.models.workout.options.WorkoutOptions;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import workout.support.WorkoutFormatter;

import java.time.Duration;
import java.util.List;
import java.util.NoSuchElementException;

public class SingleWorkoutViewModel extends ViewModel {

  public final SolriToMonitor bluetoothManager;
  public final UserProfileStore userPreferences;
  /**
   * Used when heart rate is enabled but no zone is selected, and also the starting value of
   * heartRateZone.
   */
  public static final HeartRateZone DEFAULT_HEART_RATE_ZONE = HeartRateZone.Zone3;
  /**
   * Holds the latest connected machine, or null before the flow emits. getDeviceType reads it, so
   * stroke validation reports not connected until a value arrives.
   */
  public final LiveData<SolriTo> elapsed;
  public final ZoneDeviceObserver elapsedObserver;
  public final StrokeInputObserver strokeObserver;
  public final UnitInputObserver inputObserver;
  public final PacerModeObserver pacerModeObserver;
  public final MutableLiveData<MetricUnit> pacerMode;
  /**
   * Each *Live field is the same object as the field above it, so writes through either name reach
   * the same observers.
   */
  public final MutableLiveData<MetricUnit> pacerModeLive;
  public final MutableLiveData<InputFieldState> pacerUnit;
  public final MutableLiveData<InputFieldState> pacerUnitLive;
  public final MutableLiveData<String> paceTime;
  /**
   * getWorkoutTime and validation read the pace text from here. It only receives values through
   * the paceTime source added in the constructor, so writers must set paceTime.
   */
  public final MediatorLiveData<String> paceTimeInput;
  public final MutableLiveData<InputFieldState> calorieUnit;
  public final MutableLiveData<InputFieldState> calorieUnitLive;
  public final MutableLiveData<String> calorieInput;
  public final MutableLiveData<InputFieldState> wattsUnit;
  public final MutableLiveData<InputFieldState> wattsUnitLive;
  public final MutableLiveData<String> wattsInput;
  public final MutableLiveData<InputFieldState> strokeUnit;
  public final MutableLiveData<InputFieldState> strokeUnitLive;
  public final MutableLiveData<String> strokeInput;
  public final MutableLiveData<HeartRateZone> heartRateZone;
  public final MutableLiveData<Resource<WorkoutError>> errorEvent;
  public final MutableLiveData<Resource<WorkoutError>> errorEventLive;
  /**
   * These start false. validateInputs treats any value other than FALSE, including null, as
   * enabled, while getWorkoutOptions requires TRUE.
   */
  public final MutableLiveData<Boolean> strokeEnabled;
  public final MutableLiveData<Boolean> heartRateEnabled;
  public final MutableLiveData<Boolean> pacerEnabled;

  public SingleWorkoutViewModel(SolriToMonitor bluetoothManager, UserProfileStore userPreferences) {
    super();
    // The observers receive this before the fields below are assigned, so their constructors would
    // see those fields as null.
    this.strokeObserver = new StrokeInputObserver(this);
    InputFieldState defaultState = InputFieldState.Default;
    this.elapsedObserver = new ZoneDeviceObserver();
    this.inputObserver = new UnitInputObserver(this);
    this.pacerModeObserver = new PacerModeObserver(this);
    this.bluetoothManager = bluetoothManager;
    this.userPreferences = userPreferences;
    // With a zero timeout, collection stops as soon as there is no active observer. The forever
    // observer below keeps it active until onCleared.
    this.elapsed = FlowLiveDataConversions.asLiveData(bluetoothManager.connectedSolriToFlow(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, Duration.ZERO);
    this.pacerMode = new MutableLiveData<>(MetricUnit.PACE);
    this.pacerModeLive = this.pacerMode;
    this.pacerUnit = new MutableLiveData<>(defaultState);
    this.pacerUnitLive = this.pacerUnit;
    this.paceTime = new MutableLiveData<>();
    this.paceTimeInput = new MediatorLiveData<>();
    this.calorieUnit = new MutableLiveData<>(defaultState);
    this.calorieUnitLive = this.calorieUnit;
    this.calorieInput = new MutableLiveData<>();
    this.wattsUnit = new MutableLiveData<>(defaultState);
    this.wattsUnitLive = this.wattsUnit;
    this.wattsInput = new MutableLiveData<>();
    this.strokeUnit = new MutableLiveData<>(defaultState);
    this.strokeUnitLive = this.strokeUnit;
    this.strokeInput = new MutableLiveData<>();
    this.heartRateZone = new MutableLiveData<>(HeartRateZone.Zone3);
    this.errorEvent = new MutableLiveData<>();
    this.errorEventLive = this.errorEvent;
    this.strokeEnabled = new MutableLiveData<>(false);
    this.heartRateEnabled = new MutableLiveData<>(false);
    this.pacerEnabled = new MutableLiveData<>(false);
    // Values from paceTime only reach paceTimeInput while the mediator has an active observer,
    // which the forever registration below provides.
    this.paceTimeInput.addSource(this.paceTime, new PaceTimeForwardObserver(this));
    // observeForever ignores lifecycles, so each registration here needs a matching removal in
    // onCleared. inputObserver is shared by three inputs.
    this.elapsed.observeForever(this.elapsedObserver);
    this.strokeInput.observeForever(this.strokeObserver);
    this.paceTimeInput.observeForever(this.inputObserver);
    this.calorieInput.observeForever(this.inputObserver);
    this.wattsInput.observeForever(this.inputObserver);
    this.pacerModeLive.observeForever(this.pacerModeObserver);
  }

  // True when the pace text is blank or resolves to a zero-length workout time.
  public static final boolean isPaceTimeValid(SingleWorkoutViewModel viewModel, String paceTimeText) {
    // Only the blankness of paceTimeText is checked here; the time itself is re-read from
    // paceTimeInput through getWorkoutTime. Outside PACE mode, pace text with no digits gives a
    // null time, so the result is false.
    if (!(paceTimeText == null || StringsKt.isBlank(paceTimeText))) {
      WorkoutTime time = viewModel.getWorkoutTime();
      if (time == null || (int) WorkoutUtilsKt.toTotalSeconds(time) != 0) {
        return false;
      }
    }
    return true;
  }

  /**
   * Null or blank text counts as empty. Otherwise the text must parse as an int, so "abc" or
   * "12.5" throws NumberFormatException instead of returning. For example, "000" returns true.
   */
  public static final boolean isEmptyOrZero(String text) {
    return text == null || StringsKt.isBlank(text) || Integer.parseInt(text) == 0;
  }

  /**
   * Removes every forever observer added in the constructor. Without this, the LiveData sources
   * would keep referencing these observers after the view model is cleared.
   */
  @Override
  public final void onCleared() {
    this.pacerModeLive.removeObserver(this.pacerModeObserver);
    this.strokeInput.removeObserver(this.strokeObserver);
    this.elapsed.removeObserver(this.elapsedObserver);
    this.paceTimeInput.removeObserver(this.inputObserver);
    this.calorieInput.removeObserver(this.inputObserver);
    this.wattsInput.removeObserver(this.inputObserver);
  }

  /**
   * Returns null until the connection flow has emitted a machine.
   */
  public final DeviceType getDeviceType() {
    SolriTo device = this.elapsed.getValue();
    return device == null ? null : device.getType();
  }

  /**
   * Each option is built only when its enable flag is exactly TRUE; a null flag leaves that option
   * null.
   */
  public final WorkoutOptions getWorkoutOptions() {
    WorkoutOption.Pacer pacer;
    if (Boolean.TRUE.equals(this.pacerEnabled.getValue())) {
      // This may be null when pacerMode is not PACE and the pace text has no digits.
      WorkoutTime time = this.getWorkoutTime();
      // In WATTS mode, an empty or non-numeric watts field yields 0; in other modes it yields
      // null. For example, in CALS mode with calorie "500" and empty watts, the result is
      // Pacer(time, 500, null).
      Integer watts = this.pacerMode.getValue() == MetricUnit.WATTS ? Integer.valueOf(0) : null;
      String wattsText = this.wattsInput.getValue();
      if (wattsText != null) {
        Integer parsedWatts = StringsKt.toIntOrNull(wattsText);
        if (parsedWatts != null) {
          watts = parsedWatts;
        }
      }

      Integer calories = this.pacerMode.getValue() == MetricUnit.CALS ? Integer.valueOf(0) : null;
      String calorieText = this.calorieInput.getValue();
      if (calorieText != null) {
        Integer parsedCalories = StringsKt.toIntOrNull(calorieText);
        if (parsedCalories != null) {
          calories = parsedCalories;
        }
      }

      pacer = new WorkoutOption.Pacer(time, calories, watts);
    } else {
      pacer = null;
    }

    WorkoutOption.Stroke stroke = null;
    if (Boolean.TRUE.equals(this.strokeEnabled.getValue())) {
      // Stroke text that cannot be parsed becomes 0.
      int strokes = this.parseIntOrZero(this.strokeInput.getValue());
      stroke = new WorkoutOption.Stroke(strokes);
    }

    WorkoutOption.HeartRate heartRate = null;
    if (Boolean.TRUE.equals(this.heartRateEnabled.getValue())) {
      HeartRateZone zone = this.heartRateZone.getValue();
      if (zone == null) {
        zone = DEFAULT_HEART_RATE_ZONE;
      }
      heartRate = new WorkoutOption.HeartRate(zone);
    }

    return new WorkoutOptions(pacer, stroke, heartRate);
  }

  /**
   * Only the first three parts are used, and any part that does not parse becomes 0. For example,
   * "1:30.5" gives 1, 30, 5; "45" gives 45, 0, 0; "1:2:3:4" drops the 4.
   */
  public final WorkoutTime getWorkoutTime() {
    // This is the fallback when no part has content: a zero time in PACE mode, null otherwise.
    WorkoutTime defaultTime = this.pacerMode.getValue() == MetricUnit.PACE ? new WorkoutTime(0, 0, 0) : null;
    List<String> parts = null;
    String paceText = this.paceTimeInput.getValue();
    if (paceText != null) {
      // Pace text is split into its time components on ':' and '.'
      parts = StringsKt.split(paceText, new char[]{':', '.'}, false, 0);
    }
    if (parts == null) {
      return defaultTime;
    }
    String first = CollectionsKt.getOrNull(parts, 0);
    String second = CollectionsKt.getOrNull(parts, 1);
    String third = CollectionsKt.getOrNull(parts, 2);
    // A time is built if at least one part is non-blank. A lone ":" or "." splits into blank parts
    // only, so it falls back.
    if (!(first == null || StringsKt.isBlank(first)) || !(second == null || StringsKt.isBlank(second))
        || !(third == null || StringsKt.isBlank(third))) {
      return new WorkoutTime(this.parseIntOrZero(first), this.parseIntOrZero(second), this.parseIntOrZero(third));
    }
    return defaultTime;
  }

  /**
   * Both checks run fully so each field gets its error or neutral state, and the result is true
   * only if both pass. A disabled section passes without touching its field state.
   */
  public final boolean validateInputs() {
    InputFieldState neutralState = InputFieldState.Default;
    boolean strokeValid;
    if (!Boolean.FALSE.equals(this.strokeEnabled.getValue())) {
      int strokes = this.parseIntOrZero(this.strokeInput.getValue());
      Integer strokeMin;
      DeviceType minDeviceType = this.getDeviceType();
      if (minDeviceType == null) {
        strokeMin = null;
      } else {
        // The range depends on the machine: Bike 20–199, Row 10–99, Ski 10–199. Any other type
        // throws NoWhenBranchMatchedException. getDeviceType is read again for each lookup.
        switch (minDeviceType) {
          case Bike:
            strokeMin = 20;
            break;
          case Row:
            strokeMin = 10;
            break;
          case Ski:
            strokeMin = 10;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
      }

      Integer strokeMax;
      DeviceType maxDeviceType = this.getDeviceType();
      if (maxDeviceType == null) {
        strokeMax = null;
      } else {
        switch (maxDeviceType) {
          case Bike:
            strokeMax = 199;
            break;
          case Row:
            strokeMax = 99;
            break;
          case Ski:
            strokeMax = 199;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
      }

      if (strokeMin != null && strokeMax != null) {
        // For example, on Row, 5 gives the min error citing "10" and the machine name, 120 gives
        // the max error citing "99", and 0 or unparseable text gives the empty error.
        if (strokes == 0) {
          WorkoutError error = new WorkoutError(R.string.workout_create_single_common_error_target_stroke_empty, null, null);
          FieldErrors.show(this.errorEvent, error, this.strokeUnit);
          strokeValid = false;
        } else if (strokes < strokeMin.intValue()) {
          DeviceType deviceType = this.getDeviceType();
          WorkoutError error = new WorkoutError(R.string.workout_create_single_common_error_target_stroke_min,
              strokeMin.toString(), deviceType != null ? DeviceTypeNames.getDeviceTypeNameResId(deviceType) : null);
          FieldErrors.show(this.errorEvent, error, this.strokeUnit);
          strokeValid = false;
        } else if (strokes <= strokeMax.intValue()) {
          this.strokeUnit.setValue(neutralState);
          strokeValid = true;
        } else {
          DeviceType deviceType = this.getDeviceType();
          WorkoutError error = new WorkoutError(R.string.workout_create_single_common_error_target_stroke_max,
              strokeMax.toString(), deviceType != null ? DeviceTypeNames.getDeviceTypeNameResId(deviceType) : null);
          FieldErrors.show(this.errorEvent, error, this.strokeUnit);
          strokeValid = false;
        }
      } else {
        // With no connected machine there is no range, so the not-connected error goes on the
        // stroke field and the check fails.
        strokeValid = this.reportNotConnected();
      }
    } else {
      strokeValid = true;
    }

    boolean pacerValid;
    if (!Boolean.FALSE.equals(this.pacerEnabled.getValue())) {
      String paceText = this.paceTimeInput.getValue();
      String wattsText = this.wattsInput.getValue();
      String calText = this.calorieInput.getValue();
      // When all three fields are empty or zero, the check passes without resetting any field
      // state.
      if (!isEmptyOrZero(calText) || !isEmptyOrZero(wattsText) || !isPaceTimeValid(this, paceText)) {
        // Calorie limits apply only when pace and watts are both empty: 9994 or more fails, and
        // 306 or less fails. For example, "200" gives the min error citing "306", while "400"
        // passes through the branch after next.
        if (isPaceTimeValid(this, paceText) && isEmptyOrZero(wattsText) && this.parseIntOrZero(calText) >= 9994) {
          WorkoutError error = new WorkoutError(R.string.workout_create_single_calorie_field_calorie_error_max, "9994", null);
          FieldErrors.show(this.errorEvent, error, this.calorieUnit);
          pacerValid = false;
        } else if (isPaceTimeValid(this, paceText) && isEmptyOrZero(wattsText) && this.parseIntOrZero(calText) <= 306) {
          WorkoutError error = new WorkoutError(R.string.workout_create_single_calorie_field_calorie_error_min, "306", null);
          FieldErrors.show(this.errorEvent, error, this.calorieUnit);
          pacerValid = false;
        } else if (!isPaceTimeValid(this, paceText) || !isEmptyOrZero(calText) || this.parseIntOrZero(wattsText) > 2) {
          this.calorieUnit.setValue(neutralState);
          this.pacerUnit.setValue(neutralState);
          this.wattsUnit.setValue(neutralState);
          pacerValid = true;
        } else {
          WorkoutError error = new WorkoutError(R.string.workout_create_single_common_error_pacer_watts_min, "2", null);
          FieldErrors.show(this.errorEvent, error, this.wattsUnit);
          pacerValid = false;
        }
      } else {
        pacerValid = true;
      }
    } else {
      pacerValid = true;
    }

    return strokeValid && pacerValid;
  }

  /**
   * Always returns false, so callers can assign its result directly as the stroke outcome.
   */
  public boolean reportNotConnected() {
    WorkoutError error = new WorkoutError(R.string.connect_pm_connection_state_not_connected, null, null);
    FieldErrors.show(this.errorEvent, error, this.strokeUnit);
    return false;
  }

  /**
   * Returns 0 for null or non-numeric text, such as "abc", and keeps signed values, so "-5" gives
   * -5.
   */
  public final int parseIntOrZero(String text) {
    int value = 0;
    if (text != null) {
      Integer parsed = StringsKt.toIntOrNull(text);
      if (parsed != null) {
        value = parsed;
      }
    }
    return value;
  }

  /**
   * Matches on each zone's number, and the first match is selected.
   */
  public final void selectHeartRateZone(int zone) {
    MutableLiveData<HeartRateZone> target = this.heartRateZone;
    for (HeartRateZone candidate : HeartRateZone.values()) {
      if (candidate.getZoneNumber() == zone) {
        target.setValue(candidate);
        return;
      }
    }
    // Thrown when no zone has the requested number.
    throw new NoSuchElementException("Array contains no element matching the predicate.");
  }

  /**
   * Sets all three enable flags first, then fills only the enabled sections. Disabled sections
   * keep their previous text.
   */
  public final void applyOptions(WorkoutOptions options) {
    boolean hasPacer = options.getPacer() != null;
    boolean hasStroke = options.getStroke() != null;
    boolean hasHr = options.getHeartRate() != null;
    this.pacerEnabled.setValue(hasPacer);
    this.strokeEnabled.setValue(hasStroke);
    this.heartRateEnabled.setValue(hasHr);
    if (hasPacer) {
      WorkoutOption.Pacer modePacer = options.getPacer();
      if (modePacer != null) {
        // Mode priority is time/distance, then watts, then calories, and null if none is set. For
        // example, watt 150 and calHr 600 with no time gives WATTS. pacerModeObserver observes
        // forever, so it runs here before the texts below are set.
        this.pacerMode.setValue(modePacer.getTimeDistance() != null ? MetricUnit.PACE
            : modePacer.getWatt() != null ? MetricUnit.WATTS
            : modePacer.getCalHr() != null ? MetricUnit.CALS : null);
      }

      WorkoutOption.Pacer timePacer = options.getPacer();
      WorkoutTime timeDistance;
      String paceText;
      if (timePacer != null && (timeDistance = timePacer.getTimeDistance()) != null) {
        // The time is converted to seconds and formatted as text.
        paceText = WorkoutFormatter.formatHoursMinutesSecondsTenths(timeDistance.minutesSecondsTenthsOfSecondToSeconds());
      } else {
        paceText = null;
      }
      // This writes to paceTime, not paceTimeInput; the value reaches paceTimeInput through the
      // mediator source. A null value clears the field.
      this.paceTime.setValue(paceText);

      WorkoutOption.Pacer caloriePacer = options.getPacer();
      Integer calHr;
      String calorieText;
      if (caloriePacer != null && (calHr = caloriePacer.getCalHr()) != null) {
        calorieText = calHr.toString();
      } else {
        calorieText = null;
      }
      // A null value clears the calorie text when the pacer has no calorie target.
      this.calorieInput.setValue(calorieText);

      WorkoutOption.Pacer wattsPacer = options.getPacer();
      Integer watt;
      String wattsText;
      if (wattsPacer != null && (watt = wattsPacer.getWatt()) != null) {
        wattsText = watt.toString();
      } else {
        wattsText = null;
      }
      this.wattsInput.setValue(wattsText);
    }

    if (hasStroke) {
      WorkoutOption.Stroke stroke = options.getStroke();
      // The stroke value is written as decimal text so validateInputs and getWorkoutOptions can
      // parse it back.
      this.strokeInput.setValue(stroke == null ? null : Integer.toString(stroke.getValue()));
    }

    if (hasHr) {
      WorkoutOption.HeartRate heartRate = options.getHeartRate();
      HeartRateZone zone = null;
      if (heartRate != null) {
        zone = heartRate.getHrZone();
      }
      if (zone != null) {
        // The zone goes through its number, which selectHeartRateZone maps back to a zone.
        this.selectHeartRateZone(zone.getZoneNumber());
      }
    }
  }
}
