package app.galtavan

import android.view.View
import android.view.View.VISIBLE
import androidx.lifecycle.Observer
import app.state.RunState
import app.ui2.hide
import app.lanrirex.VoiceInterval
import workout.options.WorkoutOptionsFragment
import com.ixravik.core.extensions.setStatusBarColor
import com.ixravik.domain.models.listeners.OnOnboardingAndMigrationFinishedListener
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.ergdata.R

/**
 * kind selects the behaviour: 0 for audio guidance, 1 for the dashboard run state, anything else
 * for workout options. target and value must match that kind, or the casts throw
 * ClassCastException.
 */
class ChangeObserver(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            else -> {
                with((target as WorkoutOptionsFragment)) {
                    // True expands the first group; false leaves the groups as they are rather
                    // than collapsing them.
                    if (value as Boolean) {
                        binding.firstList.expandGroup(0)
                    }
                }
            }
        }
    }
}
