package settingsactions

import android.view.View
import com.ixravik.featuresettings.main.fragments.SettingsFragment

/**
 * Long-click listener SettingsFragment sets on the profile's full-name text.
 * Inferred from callers: no caller shows what the long click does, so it is left unhandled
 * (returns false, letting the view's default long-click handling run).
 */
class SettingsLongClickListener(val fragment: SettingsFragment) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = false
}
