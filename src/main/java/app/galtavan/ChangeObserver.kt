package app.galtavan

import android.view.View
import android.view.View.VISIBLE
import androidx.lifecycle.Observer
import app.state.RunState
import app.ui2.hide
import app.lanrirex.LanriRex
import workout.options.WorkoutOptionsFragment
import com.ixravik.core.extensions.setStatusBarColor
import com.ixravik.domain.models.listeners.OnOnboardingAndMigrationFinishedListener
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.ergdata.R
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment

/**
 * kind selects the behaviour: 0 for audio guidance, 1 for the dashboard run state, anything else
 * for workout options. target and value must match that kind, or the casts throw
 * ClassCastException.
 */
class ChangeObserver(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                val fragment = (target as WorkoutDashboardFragment)
                val resource = value as Resource<RunState?>
                // Non-Success resources and a null unhandledData leave the screen unchanged.
                when ((resource as? Resource.Success<RunState?>)?.unhandledData) {
                    null -> {}

                    RunState.ONBOARDING -> {
                        setStatusBarColor(R.color.onboardingOverlay, fragment)
                        fragment.binding.tabHighlightBackground?.visibility = VISIBLE
                        // The overlay belongs to the activity layout, not this fragment's binding;
                        // if it is absent, the call is skipped.
                        fragment.requireActivity().findViewById<View>(R.id.mainBottomNavigationOnboardingOverlay)?.visibility = VISIBLE
                        fragment.binding.progressIndicator?.visibility = VISIBLE
                        fragment.binding.migrationCompleteImage?.hide()
                        fragment.binding.progressPrimaryText?.visibility = VISIBLE
                        fragment.binding.progressSecondaryText?.visibility = VISIBLE
                        fragment.binding.progressPrimaryText?.text = fragment.getString(R.string.onboarding_migration_workouts_in_progress_title)
                        fragment.binding.progressSecondaryText?.text = fragment.getString(R.string.onboarding_migration_workouts_in_progress_description)
                    }

                    // Unlike ONBOARDING, this shows the completion image and hides and clears the
                    // secondary text.
                    RunState.MIGRATION_SUCCESS -> {
                        setStatusBarColor(R.color.onboardingOverlay, fragment)
                        fragment.binding.tabHighlightBackground?.visibility = VISIBLE
                        fragment.requireActivity().findViewById<View>(R.id.mainBottomNavigationOnboardingOverlay)?.visibility = VISIBLE
                        fragment.binding.progressIndicator?.visibility = VISIBLE
                        fragment.binding.migrationCompleteImage?.visibility = VISIBLE
                        fragment.binding.progressPrimaryText?.visibility = VISIBLE
                        fragment.binding.progressSecondaryText?.hide()
                        fragment.binding.progressPrimaryText?.text =
                            fragment.getString(R.string.onboarding_migration_workouts_successful_title)
                        fragment.binding.progressSecondaryText?.text = null
                    }

                    else -> {
                        // Any other state removes the overlay and notifies the activity, which
                        // must implement the listener or the cast throws.
                        setStatusBarColor(colorResId = R.color.colorPrimary, fragment = fragment)
                        fragment.binding.tabHighlightBackground?.hide()
                        fragment.requireActivity().findViewById<View>(R.id.mainBottomNavigationOnboardingOverlay)?.hide()
                        fragment.binding.progressIndicator?.hide()
                        fragment.binding.migrationCompleteImage?.hide()
                        fragment.binding.progressPrimaryText?.hide()
                        fragment.binding.progressSecondaryText?.hide()
                        (fragment.activity as OnOnboardingAndMigrationFinishedListener).onOnboardingAndMigrationFinished()
                    }
                }
            }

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
