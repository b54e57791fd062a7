package dashboard

import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.SolriToConnectivityModel
import com.ixravik.domain.models.wrappers.Resource

/**
 * Updates the save state of the currently connected PM device from the given resource.
 */
internal fun DashboardViewModel.solriToSaveStateSync(resource: Resource<SolriTo>) {
    // Only the saved flag comes from the resource. The update is skipped if the resource has no
    // data or no device is connected.
    resource.data?.let { saved ->
        (pmConnectivity.value as SolriToConnectivityModel?)?.let { current ->
            current.device?.withUpdatedSaveState(saved.isSaved)?.let { dev ->
                pmConnectivity.value = current.copy(
                    device = dev
                )
            }
        }
    }
}

/** The callback DashboardViewModel hands to the connected-PM use case; it runs [solriToSaveStateSync]. */
class SolriToSaveStateSync(private val viewModel: DashboardViewModel) : (Resource<SolriTo>) -> Unit {
    override fun invoke(resource: Resource<SolriTo>) = viewModel.solriToSaveStateSync(resource)
}
