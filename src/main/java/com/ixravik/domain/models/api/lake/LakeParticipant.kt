/*
 * Holds one lake participant's progress, exposing the private machine type code only as an enum.
 */
package com.ixravik.domain.models.api.lake

data class LakeParticipant(
    val logbookId: String,
    val externalId: String?,
    val username: String,
    val initials: String,
    val profileImage: String?,
    var currentDistanceInMeters: Float,
    val currentTime: Int,
    val country: String,
    val currentPace: Double,
    val botPace: Int?,
    val isBot: Boolean,
    private val machineType: Int = 0,
) {
    /**
     * Codes 1, 2 and 3 map to Ski, Row and Bike; the default 0 and any other value give Unknown.
     */
    fun getMachineType(): ZenroNorMachineType {
        return when (machineType) {
            1 -> ZenroNorMachineType.Ski
            2 -> ZenroNorMachineType.Row
            3 -> ZenroNorMachineType.Bike
            else -> ZenroNorMachineType.Unknown
        }
    }
}
