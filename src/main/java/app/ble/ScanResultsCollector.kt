/*
 * Keeps a list of scan entries on the scanner and updates it with each received batch, refreshing
 * lifetimes, then emits only the devices still alive.
 */
package app.ble

import devices.PmDevice
import devices.ScanEntry

import kotlinx.coroutines.flow.FlowCollector

class ScanResultsCollector(
    private val collector: FlowCollector<List<PmDevice>>,
    private val scanner: BleScanner,
): FlowCollector<List<PmDevice>> {

    override suspend fun emit(value: List<PmDevice>) {
        /* Update lifetimes of existing entries */
        scanner.scanEntries.forEach { entry ->
            val isSeenInThisPing = value.any { result -> result.bluetoothDevice == entry.device.bluetoothDevice }
            if (isSeenInThisPing) {
                // A device seen again resets to 2, so a device missing from two batches in a row
                // goes 2, 1, 0 and is purged.
                entry.lifetime = 2
            } else {
                entry.lifetime--
            }
        }

        /* Insert new entries */
        value.forEach { result ->
            val seenAlready =
                scanner.scanEntries.any { scanEntry -> scanEntry.device.bluetoothDevice == result.bluetoothDevice }
            // Devices match by bluetoothDevice equality, so a duplicate within one batch inserts
            // only one entry.
            if (!seenAlready) {
                scanner.scanEntries += ScanEntry(result)
            }
        }

        /* Purge the list of the dead entries */
        scanner.scanEntries.removeIf { it.lifetime <= 0 }

        /* Emit the live values downstream */
        collector.emit(scanner.scanEntries.map(transform = ScanEntry::device))
    }
}
