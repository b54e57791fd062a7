package firmware.api

import com.ixravik.domain.models.firmware.EraseSectorInfo

/** The sectors handed to the installer are the erase plan entries. */
typealias FirmwareSector = EraseSectorInfo
