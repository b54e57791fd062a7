package priority;

import android.util.SparseArray;

import androidx.appcompat.widget.a0_2;

import java.util.HashMap;

import vi.d_2;

public final class PriorityMapping {
	public static HashMap<d_2, Integer> valueByPriority = new HashMap<>();
	public static SparseArray<d_2> priorityByValue = new SparseArray<>();
	static {
		valueByPriority.put(d_2.DEFAULT, 0);
		valueByPriority.put(d_2.VERY_LOW, 1);
		valueByPriority.put(d_2.HIGHEST, 2);
		// The reverse table is built from the forward one, so each number must be unique. A
		// duplicate would leave only the last priority for that number.
		for (d_2 priority : valueByPriority.keySet()) {
			priorityByValue.append(valueByPriority.get(priority), priority);
		}
	}

	/**
	 * Throws for any priority not mapped above, including null.
	 */
	public static int toValue(d_2 priority) {
		Integer value = valueByPriority.get(priority);
		if (value == null) {
			throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
		}
		return value;
	}

	/**
	 * Only 0, 1 and 2 are accepted. Any other value throws.
	 */
	public static d_2 fromValue(int value) {
		d_2 priority = priorityByValue.get(value);
		if (priority == null) {
			throw new IllegalArgumentException(a0_2.a("Unknown Priority for value ", value));
		}
		return priority;
	}
}
