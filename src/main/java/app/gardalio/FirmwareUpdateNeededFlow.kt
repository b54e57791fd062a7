/*
 * Maps each status resource to true only when its data is UpdateNeeded; null data or other
 * statuses yield false.
 */
package app.gardalio

import com.ixravik.domain.models.firmware.FirmwareUpdateStatus
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<Resource<FirmwareUpdateStatus>>.isFirmwareUpdateNeeded(): Flow<Boolean> =
    map { it.data is FirmwareUpdateStatus.UpdateNeeded }
