package app.settings.ui

import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Subclasses only supply the XML resource through getPreferenceXmlRes; view setup and root-screen
 * building are final here.
 */
abstract class BasePreferenceFragment : PreferenceFragmentCompat() {

    abstract fun getPreferenceXmlRes(): Int

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView: RecyclerView = listView
        recyclerView.isVerticalScrollBarEnabled = false
        recyclerView.isNestedScrollingEnabled = false
    }

    /**
     * Inflates the preferences from xml and sets them as the root screen. An unknown
     * preferencesRootKey, or one that is not a PreferenceScreen, throws IllegalArgumentException.
     */
    final override fun onCreatePreferences(savedInstanceState: Bundle?, preferencesRootKey: String?) {
        val xmlId = getPreferenceXmlRes()
        // The library's setPreferencesFromResource: inflates xmlId with the preference manager,
        // picks the screen keyed preferencesRootKey (or the root) and sets it as the new root.
        setPreferencesFromResource(xmlId, preferencesRootKey)
    }
}
