/*
 * A mix of static helpers. Rowing formulas turn time and distance into pace, and pace into watts
 * and calories, for single machines and for multi-erg interval results. Other helpers read workout
 * templates, pack and clamp text ranges, reverse-look-up maps, render qualified names and load or
 * create the stored install id. The arithmetic helpers (s, w, t, x, y, m, p) work on numbers held
 * as ten signed limbs of alternating 26 and 25 bits. In that form, s and w build a 19-term product
 * that t folds back, x and y add or subtract without carrying, and m and p convert to and from 32
 * bytes using the shared tables z, A, B and C. Overflow out of the top limb is folded back in
 * times 19, so these values are taken modulo 2^255 − 19.
 */
package androidx.navigation;

import android.content.SharedPreferences;

import androidx.compose.ui.platform.InfiniteAnimationPolicy;

import com.microsoft.appcenter.utils.storage.SharedPreferencesManager;

import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated;

import com.ixravik.domain.models.IntervalTemplate;
import com.ixravik.domain.models.WorkoutTemplate;
import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.data.VariableIntervalData;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.ergdata.R;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import kotlin.coroutines.Continuation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import com.microsoft.appcenter.utils.AppCenterLog;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.ui.text.TextRange;

import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.collections.CollectionsKt;

public class RowingFormulas {

	public static RowingFormulas y;
	public static final int[] n = {
		android.R.attr.name,
		R.attr.action,
		R.attr.data,
		R.attr.dataPattern,
		R.attr.targetPackage,
	};
	public static final int[] w = {
		R.attr.navGraph,
	};
	public static final int[] x = {
		R.attr.graph,
	};
	// Byte offset of each limb in the 32-byte encoding.
	public static final int[] z = {
		0,
		3,
		6,
		9,
		12,
		16,
		19,
		22,
		25,
		28,
	};
	// Bit shift of each limb inside its four bytes.
	public static final int[] A = {
		0,
		2,
		3,
		5,
		6,
		0,
		1,
		3,
		4,
		6,
	};
	// Masks for the alternating 26- and 25-bit limbs.
	public static final int[] B = {
		67108863,
		33554431,
	};
	/**
	 * Bit width of even and odd limbs, indexed by i & 1 like B. Limb i starts at bit 8 * z[i] +
	 * A[i], so limb 1 starts at 26, limb 5 at 128 and limb 9 at 230, ending at bit 255.
	 */
	public static final int[] C = {
		26,
		25,
	};
	public static final RowingFormulas D = new RowingFormulas();

	// Packs start into the high and end into the low 32 bits.
	public static final long b(int start, int end) {
		if (start < 0) {
			throw new IllegalArgumentException("start cannot be negative. [start: " + start + "]");
		}
		if (end < 0) {
			throw new IllegalArgumentException("end cannot negative. [end: " + end + "]");
		}
		Object ignored = TextRange.Companion;
		// The end is masked to 32 bits so it cannot sign-fill the start half; b(2, 5) gives
		// 0x0000000200000005.
		return end & 0xffffffffL | (long) start << 32;
	}

	// Returns the key of the first entry holding the given value.
	public static final Float c(Object value, Map map) {
		// The map's own iteration order decides which key wins when several entries hold the
		// value; the key must be a Float or the cast throws. Returns null when nothing matches.
		for (Object item : map.entrySet()) {
			Map.Entry entry = (Map.Entry) item;
			if (Intrinsics.areEqual(entry.getValue(), value)) {
				return (Float) entry.getKey();
			}
		}
		return null;
	}

	public static final void d(Appendable appendable, Object element, Function1 transform) throws IOException {
		// A transform takes priority and its result must be a CharSequence. With no transform, a
		// null element goes through append(CharSequence), which writes the text null.
		if (transform != null) {
			appendable.append((CharSequence) transform.invoke(element));
		} else if (element == null || element instanceof CharSequence) {
			appendable.append((CharSequence) element);
		} else if (element instanceof Character) {
			appendable.append(((Character) element).charValue());
		} else {
			appendable.append(String.valueOf(element));
		}
	}

