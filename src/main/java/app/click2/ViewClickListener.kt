/*
 * Dispatches one view click to one of three actions, chosen by an integer kind. The untyped target
 * is cast to the fragment that the chosen action needs. The actions reload a web page, save the
 * current options as a favorite, or open a cell editor.
 */
package app.click2

import android.view.View
import app.options.PacerOptionsAdapter
import app.scopes.coroutineScopeOf
import app.ui.panes.LargeAldeRexFragment
import app.units.MetricUnit
import com.ixravik.core.webview.WebViewFragment
import com.ixravik.domain.models.Value
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.WorkoutCellPosition
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.featuresettings.quadevex.fragments.QuadeVexListFragment
import com.ixravik.featureworkout.workout.single.distance.fragments.SingleDistanceFragment
import kotlinx.coroutines.launch

/**
 * [View.OnClickListener] implementation that redirects click events to the [target] selected by [kind].
 */
class ViewClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Kind 0 reloads the fragment's url with its headers; a target of any other type
                // throws ClassCastException here.
                val fragment = target as WebViewFragment
                fragment.binding.webView.loadUrl(fragment.url, fragment.headers)
            }
            4 -> {
                val fragment = target as SingleDistanceFragment
                val viewModel = fragment.viewModel
                // The options are read at click time, and then the favorite update runs
                // asynchronously in the scope returned for this view model.
                val options = fragment.optionsViewModel.currentOptions()
                coroutineScopeOf(viewModel).launch { viewModel.updateFavorite(options) }
            }
            else -> {
                // Every kind except 0 and 4, for example 1 or 7, ends here and opens the editor
                // for the second cell position.
                val fragment = target as LargeAldeRexFragment
                fragment.navigator.openCellEditor(
                    fragment.viewModel.deviceType(),
                    WorkoutCellPosition.Second,
                    fragment.viewModel.selectedCellType,
                    fragment.viewModel.dataScreenType
                )
            }
        }
    }

}
