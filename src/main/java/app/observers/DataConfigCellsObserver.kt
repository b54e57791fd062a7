/*
 * Each time a List<WorkoutMetric> is emitted, the configuration dialog's list is rebuilt from
 * scratch. A new SingleConfigurationAdapter is built for the view model's unit system, a selection
 * tracker is keyed over that adapter and set as its selection, the metrics are submitted, and
 * restoreSelection runs last.
 */
package app.observers

import androidx.lifecycle.Observer
import app.adapters.SingleConfigurationAdapter
import app.databinding5.DataConfigurationBaseBinding
import app.workout.config.WorkoutMetric
import com.ixravik.featureworkoutscreens.fragments.data.DataScreenConfigurationDialogFragment

/**
 * The configuration dialog's single-cell list. (Moved here from the merged
 * app.observers.ObserverCallback, whose kind 4 it was.)
 */
class DataConfigCellsObserver(private val kind: Int, private val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        with(target as DataScreenConfigurationDialogFragment) {
            @Suppress("UNCHECKED_CAST")
            val savedIds = (value as List<WorkoutMetric>)
            val globalList = (getBinding() as DataConfigurationBaseBinding).list
            val state = viewModel.settingsWorkoutPreferences.unitSystem

            // A fresh adapter on every emission means the tracker must also be rebuilt, and the
            // dialog's previous tracker is replaced.
            globalList.adapter = SingleConfigurationAdapter(state)
            val adapter = (getBinding() as DataConfigurationBaseBinding).list.adapter as SingleConfigurationAdapter
            // This must follow the adapter assignment, since the key provider wraps the adapter
            // just installed.
            tracker = createTracker(SingleConfigurationAdapter.SingleConfigurationKeyProvider(adapter))
            val configurationAdapter = (getBinding() as DataConfigurationBaseBinding).list.adapter as SingleConfigurationAdapter
            configurationAdapter.selection = tracker

            configurationAdapter.submitList(savedIds)

            restoreSelection()
        }
    }
}
