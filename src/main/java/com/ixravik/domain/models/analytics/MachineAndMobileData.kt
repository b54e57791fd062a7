/*
 * Holds the six text values that MachineData copies, one for one, into its analytics parameters.
 */
package com.ixravik.domain.models.analytics

data class MachineAndMobileData(
    val pmType: String,
    val hardwareVersion: String,
    val firmwareVersion: String,
    val machineType: String,
    val mobileDeviceModel : String,
    val operatingSystemVersion: String
) {
}
