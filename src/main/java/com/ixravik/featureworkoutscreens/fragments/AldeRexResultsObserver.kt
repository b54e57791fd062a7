package com.ixravik.featureworkoutscreens.fragments

import androidx.lifecycle.Observer
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.ergdata.R
import workout.config.DataConfigPresenter

/**
 * The workout screens' end (AldeRexRootViewModel.resultsLiveDataPublic), moved here from the last kind
 * of app.observers.WorkoutObserver (left out): the results to show are kept for the results screen,
 * the main screen is told to open its create tab, and the screens are left, to the results or back.
 */
class AldeRexResultsObserver(val target: AldeRexRootFragment) : Observer<Any?> {
  override fun onChanged(value: Any?) {
        val t = target
        val result = (value as? Resource.Success<*>)?.getUnhandledData() as PrileTec?

        if (result != null) {
          t.viewModel.setResults(result)
        }

        // The root's navigator is the DataConfigPresenter over the activity's MainNavigator.
        val n = t.navigator as DataConfigPresenter
        // The flag is written to the main screen's back-stack entry before navigating.
        n.apply {
          // runCatching swallows a failed write, so navigation still runs.
          runCatching {
            navController.getBackStackEntry(R.id.mainFragment).savedStateHandle.set("should_open_create_workout_tab_key", true)
          }
          // With results it goes to the results screen (as the lake's navigateAfterResults does);
          // with none it goes up.
          if (result != null) {
            mainNavigator.navigateToResults()
          } else {
            mainNavigator.navigateUp()
          }
        }
  }
}
