/*
 * Chooses which lake screen to open when the fragment attaches, using a navigator taken from a
 * component that the application builds for this fragment.
 */
package com.ixravik.featurelake.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import app.lake.LakeConfig2 as LakeConfig
import branodor.LakeComponentProvider
import app.lake.navigation.LakeNavigator

class LakeRootFragment : Fragment() {
    lateinit var navigator: LakeNavigator

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws ClassCastException if the application does not implement
        // LakeComponentProvider.
        val component = requireActivity().application as LakeComponentProvider
        val dependencies = component.createLakeComponent(this).lakeNavigatorProvider

        navigator = dependencies.get()
        val arguments = this.arguments
        // A missing argument bundle, a missing key or a value of another type all give null here,
        // and that sends the user to the lobby.
        val lakeConfig = (arguments?.getSerializable("key_lake_config") as? LakeConfig)
        val externalId = arguments?.getString("key_lake_external_id") ?: ""

        if(lakeConfig == null) {
            navigator.navigateToLakeLobby()
        } else {
            navigator.navigateToZenroNor(lakeConfig, externalId)
        }
    }
}
