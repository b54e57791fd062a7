package com.ixravik.featureconnectpm.fragments

import androidx.lifecycle.Observer

/**
 * Starts or stops DevicesFragment's scan with the ready state (the devices case of the merged
 * app.clicklisteners2.CaseObserver, moved here).
 */
class ScanStateObserver(private val subId: Int, private val fragment: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
                // true starts scanning and false stops it.
                val enabled = value as Boolean
                with(fragment as DevicesFragment) {
                    if (enabled) gardaLioViewModel.startScan() else gardaLioViewModel.stopScan()
                }
    }
}
