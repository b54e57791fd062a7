package app.ble

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.panes.SmallAldeRexFragment
import com.ixravik.core.dialogs.SelectionDialogFragment
import com.ixravik.core.dialogs.TimePickerDialogFragment
import com.ixravik.domain.models.workout.enums.WorkoutState
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.featurelogbook.fragments.LogbookFragment
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment
import app.di5.AppComponent
import app.jalmelin.JalmeLinFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixravik.domain.models.ConnectionState
import com.ixravik.domain.models.DeviceType
import com.ixravik.domain.models.SolriToConnectivityModel
import com.ixravik.domain.models.workout.WorkoutDataScreenType
import com.ixravik.ergdata.R
import com.ixravik.ergdata.main.fragments.MainFragment
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment
import com.ixravik.featureworkout.workout.interval.fixed.fragments.WorkoutFixedIntervalFragment
import com.ixravik.featureworkout.workout.single.distance.fragments.SingleDistanceFragment
import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment
import devices.PmDevice
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.featureonboarding.OnboardingStartFragment
import pmgatt.PmSimulator
import java.time.Duration
import java.util.concurrent.Executors

// The PM stand-in (stubs: pmgatt.PmSimulator) put on Robolectric's Bluetooth shadows, and the app's own
// connect to it; shared by the tests that talk to the PM. The stand-in is built on the Android API only
// (stubs/ is compiled with the app, without Robolectric), so the few lines that put it on the shadows are here.
object PmOnShadows {

    fun attach(): PmSimulator {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val pm = PmSimulator("430123456", "C2:4A:11:22:33:44")
        shadowOf(pm.device).setName(pm.name)
        // The PM is the GATT server of each connection the app makes: its services are found, its
        // notifications can be turned on, it sees the app's writes, and the link comes up once
        // connectGatt has returned.
        shadowOf(pm.device).setGattConnectionInterceptor { gatt ->
            val shadow = shadowOf(gatt)
            pm.services.forEach { service ->
                shadow.addDiscoverableService(service)
                service.characteristics.forEach { shadow.allowCharacteristicNotification(it) }
            }
            shadow.setGattCallback(pm.accept(gatt, shadow.gattCallback))
            Handler(Looper.getMainLooper()).post { gatt.connect() }
        }
        // Each advertisement reaches the scans running when it goes out, through their filters, as a
        // radio hands them on (the shadow scanner's addScanResult only keeps results for the scans
        // that start later, once); a scan started later hears the next one.
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        pm.advertise { result ->
            scanner.activeScans.toList()
                .filter { scan -> scan.scanFilters().isEmpty() || scan.scanFilters().any { it.matches(result) } }
                .forEach { it.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
        }
        return pm
    }

    private val started = mutableListOf<ActivityController<MainActivity>>()

    // Starts MainActivity as a launcher does; detach destroys it, so the screens' onDestroy releases
    // the components that FeatureComponent keeps in static fields for the next test.
    fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started.add(it) }.get()

    // A new signed-out user first sees the onboarding start screen: its "Get started" button is tapped to reach the main tabs.
    fun startMain(): MainActivity = passOnboardingStart(launch())

    // The main tabs from a fresh start: the onboarding start screen, where it shows, passed by its "Get started" button.
    fun passOnboardingStart(activity: MainActivity): MainActivity {
        shadowOf(Looper.getMainLooper()).idle()
        (current(activity) as? OnboardingStartFragment)?.binding?.primaryButton?.let { tap(it) }
        waitFor("the main tabs", { current(activity) }) { it is MainFragment }
        return activity
    }

