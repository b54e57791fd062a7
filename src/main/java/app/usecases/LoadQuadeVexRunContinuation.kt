/*
 * Emits the library list loaded for a resource id as Success.
 */
package app.usecases

import com.ixravik.domain.models.OpensourceLibrary
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<List<OpensourceLibrary>>>.loadQuadeVexRun(
    resourceId: Int?,
    useCase: LibsListUseCase
) {
    // A null id emits nothing at all, not even Loading or Error, so the flow may end empty.
    if (resourceId != null) {
       emit(Resource.Success(useCase.libsListProvider.loadOpensourceLibraries(resourceId)))
    }
}
