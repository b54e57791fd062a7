/*
 * Emits a single Loading state and finishes; the Unit parameter is ignored.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class SavePhotoLoadingState : FlowRunner<Unit, Unit>() {

    override suspend fun run(params: Unit, flow: FlowCollector<Resource<Unit>>) {
        flow.emit(Resource.Loading())
    }
}
