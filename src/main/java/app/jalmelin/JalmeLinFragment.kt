package app.jalmelin

import android.content.Context
import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.clicklisteners2.ConnectionHelpClickListener
import app.clicklisteners2.MultiActionClickListener
import app.dialogs.InfoDialogClickListener
import app.dialogs.SelectionDialogClickListener
import app.dialogs.SelectionDialogConfirmListener
import app.ui.binding.JalmeLinBinding
import com.ixravik.ergdata.R
import ui.workers.FragmentComponentFactory
import workout.navigation.WorkoutNavigator

/**
 * Fragment for creating a new workout
 */
class JalmeLinFragment : BaseFragment<JalmeLinBinding>() {
    override val layoutId = R.layout.fragment_workout_create
    lateinit var navigator: WorkoutNavigator

    fun getLayoutResId() = layoutId

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement FragmentComponentFactory, or this cast throws. Assigning
        // here makes navigator ready before onViewCreated runs.
        navigator =
            (requireActivity().application as FragmentComponentFactory)
                .createFragmentComponent(this).build()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The binding is only read once the view exists, so these listeners are attached in
        // onViewCreated.
        requireBinding().multiAction.card.setOnClickListener(MultiActionClickListener(4, this))
        requireBinding().connectionHelp.card.setOnClickListener(ConnectionHelpClickListener(3, this))
        requireBinding().infoDialog.card.setOnClickListener(InfoDialogClickListener(4, this))
        requireBinding().selectionDialog.card.setOnClickListener(
            SelectionDialogClickListener(
                3,
                this,
            ),
        )
        requireBinding().selectionConfirm.card.setOnClickListener(
            SelectionDialogConfirmListener(
                2,
                this,
            ),
        )
    }

    companion object {
        const val defaultFlag = 0
    }
}
