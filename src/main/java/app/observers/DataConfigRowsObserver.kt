/*
 * Each time a List<List<WorkoutMetric>> is emitted, the configuration dialog's list is rebuilt
 * with rows of metrics. A new MultiConfigurationAdapter is built for the view model's unit system,
 * and the dialog's tracker is replaced with one keyed over it. The rows are then submitted and
 * readScreenTypeArgument is called.
 */
package app.observers

import androidx.lifecycle.Observer
import app.adapters.MultiConfigurationAdapter
import app.databinding5.DataConfigurationBaseBinding
import app.workout.config.WorkoutMetric
import com.ixravik.domain.models.common.UnitSystem
import com.ixravik.featureworkoutscreens.fragments.data.DataScreenConfigurationDialogFragment

/**
 * The configuration dialog's list of cell pairs. (Moved here from the merged
 * app.observers.DialogObserver, whose kind 5 it was.)
 */
class DataConfigRowsObserver(
    val kind: Int,
    val target: Any
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        value as List<List<WorkoutMetric>>
        val t = target as DataScreenConfigurationDialogFragment
        val list = (t.getBinding() as DataConfigurationBaseBinding).list
        val system: UnitSystem = t.viewModel.settingsWorkoutPreferences.unitSystem
        list.adapter = MultiConfigurationAdapter(system)
        val adapter = (t.getBinding() as DataConfigurationBaseBinding).list.adapter as MultiConfigurationAdapter
        // The key provider reads the adapter installed just above, so this line cannot move before
        // it. The tracker is attached to the adapter before the rows are submitted.
        t.tracker = t.createTracker(MultiConfigurationAdapter.MultiConfigurationKeyProvider(adapter))
        ((t.getBinding() as DataConfigurationBaseBinding).list.adapter as MultiConfigurationAdapter).apply {
            selection = t.tracker
            submitList(value)
        }
        t.readScreenTypeArgument()
    }
}
