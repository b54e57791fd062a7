package com.ixravik.featuresettings.galtavan.fragments

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Case 3 of the merged click listener app.dialogs.InfoDialogClickListener, moved into a class of its own so that SettingsGaltaVanFragment does not wait on the
 * other cases of that file. actionId is kept as the merged listener's index.
 */
class HapticsClickListener(
    private val actionId: Int,
    private val host: Fragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
                with (host as SettingsGaltaVanFragment) {
                    val viewModel = this.viewModel

                    // An unset value counts as false, so the first tap enables haptics.
                    val hapticEnabled =
                        viewModel.hapticsEnabled.value as Boolean? ?: false

                    viewModel.preferences.setAnimated(hapticEnabled.not())
                }
    }
}
