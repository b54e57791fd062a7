package app.galtavan

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.ble.PmOnShadows
import app.ble.PmOnShadows.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixravik.ergdata.R
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.ergdata.main.fragments.MainFragment
import com.ixravik.featuresettings.main.fragments.SettingsFragment
import com.ixravik.featuresettings.main.fragments.preferences.SettingsMainPreferencesFragment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The profile tab as a user reaches it: the tab tapped on the main screen, a row of its settings list
// tapped by its title, and a screen's toolbar arrow tapped to go back.
object ProfileTab {

    fun main(activity: MainActivity): MainFragment = waitFor("the main screen", { PmOnShadows.current(activity) }) { it is MainFragment && it.view != null } as MainFragment

    // The screen on top of the main screen's tab host.
    fun inner(activity: MainActivity): Fragment? = main(activity).navHostFragment.childFragmentManager.primaryNavigationFragment

    fun tapTab(activity: MainActivity, tab: Int) {
        PmOnShadows.tap(main(activity).requireView().findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)!!.findViewById<View>(tab)!!)
    }

    fun open(activity: MainActivity): SettingsFragment {
        tapTab(activity, R.id.nav_graph_profile_settings)
        return waitFor("the settings screen", { inner(activity) }) { it is SettingsFragment && it.view != null } as SettingsFragment
    }

    // The row of the settings list that shows the title (the list's rows as drawn).
    fun row(settings: SettingsFragment, title: String): View {
        val list = settings.childFragmentManager.fragments.filterIsInstance<SettingsMainPreferencesFragment>().single().listView
        // The list settles first: the signed-in state it observes may rebind its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return waitFor("the row $title", { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { title in PmOnShadows.texts(it) } }) { it != null && it.isAttachedToWindow && it.height > 0 && !list.isLayoutRequested }!!
    }

    fun tapRow(activity: MainActivity, title: String) {
        PmOnShadows.tap(row(open(activity), title))
    }

    // The arrow of the first toolbar in the view.
    fun tapUp(view: View) {
        fun toolbars(v: View): List<Toolbar> = if (v is Toolbar) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { toolbars(v.getChildAt(it)) } else emptyList()
        val toolbar = toolbars(view).first()
        PmOnShadows.tap((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().first())
    }
}
