/*
 * Hosts the navigation graph and ties the activity lifecycle to a shared view model. onCreate
 * pulls dependencies from the application, migrates stored login tokens, and starts Bluetooth,
 * location and PM-context work, and onDestroy stops that work again. NFC tags reach the view model
 * through handleNfcIntent, both from the launching intent and, while the activity is resumed, from
 * foreground dispatch that redelivers tags to onNewIntent. Results for request codes 111 and 112,
 * and the isBluetoothSettingsEvent flag checked in onRestart, decide whether a device is connected
 * by tag or by auto-connect. Dialog callbacks keyed by tag and the ScreenController methods let
 * other screens change view model state, toggle the loading overlay and show errors.
 */
package com.ixravik.ergdata.main.activities

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Rect
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.tech.Ndef
import android.nfc.tech.NfcA
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ixravik.core.dialogs.InfoDialogFragment
import com.ixravik.core.dialogs.SelectionDialogFragment
import com.ixravik.domain.models.HeartRateMonitorInfo
import com.ixravik.domain.models.listeners.OnOnboardingAndMigrationFinishedListener
import com.ixravik.ergdata.R
import workout.support.AnalyticsListener
import app.ui.binding2.BindingActivity
import ui.binding.OverlayLayoutBinding
import app.callbacks.FirmwareUpdateCallback as MainComponentProvider
import app.di5.AppComponent
import mappers.DeniedPermissionMapper
import mappers.GrantedPermissionMapper
import mappers.PermissionModule
import app.nav.MainNavigator
import app.observers.ImmersiveModeListener
import app.observers.LandscapeInsetsListener
import app.permission.PermissionChecker
import app.data.ScreenController
import app.permissions.DexterPermissionChecker
import app.permissions.LockedOrientationListener
import app.observers2.SolriToViewModel
import app.observers2.LocationStateTracker
import app.observers.ObserveViewModelContinuation
import app.observers.observeViewModelCoroutine
import com.ixravik.domain.models.pm.PmContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.nio.charset.StandardCharsets

class MainActivity : BindingActivity<OverlayLayoutBinding>(), SelectionDialogFragment.SelectionCallback, InfoDialogFragment.InfoCallback, OnOnboardingAndMigrationFinishedListener, ScreenController {

    override fun getLayoutId() = R.layout.activity_main

    /**
     * Created lazily on first access with viewModelFactory, so nothing may read viewModel before
     * the injection block in onCreate has set that lateinit field, or it throws.
     */
    val viewModel: SolriToViewModel by viewModels { viewModelFactory }

    lateinit var analyticsHelper: AnalyticsListener

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var onOrientationDestinationChanged: LockedOrientationListener

    lateinit var mainNavigator: MainNavigator

    lateinit var permissionChecker: PermissionChecker

