/*
 * Three-valued dark mode setting with no numeric code, unlike the NumericValue enums.
 */
package com.ixravik.domain.models.workout.enums

public enum class DarkModeVisibilityType {
    ON,
    OFF,
    SYSTEM,
}
