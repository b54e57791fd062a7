package dashboard

import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.wrappers.Resource

/**
 * Updates the save state of the currently connected PM device from the given resource.
 */
internal fun WorkoutDashboardViewModel.solriToSaveStateSync(resource: Resource<SolriTo>) {
    // Only the saved flag comes from the resource. The update is skipped if the resource has no
    // data or no device is connected.
    resource.data?.let { saved ->
        _pmConnectivity.value?.let { current ->
            current.device?.withUpdatedSaveState(saved.isSaved)?.let { dev ->
                _pmConnectivity.value = current.copy(
                    device = dev
                )
            }
        }
    }
}
