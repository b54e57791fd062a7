/*
 * Turns rowing workout events into spoken guidance through the platform text-to-speech engine.
 * Each listener callback builds a phrase from string resources and hands it to speak, which queues
 * it under a fresh UUID at the current volume and records it in pendingUtterances. The engine
 * comes from textToSpeechLazy, is built by TextToSpeechInitializer with initListener and a
 * SpeechProgressListener, and is replaced through lazyManager.reset() when a speak call fails or
 * destroy runs. SpeechProgressListener requests audio focus as each utterance starts and removes
 * finished ids, and removePendingUtterance abandons focus once no ids remain.
 */
package app.speech;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;


import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.enums.WorkoutDurationType;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.wrappers.ResettableLazy;
import com.ixravik.domain.models.wrappers.ResettableLazyKt;
import com.ixravik.domain.models.wrappers.ResettableLazyManager;
import com.ixravik.ergdata.R;

import kotlinx.coroutines.Job;

import kotlin.math.MathKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import kotlin.reflect.KProperty;

import app.data.SettingsStore;

import speech.TextToSpeechFactory;

import app.throttle.WorkoutUtilsKt;

import app.data3.RowingWorkoutListener;

import kotlin.Lazy;


public final class GaltaVanPlayer implements RowingWorkoutListener {
    /**
     * Property references handed to ResettableLazy.getValue; only slot 1 is filled, and
     * getTextToSpeechEngine reads that slot.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final AudioManager audioManager;
    /**
     * Built once on first getValue, so the request passed to requestAudioFocus in
     * SpeechProgressListener is the same object later passed to abandonAudioFocusRequest.
     */
    public final Lazy audioFocusRequest;
    public final Context context;
    /**
     * Gates speak; speak and destroy set it back to false whenever they replace the engine, so
     * phrases are dropped until it is set true again.
     */
    public boolean ready;
    public final Job scope;
    public final SettingsStore preferences;
    /**
     * Utterances given to the engine whose onDone or onError has not yet arrived; when it becomes
     * empty, audio focus is given up.
     */
    public final ArrayList<Utterance> pendingUtterances;
    public final ResettableLazyManager lazyManager;
    public final ResettableLazy textToSpeechLazy;
    public final TextToSpeechFactory textToSpeechProvider;
    public final TtsInitListener initListener;
    /**
     * Scale factor passed as KEY_PARAM_VOLUME on each speak call, set by onStrokeRateChanged as a
     * percentage divided by 100.
     */
    public float volume;
    public static final List<Locale> supportedLocales;

