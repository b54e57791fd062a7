/*
 * Supported machine types, with a lookup from text.
 */
package com.ixravik.domain.models

enum class DeviceType {

    Bike, Row, Ski;

    companion object {

        fun fromText(text: String): DeviceType? {
            // Matching ignores case, so "ROW" gives Row; any other text gives null.
            return when(text.lowercase()) {
                "bike" -> Bike
                "row" -> Row
                "ski" -> Ski
                else -> null
            }
        }
    }
}
