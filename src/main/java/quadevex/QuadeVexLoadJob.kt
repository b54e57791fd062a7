package quadevex

import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.ergdata.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Loads the bundled list of open source libraries once and publishes it to
 * [QuadeVexListViewModel.mutableLibraries]. An empty list is published
 * when loading fails.
 */
class QuadeVexLoadJob(private val viewModel: QuadeVexListViewModel) {

    suspend fun load() {
        // The use case runs on its own dispatcher through flowOn, and first() takes the single
        // value that the flow emits.
        val flow = flow {
            emit(
                viewModel.loadQuadeVexUseCase.execute(R.raw.opensource_libs_list)
            )
        }.flowOn(viewModel.loadQuadeVexUseCase.dispatcher)

        val result = flow.first()

        // Any result that is not Success publishes an empty list rather than leaving the previous
        // value.
        val libraries = if (result is Resource.Success) result.data else emptyList()

        viewModel.mutableLibraries.value = libraries
    }

}
