/*
 * Value object pairing a required value string with an optional label. Equality, hashing and the
 * text form all use both fields.
 */
package app.zenronor;

import kotlin.jvm.internal.Intrinsics;

public final class RaceData {

	public final String value;
	public final String label;

	public RaceData(
		final String value, final String label
	) {
		Intrinsics.checkNotNullParameter(value, "value");

		this.value = value;
		this.label = label;
	}

	@Override
	public boolean equals(
		final Object other
	) {

		if(this == other) {

			return true;
		}

		if(!(other instanceof RaceData)) {

			return false;
		}

		final RaceData race = (RaceData)other;
		if(!Intrinsics.areEqual(this.value, race.value)) {

			return false;
		}

		if(!Intrinsics.areEqual(this.label, race.label)) {

			return false;
		}

		return true;
	}

	@Override
	public String toString() {

		return "RaceData(value=" + this.value + ", label=" + this.label + ')';
	}

	@Override
	public int hashCode() {

		// When label is null it adds 0, so the hash is value.hashCode() * 31. Since equals
		// compares the same two fields, equal objects always share a hash.
		final int result = this.value.hashCode() * 31;

		return(result + (this.label == null ? 0 : this.label.hashCode()));
	}
}
