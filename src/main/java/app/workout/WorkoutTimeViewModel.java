/*
 * Converts interval durations between hour, minute and second numbers and an "HH:MM:SS" string.
 * formatWorkoutTime renders the three time fields of an IntervalSnapshot, and parseIntervalTime
 * splits the inherited _timeText back into a WorkoutTime. goalHintText follows the inherited
 * intervalType through DurationHintMapper, and getInputValidity returns that same LiveData.
 */
package app.workout;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import workout.create.IntervalInputViewModel;
import workout.interval.IntervalSnapshot;

import kotlin.collections.CollectionsKt;

import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.domain.models.wrappers.Resource;

import java.util.Arrays;
import java.util.List;


public final class WorkoutTimeViewModel
extends IntervalInputViewModel {
    public final MutableLiveData<Resource<WorkoutGoal>> goalResult = new MutableLiveData<>();
    /**
     * goalResultView is the same object as goalResult, not a copy, so a value set through either
     * one is seen through both.
     */
    public final MutableLiveData goalResultView = goalResult;
    public final MediatorLiveData goalHintText = (MediatorLiveData) Transformations.map(intervalType, new DurationHintMapper()::apply);

    @Override
    public final MediatorLiveData getInputValidity() {
        return this.goalHintText;
    }

    @Override
    public final String formatWorkoutTime(IntervalSnapshot snapshot) {
        Integer hours = snapshot.timeLargeUnit;
        String formatted;
        // The result is empty only when all three parts are null; if any part is present, the
        // missing ones become 0, so 1, null, 5 gives "01:00:05".
        if (hours == null && snapshot.timeMediumUnit == null && snapshot.timeSmallUnit == null) {
            formatted = "";
        } else {
            int n = hours == null ? 0 : hours.intValue();
            Integer minutes = snapshot.timeMediumUnit;
            int n3 = minutes == null ? 0 : minutes.intValue();
            Integer seconds = snapshot.timeSmallUnit;
            formatted = this.formatTime(n, n3, seconds != null ? seconds.intValue() : 0);
        }
        return formatted;
    }

    @Override
    public final WorkoutTime parseIntervalTime() {
        String text = this._timeText.getValue();
        int seconds = 0;
        List stringSequence;
        if (text == null) {
            stringSequence = null;
        } else {
            // Splits on every ':' with no limit; "1:30" gives ["1", "30"], which is read as 1
            // hour, 30 minutes and 0 seconds.
            stringSequence = kotlin.text.StringsKt.split(text, new char[]{':'}, false, 0);
        }
        if (stringSequence == null) {
            // A null text becomes an empty list, which yields 0, 0, 0.
            stringSequence = kotlin.collections.EmptyList.INSTANCE;
        }
        final WorkoutTime.Companion companion = WorkoutTime.Companion;
        // A missing or non-numeric part becomes 0, and so does one beyond Int range, because
        // toIntOrNull returns null for it; any part after the third is ignored, so "12:ab:05:9"
        // gives 12, 0, 5.
        String item = (String) CollectionsKt.getOrNull(stringSequence, 0);
        Integer parsed;
        int hours;
        if (item != null && (parsed = kotlin.text.StringsKt.toIntOrNull(item)) != null) {
            hours = parsed;
        } else {
            hours = 0;
        }
        String item2 = (String) CollectionsKt.getOrNull(stringSequence, 1);
        Integer parsed2;
        int minutes;
        if (item2 != null && (parsed2 = kotlin.text.StringsKt.toIntOrNull(item2)) != null) {
            minutes = parsed2;
        } else {
            minutes = 0;
        }
        String item3 = (String) CollectionsKt.getOrNull(stringSequence, 2);
        if (item3 != null) {
            Integer parsed3 = kotlin.text.StringsKt.toIntOrNull(item3);
            if (parsed3 != null) {
                seconds = parsed3;
            }
        }
        return new WorkoutTime(hours, minutes, seconds);
    }

    public final String formatTime(int i, int j, int k) {
        // %02d pads to at least two digits but never truncates: 7 prints "07" and 125 prints
        // "125".
        String result = String.format("%02d:%02d:%02d",
                Arrays.copyOf(new Object[]{Integer.valueOf(i), Integer.valueOf(j), Integer.valueOf(k)}, 3));
        return result;
    }
}
