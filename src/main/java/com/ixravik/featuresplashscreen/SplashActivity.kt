/*
 * Shows the splash layout, waits briefly, then asks an IntentRouter for the intent of
 * NavigationKey.SingletonNavigationKey, starts it and closes itself. The router and the view model
 * factory both come from the flow the application builds for this activity. They are set before
 * super.onCreate and before the lazily created DarkModeViewModel is first read. Alongside this,
 * each emitted dark-mode state sets the app-wide night mode.
 */
package com.ixravik.featuresplashscreen

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixravik.ergdata.R
import navigation3.FlowFactory as SplashComponentProvider
import workout.darkmode.DarkModeViewModel
import app.observers.MainActivityIntentFactoryProvider
import navigation.intents.NavigationKey
import kotlinx.coroutines.delay
import app.intent.ActivityIntentRouter
import app.intent.IntentRouter

class SplashActivity : AppCompatActivity() {
    private lateinit var injector: IntentRouter
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: DarkModeViewModel by viewModels { viewModelFactory }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun onCreate(bundle: Bundle?) {
        val activityInjected = (this.application as SplashComponentProvider).createFlow(this)
        injector = ActivityIntentRouter(
            activityInjected.activityScope,
            mapOf(NavigationKey.SingletonNavigationKey::class.java to MainActivityIntentFactoryProvider.InstanceHolder.INSTANCE)
        )
        viewModelFactory = activityInjected.viewModelFactory.get()
        super.onCreate(bundle)
        setContentView(R.layout.activity_splash_screen)

        lifecycleScope.launchWhenCreated {
            // The wait is 33*3 = 99 ms in debug builds and 1200 ms otherwise.
            delay(if( BuildConfig.DEBUG) 33*3L else 1200L)
            // If the router has no intent for the key, nothing starts and the splash stays open.
            injector.forNavigationKey(NavigationKey.SingletonNavigationKey.instance)?.let {
                startActivity(it)
                finish()
            }
        }
        // Debug builds always force light mode. Otherwise true turns night mode on, false turns it
        // off, and a null state also turns it on.
        viewModel.state.observe(this){ state ->
            if (BuildConfig.DEBUG){
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }else{
                AppCompatDelegate.setDefaultNightMode(
                    // Set dark mode based on the setting
                    when (state) {
                        true -> AppCompatDelegate.MODE_NIGHT_YES
                        false -> AppCompatDelegate.MODE_NIGHT_NO
                        else -> AppCompatDelegate.MODE_NIGHT_YES
                    }
                )
            }

        }
    }
}
