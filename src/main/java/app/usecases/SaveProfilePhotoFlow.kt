package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/**
 * Saves the photo file (if we have one) and emits the resulting string, or an error when there is no file.
 */
class SaveProfilePhotoFlow(
    private val file: File?,
    private val photoStore: FileImportUseCase
) {

    suspend operator fun invoke(
        collector: FlowCollector<Resource<String>>
    ) {
        // A null file emits one error and returns before any upload is attempted.
        val file = file ?: run {
            val res = Resource.Error<String>(IllegalArgumentException(NullPointerException()))
            collector.emit(res)
            return
        }

        // If the upload throws, nothing is emitted and the exception reaches the collector.
        val uploadUrl = photoStore.userRepository.uploadAvatar(file)

        collector.emit(
            Resource.Success<String>(uploadUrl)
        )
    }
}
