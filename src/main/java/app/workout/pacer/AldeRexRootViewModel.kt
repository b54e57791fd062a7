/*
 * Runs a live rowing workout screen and the finish flow after it ends. While the workout is
 * active, init starts collectors that keep the connected device, the started workout, the
 * calibration value and the stroke and interval buffers current. It also starts a fallback
 * assembly job. endWorkout records the termination mode and launches the stop use case, which
 * calls back into onWorkoutStopped to publish navigation results. getResultsFromPmMemoryAndSave
 * pre-validates the buffered data, then reads the PM logbook or assembles results from the
 * fallback flows. It repairs, filters and post-validates those results, then saves them, reporting
 * progress through finishFlowState, retryPopupState and resultsLiveData.
 */
package app.workout.pacer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data3.RowingWorkoutListener
import app.auth3.WorkoutMetadataProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.data.SolriToMonitor
import app.data.SolriToRepository
import app.data.SettingsStore
import app.data.UserProfileStore
import app.data.WorkoutPreferences
import app.data.PrileTecSink
import app.usecases.BluetoothScanFlow
import app.usecases.BluetoothStateFlow
import app.usecases.GetRowingCalibrationUseCase
import app.usecases.ObserveWorkoutSettingsUseCase
import app.usecases.PmWorkoutTypeRepository
import app.usecases.SavePrileTecUseCase
import app.usecases.SettingsSyncPreferences
import app.usecases.TrySynchronizeErgDataSettingsUseCase
import app.workout.assembly.AssembledWorkoutData
import app.workout.assembly.PmRowingStatusFlow
import app.workout.assembly.WorkoutAssemblerFactory
import app.workout.assembly.WorkoutDataSources
import app.workout.assembly.WorkoutFlows
import app.workout.assembly.WorkoutResultAdditionalData
import app.workout.rowingdata.RowingDataProvider
import app.workout.state.WorkoutStateHandler
import app.priletec.PrileTecHolder
import com.ixravik.domain.models.DeviceType
import com.ixravik.domain.models.None
import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.Value
import com.ixravik.domain.models.analytics.AnalyticsEvent
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.WorkoutDataScreenType
import com.ixravik.domain.models.workout.WorkoutOrigin
import com.ixravik.domain.models.workout.WorkoutTerminationMode
import com.ixravik.domain.models.workout.analytics.WorkoutFinishFlowLogger
import com.ixravik.domain.models.workout.analytics.WorkoutFinishFlowResult
import com.ixravik.domain.models.workout.data.RealTimeData
import com.ixravik.domain.models.workout.data.VariableIntervalData
import com.ixravik.domain.models.workout.data.WorkoutMachineType
import com.ixravik.domain.models.workout.data.WorkoutMetadata
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.data.WorkoutStrokeData
import com.ixravik.domain.models.workout.enums.WorkoutState
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.domain.models.workout.options.WorkoutOptions
import com.ixravik.domain.models.wrappers.Resource
import workout.support.AnalyticsListener
import workout.support.CorruptedResultsHolder
import workout.support.ResultsFilter
import workout.validation.Rule
import workout.validation.RuleResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AldeRexRootViewModel(
    private val settingsWorkoutSharedPreferences: WorkoutPreferences,
    internal val bluetoothManager: SolriToMonitor,
    private val endWorkoutUseCase: BluetoothScanFlow,
    getWorkoutData: GetRowingCalibrationUseCase,
    private val savePrileTec: SavePrileTecUseCase,
    private val getSolriToLogMemory: ObserveWorkoutSettingsUseCase,
    requireCalibration: PmWorkoutTypeRepository,
    private val disconnectFromSolriTo: BluetoothStateFlow,
    private val devicesPreferences: SolriToRepository,
    @JvmField internal val galtaVanService: RowingWorkoutListener,
    @JvmField internal val galtaVanPreferences: SettingsStore,
    @JvmField internal val analyticsHelper: AnalyticsListener,
    private val appConnectionsManager: PrileTecSink,
    private val rowingDataHandlerProvider: RowingDataProvider,
    private val workoutStateHandler: WorkoutStateHandler,
    private val crashlytics: FirebaseCrashlytics,
    private val prileTecPreValidator: Rule,
    private val prileTecValidator: Rule,
    private val corruptedWorkoutResultRepairHelper: CorruptedResultsHolder,
    private val prileTecTemporaryCache: PrileTecHolder,
    internal val trySynchronizeErgDataSettings: TrySynchronizeErgDataSettingsUseCase,
    internal val setLastWorkoutScreenFromUiUseCase: SettingsSyncPreferences,
    @JvmField internal val workoutFinishFlowLogger: WorkoutFinishFlowLogger,
    private val prileTecModifier: ResultsFilter,
    private val workoutFallbackDataCreatorFactory: WorkoutAssemblerFactory,
    private val workoutMetadataFactory: WorkoutMetadataProvider,
    private val userPreferences: UserProfileStore,
    fallbackCollectorFactory: WorkoutDataSources
) : ViewModel() {

    // Reentrancy guard for onWorkoutStopped: getAndSet(true) lets only the first caller through,
    // and the flag is reset when that caller finishes.
    private val isTerminating = AtomicBoolean(false)

    // Replaced on every emission of connectedSolriToFlow, including null. Its type excludes
    // ForceCurve from screenTypes and is sent with the saved results; the device itself is snoozed
    // on a disconnect ending.
    @JvmField internal var solriTo: SolriTo? = null
    // Provides the goal options for the logbook read, the fallback assembly and the pacer page,
    // and its name becomes the comments on the saved results.
    private var workout: Workout? = null
    // A null origin logs the saved workout as WorkoutFromPM; otherwise it is logged as
    // WorkoutFromApp with this origin's value.
    private var workoutOrigin: WorkoutOrigin? = null

    // Inferred from callers: the live screens open with the started workout in their arguments
    // ("workout_config", MainNavigator.openAldeRex), which nothing read; the root screen hands it in
    // here before its pages are listed (screenTypes adds the pacer for its goals' options).
    fun setStartedWorkout(startedWorkout: Workout?) {
        // A null argument keeps whatever workout is already held.
        if (startedWorkout != null) workout = startedWorkout
    }
    // Copied onto the logbook results before they are repaired and validated; it may be null.
    @JvmField
    var realTimeData: RealTimeData? = null

    // Set by endWorkout and read when the finish flow or onWorkoutStopped emits; NONE and any mode
    // not listed in emitTerminationResult publish nothing.
    internal var terminationMode: WorkoutTerminationMode = WorkoutTerminationMode.NONE
    internal var isFinishing: Boolean = false
    internal var isCreateNewPending: Boolean = false
    // Sent with the WorkoutFromApp analytics event when results are saved.
    @JvmField internal var isEndedFromApp: Boolean = false

    // The last filtered results. It is stored before post-validation, so it is kept even when that
    // validation fails. VIEW_DETAILS publishes it, and handleError reports its metadata.
    private var prileTec: PrileTec? = null
    // Strokes gathered during the workout. addStrokesToResults copies them into a results object,
    // and the buffer itself is left unchanged.
    internal var strokeBuffer = ArrayList<WorkoutStrokeData>()
    // Used only when a logbook interval's rest time reaches the repair threshold; its entries then
    // become the results' intervals.
    internal val variableIntervalBuffer = ArrayList<VariableIntervalData>()
    // Selects the fallback assembler and is the first field of the assembly's additional data.
    @JvmField internal var workoutType: WorkoutType = WorkoutType.Unknown
    // Starts at workoutType's initial value and is not tied to later changes of workoutType. When
    // it is a single type, it overrides the type of logbook and cached results.
    @JvmField internal var displayWorkoutType: WorkoutType = workoutType
    // Used as the stroke count of the synthetic result checked by the pre-validator.
    @JvmField internal var intervalCount: Int = 0

    // Computed once, on first access. Later changes to the preferences, the connected device or
    // the workout do not change the list of pages.
    val screenTypes: List<WorkoutDataScreenType> by lazy { screenTypes() }
    // Starts at -1; each change is saved as the last data screen through ScreenPositionDelegate.
    var currentScreenPosition: Int by ScreenPositionDelegate(this)

    // Receives Success(prileTec) for VIEW_DETAILS and Success(null) for CREATE_NEW, FROM_PM and
    // DISCONNECT_PM.
    val resultsLiveData = MutableLiveData<Resource<PrileTec?>>()
    val resultsLiveDataPublic: LiveData<Resource<PrileTec?>> = resultsLiveData

    // Set to true together with every resultsLiveData emission in emitTerminationResult.
    val navigationDismissed = MutableStateFlow(false)
    val navigationDismissedPublic: StateFlow<Boolean> = navigationDismissed

    @JvmField internal var isFinishFlowStarted: Boolean = false
    val pmLogbookTrigger = MutableLiveData<Unit>()

    // Each Unit posted to pmLogbookTrigger reaches observers as Resource.Success(Unit) through
    // ResourceMapper.
    val pmLogbookResults: LiveData<Resource<Unit>> = pmLogbookTrigger.map(ResourceMapper()::apply)

    val workoutStateLiveData = MutableLiveData<WorkoutState>()

    val screenTypeLiveData = MutableLiveData<WorkoutDataScreenType>()
    val screenTypeLiveDataPublic: LiveData<WorkoutDataScreenType> = screenTypeLiveData

    val loadingState = MutableLiveData<Resource<Boolean>>()
    val loadingStatePublic: LiveData<Resource<Boolean>> = loadingState

    // showRetryPopup sets Success(Unit) here as the signal to show the popup.
    val retryPopupState = MutableLiveData<Resource<Unit>>()
    val retryPopupStatePublic: LiveData<Resource<Unit>> = retryPopupState

    val saveResultsState = MutableLiveData<Resource<Unit>>()
    val saveResultsStatePublic: LiveData<Resource<Unit>> = saveResultsState

    // Loading while a finish flow runs, Success after an early exit or a completed save, and Error
    // from handleError. endWorkout reads it to skip a second stop request.
    val finishFlowState = MutableLiveData<Resource<Unit>>()
    val finishFlowStatePublic: LiveData<Resource<Unit>> = finishFlowState

    // Inferred from callers: the data panes open the Bluetooth permission flow on each emission;
    // nothing in the build emits it yet.
    val pmBluetooth = MutableLiveData<Unit>()
    val pmBluetoothPublic: LiveData<Unit> = pmBluetooth

    // Inferred from callers: while on, the data panes drop the logbook results and rebinds and
    // their taps edit the workout instead; the screens start with it off.
    var toggleEditModePublic: Boolean = false

    // Inferred from callers: the medium pane's first tile refreshes the workout state, as the
    // other *Public members expose this view model's internal ones.
    fun updateWorkoutStatePublic() = refreshWorkoutState()

    // Updated from the calibration use case whenever it emits Success with Int data.
    // Pre-validation uses it as the synthetic result's time.
    @JvmField internal var calibrationValue: Int = 0
    @JvmField internal var minPosition: Int = Int.MAX_VALUE
    @JvmField internal var maxPosition: Int = Int.MAX_VALUE

    // Holds the most recently launched finish flow; each call to getResultsFromPmMemoryAndSave
    // overwrites it.
    internal var finishFlowJob: Job? = null
    // Assigned in init, so it is set before any finish flow can await it in assemblePrileTec.
    private lateinit var fallbackAssemblyJob: Deferred<AssembledWorkoutData>
    @JvmField internal var calibrationJob: Job? = null

    // Builds the pages in a fixed order: Small, Medium, Large, ForceCurve, Graph, Table, Pacer.
    // Each page is gated by one preference flag, except Pacer. For example, with only
    // isLandscapeMode and isShowingPace on and no pacer goal, the result is [Medium, Table].
    private fun screenTypes(): List<WorkoutDataScreenType> {
        val list = mutableListOf<WorkoutDataScreenType>()
        if (settingsWorkoutSharedPreferences.isDarkModeVisible) list.add(WorkoutDataScreenType.Small)
        if (settingsWorkoutSharedPreferences.isLandscapeMode) list.add(WorkoutDataScreenType.Medium)
        if (settingsWorkoutSharedPreferences.isHapticEnabled) list.add(WorkoutDataScreenType.Large)
        // ForceCurve also needs the connected device not to be a Bike; no connected device counts
        // as not a Bike.
        if (settingsWorkoutSharedPreferences.isShowingIntervals) if (solriTo?.type != DeviceType.Bike) list.add(
            WorkoutDataScreenType.ForceCurve
        )
        if (settingsWorkoutSharedPreferences.isFirstRun) list.add(WorkoutDataScreenType.Graph)
        if (settingsWorkoutSharedPreferences.isShowingPace) list.add(WorkoutDataScreenType.Table)
        // Pacer needs at least one goal whose options carry a pacer; with no workout or no goals
        // the check is null and `== true` leaves it out.
        if (workoutGoalOptions?.any { it.pacer != null } == true) list.add(WorkoutDataScreenType.Pacer)
        return list
    }

    // Null when there is no workout or it has no goals; otherwise holds one options entry per
    // goal, in goal order.
    val workoutGoalOptions: List<WorkoutOptions>?
        get() = workout?.workoutGoals?.map { it.options }

    /**
     * Downloads workout data from the PM logbook and validates, processes and saves it in the database.
     *
     * @return `true` if general workout results were saved successfully, `false` otherwise.
     */
    suspend fun getResultsFromPmMemoryAndSave(): Boolean = suspendCoroutine { continuation ->
        finishFlowJob = viewModelScope.launch {
            // The body runs in viewModelScope, not in the caller's coroutine, and the caller stays
            // suspended until a branch calls continuation.resume. The result is true after an
            // early exit or a save, and false when the retry popup is shown.
            finishFlowState.value = Resource.Loading()

            // step 1 - pre-validation before reading logbook
            val resultsBeforeRead = validateCurrentResults()

            workoutFinishFlowLogger.logResultsPreValidationResult(resultsBeforeRead)

            // if validation failed, don't fetch PM logbook details - finish flow successfully
            if (resultsBeforeRead != RuleResult.Valid.INSTANCE) {
                // The early exit counts as a success even though nothing is read or saved.
                finishFlowState.value = Resource.Success(Unit)
                // With invalid data there are no results to show, so VIEW_DETAILS is published as
                // CREATE_NEW, which sends Success(null). Other modes emit nothing on this path.
                if (terminationMode == WorkoutTerminationMode.VIEW_DETAILS) {
                    emitTerminationResult(WorkoutTerminationMode.CREATE_NEW)
                }

                workoutFinishFlowLogger.logWorkoutFinishFlowFinished(WorkoutFinishFlowResult.Success)
                continuation.resume(true)
                return@launch
            }

            // step 2 - get data from PM memory
            analyticsHelper.logEvent(AnalyticsEvent.WorkoutFinishFlow.ReadPmLogbook())
            val workoutGoalOptions = workoutGoalOptions

            // Only the first emission is used, and it is cast to Resource<PrileTec>.
            val logbookResults = getSolriToLogMemory.execute(workoutGoalOptions).first() as Resource<PrileTec>
            // A Success here may come from the logbook or from the fallback assembly.
            val results = assemblePrileTec(logbookResults)

            when (results) {
                // step 2 - success - result is ready for validation/saving
                is Resource.Success -> {
                    // Logged as a read success on both paths, including when the data was
                    // assembled from fallback flows.
                    workoutFinishFlowLogger.logReadPmLogbookResult(Result.success(None))
                    // single workout types keep the displayed workout type
                    val prileTec1 = if (displayWorkoutType.isSingleType) {
                        results.data.copy(workoutType = displayWorkoutType)
                    } else {
                        results.data
                    }

                    // Fills the strokes list of prileTec1 in place; the returned list is not
                    // needed.
                    addStrokesToResults(prileTec1)

                    // When the name is Value.NoData, the existing comments are left as they are.
                    workout?.let {
                        when (val name = it.nameValue) {
                            is Value.Data -> prileTec1.comments = name.data
                            is Value.NoData -> {}
                        }
                    }

                    prileTec1.realTimeData = realTimeData

                    // When any interval rest time reaches the repair threshold, the collected
                    // variableIntervalBuffer replaces the intervals of the results.
                    val validator =
                        corruptedWorkoutResultRepairHelper.validator
                    // A null list gives false, and a null rest time counts as 0.0. For example,
                    // with a threshold of T, intervals resting 10 and T trigger the repair, while
                    // intervals resting 10 and 20 (both below T) do not.
                    val shouldFallbackToLiveIntervals =
                        prileTec1.variableIntervals?.any { (it.restTime ?: 0.0) >= validator.threshold } == true

                    // Each buffered interval is copied with the results' id; otherwise prileTec1
                    // is used unchanged.
                    var prileTec2 =
                        if (!shouldFallbackToLiveIntervals) prileTec1
                        else prileTec1.copy(
                            variableIntervals = variableIntervalBuffer.map { it.copy(workoutId = prileTec1.id) }
                                .toList()
                        )

                    // The filter runs after the interval repair, so it sees the intervals that
                    // will be saved.
                    prileTec2 = prileTecModifier.filter(prileTec2)
                    prileTec = prileTec2

                    // step 3 - post-validation
                    val resultsAfterRead = prileTecValidator.evaluate(prileTec2)

                    workoutFinishFlowLogger.logResultsValidationResult(resultsAfterRead)

                    // validation failed, reading logbook succeeded - show the retry popup
                    if (resultsAfterRead != RuleResult.Valid.INSTANCE) {
                        // finishFlowState is not changed on this path and stays Loading.
                        showRetryPopup()
                        continuation.resume(false)
                        return@launch
                    }

                    // step 4 - save data - all checks passed
                    logSaveEvent(
                        (prileTec2.metadata),
                        AnalyticsEvent.WorkoutFinishFlow.SaveWorkoutRawData(),
                        AnalyticsEvent.WorkoutFinishFlow.SavePmLogbook()
                    )
                    // continuation.resume is called only from these callbacks. onSuccess runs once
                    // the save sink invokes its action, so the caller stays suspended until then.
                    savePrileTecAndNavigate(prileTec = prileTec2, onSuccess = {
                        workoutFinishFlowLogger.logSaveResultsToDatabaseResult(Result.success(None))
                        workoutFinishFlowLogger.logWorkoutFinishFlowFinished(WorkoutFinishFlowResult.Success)

                        finishFlowState.value = Resource.Success(Unit)
                        emitTerminationResult(terminationMode)

                        logSaveEvent(
                            (prileTec2.metadata),
                            AnalyticsEvent.WorkoutFinishFlow.SaveWorkoutRawDataSuccess(),
                            AnalyticsEvent.WorkoutFinishFlow.SavePmLogbookSuccess()
                        )
                        continuation.resume(true)
                    }, onError = { throwable ->
                        workoutFinishFlowLogger.logSaveResultsToDatabaseResult(Result.failure<Unit>(throwable))

                        logSaveEvent(
                            (prileTec2.metadata),
                            AnalyticsEvent.WorkoutFinishFlow.SaveWorkoutRawDataFail(),
                            AnalyticsEvent.WorkoutFinishFlow.SavePmLogbookFail()
                        )

                        // show retry popup
                        showRetryPopup()

                        analyticsHelper.logEvent(AnalyticsEvent.WorkoutFinishFlow.PmLogbookResultsSaveFail())
                        continuation.resume(false)
                    })
                }

                is Resource.Error -> {
                    // On this path the error comes from the fallback assembly, because
                    // assemblePrileTec only returns an Error when assembling failed.
                    workoutFinishFlowLogger.logReadPmLogbookResult(Result.failure<Unit>(results.error))

                    analyticsHelper.logEvent(AnalyticsEvent.WorkoutFinishFlow.ReadPmLogbookFail())
                    // finish flow failed - show retry popup
                    showRetryPopup()
                    // handleError rethrows Error and CancellationException; any other error is
                    // recorded and published as finishFlowState Error.
                    handleError(results.error)
                    continuation.resume(false)
                }

                else -> {}
            }
        }
    }

    /**
     * Returns the logbook data unless reading it failed; in that case the workout results are
     * assembled from the fallback data collected during the workout.
     *
     * @param downloadedLogData raw data from PM logbook memory
     * @return workout results, or the assembling error
     */
    private suspend fun assemblePrileTec(downloadedLogData: Resource<PrileTec>): Resource<PrileTec> {
        // Success and Loading pass through unchanged; only an Error triggers the fallback.
        if (downloadedLogData !is Resource.Error) {
            analyticsHelper.logEvent(AnalyticsEvent.WorkoutFinishFlow.ReadPmLogbookSuccess())
            return downloadedLogData
        }

        analyticsHelper.logEvent(AnalyticsEvent.WorkoutFinishFlow.AssembleWorkoutRawData())

        // downloading data from PM device logbook failed - assemble workout result from fallback flows
        var resultsAssemblingResults: Resource<PrileTec>
        // workoutType is read once here, while the assembler below reads the field again when it
        // is created.
        val currentWorkoutType = workoutType
        // The additional data is built before awaiting the fallback job, from the weight class,
        // the machine type parsed from the PM serial number, the goal options (empty when none)
        // and the metadata.
        val additionalData = WorkoutResultAdditionalData(
            currentWorkoutType,
            userPreferences.weightClass,
            WorkoutMachineType.fromString(bluetoothManager.serialNumber()),
            workoutGoalOptions ?: emptyList(),
            workoutMetadataFactory.getWorkoutMetadata()
        )

        // Waits for the fallback assembly started in init. A failure while waiting or while
        // computing becomes Resource.Error with the same throwable.
        resultsAssemblingResults = try {
            val assembledData = fallbackAssemblyJob.await()
            val assembler = workoutFallbackDataCreatorFactory.createAssembler(workoutType)
            val prileTec = assembler.computeResults(assembledData, additionalData)
            analyticsHelper.logEvent(AnalyticsEvent.WorkoutFinishFlow.AssembleWorkoutRawDataSuccess())
            Resource.Success(prileTec)
        } catch (e: Throwable) {
            analyticsHelper.logEvent(AnalyticsEvent.WorkoutFinishFlow.AssembleWorkoutRawDataFail())
            // The failure is also logged as a warning through Timber.
            timber.log.Timber.w(e)
            Resource.Error(e)
        }

        return resultsAssemblingResults
    }

    private fun showRetryPopup() {
        // Each call sets a new Success(Unit), so observers see one emission per failure.
        retryPopupState.value = Resource.Success(Unit)
        analyticsHelper.logEvent(AnalyticsEvent.WorkoutFinishFlow.FinishFlowRetryPopup())
        workoutFinishFlowLogger.logRetryPopupDisplayed()
    }

    private fun logSaveEvent(
        metadata: WorkoutMetadata?,
        saveWorkoutRawData: AnalyticsEvent,
        savePmLogbook: AnalyticsEvent
    ) {
        // No metadata means no event. When metadata.other is exactly "Raw Data", the raw-data
        // event is logged; any other value logs the logbook event.
        if (metadata == null) return
        val event = if (metadata.other == "Raw Data") saveWorkoutRawData else savePmLogbook
        analyticsHelper.logEvent(event)
    }

    /** Replaces the strokes of [prileTec1] with the buffered strokes linked to its id. */
    private fun addStrokesToResults(prileTec1: PrileTec): List<WorkoutStrokeData> {
        // The strokes are cast to a mutable list and changed in place, so the caller's results
        // object is modified. Any strokes it held before are dropped.
        val strokes = prileTec1.strokes as MutableList<WorkoutStrokeData>
        strokes.clear()
        // Each buffered stroke is copied with workoutId set to the results' id.
        strokes.addAll(strokeBuffer.map { it.copy(workoutId = prileTec1.id) }.toList())
        return strokes
    }

    internal fun onWorkoutStopped() {
        // Runs before the guard, so the refresh happens even when a second call returns early.
        refreshWorkoutState()
        if (isTerminating.getAndSet(true)) return

        // when user selected to disconnect - remove device from device preferences and disconnect PM
        if (terminationMode == WorkoutTerminationMode.DISCONNECT_PM) {
            // The device is snoozed first, then the disconnect is launched in GlobalScope, so it
            // is not cancelled with viewModelScope.
            solriTo?.let { devicesPreferences.snoozeDevice(it) }
            disconnectFromSolriTo.launch(GlobalScope)
        }

        // without results, the details screen is only left when the collected data is not valid
        if (terminationMode == WorkoutTerminationMode.VIEW_DETAILS && prileTec == null) {
            // When the data is valid, nothing is emitted here.
            if (validateCurrentResults() != RuleResult.Valid.INSTANCE) {
                emitTerminationResult(terminationMode)
            }
        } else {
            emitTerminationResult(terminationMode)
        }

        // Reset so that a later stop can run this method again.
        isTerminating.set(false)
    }

    // Sets navigationDismissed before resultsLiveData in each branch that emits.
    internal fun emitTerminationResult(terminationMode: WorkoutTerminationMode) {
        when (terminationMode) {
            WorkoutTerminationMode.VIEW_DETAILS -> {
                navigationDismissed.value = true
                resultsLiveData.value = Resource.Success(prileTec)
            }

            WorkoutTerminationMode.CREATE_NEW, WorkoutTerminationMode.FROM_PM, WorkoutTerminationMode.DISCONNECT_PM -> {
                navigationDismissed.value = true
                resultsLiveData.value = Resource.Success(null)
            }

            else -> {}
        }
    }

    /** Saves workout results and dispatches analytics + audio feedback. */
    private suspend fun savePrileTecAndNavigate(
        prileTec: PrileTec?,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ): Boolean = when (val savePrileTecResource: Resource<Unit> = savePrileTec.execute(prileTec).first() as Resource<Unit>) {
        is Resource.Success<Unit> -> {
            // When the results are null, onSuccess runs directly; the results-ready call, the
            // analytics and the sink are all skipped.
            val metadata = prileTec
            val deviceType = solriTo?.type
            val onSaved = { onSuccess() }

            when {
                metadata == null -> onSaved()
                else -> {
                    // The device type may be null when no device is connected.
                    galtaVanService.onResultsReady(metadata, deviceType)

                    val workoutOriginValue = workoutOrigin

                    if (workoutOriginValue == null) analyticsHelper.logEvent(AnalyticsEvent.Workout.WorkoutFromPM(metadata))
                    else analyticsHelper.logEvent(AnalyticsEvent.Workout.WorkoutFromApp(metadata, workoutOriginValue.value, isEndedFromApp))
                    // onSuccess runs only when the sink invokes the InvokeAction.
                    appConnectionsManager.saveResults(metadata, InvokeAction(onSaved))
                }
            }
            // Returns true as soon as the save succeeds, even if onSuccess has not run yet.
            true
        }

        is Resource.Error -> {
            // onError runs before handleError, so the retry popup is shown before the error is
            // published or rethrown.
            onError(savePrileTecResource.error)
            handleError(savePrileTecResource.error)
            false
        }

        else -> false
    }

    /** Rethrows errors and cancellations, otherwise reports the failure and publishes it. */
    private fun handleError(e: Throwable) {
        // Error and CancellationException propagate to the caller. Any other throwable is wrapped
        // with the stored results' metadata, which may be null, and recorded in Crashlytics.
        if (e is Error || e is CancellationException) throw e
        crashlytics.recordException(WorkoutSyncException(prileTec?.metadata, e))
        finishFlowState.value = Resource.Error(e)
    }

    fun setResults(results: PrileTec) {
        // A single displayWorkoutType replaces the results' workout type before caching; otherwise
        // the results are cached as given.
        prileTecTemporaryCache.results =
            if (displayWorkoutType.isSingleType) results.copy(workoutType = displayWorkoutType) else results
    }

    fun endWorkout(endMode: WorkoutTerminationMode) {
        // The mode is stored even when no stop is launched, and the finish flow reads the field
        // when it emits its final result.
        terminationMode = endMode

        // no new end request while a finish-flow is running
        if (finishFlowState.value !is Resource.Loading) {
            // onWorkoutStopped runs as the end use case's callback, not immediately.
            endWorkoutUseCase.launch(viewModelScope, Unit) { onWorkoutStopped() }
        }

        // The stop event is logged even when the stop request was skipped.
        when (terminationMode) {
            WorkoutTerminationMode.DISCONNECT_PM -> analyticsHelper.logEvent(AnalyticsEvent.Workout.WorkoutStoppedAndDisconnect)
            else -> analyticsHelper.logEvent(AnalyticsEvent.Workout.WorkoutStopped)
        }
    }

    internal fun refreshWorkoutState() {
        // Launched in viewModelScope, so the call returns before the synchronisation runs.
        viewModelScope.launch { trySynchronizeErgDataSettings() }
    }

    /**
     * Validates the data collected so far with the pre-validator.
     *
     * @return [RuleResult] saying if the data is valid
     */
    fun validateCurrentResults(): RuleResult {
        // Builds a synthetic offline result from the live counters: displayWorkoutType as its
        // type, calibrationValue as its time and intervalCount as its stroke count.
        val results = PrileTec.emptyOffline()
            .copy(
                workoutType = displayWorkoutType,
                time = calibrationValue.toDouble(),
                strokeCount = intervalCount
            )
        // The result is given the buffered strokes, so the pre-validator sees them too.
        addStrokesToResults(results)

        return prileTecPreValidator.evaluate(results)
    }

    /** Handle retry popup [selectedRetry] response from user. */
    fun onRetryPopupSelected(selectedRetry: Boolean) {
        // The choice is logged before the analytics event, and nothing else happens here.
        workoutFinishFlowLogger.logRetryPopupSelection(selectedRetry)
        when {
            selectedRetry -> analyticsHelper.logEvent(AnalyticsEvent.WorkoutFinishFlow.FinishFlowRetryPopupRetry())
            else -> analyticsHelper.logEvent(AnalyticsEvent.WorkoutFinishFlow.FinishFlowRetryPopupCancel())
        }
    }

    override fun onCleared() {
        // Coroutines in viewModelScope are cancelled by the ViewModel itself; this only clears the
        // rowing data provider.
        rowingDataHandlerProvider.clear()
    }

    // Runs after all property initialisers above, so the buffers and state fields exist before any
    // collector writes to them.
    init {
        viewModelScope.launch {
            bluetoothManager.connectedSolriToFlow().collect { solriTo = it }
        }

        // The callbacks receive this view model.
        workoutStateHandler.observe(viewModelScope, WorkoutFlowCallbacks(this))

        getWorkoutData.launch(viewModelScope, Unit) { resource: Any? ->
            if (resource is Resource.Success<*>) {
                // Mended: this use case emits the PM's rowing data, never a Workout, so each sample set the
                // workout to null; a Workout is still taken, and the started one is kept.
                (resource.data as? Workout)?.let { workout = it }
            }
        }
        // The live rowing data drives the spoken guidance (workout start, timed cues, rest), and each
        // new split is announced.
        getWorkoutData.launch(viewModelScope, Unit, RowingDataHandler(this))
        // Each collector runs in its own coroutine, so one long-running collect does not block the
        // others.
        viewModelScope.launch { SplitIntervalCollector(this@AldeRexRootViewModel).collect() }

        // get fallback assembled workout data
        val pmRowingStatusFlow = PmRowingStatusFlow(fallbackCollectorFactory.bluetoothManager.observeRowing())
        val rowingStrokeDataFlow = fallbackCollectorFactory.strokeDataHolder.rowingStrokeDataFlow
        val rowingSplitIntervalFlow = fallbackCollectorFactory.splitIntervalHolder.rowingSplitIntervalFlow
        val endOfWorkoutSummaryDataFlow = fallbackCollectorFactory.endOfWorkoutSummaryDataHolder.endOfWorkoutSummaryDataFlow
        // Bundles the rowing status, stroke data, split interval and end-of-workout summary flows
        // for the fallback assembly.
        val workoutFlows = WorkoutFlows(pmRowingStatusFlow, rowingStrokeDataFlow, rowingSplitIntervalFlow, endOfWorkoutSummaryDataFlow)
        // Starts at once, and the result is available only when refresh returns; assemblePrileTec
        // waits for it.
        fallbackAssemblyJob = viewModelScope.async {
            WorkoutDataRefresher(workoutFlows).refresh() as AssembledWorkoutData
        }

        viewModelScope.launch {
            StrokeDataCollector(this@AldeRexRootViewModel).collect()
        }

        viewModelScope.launch {
            VariableIntervalCollector(this@AldeRexRootViewModel).collect()
        }

        // The handle to the calibration collector is kept. Emissions that are not Success with Int
        // data leave calibrationValue unchanged.
        calibrationJob = requireCalibration.launch(viewModelScope, Unit) { resource: Any? ->
            if (resource is Resource.Success<*> && resource.data is Int) calibrationValue = resource.data as Int
        }
    }

}
