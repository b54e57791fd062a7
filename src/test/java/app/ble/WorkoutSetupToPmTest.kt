package app.ble

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.base.SingleWorkoutBaseViewModel
import app.base.WorkoutSaveHandler
import app.ble.PmOnShadows.waitFor
import app.di3.ViewModelFactory
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.navbar.DeviceTypeNames
import app.velretro.VelreTroState
import app.workout.ConnectedDeviceViewModel
import app.workout.WorkoutSavedObserver
import app.workout.WorkoutTimeViewModel
import app.workout.WorkoutVariableIntervalSummaryViewModel
import app.workout.addIntervalAndSave
import app.workout.favorite.SingleCalorieWorkoutViewModel
import app.workout2.DistanceSplitsViewModel
import belnolix.WorkoutSingleTimeViewModel
import com.ixravik.domain.models.DeviceType
import com.ixravik.domain.models.workout.SoldeTo
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import heartratezone.SingleWorkoutViewModel
import interval.IntervalType2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import pmgatt.PmSimulator
import qualetec.WorkoutFixedIntervalViewModel

// Each kind of workout is set up through its setup screen's view model (from the app's view-model map),
// started as the screen's start button starts it (the view model's own start use case, which saves it and
// sends it over the app's PM chain), and checked on the PM stand-in: the workout type and, per interval,
// [interval type, duration type, duration, split, rest s] as its CSAFE frames programmed them (-1: not sent;
// duration types 0 time in 1/100 s, 64 calories, 128 metres).
@RunWith(HostRunner::class)
class WorkoutSetupToPmTest {
    private lateinit var pm: PmSimulator
    private lateinit var graph: AppComponent

    @Before
    fun setUp() {
        pm = PmOnShadows.attach()
        graph = FeatureComponent.appComponent as AppComponent
        PmOnShadows.connect(graph, pm)
    }

    @After
    fun tearDown() = PmOnShadows.detach(graph)

    private fun <T : ViewModel> viewModel(type: Class<T>): T = ViewModelFactory(AppComponent.viewModelMap(graph)).create(type)

    private fun programmed() = pm.programmed.map { listOf(it.intervalType, it.durationType, it.duration, it.splitDuration, it.restSeconds) }

    // BaseWorkoutFragment.startWorkoutIfReady: with the PM connected, the split is adjusted, the inputs and
    // options are checked, the workout is built and the start use case sends it; its handler then hands
    // the workout on (workoutSource) for the screen to open the workout.
    private fun start(setup: SingleWorkoutBaseViewModel) {
        val options = viewModel(SingleWorkoutViewModel::class.java)
        waitFor("the connected PM in the view model", { setup.connectedDevice.value }) { it != null }
        setup.onRunningChanged(false)
        assertTrue(options.validateInputs() && setup.isTimed())
        val workout = setup.createWorkout(options.workoutOptions)
        setup.startWorkoutUseCase.launch(setup.viewModelScope, workout, WorkoutSaveHandler(setup, workout))
        assertSame(workout, waitFor("the workout to be sent", { setup.workoutSource.value }) { it != null })
        assertTrue(graph.solriToMonitorProvider.get().isWorkoutProgrammed())
    }

    @Test
    fun singleDistance() {
        val setup = viewModel(DistanceSplitsViewModel::class.java)
        setup._distanceInput.value = "2000"
        setup._splitInput.value = "500"
        start(setup)
        assertEquals(WorkoutType.SingleDistanceSplits.value, pm.programmedWorkoutType())
        assertEquals(listOf(listOf(-1, 128, 2000, 500, -1)), programmed())
    }

    @Test
    fun singleTime() {
        val setup = viewModel(WorkoutSingleTimeViewModel::class.java)
        setup.totalTimeInput.value = "00:20:00"
        setup.splitTimeInput.value = "00:05:00"
        start(setup)
        assertEquals(WorkoutType.SingleTimeSplits.value, pm.programmedWorkoutType())
        assertEquals(listOf(listOf(-1, 0, 120000, 30000, -1)), programmed())
    }

