/*
 * Lists the machine kinds a workout can come from, with the lowercase JSON names Moshi reads and
 * writes. It also offers two lookups from raw input to a kind.
 */
package com.ixravik.domain.models.workout.data

import com.squareup.moshi.Json

enum class WorkoutMachineType {
    @Json(name = "rower") Rower,
    @Json(name = "skierg") SkiErg,
    @Json(name = "bike") Bike,
    @Json(name = "dynamic") Dynamic,
    @Json(name = "slides") Slides,
    @Json(name = "paddle") Paddle,
    @Json(name = "water") Water,
    @Json(name = "snow") Snow,
    @Json(name = "rollerski") Rollerski,
    @Json(name = "multierg") MultiErg;

    companion object {
        /**
         * Maps a numeric code to a machine kind. Several codes share one kind, only Rower, SkiErg
         * and Bike can be returned, and any other code gives null.
         */
        fun fromInt(value: Int): WorkoutMachineType? {
            return when (value) {
                7, 8 -> Rower
                0, 32, 64 -> Rower
                128, 143 -> SkiErg
                224 -> Rower
                225 -> SkiErg
                192, 193, 194, 226 -> Bike
                207 -> Bike
                else -> null
            }
        }

        fun fromString(value: String?): WorkoutMachineType? {
            return when (value) {
                "rower" -> Rower
                "skierg" -> SkiErg
                "bike" -> Bike
                "dynamic" -> Dynamic
                "slides" -> Slides
                "paddle" -> Paddle
                "water" -> Water
                "snow" -> Snow
                "rollerski" -> Rollerski
                "multierg" -> MultiErg
                else -> null
            }
        }
    }
}
