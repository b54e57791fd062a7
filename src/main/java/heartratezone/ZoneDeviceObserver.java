/*
 * Observer of a device value whose static helper appends an int and then a char to the caller's
 * builder, mutating it, and returns the builder's full text, e.g. "Z", 2, '%' gives "Z2%".
 */
package heartratezone;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.workout.enums.HeartRateZone;

public final class ZoneDeviceObserver implements Observer {
    public static String formatIntAndChar(StringBuilder stringBuilder, int value, char ch) {
        stringBuilder.append(value);
        stringBuilder.append(ch);
        return stringBuilder.toString();
    }

    @Override
    public void onChanged(Object obj) {
        SolriTo solriTo = (SolriTo) obj;
        HeartRateZone heartRateZone = SingleWorkoutViewModel.DEFAULT_HEART_RATE_ZONE;
    }
}
