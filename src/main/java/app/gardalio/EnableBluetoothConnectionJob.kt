/*
 * Requests a scan when permissions are granted, or when all loaded reports have status 1, in which
 * case it also sets the location-permission flag.
 */
package app.gardalio

class EnableBluetoothConnectionJob(private val viewModel: GardaLioViewModel) {


    suspend fun run() {
        if (viewModel.permissionsHelper.isGranted()) viewModel.requestScan()
        else if (viewModel.permissionsHelper.loadReports().all { it.status == 1 }) {
            viewModel.locationPermissionLiveData.value = true
            viewModel.requestScan()
        }
    }

}
