/*
 * Implements a LiveData observer whose action is picked by an integer kind given at construction,
 * casting the target to the type that kind needs. Kind 0 checks battery optimization on the main
 * activity. Kind 2 shows or hides a stroke-sync overlay on the log details screen, and kind 3
 * refreshes splits in the details view model. The when has no else branch, so any other kind
 * ignores every change.
 */
package app.observers

import android.content.Context
import android.os.PowerManager

import androidx.lifecycle.Observer

import com.ixravik.domain.models.workout.WorkoutError
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.ergdata.R
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment
import com.ixravik.featuresettings.main.fragments.preferences.SettingsAdditionalPreferencesFragment
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment
import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment

import dashboard.DashboardViewModel

import app.melrivio.WorkoutLogDetailsNavigator

import logbookviewmodel.WorkoutLogDetailsViewModel

import workout.config.WorkoutNavigator

import belnolix.WorkoutSingleTimeViewModel

import validation.ValidityState

import app.ui.binding.JalmeLinBinding

import soldeto.WorkoutErrorDialogHelper

/** Forwards a LiveData change to the screen or view model selected by [kind]. */
class WorkoutObserver(val kind: Int, val target: Any) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    when (kind) {
      0 -> {
        val t = target as MainActivity
        val e = t.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Runs on every change regardless of the value, so the dialog can appear again each time
        // while the app is still not exempt from battery optimizations.
        if (!e.isIgnoringBatteryOptimizations(t.applicationContext.packageName)) {
          t.navigator.showBatteryOptimizationDialog()
        }
      }
      // Kind 1 (the lake lobby's hub disconnection) now lives in com.ixravik.featurelake.fragments.LakeLobbyHubObserver.
      2 -> {
        val t = target as WorkoutLogDetailsFragment
        if (value is Resource.Success<*>) {
          (value.unhandledData as Boolean?)?.let {
            // A true payload shows the syncing overlay and false pops it. A null payload or a
            // value that is not a Success changes nothing.
            if (it) {
              (t.navigator as WorkoutLogDetailsNavigator).showOverlayProgress(
                  t.getString(R.string.workout_log_detail_stroke_syncing_title))
            } else {
              (t.navigator as WorkoutLogDetailsNavigator).popOverlayProgress()
            }
          }
        }
      }
      3 -> {
        val t = target as WorkoutLogDetailsViewModel
        // Acts only when isBusy holds true; false or a null value skips the update. A null
        // selection becomes an empty split list.
        if (t.isBusy.value == true) {
          t.setBusy(true)
          t.splitsLiveData.value = t.selectedSplits.value ?: emptyList()
        }
      }
      // Kind 6 (hiding a fixed-interval overlay) now lives in
      // com.ixravik.featureworkout.workout.interval.fixed.fragments.FixedIntervalOverlayHideObserver.
      // The last kind (the workout screens' results) now lives in
      // com.ixravik.featureworkoutscreens.fragments.AldeRexResultsObserver.
    }
  }
}
