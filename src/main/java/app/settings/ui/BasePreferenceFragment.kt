package app.settings.ui

import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import androidx.preference.b_2
import androidx.recyclerview.widget.RecyclerView
import preferences.PreferenceXmlInflater

/**
 * Subclasses only supply the XML resource through getPreferenceXmlRes; view setup and root-screen
 * building are final here.
 */
abstract class BasePreferenceFragment : b_2() {

    abstract fun getPreferenceXmlRes(): Int

    final override fun e0(view: View, savedInstanceState: Bundle?) {
        super.e0(view, savedInstanceState)

        val recyclerView: RecyclerView = r0
        recyclerView.isVerticalScrollBarEnabled = false
        recyclerView.isNestedScrollingEnabled = false
    }

    /**
     * Inflates the preferences from xml and sets them as the root screen.
     */
    final override fun v0(preferencesRootKey: String?) {
        val xmlId = getPreferenceXmlRes()

        val manager = q0 ?: throw RuntimeException("This should be called after super.onCreate.")
        val context = x()

        // manager.e is set for the whole inflate-and-apply sequence and cleared at the end.
        manager.e = true
        val inflater = PreferenceXmlInflater(context, manager)
        val parser = context.resources.getXml(xmlId)
        val root: PreferenceScreen
        // The parser is closed in finally, even when inflation or the PreferenceScreen cast
        // throws.
        try {
            root = inflater.inflate(parser) as PreferenceScreen
        } finally {
            parser.close()
        }
        root.q(manager)
        manager.d?.apply()
        manager.e = false

        // Set this as the new root and clear out the existing one
        var preference: Preference? = root
        if (preferencesRootKey != null) {
            preference = root.H(preferencesRootKey)
            // A null lookup result also fails this check, so an unknown key throws as well.
            if (preference !is PreferenceScreen) {
                throw IllegalArgumentException(
                    "Preference object with key $preferencesRootKey" +
                            " is not a PreferenceScreen")
            }
        }
        val newScreen = preference as PreferenceScreen?
        if (newScreen != manager.g) {
            manager.g?.u()
            manager.g = newScreen
            if (newScreen != null) {
                s0 = true
                // Posts message 1 only if none is pending, so repeated calls share one message.
                if (t0 && !v0.hasMessages(1)) {
                    v0.obtainMessage(1).sendToTarget()
                }
            }
        }
    }
}