    static {
        // Slot 0 stays null; only index 1 is ever read.
        KProperty[] properties = new KProperty[2];
        properties[1] = Reflection.property1(
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GaltaVanPlayer.class), "textToSpeechEngine", "getTextToSpeechEngine()Landroid/speech/tts/TextToSpeech;"));
        $$delegatedProperties = properties;
        supportedLocales = CollectionsKt.listOf(new Locale[]{Locale.US, Locale.ENGLISH});
    }

    public GaltaVanPlayer(Context context, SettingsStore galtaVanPreferences, AudioManager audioManager,
                               TextToSpeechFactory textToSpeechProvider) {
        this.context = context;

        this.preferences = galtaVanPreferences;
        this.audioManager = audioManager;
        this.textToSpeechProvider = textToSpeechProvider;
        // Deferred so the focus request is only built when an utterance first starts or the first
        // removal empties the list.
        this.audioFocusRequest = LazyKt.lazy(new AudioFocusRequestFactory());
        this.pendingUtterances = new ArrayList<>();
        this.lazyManager = ResettableLazyKt.resettableManager();
        // The engine is not built here but on the first getTextToSpeechEngine call, which happens
        // inside onPowerChanged below.
        this.textToSpeechLazy = ResettableLazyKt.resettableLazy(this.lazyManager, new TextToSpeechInitializer());
        this.initListener = new TtsInitListener(this);
        this.scope = new kotlinx.coroutines.JobImpl(null);
        this.volume = 1.0F;
        // These calls must stay after initListener and textToSpeechLazy are assigned, since
        // onPowerChanged builds the engine, and TextToSpeechInitializer reads initListener. The
        // stored selected index becomes the speech rate and the display mode becomes the volume.
        onPowerChanged(galtaVanPreferences.getSelectedIndex());
        onStrokeRateChanged(galtaVanPreferences.getDisplayMode());
    }

    public final TextToSpeech getTextToSpeechEngine() {
        return (TextToSpeech) this.textToSpeechLazy.getValue(this, $$delegatedProperties[1]);
    }

    /**
     * z true uses QUEUE_FLUSH, dropping anything still queued before this phrase; false appends
     * with QUEUE_ADD. Nothing happens unless ready is true and preferences.isFullscreen() returns
     * true. A failed phrase is not retried.
     */
    public final void speak(String str, boolean z) {
        if (this.ready && this.preferences.isFullscreen()) {
            // A new random id per call lets the progress callbacks match this exact utterance.
            String uuid = UUID.randomUUID().toString();

            Utterance utterance = new Utterance(str, uuid);
            // Recorded before the engine call because onStart or onDone for this id may arrive as
            // soon as speak is issued.
            this.pendingUtterances.add(utterance);
            Bundle bundle = new Bundle();
            bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, this.volume);
            // -1 is TextToSpeech.ERROR, returned when the engine could not queue the text.
            if (getTextToSpeechEngine()
                .speak(str, z ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, bundle,
                       utterance.utteranceId) == -1) {
                // Removing the id first may abandon focus if this was the only pending utterance.
                removePendingUtterance(utterance.utteranceId);
                logging.Logger.log("reset tts");
                this.lazyManager.reset();
                this.ready = false;
                // Called only for its side effect of building a fresh engine after the reset.
                getTextToSpeechEngine();
            }
        }
    }

    @Override // app.data3.RowingWorkoutListener
    public final void onStart() {
        String string = this.context.getString(R.string.audio_guidance_connected_to_erg);
        speak(string, false);
    }

    @Override // app.data3.RowingWorkoutListener
    public final void onStop() {
        String string = this.context.getString(R.string.audio_guidance_workout_rest);
        speak(string, true);
    }

    @Override // app.data3.RowingWorkoutListener
    public final void onPause() {
        String string = this.context.getString(R.string.audio_guidance_lost_connection_to_erg);
        speak(string, false);
    }

    @Override // app.data3.RowingWorkoutListener
    public final void onResume() {
        String string = this.context.getString(R.string.audio_guidance_workout_completed);
        speak(string, true);
    }

    @Override // app.data3.RowingWorkoutListener
    public final void onFinish() {
        String string = this.context.getString(R.string.audio_guidance_hrm_connected);
        speak(string, false);
    }

    @Override // app.data3.RowingWorkoutListener
    public final void onReset() {
        String string = this.context.getString(R.string.audio_guidance_ready_to_start_workout);
        speak(string, false);
    }

    @Override // app.data3.RowingWorkoutListener
    public final void destroy() {
        getTextToSpeechEngine().stop();
        getTextToSpeechEngine().shutdown();
        // Cancel every child job of the scope
        java.util.Iterator childIterator = this.scope.getChildren().iterator();
        while (childIterator.hasNext()) {
            ((Job) childIterator.next()).cancel(null);
        }
        logging.Logger.log("reset tts");
        this.lazyManager.reset();
        this.ready = false;
        getTextToSpeechEngine();
    }

    @Override // app.data3.RowingWorkoutListener
    public final void onDistanceChanged(int i) {
        // Zero and negative values are skipped; 500 is spoken as the plain digits 500.
        if (i > 0) {
            speak(String.valueOf(i), false);
        }
    }

    @Override // app.data3.RowingWorkoutListener
    public final void onWorkoutSelected(int i, WorkoutType workoutType) {
        if (workoutType == null) {
            String string = this.context.getString(R.string.audio_guidance_workout_start_just_row);
            speak(string, false);
            return;
        }
        switch (workoutType) {
            case SingleCaloriesSplits:
                String string = this.context.getString(R.string.audio_guidance_workout_start_single_calorie,
                                                      new Object[]{String.valueOf(i)});
                speak(string, false);
                return;
            case SingleDistance:
            case SingleDistanceSplits:
                String string2 = this.context.getString(R.string.audio_guidance_workout_start_single_distance,
                                                        new Object[]{String.valueOf(i)});
                speak(string2, false);
                return;
            case SingleTime:
            case SingleTimeSplits:
                String string3 = this.context.getString(R.string.audio_guidance_workout_start_single_time,
                                                        new Object[]{formatDuration(
                                                            WorkoutUtilsKt.workoutTimeFromSeconds(i / 100))});
                speak(string3, false);
                return;
            case IntervalCalorie:
                String string4 = this.context.getString(R.string.audio_guidance_workout_start_interval_calorie,
                                                        new Object[]{String.valueOf(i)});
                speak(string4, false);
                return;
            case IntervalDistance:
                String string5 = this.context.getString(R.string.audio_guidance_workout_start_interval_distance,
                                                        new Object[]{String.valueOf(i)});
                speak(string5, false);
                return;
            case IntervalTime:
                String string6 = this.context.getString(R.string.audio_guidance_workout_start_interval_time,
                                                        new Object[]{formatDuration(
                                                            WorkoutUtilsKt.workoutTimeFromSeconds(i / 100))});
                speak(string6, false);
                return;
            case IntervalVariable:
                String string7 = this.context.getString(R.string.audio_guidance_workout_start_interval_variable);
                speak(string7, false);
                return;
            default:
                String string8 = this.context.getString(R.string.audio_guidance_workout_start_just_row);
                speak(string8, false);
                return;
        }
    }

    @Override // app.data3.RowingWorkoutListener
    public final void onResultsReady(PrileTec prileTec, DeviceType deviceType) {
        // All six phrases are queued with false, so they play in order after anything already
        // queued. Time is rounded to the nearest second and a null stroke rate is spoken as 0.
        if (this.preferences.isCompact()) {
            String string = this.context.getString(R.string.audio_guidance_workout_summary);
            speak(string, false);
            speak(formatDuration(WorkoutUtilsKt.workoutTimeFromSeconds(MathKt.roundToInt(prileTec.getTime()))),
                  false);
            speak(prileTec.getDistance() + " " + this.context.getString(R.string.audio_guidance_unit_meters),
                  false);
            // averagePace times 10 is truncated to whole tenths, so 115.37 becomes 1153.
            speak(formatAveragePace(WorkoutUtilsKt.timeFromTenths((int) (androidx.navigation.RowingFormulas.averagePace(prileTec) * 10))), false);
            Integer strokeRate = prileTec.getStrokeRate();
            speak(formatStrokeRate(strokeRate == null ? 0 : strokeRate.intValue(), deviceType), false);
        }
    }

    @Override // app.data3.RowingWorkoutListener
    public final void onIntervalChanged(int i) {
        String string = this.context.getString(R.string.audio_guidance_workout_interval_started,
                                               new Object[]{String.valueOf(i)});
        speak(string, false);
    }

    @Override // app.data3.RowingWorkoutListener
    public final void onPowerChanged(int i) {
        // The value is a percentage: 150 gives rate 1.5 and 100 gives 1.0. This builds the engine
        // if it does not yet exist.
        getTextToSpeechEngine().setSpeechRate(i / 100.0f);
    }

    @Override // app.data3.RowingWorkoutListener
    public final void onStrokeRateChanged(int i) {
        // Only affects later speak calls; 75 gives 0.75.
        this.volume = i / 100.0f;
    }

    /**
     * Collects one phrase per enabled preference in a fixed order (distance, time, current pace,
     * average or split pace, heart rate, stroke rate, calories) and then queues them all. When the
     * workout's duration type is time or calories, that phrase is moved to the front and speaks
     * the remaining amount instead of the amount done.
     */
    @Override // app.data3.RowingWorkoutListener
    public final void onDataReceived(PmRowing pmRowing, DeviceType deviceType) {
        Integer workoutDuration = pmRowing.getRowingStatus().getWorkoutDuration();
        int intValue = workoutDuration == null ? 0 : workoutDuration;
        WorkoutDurationType workoutDurationType = pmRowing.getRowingStatus().getWorkoutDurationType();
        // Clearing the duration type for a missing or just-row workout type makes every value
        // below count up rather than down.
        if (workoutDurationType != null) {
            WorkoutType workoutType = pmRowing.getRowingStatus().getWorkoutType();
            if (workoutType == null || workoutType.isJustRowType()) {
                workoutDurationType = null;
            }
        }
        ArrayList<String> arrayList = new ArrayList<>();
        if (this.preferences.isKeepScreenOn()) {
            boolean z = workoutDurationType == WorkoutDurationType.Distance;
            Integer currentDistance = pmRowing.getRowingStatus().getCurrentDistance();
            int intValue2 = currentDistance == null ? 0 : currentDistance;
            // Distance workouts speak what is left: a duration of 2000 with 750 rowed gives 1250.
            if (z) {
                intValue2 = intValue - intValue2;
            }
            arrayList.add(intValue2 + " " + this.context.getString(R.string.audio_guidance_unit_meters));
        }
        if (this.preferences.isAnimated()) {
            boolean z2 = workoutDurationType == WorkoutDurationType.Time;
            boolean z3 = workoutDurationType == WorkoutDurationType.Time;
            Double elapsedTime = pmRowing.getRowingStatus().getElapsedTime();
            int s = elapsedTime == null ? 0 : MathKt.roundToInt(elapsedTime);
            if (z3) {
                // The duration is divided by 100 before subtracting elapsed seconds: 180000 gives
                // 1800, minus 600 elapsed leaves 1200, spoken as 20 minutes.
                s = (intValue / 100) - s;
            }
            String formatDuration = formatDuration(
                WorkoutUtilsKt.workoutTimeFromSeconds(s));
            // Inserted at index 0 so the remaining time is spoken before every other phrase.
            if (z2) {
                arrayList.add(0, formatDuration);
            } else {
                arrayList.add(formatDuration);
            }
        }
        if (this.preferences.isAutoSave()) {
            Double paceM = pmRowing.getExtraRowingStatus().getPaceM();
            // Pace is scaled to whole tenths and truncated, so 125.47 becomes 1254. The medium
            // unit is zero-padded to two digits, so 5 is spoken as 05.
            WorkoutTime timeFromTenths = WorkoutUtilsKt.timeFromTenths(paceM == null ? 0 : (int) (paceM.doubleValue() * 10));
            int mediumTimeUnit = timeFromTenths.getMediumTimeUnit();
            String format = String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(mediumTimeUnit)}, 1));
            arrayList.add(timeFromTenths.getLargeTimeUnit() + " " + format + ' ' +
                          this.context.getString(R.string.audio_guidance_unit_current_pace));
        }
        if (this.preferences.isSoundEnabled()) {
            WorkoutType workoutType2 = pmRowing.getRowingStatus().getWorkoutType();
            int i3 = 0;
            // Interval workouts report the split or interval pace; every other workout type, or a
            // null one, reports the average pace.
            if (workoutType2 != null && workoutType2.isIntervalType()) {
                i3 = 1;
            }
            Double paceM2 = i3 != 0 ? pmRowing.getExtraRowingStatus().getSplitOrIntervalPace() : pmRowing
                .getExtraRowingStatus().getAveragePaceM();
            arrayList.add(formatAveragePace(
                WorkoutUtilsKt.timeFromTenths(paceM2 == null ? 0 : (int) (paceM2.doubleValue() * 10))));
        }
        if (this.preferences.isVibrationEnabled()) {
            Integer heartRate = pmRowing.getExtraRowingStatus().getHeartRate();
            int intValue3 = heartRate == null ? 0 : heartRate;
            // A missing or zero heart rate adds no phrase at all.
            if (intValue3 > 0) {
                arrayList.add(
                    intValue3 + " " + this.context.getString(R.string.audio_guidance_unit_bpm));
            }
        }
        if (this.preferences.isLandscape()) {
            Integer strokeRate = pmRowing.getExtraRowingStatus().getStrokeRate();
            arrayList.add(formatStrokeRate(strokeRate == null ? 0 : strokeRate.intValue(), deviceType));
        }
        if (this.preferences.isShowingHints()) {
            boolean z4 = workoutDurationType == WorkoutDurationType.Calories;
            boolean z5 = workoutDurationType == WorkoutDurationType.Calories;
            Integer avgCaloriesPerHour = pmRowing.getExtraRowingStatus().getAvgCaloriesPerHour();
            int intValue4 = avgCaloriesPerHour == null ? 0 : avgCaloriesPerHour;
            // For calorie workouts the phrase is the duration minus avgCaloriesPerHour, so 300 and
            // 120 give 180; otherwise avgCaloriesPerHour is spoken as is.
            int i4 = z5 ? intValue - intValue4 : intValue4;
            String str = i4 + " " + this.context.getString(R.string.audio_guidance_unit_calories);
            if (z4) {
                arrayList.add(0, str);
            } else {
                arrayList.add(str);
            }
        }
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        // Each phrase is queued with false, so they play in list order behind anything already
        // queued.
        for (String str2 : arrayList) {
            speak(str2, false);
            arrayList2.add(kotlin.Unit.INSTANCE);
        }
    }

    /**
     * Bike devices use the rpm unit word; every other device type, including null, uses spm.
     */
    public final String formatStrokeRate(int i, DeviceType deviceType) {
        if (deviceType == DeviceType.Bike) {
            return i + " " + this.context.getString(R.string.audio_guidance_unit_rpm);
        }
        return i + " " + this.context.getString(R.string.audio_guidance_unit_spm);
    }

    /**
     * Joins an optional minutes part, a seconds part and the average-pace word. Large 1, medium 5,
     * small 3 gives 1 with the singular minute word, then 05.3 with the seconds word; a large unit
     * of 0 leaves the minutes part empty, so the result starts with a space.
     */
    public final String formatAveragePace(WorkoutTime workoutTime) {
        String str;
        int largeTimeUnit = workoutTime.getLargeTimeUnit();
        int mediumTimeUnit = workoutTime.getMediumTimeUnit();
        String format = String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(mediumTimeUnit)}, 1));
        String str2 = format + '.' + workoutTime.getSmallTimeUnit() + ' ' + this.context.getString(R.string.audio_guidance_unit_seconds);
        if (largeTimeUnit > 1) {
            str = largeTimeUnit + " " + this.context.getString(R.string.audio_guidance_unit_minutes);
        } else if (largeTimeUnit == 1) {
            str = largeTimeUnit + " " + this.context.getString(R.string.audio_guidance_unit_minute);
        } else {
            str = "";
        }
        return str + ' ' + str2 + ' ' + this.context.getString(R.string.audio_guidance_unit_average_pace);
    }

    public final String formatDuration(WorkoutTime workoutTime) {
        // The callers hand workoutTimeFromSeconds' minutes and seconds of whole seconds (an int
        // widened to its double): they are split again into hours, minutes and seconds.
        workoutTime = WorkoutUtilsKt.timeFromWholeSeconds(workoutTime.getLargeTimeUnit() * 60 + workoutTime.getMediumTimeUnit());
        String str;
        String str2;
        String str3;
        int largeTimeUnit = workoutTime.getLargeTimeUnit();
        int mediumTimeUnit = workoutTime.getMediumTimeUnit();
        int smallTimeUnit = workoutTime.getSmallTimeUnit();
        // Each unit takes the plural word above 1, the singular word at exactly 1, and nothing at
        // 0 or below. Parts are always joined with single spaces, so empty parts leave extra
        // spaces; 3725 seconds gives 1 hour, 2 minutes, 5 seconds.
        if (largeTimeUnit > 1) {
            str = largeTimeUnit + " " + this.context.getString(R.string.audio_guidance_unit_hours);
        } else if (largeTimeUnit == 1) {
            str = largeTimeUnit + " " + this.context.getString(R.string.audio_guidance_unit_hour);
        } else {
            str = "";
        }
        if (mediumTimeUnit > 1) {
            str2 = mediumTimeUnit + " " + this.context.getString(R.string.audio_guidance_unit_minutes);
        } else if (mediumTimeUnit == 1) {
            str2 = mediumTimeUnit + " " + this.context.getString(R.string.audio_guidance_unit_minute);
        } else {
            str2 = "";
        }
        if (smallTimeUnit > 1) {
            str3 = smallTimeUnit + " " + this.context.getString(R.string.audio_guidance_unit_seconds);
        } else if (smallTimeUnit == 1) {
            str3 = smallTimeUnit + " " + this.context.getString(R.string.audio_guidance_unit_second);
        } else {
            str3 = "";
        }
        return str + ' ' + str2 + ' ' + str3;
    }

    /**
     * Called from the progress listener on done or error and from speak on failure. Entries
     * matched by NameFilter for this id are dropped, and focus is abandoned only once the list is
     * empty, so overlapping utterances keep focus until the last one ends.
     */
    public final void removePendingUtterance(String str) {
        this.pendingUtterances.removeIf(new NameFilter(str));
        if (this.pendingUtterances.isEmpty()) {
            this.audioManager.abandonAudioFocusRequest((AudioFocusRequest) this.audioFocusRequest.getValue());
        }
    }

    /**
     * Carries the id under which the engine reports progress, used as the key for
     * pendingUtterances.
     */
    public final class Utterance {
        public final String utteranceId;

        public Utterance(String str, String str2) {
            this.utteranceId = str2;
        }
    }

    /**
     * Builds the AudioFocusRequest on first use of audioFocusRequest; the same request serves
     * every focus request and abandon.
     */
    final class AudioFocusRequestFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        AudioFocusRequestFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            AudioAttributes build = (new AudioAttributes.Builder()).setContentType(1).setUsage(11).build();
            Object build2 = (new AudioFocusRequest.Builder(3)).setAudioAttributes(build).build();
            return (AudioFocusRequest) build2;
        }
    }

    /**
     * Runs each time the lazy is first read after a reset, so every replacement engine gets
     * initListener and a new SpeechProgressListener that reports back to this player.
     */
    final class TextToSpeechInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        TextToSpeechInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            TextToSpeech engine
                = textToSpeechProvider.createTextToSpeech(context, initListener);
            engine.setOnUtteranceProgressListener(
                new SpeechProgressListener(GaltaVanPlayer.this));
            return engine;
        }
    }
}
