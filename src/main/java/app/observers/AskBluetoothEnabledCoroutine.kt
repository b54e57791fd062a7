/*
 * Launches the system request to turn Bluetooth on, with request code 111, once the permission
 * checker is satisfied.
 */
package app.observers

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import com.ixravik.ergdata.main.activities.MainActivity

suspend fun MainActivity.askBluetoothEnabledCoroutine() {
    if (permissionChecker.isGranted()) {
        startActivityForResult(
            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
            111
        )
    } else {
        val permissionReportList = permissionChecker.loadReports()
        // Otherwise every loaded report must have status 1; because all() is true for an empty
        // list, no reports also lets the request go out.
        if (permissionReportList.all { it.status == 1 }) {
            startActivityForResult(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                111
            )
        }
    }
}