	public static final double averageOrIntervalPace(PmRowing rowing) {
		WorkoutType workoutType = rowing.getRowingStatus().getWorkoutType();
		// A null workout type counts as a non-interval workout.
		boolean isInterval = workoutType != null && workoutType.isIntervalType();
		double pace = 0.0;
		// Multi-erg interval workouts use the average pace like plain workouts; a missing value in
		// either branch leaves 0.0.
		if (isInterval && !rowing.isMultiErgWorkout()) {
			Double splitOrIntervalPace = rowing.getExtraRowingStatus().getSplitOrIntervalPace();
			if (splitOrIntervalPace != null) {
				pace = splitOrIntervalPace;
			}
		} else {
			Double averagePaceM = rowing.getExtraRowingStatus().getAveragePaceM();
			if (averagePaceM != null) {
				pace = averagePaceM;
			}
		}
		return pace;
	}

	// Calories per hour for a pace per 500 m.
	public static final int caloriesPerHour(double pace) {
		if (pace == 0.0) {
			return 0;
		}
		// Watts from pace plus a fixed 300, scaled by 3.4416 per watt. Pace 120 gives 2.8 / 0.24^3
		// ≈ 202.55 watts, then 697.08 + 300, truncated to 997.
		return (int) (2.8 / Math.pow(pace / 500.0, 3.0) * 3.4416 + 300);
	}

	public static final double averagePace(PrileTec results) {
		Double average = null;
		// Only multi-erg results average their intervals; every other machine type uses the
		// overall time and distance below.
		if (results.getWorkoutMachineType() == WorkoutMachineType.MultiErg) {
			Iterable variableIntervals = results.getVariableIntervals();
			if (variableIntervals != null) {
				List<Double> paces = new ArrayList<>();
				for (VariableIntervalData data : (Iterable<VariableIntervalData>) variableIntervals) {
					Double pace = calculatePace(data.getTime(), data.getDistance(), data.getMachineType());
					// Intervals with no time or distance add nothing to the sum.
					if (pace == null) {
						continue;
					}
					paces.add(pace);
				}
				Iterator<Double> iterator = paces.iterator();
				Double sum = null;
				if (iterator.hasNext()) {
					sum = iterator.next();
					while (iterator.hasNext()) {
						sum = sum + iterator.next();
					}
				}
				if (sum != null) {
					// Divides by the full interval count, including intervals skipped above. An
					// empty list leaves sum null and falls back to the whole-workout pace.
					average = sum / results.getVariableIntervals().size();
				}
			}
		}
		if (average == null) {
			Double pace = calculatePace(results.getTime(), results.getDistance(), results.getWorkoutMachineType());
			// No overall time or distance yields 0.0.
			return pace == null ? 0.0 : pace.doubleValue();
		}
		return average;
	}

	// Pace per 500 m, or per 1000 m on the bike.
	public static final Double calculatePace(Double time, Integer distance, WorkoutMachineType type) {
		if (time != null && distance != null) {
			Double pace;
			// A zero distance returns 0.0 instead of dividing by zero.
			if (distance.intValue() == 0) {
				pace = (double) distance.intValue();
			} else {
				double unit = type == WorkoutMachineType.Bike ? 1000.0 : 500.0;
				// Time 480 over 2000 m gives 120 on a rower and 240 on the bike.
				pace = time * unit / distance.intValue();
			}
			return pace;
		}
		return null;
	}