    @Test
    fun singleCalorie() {
        val setup = viewModel(SingleCalorieWorkoutViewModel::class.java)
        setup.calorieInput.value = "100"
        setup.splitInput.value = "20"
        start(setup)
        assertEquals(WorkoutType.SingleCaloriesSplits.value, pm.programmedWorkoutType())
        assertEquals(listOf(listOf(-1, 64, 100, 20, -1)), programmed())
    }

    // WorkoutFixedIntervalFragment.startWorkoutIfReady: the interval (500 m, 1:00 rest) and the options are
    // checked, and the view model's start use case sends the workout.
    @Test
    fun fixedIntervals() {
        val setup = viewModel(WorkoutFixedIntervalViewModel::class.java)
        val options = viewModel(SingleWorkoutViewModel::class.java)
        setup._distanceText.value = "500"
        setup._restText.value = "1:00"
        waitFor("the connected PM in the view model", { setup.deviceState.value }) { it != null }
        assertTrue(setup.isInputValid() && options.validateInputs())
        var result: Any? = null
        setup.startWorkout.launch(setup.viewModelScope, setup.createWorkout(options.workoutOptions)) { it: Any? -> result = it }
        assertTrue(waitFor("the PM's answer", { result }) { it != null } is Resource.Success<*>)
        assertEquals(WorkoutType.IntervalDistance.value, pm.programmedWorkoutType())
        assertEquals(listOf(listOf(-1, 128, 500, -1, 60)), programmed())
    }

    // Each interval is set up on the interval form (WorkoutTimeViewModel) and added to the summary's list,
    // as WorkoutVariableIntervalFragment and its result observer do; the summary's start
    // (WorkoutVariableIntervalSummaryFragment) sends the workout, and its observer hands it on.
    @Test
    fun variableIntervals() {
        val summary = viewModel(WorkoutVariableIntervalSummaryViewModel::class.java)
        val options = viewModel(ConnectedDeviceViewModel::class.java)
        for ((kind, value, rest) in listOf(Triple(IntervalType2.DISTANCE, "500", "1:00"), Triple(IntervalType2.TIME, "00:02:00", "0:30"))) {
            val interval = viewModel(WorkoutTimeViewModel::class.java)
            interval._goalType.value = kind
            (if (kind == IntervalType2.DISTANCE) interval._distanceText else interval._timeText).value = value
            interval._restText.value = rest
            assertTrue(interval.isInputValid() && options.validateInputs())
            runBlocking { summary.addIntervalAndSave(interval.buildGoal(options.workoutOptions)) }
        }
        waitFor("the connected PM in the view model", { summary.deviceState.value }) { it != null }
        val workout = summary.createWorkout()
        summary.nameTrigger.value = Unit
        summary.startWorkoutUseCase.launch(summary.viewModelScope, workout, WorkoutSavedObserver(summary, workout))
        assertSame(workout, waitFor("the workout to be sent", { summary.workoutLiveData.value }) { it != null })
        assertTrue(graph.solriToMonitorProvider.get().isWorkoutProgrammed())
        assertEquals(WorkoutType.IntervalVariable.value, pm.programmedWorkoutType())
        // Interval types: 1 distance with rest, 0 time with rest.
        assertEquals(listOf(listOf(1, 128, 500, -1, 60), listOf(0, 0, 12000, -1, 30)), programmed())
    }

    // Too short a distance: the start is refused, the view model's error LiveData carries the code's
    // message for the connected rower, the distance field shows the error, and nothing goes to the PM.
    @Test
    fun tooShortADistanceShowsTheMinimum() {
        val setup = viewModel(DistanceSplitsViewModel::class.java)
        waitFor("the connected PM in the view model", { setup.connectedDevice.value }) { it != null }
        setup._distanceInput.value = "50"
        setup.onRunningChanged(false)
        assertFalse(setup.isTimed())
        val error = (setup.errorResource.value as Resource.Success).data
        assertEquals(SoldeTo(R.string.workout_create_single_distance_field_distance_error_min, "100", DeviceTypeNames.getDeviceTypeNameResId(DeviceType.Row)), error)
        assertEquals("Distance must be at least 100 m", ApplicationProvider.getApplicationContext<android.content.Context>().getString(error.message, error.value))
        assertEquals(VelreTroState.Error, setup.distanceErrors.value)
        assertTrue(pm.programmed.isEmpty())
    }
}
