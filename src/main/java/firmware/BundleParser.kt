package firmware

import com.ixravik.domain.models.firmware.PmFileVersion
import firmware.api.MonitorType
import org.apache.commons.compress.archivers.sevenz.SevenZFile

/**
 * Reads a firmware bundle archive for one monitor model.
 */
interface BundleParser {
    fun parseBundle(descriptor: MonitorType, archive: SevenZFile): PmFileVersion
}
