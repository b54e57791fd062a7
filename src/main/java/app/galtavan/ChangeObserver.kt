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
 * Every kind is the workout options one here: kinds 0 (audio guidance) and 1 (the dashboard run
 * state) stand in GuidanceIntervalObserver and app.observers.DashboardObserver. target and value
 * must be the workout options ones, or the casts throw ClassCastException.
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
