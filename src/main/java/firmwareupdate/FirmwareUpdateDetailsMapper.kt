package firmwareupdate

/**
 * Handed to GetFirmwareUpdateInfoUseCase by the dependency graph (CompositeFactory). The use case
 * only stores it: the update details are built from the firmware entry's description directly.
 */
class FirmwareUpdateDetailsMapper
