package firmware.api

import com.ixravik.domain.models.firmware.EraseSectorInfo
import com.ixravik.domain.models.firmware.Pm5BundleInfo

/**
 * Works out which flash sectors must be erased before a parsed bundle is written to a monitor.
 */
interface FirmwareVersionChecker {
    fun eraseSectorsFor(info: Pm5BundleInfo, monitor: MonitorType): ArrayList<EraseSectorInfo>
}
