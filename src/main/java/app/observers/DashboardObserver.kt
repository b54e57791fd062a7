package app.observers

import android.view.View
import android.view.View.VISIBLE
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.state.RunState
import ui.hideView as hide
import com.ixravik.core.extensions.setStatusBarColor
import com.ixravik.domain.models.listeners.OnOnboardingAndMigrationFinishedListener
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.ergdata.R
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment

/**
 * The dashboard's legacy-migration state once onboarding is done (kind 1 of
 * app.galtavan.ChangeObserver): the overlay shows the migration in progress, then its success, and
 * is removed for any other state. kind is the id the caller passes; only the dashboard uses this.
 */
class DashboardObserver(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
                val fragment = (target as WorkoutDashboardFragment)
                val resource = value as Resource<RunState?>
                // Non-Success resources and a null unhandledData leave the screen unchanged.
                when ((resource as? Resource.Success<RunState?>)?.getUnhandledData()) {
                    null -> {}

                    // Inferred from callers: ONBOARDING is the migration's RUNNING state.
                    RunState.RUNNING -> {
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
                    // Inferred from callers: MIGRATION_SUCCESS is the migration's FINISHED state.
                    RunState.FINISHED -> {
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
}

/** The status bar colour of the given fragment's window (Fragment.setStatusBarColor). */
private fun setStatusBarColor(colorResId: Int, fragment: Fragment) = fragment.setStatusBarColor(colorResId)
