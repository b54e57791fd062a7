package com.ixravik.featureconnectpm.fragments

import androidx.lifecycle.Observer
import app.gardalio.SolriToConnectivityViewModel
import com.ixravik.domain.models.wrappers.Resource

/**
 * Passes the connect view model's device list on to the connectivity view model (the DevicesFragment
 * case of the merged app.clicklisteners2.DispatchingObserver, moved here).
 */
class DevicesStateObserver(private val subId: Int, private val fragment: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
                fragment as DevicesFragment
                val state = value as Resource<*>?

                (fragment.connectivityViewModel as SolriToConnectivityViewModel).devices.setValue(state)
    }
}