    /**
     * Looked up again on every access, and the cast fails unless navContainerMain holds a
     * NavHostFragment; here it is only read after super.onCreate.
     */
    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.navContainerMain) as NavHostFragment).navController

    /**
     * Only the payload of the first record of the first NDEF message is decoded as UTF-8.
     * runCatching swallows failures: an intent without EXTRA_NDEF_MESSAGES makes requireNotNull
     * throw, so onSuccess never runs. An empty message array or a message without records gives
     * null, so the view model is not called.
     */
    fun handleNfcIntent(intent: Intent) {
        runCatching {
            val nfcText = requireNotNull(intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES))
                .map { it as NdefMessage }
                .toTypedArray()
                .firstOrNull()
                ?.records
                ?.firstOrNull()
                ?.payload
            nfcText?.let { String(it, StandardCharsets.UTF_8) }
        }.onSuccess { nfcText ->
            nfcText?.let { viewModel.nfcTextProcess(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Immersive flags are set only when the activity starts in landscape; a portrait start
        // leaves the system bars as they are.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }

        window.decorView.setOnSystemUiVisibilityChangeListener(ImmersiveModeListener(this))

        // injection
        (application as MainComponentProvider).run {
            // All lateinit fields are filled here, before super.onCreate and before the first
            // access of viewModel on the next block, which needs viewModelFactory.
            val component = onRequest(this@MainActivity)
            analyticsHelper = component.appComponent.analyticsHelperProvider.get()
            viewModelFactory = component.viewModelFactoryProvider.get()
            onOrientationDestinationChanged = LockedOrientationListener(component.activity)
            mainNavigator = component.mainNavigatorProvider.get()
            PermissionModule.initialize(component.appComponent.application)
            val appComponent = component.appComponent
            permissionChecker = DexterPermissionChecker(
                appComponent.appContext,
                AppComponent.provider(),
                GrantedPermissionMapper(AppComponent.provider()),
                DeniedPermissionMapper(AppComponent.provider())
            )
        }

        with(viewModel) {
            // Tokens are copied only when both are present. The copy then clears the deprecated
            // store and marks onboarding done, so it runs at most once. If either token is
            // missing, nothing changes.
            with(tryMigrateLegacyErgDataTokens) {
                val accessToken = deprecatedAuthenticationPreferences.getAccessToken()
                val refreshToken = deprecatedAuthenticationPreferences.getRefreshToken()
                if (accessToken != null && refreshToken != null) {
                    authorizationPreferences.setUserName(accessToken)
                    authorizationPreferences.setToken(refreshToken)
                    deprecatedAuthenticationPreferences.clearTokens()
                    onboardingPreferences.setOnboardingDone(true)
                }
            }
            tryMigrateFavoritesPreferencesToDbUseCase.launch(viewModelScope)
        }

        super.onCreate(savedInstanceState)

        binding.root.setOnApplyWindowInsetsListener(LandscapeInsetsListener(this))

        analyticsHelper.flush()
        // Paired with removeOnDestinationChangedListener in onDestroy so the listener does not
        // outlive this activity.
        navController.addOnDestinationChangedListener(onOrientationDestinationChanged)
        viewModel.run {
            bluetoothManager.registerBluetoothStateReceiver()
            locationHelper.start()
            // pmJob runs on viewModelScope, which outlives the activity across recreation, so
            // onDestroy cancels it explicitly along with the location and Bluetooth receiver work
            // started just above.
            pmJob = viewModelScope.launch {
                startPmConnection()
            }
            // These empty observers do nothing with the values. They only give each LiveData an
            // active observer bound to this activity's lifecycle, which LiveData needs before
            // transformations behind it are computed.
            progress.observe(this@MainActivity) { Unit }
            bluetoothReady.observe(this@MainActivity) { Unit }

            // The scope combines lifecycleScope's context with the Main dispatcher. Collection is
            // therefore cancelled with the lifecycle, and each context is handled on the main
            // thread.
            pmContextState
                .onEach(::observeContextResult)
                .launchIn(CoroutineScope(lifecycleScope.coroutineContext + Dispatchers.Main))

            // launchWhenStarted suspends observePmContext whenever the activity is not at least
            // started.
            lifecycleScope.launchWhenStarted {
                observePmContext()
            }
            scanResult.observe(this@MainActivity) { Unit }
            connectResult.observe(this@MainActivity) { Unit }
            disconnectResult.observe(this@MainActivity) { Unit }
            stringResult.observe(this@MainActivity) { Unit }
            setDateTimeResult.observe(this@MainActivity) { Unit }
            readDateTimeResult.observe(this@MainActivity) { Unit }
            firmwareUpdate.observe(this@MainActivity) {}
        }

        // Only a fresh start handles the launching intent, so a recreated activity does not
        // process the same tag twice. Later tags arrive through onNewIntent.
        if (savedInstanceState == null) {
            handleNfcIntent(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // 111 is the value onRestart puts into bluetoothEnableRequest. On RESULT_OK
            // auto-connect resumes, and the onboarding check runs whatever the result.
            111 -> {
                viewModel.screenShown = true
                if (resultCode == RESULT_OK) {
                    viewModel.resumeAutoConnect()
                }
                viewModel.checkOnboardingDone()
            }

            112 -> {
                // When request 112 is not confirmed, a Unit is pushed into scanSource. When it is
                // confirmed, the device is connected using the tag content stored in the view
                // model.
                if (resultCode != RESULT_OK) {
                    viewModel.scanSource.value = Unit
                } else {
                    viewModel.connectToSolriToByTag(viewModel.currentTagContent())
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        // On a touch-down outside the focused EditText's visible rectangle, focus is cleared.
        // After 300 ms the keyboard is hidden only if no other EditText has taken focus in the
        // meantime, so tapping from one field to another keeps it open. The event is always passed
        // on to super.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view: View? = currentFocus
            if (view is EditText) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    lifecycleScope.launch {
                        delay(300)
                        if (currentFocus !is EditText) {
                            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * The overlay and the status bar colour change together. showScreen hides the loading overlay,
     * and hideScreen shows it with the onboarding colour.
     */
    override fun showScreen() {
        window.statusBarColor = getColor(R.color.colorPrimary)
        binding.loadingOverlay.root.visibility = View.GONE
    }

    override fun hideScreen() {
        window.statusBarColor = getColor(R.color.onboardingOverlay)
        binding.loadingOverlay.root.visibility = View.VISIBLE
    }

    // Inferred from callers (the workout-of-the-day page's save error): the error in an info dialog,
    // worded as ErrorDialogHost.ErrorDialogHelper words an error (general title, network message).
    override fun showError(error: Throwable) {
        // message stays null for any error that is not a TypedException, so only the general title
        // is worded.
        val message = (error as? app.errors.TypedException)?.let { app.navbar.NetworkErrorText.getNetworkErrorMessage(it, resources) }
        val model = com.ixravik.core.models.InfoDialogModel(getString(R.string.networking_general_error_title), message, getString(android.R.string.ok), false)
        InfoDialogFragment().apply { arguments = androidx.core.os.bundleOf("model" to model) }.show(supportFragmentManager, "ErrorDialog")
    }

    /**
     * Returns true for the three tags handled here and false for any other. The heart-rate tag
     * saves the monitor only when the stored info is Valid.
     */
    override fun validateSelection(tag: String): Boolean {
        when(tag) {
            "main_enable_location_services" -> {
                viewModel.locationHelper.refresh()
                return true
            }
            "turn_off_battery_optimization" -> {
                mainNavigator.openBatterySettings()
                return true
            }
            "remember_hr_monitor_info" -> {
                when(val monitorInfo = viewModel.heartRateMonitorInfo) {
                    is HeartRateMonitorInfo.Valid -> {
                        viewModel.addHeartRateMonitorToSaved.launch(viewModel.viewModelScope, monitorInfo)
                    }
                    else -> Unit
                }
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Dismissal mirrors validateSelection: the location tag resets isBluetoothSettingsEvent, and
     * the heart-rate tag drops the pending monitor by setting it to Empty.
     */
    override fun validateDismissal(tag: String): Boolean {
        when(tag) {
            "main_enable_location_services" -> {
                viewModel.isBluetoothSettingsEvent.value = false
                return true
            }
            "turn_off_battery_optimization" -> {
                return true
            }
            "remember_hr_monitor_info" -> {
                viewModel.heartRateMonitorInfo = HeartRateMonitorInfo.Empty
                return true
            }
            else -> {
                return false
            }
        }
    }

    override fun onResult(tag: String) {
        // not handled here
    }

    override fun onRestart() {
        super.onRestart()
        // The flag is reset before acting, so this runs once per setting. With location off, the
        // stored tag content is cleared. With location on and Bluetooth off, 111 is requested.
        // With Bluetooth on, the device connects by the stored tag if there is one, otherwise
        // auto-connect resumes, and then the onboarding check runs.
        if (viewModel.isBluetoothSettingsEvent.value == true) {
            viewModel.isBluetoothSettingsEvent.value = false
            viewModel.isCalibrating = true
            if (!viewModel.isLocationEnabled.value) {
                viewModel.setCurrentTagContent("")
            } else {
                val btIsEnabled = viewModel.bluetoothManager.isBluetoothEnabled()
                if (!btIsEnabled) {
                    viewModel.bluetoothEnableRequest.value = 111
                }
                if (btIsEnabled) {
                    if (viewModel.currentTagContent().isNotEmpty()) {
                        viewModel.connectToSolriToByTag(viewModel.currentTagContent())
                    } else {
                        viewModel.resumeAutoConnect()
                    }
                    viewModel.checkOnboardingDone()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Devices without NFC return null and skip dispatch. FLAG_MUTABLE lets the system add the
        // tag extras to the pending intent, and SINGLE_TOP delivers it to this instance through
        // onNewIntent. Only NDEF text/plain tags with NfcA and Ndef technology match.
        NfcAdapter.getDefaultAdapter(this)?.run {
            val pendingIntent = PendingIntent.getActivity(this@MainActivity,
                101, Intent(this@MainActivity, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val filter1 = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataType("text/plain")
            }
            this.enableForegroundDispatch(this@MainActivity, pendingIntent, arrayOf(filter1),
                arrayOf(arrayOf(NfcA::class.java.name, Ndef::class.java.name))
            )
        }
        viewModel.autoSyncManager.startAutoSyncJob()
    }

    override fun onPause() {
        // Foreground dispatch is disabled before super.onPause, as Android requires, matching the
        // enable in onResume. The auto-sync job is likewise stopped here and restarted on each
        // resume.
        viewModel.autoSyncManager.cancelSync()
        NfcAdapter.getDefaultAdapter(this)?.disableForegroundDispatch(this)
        super.onPause()
    }

    override fun onDestroy() {
        viewModel.run {
            locationHelper.stop()
            pmJob?.cancel()
            bluetoothManager.unregisterBluetoothStateReceiver()
        }
        navController.removeOnDestinationChangedListener(onOrientationDestinationChanged)

        // onFinished pairs with the onRequest call made on the same application object in
        // onCreate.
        super.onDestroy()

        (application as MainComponentProvider).onFinished()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Tags that arrive while this activity is on top come here through the SINGLE_TOP pending
        // intent set up in onResume.
        handleNfcIntent(intent)
    }

    override fun onOnboardingAndMigrationFinished() {
        // Runs the same onboarding check that follows a Bluetooth enable result or a reconnection
        // in onRestart.
        viewModel.checkOnboardingDone()
    }

    /**
     * The job kept in pmJob: the view model's location tracking, which runs between
     * locationHelper.start() in onCreate and locationHelper.stop() in onDestroy.
     */
    private suspend fun startPmConnection() = LocationStateTracker(viewModel).startTracking()

    /**
     * Runs the PmContext handler (ObserveViewModelContinuation) for each context value.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun observeContextResult(pmContext: PmContext) {
        (ObserveViewModelContinuation(this, null) as suspend (PmContext) -> Unit).invoke(pmContext)
    }

    /**
     * Collects the dark-mode setting (observeViewModelCoroutine) while the activity is started.
     */
    private suspend fun observePmContext() = observeViewModelCoroutine()

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
