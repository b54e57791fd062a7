/*
 * Maps transport Priority values to small integer codes and back. Both tables are filled once at
 * class load, so toValue and fromValue invert each other for the three listed priorities.
 */
package priority;

import android.util.SparseArray;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {
	public static HashMap<Priority, Integer> valueByPriority = new HashMap<>();
	public static SparseArray<Priority> priorityByValue = new SparseArray<>();
	static {
		valueByPriority.put(Priority.DEFAULT, 0);
		valueByPriority.put(Priority.VERY_LOW, 1);
		valueByPriority.put(Priority.HIGHEST, 2);
		for (Priority priority : valueByPriority.keySet()) {
			// HashMap iteration order is arbitrary, but SparseArray.append falls back to an
			// ordered insert when a key arrives out of order.
			priorityByValue.append(valueByPriority.get(priority), priority);
		}
	}

	public static int toValue(Priority priority) {
		Integer value = valueByPriority.get(priority);
		if (value == null) {
			throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
		}
		return value;
	}

	public static Priority fromValue(int value) {
		Priority priority = priorityByValue.get(value);
		// A code outside 0 to 2 ends here; for example, fromValue(3) throws.
		if (priority == null) {
			throw new IllegalArgumentException("Unknown Priority for value " + value);
		}
		return priority;
	}
}