	/**
	 * Scores lower-is-better values from 100 at best down to 0 at worst. With best 100 and worst
	 * 200, a value of 130 gives 30 percent and a score of 70.
	 */
	public static final int rangeScore(double best, double worst, Double value) {
		if (best == worst) {
			return 100;
		}
		// A null value is compared as 0.0 here.
		if ((value == null ? 0.0 : value.doubleValue()) <= best) {
			return 100;
		}
		if (Intrinsics.areEqual(value, worst)) {
			return 0;
		}
		double percent;
		if (value == null) {
			percent = 0.0;
		} else {
			percent = (value.doubleValue() - best) * 100 / (worst - best);
		}
		if (percent < 0.0) {
			return 100;
		}
		// Values past worst are not clamped: 250 gives 100 − 150 = −50. The percent is truncated
		// before subtracting.
		return (int) (100.0 - (int) percent);
	}

	// Watts for a pace per 500 m.
	public static final double wattsFromPace(Double pace) {
		if (pace == null) {
			return 0.0;
		}
		double pow = Math.pow(pace / 500.0, 3);
		// A zero pace returns 0 instead of dividing. Pace 120 gives about 202.5 watts.
		return pow != 0.0 ? 2.8 / pow : pow;
	}

	public static final int averageWatts(PrileTec results) {
		Integer total = null;
		if (results.getWorkoutMachineType() == WorkoutMachineType.MultiErg) {
			Iterable variableIntervals = results.getVariableIntervals();
			if (variableIntervals != null) {
				List<Integer> watts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(variableIntervals, 10));
				for (VariableIntervalData data : (Iterable<VariableIntervalData>) variableIntervals) {
					// Each interval's watts are truncated and divided by the count before summing.
					// Intervals of 201 and 150 watts give 100 + 75 = 175. A null pace contributes
					// 0.
					watts.add((int) wattsFromPace(calculatePace(data.getTime(), data.getDistance(), data.getMachineType()))
						/ results.getVariableIntervals().size());
				}
				Iterator<Integer> iterator = watts.iterator();
				if (iterator.hasNext()) {
					total = iterator.next();
					while (iterator.hasNext()) {
						total = total + iterator.next();
					}
				}
			}
		}
		// Non-multi-erg results, or an empty interval list, use the rounded watts of the overall
		// average pace.
		return total == null ? MathKt.roundToInt(wattsFromPace(Double.valueOf(averagePace(results)))) : total.intValue();
	}

	// Clamps both ends of a packed range to [0, length].
	public static final long l(long range, int length) {
		Object ignored = TextRange.Companion;
		int start = (int) (range >> 32);
		int coercedStart = RangesKt.coerceIn(start, 0, length);
		// Start 10 and end 3 with length 5 become 5 and 3. An unchanged range is returned as is.
		int coercedEnd = RangesKt.coerceIn((int) (range & 0xffffffffL), 0, length);
		if (coercedStart == start && coercedEnd == (int) (range & 0xffffffffL)) {
			return range;
		}
		return b(coercedStart, coercedEnd);
	}

	// Reduces a field element fully and encodes it as 32 little-endian bytes.
	public static byte[] m(long[] input) {
		// Works on a copy so the caller's limbs stay intact; a shorter input is zero-padded to ten
		// limbs.
		long[] x = Arrays.copyOf(input, 10);
		for (int k = 0; k < 2; k++) {
			for (int i = 0; i < 9; i++) {
				long xi = x[i];
				int bitWidth = C[i & 1];
				// For a negative limb, (xi >> 31 & xi) keeps xi and the shift floors it. Adding
				// carry << width makes the limb non-negative and borrows carry from the next limb.
				int carry = -(int) ((xi >> 31 & xi) >> bitWidth);
				x[i] = xi + (carry << bitWidth);
				x[i + 1] -= carry;
			}

			long x9 = x[9];
			int carry = -(int) ((x9 >> 31 & x9) >> 25);
			x[9] = x9 + (carry << 25);
			// A borrow out of the top limb is worth 2^255, which is 19 in this field, so 19 times
			// it is taken from limb 0.
			x[0] -= carry * 19;
		}

		long x0 = x[0];
		// Limb 0 can turn negative again from the 19-fold borrow, so it is lifted once more.
		int czero = -(int) ((x0 >> 31 & x0) >> 26);
		x[0] = x0 + (czero << 26);
		x[1] -= czero;

		for (int k = 0; k < 2; k++) {
			for (int i = 0; i < 9; i++) {
				long xi = x[i];
				// Limbs are now non-negative, so plain shifts move the excess bits up. Two passes
				// absorb the carries that the first pass creates.
				int carry = (int) (xi >> C[i & 1]);
				x[i] = xi & B[i & 1];
				x[i + 1] += carry;
			}
		}

		long x9 = x[9];
		x[9] = x9 & 0x1ffffffL;
		x[0] += (int) (x9 >> 25) * 19;

		// All ones when the value is at least the field prime, else zero.
		int mask = ~((int) x[0] - 67108845 >> 31);
		for (int i = 1; i < 10; i++) {
			// ~(a ^ b) is all ones only when the limb equals its maximum. The shift-and-AND steps
			// collect every bit into bit 31, so equal >> 31 is −1 or 0.
			int equal = ~((int) x[i] ^ B[i & 1]);
			equal &= equal << 16;
			equal &= equal << 8;
			equal &= equal << 4;
			equal &= equal << 2;
			equal &= equal << 1;
			mask &= equal >> 31;
		}

		// Under the mask, subtracts the prime limb by limb. The limbs of 2^255 − 19 are 2^26 − 19,
		// then the maximum of each width.
		x[0] -= 0x3ffffed & mask;
		long oddMask = 0x1ffffff & mask;
		x[1] -= oddMask;
		for (int i = 2; i < 10; i += 2) {
			x[i] -= 0x3ffffff & mask;
			x[i + 1] -= oddMask;
		}

		for (int i = 0; i < 10; i++) {
			// Moves each limb to its bit position within its four-byte window.
			x[i] <<= A[i];
		}

		byte[] r = new byte[32];
		for (int i = 0; i < 10; i++) {
			int o = z[i];
			// Neighbouring limbs share boundary bytes, so bytes are ORed rather than assigned.
			r[o] |= (byte) (x[i] & 0xFF);
			r[o + 1] |= (byte) ((x[i] >> 8) & 0xFF);
			r[o + 2] |= (byte) ((x[i] >> 16) & 0xFF);
			r[o + 3] |= (byte) ((x[i] >> 24) & 0xFF);
		}

		return r;
	}

	public static final Integer n(WorkoutTemplate template) {
		// Only fixed-interval templates report the first interval's duration. Null comes back
		// otherwise, or when the list is null or empty.
		if (template.getWorkoutType().isFixedIntervalType()) {
			List<IntervalTemplate> intervals = template.getIntervals();
			if (intervals != null) {
				IntervalTemplate interval = CollectionsKt.firstOrNull(intervals);
				if (interval != null) {
					return interval.getDuration();
				}
			}
		}
		return null;
	}

	public static final Integer o(WorkoutTemplate template) {
		// Same lookup as n, returning the first interval's rest duration.
		if (template.getWorkoutType().isFixedIntervalType()) {
			List<IntervalTemplate> intervals = template.getIntervals();
			if (intervals != null) {
				IntervalTemplate interval = CollectionsKt.firstOrNull(intervals);
				if (interval != null) {
					return interval.getRestDuration();
				}
			}
		}
		return null;
	}

	// Decodes 32 little-endian bytes into ten limbs.
	public static long[] p(byte[] r) {
		long[] x = new long[10];
		for (int i = 0; i < 10; i++) {
			int o = z[i];
			// Reads four bytes at the limb's offset, shifts out the lower limb's bits and masks to
			// the width. Bit 255 of the input is never read; the input must have at least 32
			// bytes.
			x[i] = (
				(r[o] & 0xFFL) |
				((r[o + 1] & 0xFFL) << 8) |
				((r[o + 2] & 0xFFL) << 16) |
				((r[o + 3] & 0xFFL) << 24)
			) >> A[i] & B[i & 1];
		}
		return x;
	}

	// Reads the stored install id, creating and storing a new one if missing or invalid.
	public static UUID q() {
		// A missing or unparseable value fails fromString. A new random id is then stored, so
		// later calls return that same id.
		String installId = SharedPreferencesManager.getString("installId", "");
		UUID uuid;
		try {
			uuid = UUID.fromString(installId);
		} catch (Exception exception) {
			AppCenterLog.warn("AppCenter", "Unable to get installID from Shared Preferences");
			uuid = UUID.randomUUID();
			SharedPreferencesManager.putString("installId", uuid.toString());
		}
		return uuid;
	}

	public static final boolean r(KotlinType type) {
		// True only when the unwrapped type is a definitely-not-null type.
		return type.unwrap() instanceof DefinitelyNotNullType;
	}

	public static void s(long[] z, long[] x, long[] y) {
		// The product goes to a separate buffer before t writes z, so z may be the same array as x
		// or y.
		long[] tt = new long[19];
		tt[0] = x[0] * y[0];
		tt[1] = x[0] * y[1] + x[1] * y[0];
		// When both limb indices are odd, each 25-bit limb's weight falls half a bit short, so
		// their product needs a factor of 2 to sit at the weight of index i + j.
		tt[2] = x[0] * y[2] + x[1] * 2L * y[1] + x[2] * y[0];
		tt[3] = x[0] * y[3] + x[1] * y[2] + x[2] * y[1] + x[3] * y[0];
		tt[4] = x[0] * y[4] + (x[1] * y[3] + x[3] * y[1]) * 2L + x[2] * y[2] + x[4] * y[0];
		tt[5] = x[0] * y[5] + x[1] * y[4] + x[2] * y[3] + x[3] * y[2] + x[4] * y[1] + x[5] * y[0];
		tt[6] = x[0] * y[6] + (x[1] * y[5] + x[3] * y[3] + x[5] * y[1]) * 2L + x[2] * y[4] + x[4] * y[2] + x[6] * y[0];
		tt[7] = x[0] * y[7] + x[1] * y[6] + x[2] * y[5] + x[3] * y[4] + x[4] * y[3] + x[5] * y[2] + x[6] * y[1] + x[7] * y[0];
		tt[8] = x[0] * y[8] + (x[1] * y[7] + x[3] * y[5] + x[5] * y[3] + x[7] * y[1]) * 2L + x[2] * y[6] + x[4] * y[4] + x[6] * y[2] + x[8] * y[0];
		tt[9] = x[0] * y[9] + x[1] * y[8] + x[2] * y[7] + x[3] * y[6] + x[4] * y[5] + x[5] * y[4] + x[6] * y[3] + x[7] * y[2] + x[8] * y[1] + x[9] * y[0];
		tt[10] = (x[1] * y[9] + x[3] * y[7] + x[5] * y[5] + x[7] * y[3] + x[9] * y[1]) * 2L + x[2] * y[8] + x[4] * y[6] + x[6] * y[4] + x[8] * y[2];
		tt[11] = x[2] * y[9] + x[3] * y[8] + x[4] * y[7] + x[5] * y[6] + x[6] * y[5] + x[7] * y[4] + x[8] * y[3] + x[9] * y[2];
		tt[12] = (x[3] * y[9] + x[5] * y[7] + x[7] * y[5] + x[9] * y[3]) * 2L + x[4] * y[8] + x[6] * y[6] + x[8] * y[4];
		tt[13] = x[4] * y[9] + x[5] * y[8] + x[6] * y[7] + x[7] * y[6] + x[8] * y[5] + x[9] * y[4];
		tt[14] = (x[5] * y[9] + x[7] * y[7] + x[9] * y[5]) * 2L + x[6] * y[8] + x[8] * y[6];
		tt[15] = x[6] * y[9] + x[7] * y[8] + x[8] * y[7] + x[9] * y[6];
		tt[16] = (x[7] * y[9] + x[9] * y[7]) * 2L + x[8] * y[8];
		tt[17] = x[8] * y[9] + x[9] * y[8];
		tt[18] = (x[9] * y[9]) * 2L;
		t(tt, z);
	}

	// Folds a 19-limb product back into ten limbs.
	public static void t(long[] z, long[] x) {
		// A shorter input is copied into 19 zero-padded limbs.
		if (z.length != 19) {
			long[] rx = new long[19];
			System.arraycopy(z, 0, rx, 0, z.length);
			z = rx;
		}
		// Limb k + 10 has 2^255 times the weight of limb k, so it is added to limb k times 19,
		// computed as 16 + 2 + 1.
		z[8] += (z[18] << 4);
		z[8] += (z[18] << 1);
		z[8] += z[18];
		z[7] += (z[17] << 4);
		z[7] += (z[17] << 1);
		z[7] += z[17];
		z[6] += (z[16] << 4);
		z[6] += (z[16] << 1);
		z[6] += z[16];
		z[5] += (z[15] << 4);
		z[5] += (z[15] << 1);
		z[5] += z[15];
		z[4] += (z[14] << 4);
		z[4] += (z[14] << 1);
		z[4] += z[14];
		z[3] += (z[13] << 4);
		z[3] += (z[13] << 1);
		z[3] += z[13];
		z[2] += (z[12] << 4);
		z[2] += (z[12] << 1);
		z[2] += z[12];
		z[1] += (z[11] << 4);
		z[1] += (z[11] << 1);
		z[1] += z[11];
		z[0] += (z[10] << 4);
		z[0] += (z[10] << 1);
		z[0] += z[10];
		z[10] = 0;
		long carry;
		for (int i = 0; i < 10; i += 2) {
			carry = z[i];
			// Division truncates toward zero, so negative limbs keep a signed remainder below the
			// limb width.
			long carry2 = carry / (1 << 26);
			z[i] = carry - (carry2 << 26);
			z[i + 1] += carry2;
			carry = z[i + 1];
			carry2 = carry / (1 << 25);
			z[i + 1] = carry - (carry2 << 25);
			if (i + 2 < 10) {
				z[i + 2] += carry2;
			} else {
				// The carry out of limb 9 wraps into limb 0 times 19.
				z[0] += (19 * carry2);
			}
		}
		z[0] += (z[10] << 4);
		z[0] += (z[10] << 1);
		z[0] += z[10];
		z[10] = 0;
		// One more carry from limb 0 bounds it after the wrap-around.
		carry = z[0];
		long carry2 = carry / (1 << 26);
		z[0] = carry - (carry2 << 26);
		z[1] += carry2;
		// Only the ten reduced limbs are written into x.
		System.arraycopy(z, 0, x, 0, 10);
	}

	// Renders a name, quoting it in backticks when it is reserved or has other than letters, digits and '_'.
	public static final String u(Name name) {
		boolean needsQuoting = false;
		// Special names are never quoted.
		if (!name.isSpecial()) {
			String text = name.asString();
			if (KeywordStringsGenerated.KEYWORDS.contains(text)) {
				needsQuoting = true;
			} else {
				for (int index = 0; index < text.length(); index++) {
					char character = text.charAt(index);
					if (!Character.isLetterOrDigit(character) && character != '_') {
						needsQuoting = true;
						break;
					}
				}
			}
		}
		String result;
		if (needsQuoting) {
			String text = name.asString();
			// A name such as my-name becomes `my-name`; a name found in KEYWORDS is quoted the
			// same way.
			result = Intrinsics.stringPlus("`", text + '`');
		} else {
			result = name.asString();
		}
		return result;
	}

	public static final String v(List names) {
		StringBuilder builder = new StringBuilder();
		for (Name name : (List<Name>) names) {
			// Joins the rendered names with dots; an empty list gives an empty string.
			if (builder.length() > 0) {
				builder.append(".");
			}
			builder.append(u(name));
		}
		return builder.toString();
	}

	public static void w(long[] z, long[] x) {
		// Squaring version of s. Cross terms x[i]·x[j] appear twice and odd-odd pairs need one
		// more doubling, hence factors of 2 and 4. z may be the same array as x.
		long[] tt = new long[19];
		tt[0] = x[0] * x[0];
		tt[1] = x[0] * 2L * x[1];
		tt[2] = (x[0] * x[2] + x[1] * x[1]) * 2L;
		tt[3] = (x[0] * x[3] + x[1] * x[2]) * 2L;
		tt[4] = x[0] * 2L * x[4] + (x[1] * 4L * x[3] + x[2] * x[2]);
		tt[5] = (x[0] * x[5] + (x[1] * x[4] + x[2] * x[3])) * 2L;
		tt[6] = (x[0] * x[6] + x[2] * x[4] + x[3] * x[3] + (x[1] * 2L * x[5])) * 2L;
		tt[7] = (x[0] * x[7] + (x[1] * x[6] + (x[2] * x[5] + x[3] * x[4]))) * 2L;
		tt[8] = ((x[1] * x[7] + x[3] * x[5]) * 2L + x[0] * x[8] + x[2] * x[6]) * 2L + x[4] * x[4];
		tt[9] = (x[0] * x[9] + (x[1] * x[8] + (x[2] * x[7] + (x[3] * x[6] + x[4] * x[5])))) * 2L;
		tt[10] = ((x[1] * x[9] + x[3] * x[7]) * 2L + (x[2] * x[8] + (x[4] * x[6] + x[5] * x[5]))) * 2L;
		tt[11] = (x[2] * x[9] + (x[3] * x[8] + (x[4] * x[7] + x[5] * x[6]))) * 2L;
		tt[12] = ((x[3] * x[9] + x[5] * x[7]) * 2L + x[4] * x[8]) * 2L + x[6] * x[6];
		tt[13] = (x[4] * x[9] + (x[5] * x[8] + x[6] * x[7])) * 2L;
		tt[14] = ((x[5] * 2L) * x[9] + (x[6] * x[8] + x[7] * x[7])) * 2L;
		tt[15] = (x[6] * x[9] + x[7] * x[8]) * 2L;
		tt[16] = (x[7] * 4L) * x[9] + x[8] * x[8];
		tt[17] = x[8] * 2L * x[9];
		tt[18] = (2L) * x[9] * x[9];
		t(tt, z);
	}

	public static void x(
		long[] r,
		long[] a,
		long[] b
	) {
		for (int i = 0; i < 10; i++) {
			// Limb-wise difference with no carrying; later s, w or m calls absorb the growth. r
			// may be the same array as a or b.
			r[i] = a[i] - b[i];
		}
	}

	public static void y(long[] r, long[] a, long[] b) {
		for (int i = 0; i < 10; i++) {
			// Limb-wise sum with no carrying; r may be the same array as a or b.
			r[i] = a[i] + b[i];
		}
	}

	public static final Object z(Continuation continuation, Function1 block) {
		InfiniteAnimationPolicy element = continuation.getContext().get(InfiniteAnimationPolicy.Key);
		// With no InfiniteAnimationPolicy in the coroutine context, waits directly on the
		// context's frame clock.
		if (element == null) {
			return MonotonicFrameClockKt.getMonotonicFrameClock(continuation.getContext()).withFrameNanos(block, continuation);
		}
		// Otherwise the policy receives an operation that waits for the frame under whatever
		// continuation it is given. Its return value, a result or the suspension marker, is passed
		// through.
		Function1 operation = c -> MonotonicFrameClockKt.withFrameNanos(block, (Continuation) c);
		return element.onInfiniteOperation(operation, continuation);
	}
}
