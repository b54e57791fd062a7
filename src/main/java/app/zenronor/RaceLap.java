/*
 * Mutable per-lap record of heart and stroke rates: running minimum, maximum and ending heart
 * rate, plus lists of samples kept for averaging. Equality, hashing and the text form cover all
 * five fields, and the lists are compared by content.
 */
package app.zenronor;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RaceLap {

	public int heartRateMin;
	public int heartRateMax;
	public int heartRateEnding;
	public final List<Integer> heartRatesForAverage;
	public final List<Integer> strokeRatesForAverage;

	public RaceLap(
		final Object marker
	) {
		final ArrayList<Integer> heartRates = new ArrayList<>();
		final ArrayList<Integer> strokeRates = new ArrayList<>();
		// With the minimum starting at Integer.MAX_VALUE and the maximum at 0, any non-negative
		// reading is at most the first and at least the second.
		this.heartRateMin = Integer.MAX_VALUE;
		this.heartRateMax = 0;
		this.heartRateEnding = 0;
		this.heartRatesForAverage = heartRates;
		this.strokeRatesForAverage = strokeRates;
	}

	/**
	 * A lap built with no arguments is the same as one built with null.
	 */
	public RaceLap() {
		this(null);
	}

	@Override
	public boolean equals(
		final Object other
	) {

		if(this == other) {

			return true;
		}

		if(!(other instanceof RaceLap)) {

			return false;
		}

		final RaceLap lap = (RaceLap)other;
		if(this.heartRateMin != lap.heartRateMin) {

			return false;
		}

		if(this.heartRateMax != lap.heartRateMax) {

			return false;
		}

		if(this.heartRateEnding != lap.heartRateEnding) {

			return false;
		}

		if(!Intrinsics.areEqual(this.heartRatesForAverage, lap.heartRatesForAverage)) {

			return false;
		}

		if(!Intrinsics.areEqual(this.strokeRatesForAverage, lap.strokeRatesForAverage)) {

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {

		// Each step multiplies by 31 before the next field is added, and strokeRatesForAverage is
		// added last without a multiply. Example: three zero ints and two empty lists (hash 1
		// each) give 0, 0, 0, then (0+1)*31 = 31, then 31+1 = 32. Because every field is mutable,
		// the hash changes as samples are added.
		int result = Integer.hashCode(this.heartRateMin) * 31;
		result = (result + Integer.hashCode(this.heartRateMax)) * 31;
		result = (result + Integer.hashCode(this.heartRateEnding)) * 31;
		result = (result + this.heartRatesForAverage.hashCode()) * 31;

		return this.strokeRatesForAverage.hashCode() + result;
	}

	@Override
	public String toString() {

		return "RaceLap(heartRateMin=" + this.heartRateMin + ", heartRateMax=" + this.heartRateMax
			+ ", heartRateEnding=" + this.heartRateEnding + ", heartRatesForAverage=" + this.heartRatesForAverage
			+ ", strokeRatesForAverage=" + this.strokeRatesForAverage + ')';
	}
}
