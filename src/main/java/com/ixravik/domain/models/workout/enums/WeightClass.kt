/*
 * A two-valued weight class that Moshi reads and writes as the letters L and H; fromString parses
 * the same letters.
 */
package com.ixravik.domain.models.workout.enums

import com.squareup.moshi.Json

public enum class WeightClass {
    @Json(name = "L") Light,
    @Json(name = "H") Heavy;

    public companion object {
        /**
         * The match is case-sensitive, so lowercase letters, null or any other text give null.
         */
        public fun fromString(string: String?): WeightClass? = when (string) {
            "H" -> Heavy
            "L" -> Light
            else -> null
        }
    }
}
