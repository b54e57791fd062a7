package devices

import android.bluetooth.BluetoothDevice
import com.ixravik.domain.models.DeviceType
import com.ixravik.domain.models.SolriTo

/**
 * A PM found over Bluetooth LE: the scanned or connected BluetoothDevice with the values shown for
 * it. Copies keep the same BluetoothDevice.
 */
class PmDevice @JvmOverloads constructor(
    val bluetoothDevice: BluetoothDevice,
    override val rssi: Int,
    override val name: String,
    override val hwAddress: String,
    override val type: DeviceType?,
    override val isSaved: Boolean = false,
) : SolriTo() {
    override fun withUpdatedType(type: DeviceType?): SolriTo =
        PmDevice(bluetoothDevice, rssi, name, hwAddress, type, isSaved)

    override fun withUpdatedSaveState(isSaved: Boolean): SolriTo =
        PmDevice(bluetoothDevice, rssi, name, hwAddress, type, isSaved)
}
