package app.observers2

import app.usecases.SetDeviceDateTimeRunBlock
import com.ixravik.domain.models.wrappers.Resource
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PmDateUpdater(private val viewModel: SolriToViewModel) {

    suspend fun updatePmDateIfNeeded() {
        // Only the first emission is read, and any non-success result leaves the device clock
        // unchanged.
        val resource = viewModel.getSolriToDateTimeUseCase.execute(null).first()
        if (resource is Resource.Success<*>) {
            // The system time is cut to the whole minute, e.g. 10:15:42.500 becomes 10:15:00.000,
            // and this value is both compared and written.
            val systemDate = Calendar.getInstance().apply {
                time = Date()
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.time
            // Only correct the device clock when it is off by more than two minutes
            if (abs(systemDate.time - (resource.data as Date).time) > 120000L) {
                // The set call runs on the use-case dispatcher, and its errors go to
                // handleSetSolriToDateTimeError.
                viewModel.setSolriToDateTimeUseCase.execute(systemDate).first()
            }
        }
    }
}