    fun detach(graph: AppComponent) {
        started.forEach { it.pause().stop().destroy() }
        started.clear()
        graph.pmMonitorProvider.get().onManagerDisconnected()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    // Runs the main looper (and so the PM and the app's Bluetooth callbacks) until the check holds,
    // at most 30 s: the app's own threads (PM data handlers, the coordinator's poll) run in real time.
    fun <T> waitFor(what: String, value: () -> T, check: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 30_000L
        while (System.currentTimeMillis() < deadline) {
            val current = value()
            if (check(current)) return current
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what: ${value()}")
    }

    fun connect(graph: AppComponent, pm: PmSimulator) {
        val monitor = graph.solriToMonitorProvider.get()
        val device = PmDevice(pm.device, -60, pm.name, pm.device.address, DeviceType.Row)
        // The app's connect: its flow emits Connecting, waits for the connection to be ready (the
        // Bluetooth callbacks come on the main looper, so it is collected on another thread while
        // the main looper runs), then emits Connected with the connected device.
        val states = Executors.newSingleThreadExecutor().submit<List<SolriToConnectivityModel>> {
            runBlocking { monitor.connectToSolriTo(device).toList() }
        }
        waitFor("the connect flow to end", { states.isDone }) { it }
        assertEquals(listOf(ConnectionState.Connecting, ConnectionState.Connected), states.get().map { it.connectionState })
        assertEquals(pm.device.address, states.get().last().device.hwAddress)
        assertEquals(PmMonitor.ConnectionState.Ready, graph.pmMonitorProvider.get().statusFlow.value)
    }

    // A finger's tap: the view scrolled into sight, a down and an up touch at its centre dispatched to the
    // root view of the window that shows it (a view lying over it, or a disabled clickable view in the
    // way, gets the touch first, as on a phone), then the main looper idled.
    fun tap(view: View) = touch(view, Duration.ZERO)

    // A finger's long press: as a tap, but the finger held down past the long-press timeout before it lifts.
    fun longPress(view: View) = touch(view, Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout() + 100L))

    private fun touch(view: View, held: Duration) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            if (action == MotionEvent.ACTION_UP && !held.isZero) shadowOf(Looper.getMainLooper()).idleFor(held)
            val touch = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            view.rootView.dispatchTouchEvent(touch)
            touch.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The screen on top of the activity's navigation host.
    fun current(activity: MainActivity): Fragment? = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    // The texts a view shows, in the order of its views.
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    // The workout tab's create page (the tab the app starts on; another tab shown, the workout tab is tapped).
    fun createPage(activity: MainActivity): JalmeLinFragment {
        val main = waitFor("the main tabs", { current(activity) }) { it is MainFragment } as MainFragment
        if (main.navHostFragment.childFragmentManager.primaryNavigationFragment !is WorkoutDashboardFragment) {
            tap(main.requireView().findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)!!.findViewById<View>(R.id.nav_graph_workout)!!)
        }
        val dashboard = waitFor("the workout tab", { main.navHostFragment.childFragmentManager.primaryNavigationFragment }) { it is WorkoutDashboardFragment } as WorkoutDashboardFragment
        return waitFor("the create page", { dashboard.childFragmentManager.fragments.filterIsInstance<JalmeLinFragment>().firstOrNull { it.view != null } }) { it != null }!!
    }

    // A single-distance piece set up as a user does (the create page's distance card, the distance and
    // split typed on its setup screen, its start button) and started on the connected PM: the live
    // workout screens that open.
    fun startDistancePiece(activity: MainActivity, distance: String, split: String): AldeRexRootFragment {
        val setup = distanceSetUp(activity, distance, split)
        waitFor("the connected PM in the setup", { setup.getWorkoutViewModel().connectedDevice.value }) { it != null }
        tap(setup.requireView().findViewById<Button>(R.id.singleWorkoutButton)!!)
        return waitFor("the workout screens", { current(activity) }) { it is AldeRexRootFragment } as AldeRexRootFragment
    }

    // The distance card's screen with the distance and split typed, its start button enabled.
    fun distanceSetUp(activity: MainActivity, distance: String, split: String): SingleDistanceFragment {
        tap(createPage(activity).requireBinding().distanceItem.itemCard)
        val setup = waitFor("the setup screen", { current(activity) }) { it is SingleDistanceFragment } as SingleDistanceFragment
        setup.binding.distanceField.input.setText(distance)
        setup.binding.splitDistanceField.inputField.setText(split)
        waitFor("the start button enabled", { setup.requireView().findViewById<Button>(R.id.singleWorkoutButton)!!.isEnabled }) { it }
        return setup
    }

    // The intervals card's screen with the distance typed and 1:00 of rest picked on the picker that the rest
    // field's tap opens, its start button enabled.
    internal fun intervalsSetUp(activity: MainActivity, distance: String): WorkoutFixedIntervalFragment {
        tap(createPage(activity).requireBinding().intervalsItem.itemCard)
        val screen = waitFor("the intervals screen", { current(activity) }) { it is WorkoutFixedIntervalFragment } as WorkoutFixedIntervalFragment
        val form = screen.binding.toolbarButtons
        form.secondTypeButton.inputField.setText(distance)
        tap(form.thirdTypeButton.inputField)
        pick(activity, 1, 0)
        // The rest field shows the picked rest.
        waitFor("the picked rest in the rest field", { form.thirdTypeButton.inputField.text.toString() }) { it == "1:00" }
        waitFor("the start button enabled", { screen.binding.submitButton.isEnabled }) { it }
        return screen
    }

