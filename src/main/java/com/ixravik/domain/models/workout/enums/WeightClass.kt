package com.ixravik.domain.models.workout.enums

import bp.q

public enum class WeightClass {
    @q(name = "L") Light,
    @q(name = "H") Heavy;

    public companion object {
        /**
         * Matching is case-sensitive, so lowercase, other text or null return null.
         */
        public fun fromString(string: String?): WeightClass? = when (string) {
            "H" -> Heavy
            "L" -> Light
            else -> null
        }
    }
}
