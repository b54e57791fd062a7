package app.workout;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

import workout.create.IntervalInputViewModel;
import workout.interval.IntervalSnapshot;

import au.o;

import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.domain.models.wrappers.Resource;

import java.util.Arrays;
import java.util.List;

import zq.x_2;
import zq.z_2;

/**
 * Time-interval input that formats and reads hours, minutes and seconds.
 */
public final class WorkoutTimeViewModel
extends IntervalInputViewModel {
    public final i0_2<Resource<WorkoutGoal>> goalResult = new i0_2<>();
    public final i0_2 goalResultView = goalResult;
    public final h0_2 goalHintText = e1_2.B(intervalUnit, new DurationHintMapper());

    @Override
    public final h0_2 getHintText() {
        return this.goalHintText;
    }

    @Override
    public final String formatSnapshot(IntervalSnapshot snapshot) {
        Integer hours = snapshot.hours;
        String formatted;
        // All three null gives "", not "00:00:00". If any field is set, the others default to 0:
        // minutes 5 alone gives "00:05:00".
        if (hours == null && snapshot.minutes == null && snapshot.seconds == null) {
            formatted = "";
        } else {
            int n = hours == null ? 0 : hours.intValue();
            Integer minutes = snapshot.minutes;
            int n3 = minutes == null ? 0 : minutes.intValue();
            Integer seconds = snapshot.seconds;
            formatted = this.formatTime(n, n3, seconds != null ? seconds.intValue() : 0);
        }
        return formatted;
    }

    @Override
    public final WorkoutTime parseWorkoutTime() {
        // Null text gives an empty sequence and therefore all zeros.
        String text = this.inputText.d();
        int seconds = 0;
        List stringSequence;
        if (text == null) {
            stringSequence = null;
        } else {
            stringSequence = o.g0(text, new char[]{':'});
        }
        if (stringSequence == null) {
            stringSequence = kotlin.collections.EmptyList.INSTANCE;
        }
        final WorkoutTime.Companion companion = WorkoutTime.Companion;
        // Fields 0, 1 and 2 become hours, minutes and seconds. A missing or null-yielding field
        // becomes 0, and fields past index 2 are ignored.
        String item = (String) x_2.Q(0, stringSequence);
        Integer parsed;
        int hours;
        if (item != null && (parsed = kotlin.text.StringsKt.toIntOrNull(item)) != null) {
            hours = parsed;
        } else {
            hours = 0;
        }
        String item2 = (String) x_2.Q(1, stringSequence);
        Integer parsed2;
        int minutes;
        if (item2 != null && (parsed2 = kotlin.text.StringsKt.toIntOrNull(item2)) != null) {
            minutes = parsed2;
        } else {
            minutes = 0;
        }
        String item3 = (String) x_2.Q(2, stringSequence);
        if (item3 != null) {
            Integer parsed3 = kotlin.text.StringsKt.toIntOrNull(item3);
            if (parsed3 != null) {
                seconds = parsed3;
            }
        }
        return new WorkoutTime(hours, minutes, seconds);
    }

    /**
     * %02d pads to at least two digits but never truncates: (1, 5, 125) gives "01:05:125".
     */
    public final String formatTime(int i, int j, int k) {
        String result = String.format("%02d:%02d:%02d",
                Arrays.copyOf(new Object[]{Integer.valueOf(i), Integer.valueOf(j), Integer.valueOf(k)}, 3));
        return result;
    }
}