    // The live screens' page of a type, swiped to as the user does.
    inline fun <reified T : Fragment> page(root: AldeRexRootFragment, type: WorkoutDataScreenType, what: String): T {
        val pages = root.viewModel.screenTypes.filter { it in root.hostFragmentProviders }
        // The swipe ends with the page in sight (a smooth scroll moves only as frames are drawn).
        root.binding.screenPager.setCurrentItem(pages.indexOf(type), false)
        return waitFor(what, { root.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null } }) { it != null }!!
    }

    // The stand-in rows (1:30 per 500 m) while its screens show; the values on the first page move on
    // until the PM ends the piece and logs it; the screens then show the piece's end. The user leaves
    // them with the back key and the end dialog's confirm.
    fun rowToTheEnd(pm: PmSimulator, activity: MainActivity, root: AldeRexRootFragment): List<String> {
        val pane = waitFor("the small pane", { root.childFragmentManager.fragments.filterIsInstance<SmallAldeRexFragment>().firstOrNull { it.view != null } }) { it != null }!!
        pm.row(30, 90.0)
        val first = waitFor("the rowing on the pane", { texts(pane.requireView()) }) { "30" in it }
        waitFor("the pane's values to move on", { texts(pane.requireView()) }) { it != first }
        val deadline = System.currentTimeMillis() + 120_000L
        while (root.viewModel.finishFlowState.value !is Resource.Success && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The app takes a stroke from the PM's data once a (real) second, and keeps a result of
            // three strokes or more: each rowed second gets real time enough for a short piece.
            Thread.sleep(50)
        }
        assertEquals(WorkoutState.WorkoutLogged, root.viewModel.workoutStateLiveData.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val end = texts(pane.requireView())
        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = waitFor("the end dialog", { root.parentFragmentManager.fragments.filterIsInstance<SelectionDialogFragment>().firstOrNull() }) { it != null }!!
        // The user reads the end dialog's buttons before tapping the one that ends.
        assertEquals(listOf("End workout", "Keep rowing"), listOf(dialog.getBinding().positiveButton.text.toString(), dialog.getBinding().negativeButton.text.toString()))
        tap(dialog.getBinding().positiveButton)
        waitFor("the screens to be left", { current(activity) }) { it !is AldeRexRootFragment && it !is SelectionDialogFragment }
        return end
    }

    // Back from the setup screen that the live screens return to, the logbook tab, its first row tapped:
    // the details that open.
    fun openFromTheLogbook(activity: MainActivity): WorkoutLogDetailsFragment {
        if (current(activity) !is MainFragment) activity.onBackPressedDispatcher.onBackPressed()
        val main = waitFor("the main tabs", { current(activity) }) { it is MainFragment } as MainFragment
        tap(main.requireView().findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)!!.findViewById<View>(R.id.logbookFragment)!!)
        val logbook = waitFor("the logbook tab", { main.navHostFragment.childFragmentManager.primaryNavigationFragment }) { it is LogbookFragment } as LogbookFragment
        val rows = logbook.requireView().findViewById<RecyclerView>(R.id.logbookList)!!
        tap(waitFor("the result in the list", { rows.findViewHolderForAdapterPosition(0) }) { it != null }!!
            .itemView.findViewById<View>(R.id.itemLogBookLayout)!!)
        return waitFor("the details", { current(activity) }) { it is WorkoutLogDetailsFragment } as WorkoutLogDetailsFragment
    }

    // A time picker that a field's tap opened: its columns turned as the user turns them (hours only where
    // given), then confirmed.
    fun pick(activity: MainActivity, minutes: Int, seconds: Int, hours: Int? = null) {
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        val picker = waitFor("the time picker", { host.childFragmentManager.fragments.filterIsInstance<TimePickerDialogFragment>().firstOrNull { it.view != null } }) { it != null }!!
        hours?.let { picker.getBinding().hoursPicker.value = it }
        picker.getBinding().minutesPicker.value = minutes
        picker.getBinding().secondsPicker.value = seconds
        tap(picker.getBinding().positiveButton)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
