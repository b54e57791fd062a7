package quadevex

import com.ixravik.domain.models.OpensourceLibrary
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.ergdata.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

/**
 * Loads the bundled list of open source libraries once and publishes it to
 * [OpensourceLibrariesViewModel.mutableLibraries]. An empty list is published
 * when loading fails.
 */
class QuadeVexLoadJob(private val viewModel: OpensourceLibrariesViewModel) {

    suspend fun load() {
        // The use case runs on its own dispatcher through flowOn, and first() takes the single
        // value that the flow emits.
        val flow = viewModel.loadQuadeVexUseCase.execute(R.raw.opensource_libs_list)
            .flowOn(viewModel.loadQuadeVexUseCase.dispatcher)

        val result = flow.first()

        // Any result that is not Success publishes an empty list rather than leaving the previous
        // value.
        @Suppress("UNCHECKED_CAST")
        val libraries = if (result is Resource.Success<*>) result.data as List<OpensourceLibrary> else emptyList()

        viewModel.mutableLibraries.value = libraries
    }

}
