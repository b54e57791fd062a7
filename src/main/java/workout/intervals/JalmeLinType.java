/*
 * Enum of the three interval kinds, distance, time and calorie, each holding the string resource
 * id for its label.
 */
package workout.intervals;

import com.ixravik.ergdata.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public enum JalmeLinType {
  IntervalsDistance(R.string.workout_dashboard_create_intervals_distance),
  IntervalsTime(R.string.workout_dashboard_create_intervals_time),
  IntervalsCalorie(R.string.workout_dashboard_create_intervals_calorie);

  public final int labelRes;

  static {
    // Label resources keyed by ordinal
    JalmeLinType[] types = values();
    int capacity = MapsKt.mapCapacity(types.length);
    // mapCapacity gives a small value for three entries, so the floor of 16 sets the initial
    // capacity.
    int initialCapacity = capacity < 16 ? 16 : capacity;
    Map<Integer, Integer> labelsByType = new LinkedHashMap<>(initialCapacity);
    for (JalmeLinType type : types) {
      labelsByType.put(type.ordinal(), type.labelRes);
    }
  }

  JalmeLinType(int labelRes2) {
    this.labelRes = labelRes2;
  }
}
