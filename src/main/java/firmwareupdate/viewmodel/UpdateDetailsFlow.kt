/*
 * Maps each update status resource from the source into dialog content, one output per input,
 * using a nested collector. Only the resource's data is read, so its other fields never change the
 * result.
 */
package firmwareupdate.viewmodel

import app.pelvilio.DialogContent
import com.ixravik.domain.models.firmware.FirmwareUpdateStatus
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateDetailsFlow(
    private val source: Flow<Resource<FirmwareUpdateStatus>>,
) : Flow<DialogContent> {

    override suspend fun collect(collector: FlowCollector<DialogContent>) {
        source.collect(
            UpdateDetailsCollector(collector)
        )
    }

    private class UpdateDetailsCollector(
        private val collector: FlowCollector<DialogContent>,
    ) : FlowCollector<Resource<FirmwareUpdateStatus>> {

        override suspend fun emit(value: Resource<FirmwareUpdateStatus>) {
            // A resource whose data is null maps to Hidden.
            val updateDetails = value.data.mapToUiModel()

            collector.emit(updateDetails)
        }

        // Only a pending update shows its version and release notes.
        private fun FirmwareUpdateStatus?.mapToUiModel(): DialogContent {
            return when (this) {
                null -> DialogContent.Hidden.instance
                is FirmwareUpdateStatus.UpdateNeeded -> DialogContent.Data(
                    firmwareUpdateInfo.updateFirmwareVersion.toString(),
                    firmwareUpdateDetails.htmlDetails
                )
                is FirmwareUpdateStatus.UpdateNotNeeded,
                is FirmwareUpdateStatus.Failure -> DialogContent.Hidden.instance
            }
        }
    }
}
