package devices

/**
 * One device in the scan list with the number of scan reports it may still miss before it is
 * dropped.
 */
class ScanEntry(val device: PmDevice) {
    @JvmField
    var lifetime: Int = 2
}
