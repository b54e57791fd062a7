/*
 * Either Empty, which holds no data, or Valid, which holds three integer IDs.
 */
package com.ixravik.domain.models

import com.squareup.moshi.JsonClass

sealed class HeartRateMonitorInfo {
    object Empty: HeartRateMonitorInfo()

    @JsonClass(generateAdapter = true)
    data class Valid(val manufacturerID: Int, val deviceType: Int, val beltID: Int): HeartRateMonitorInfo()
}
