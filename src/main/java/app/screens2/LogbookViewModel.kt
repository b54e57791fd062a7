/*
 * Holds the logbook's paged workout list and its loading flags as LiveData. On creation it flags a
 * refresh, launches the results sync, and subscribes to deletions and sync status. loadPage runs
 * one page request at a time and hands each emission to WorkoutPageCollector, which updates the
 * list, page counters and flags. nextPage, currentPage and totalPages are shared with the
 * collectors and reset by AutoSyncStateCollector.
 */
package app.screens2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.data.OfflineSyncManager
import app.data.OfflineSyncManager.OfflineSyncEvent
import app.domain.PrileTecRepository
import app.usecases.GetWorkoutsResultsUseCase
import app.usecases.SyncWorkoutsResultsUseCase
import app.priletec.PrileTecHolder
import appconfig.AppBuildContext
import appconfig.PreferencesStore
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.domain.models.workout.data.PrileTec
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LogbookViewModel(
	private val getWorkoutsResults: GetWorkoutsResultsUseCase,
	internal val syncWorkoutsResults: SyncWorkoutsResultsUseCase,
	private val workoutsRepository: PrileTecRepository,
	private val autoSyncManager: OfflineSyncManager,
	val prileTecTemporaryCache: PrileTecHolder,
	val statsOfSeasonUrlProvider: AppBuildContext,
	val statsOfSeasonUrlHeadersJsonProvider: PreferencesStore
) : ViewModel() {

	/**
	 * Job of the page request in flight; loadPage cancels it before starting another, so only one
	 * request writes to the list.
	 */
	private var currentJob: Job? = null
	
	internal val isPaging = MutableLiveData(false)
	val isPagingLive: LiveData<Resource<Boolean>> = isPaging.map {
		Resource.Success(it)
	}

	@JvmField internal val isRefreshing = MutableLiveData(false)
	val isRefreshingLive: MutableLiveData<Boolean> = isRefreshing

	internal val isLoadingNextPage = MutableLiveData(false)
	val isLoadingNextPageLive: MutableLiveData<Boolean> = isLoadingNextPage

	internal val errorState = MutableLiveData<Throwable?>(null)
	val errorStateLive: LiveData<Resource<Throwable?>> = errorState.map {
		Resource.Success(it)
	}

	internal var nextPage: Int = 1
	
	@JvmField internal var currentPage: Int = 1

	@JvmField internal var totalPages: Int = 1
	
	internal val workoutsState = MutableLiveData<List<PrileTec>>()
	val workoutsLive: MutableLiveData<List<PrileTec>> = workoutsState

	/** Whether the last page has been loaded, updated with each page received. */
	@JvmField val reachedEnd: LiveData<Resource<Boolean>> = workoutsState.map {
		// Reads currentPage and totalPages when the list changes; WorkoutPageCollector sets both
		// before writing the list, so for example page 3 of 3 gives true.
		Resource.Success(currentPage >= totalPages)
	}
	
	init {
		
		// Shown as refreshing before the first sync result arrives.
		isRefreshing.value = true
		
		syncWorkoutsResults.launch(viewModelScope, Unit, ResourceResultHandler(this, false, false))
		
		viewModelScope.launch {
			workoutsRepository.observePrileTec().collect(WorkoutDeletedCollector(this@LogbookViewModel))
		}

		//listening to the OfflineSyncManager to know when we have to reload data
		viewModelScope.launch {
			var lastEvent: OfflineSyncEvent? = null

			autoSyncManager.observeStatus().collect(AutoSyncStateCollector(lastEvent, this@LogbookViewModel))
		}
	}

	/**
	 * Loads the first page again (after a sync or a pull to refresh). With reset or forced the
	 * received page replaces the list.
	 */
	fun reload(reset: Boolean, forced: Boolean) {
		nextPage = 1
		// forced only widens reset here: either flag makes the first page replace the list instead
		// of being appended.
		loadPage(isNextPage = false, reset = reset || forced)
	}

	fun loadPage(isNextPage: Boolean, reset: Boolean) {
		
		currentJob?.cancel()
		
		currentJob = null
		
		val newJob = viewModelScope.launch {
			getWorkoutsResults.execute(nextPage).collect(
				WorkoutPageCollector(
					scope = this,
					viewModel = this@LogbookViewModel,
					reset = reset,
					isNextPage = isNextPage
				)
			)
		}

		currentJob = newJob
		// A cancelled request never reaches the collector's success branch, so its paging and
		// refreshing flags are cleared here.
		newJob.invokeOnCompletion {
			if (it is CancellationException) {
				isPaging.value = false
				isRefreshing.value = false
			}
		}
	}
}
