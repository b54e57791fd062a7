package com.ixravik.data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import androidx.core.content.edit
import app.data.AccountStore
import app.data.ToggleStore
import kotlinx.coroutines.flow.MutableStateFlow

class MandatoryDataSharedPreferences (appContext : Context, authorizationPreferences: AccountStore) : ToggleStore {

    @Keep // field needs to be kept for a weak reference inside the preferences object
    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        hasMandatoryDataState.value = preferences.getBoolean("hasMandatoryData", false)
    } // listener for any changes on preferences

    private val preferences: SharedPreferences = appContext.getSharedPreferences("com.ixravik.ergdata.mandatoryDataSharedPreferences", Context.MODE_PRIVATE)

    init {
        // if there is no stored value yet, default to whether the user is already logged in
        if(!preferences.contains("hasMandatoryData")){
            // Written before the listener is registered, so this first write cannot reach a
            // listener whose state flow is still unset.
            setEnabled(enabled = authorizationPreferences.isLoggedIn())
        }

        preferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    /**
     * Initialized after the init block, so it reads any default that block just wrote, which edit
     * makes visible in memory at once.
     */
    private val hasMandatoryDataState = MutableStateFlow(preferences.getBoolean("hasMandatoryData", false))

    private val mandatoryDataState = hasMandatoryDataState

    override fun observeEnabled(): MutableStateFlow<Boolean> {
        return mandatoryDataState
    }

    override fun setEnabled(enabled: Boolean) {
        preferences.edit {
            putBoolean("hasMandatoryData", enabled)
        }
    }

}
