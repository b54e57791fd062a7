package app.ui.base

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.ixravik.ergdata.R
import app.focusscroll.IntRangeInputFilter
import app.ui.binding.WorkoutTypesPagerBinding
import app.base.BaseFragment
import workout.create.IntervalInputViewModel

/**
 * Base for fragments that bind a WorkoutTypesPagerBinding to the IntervalInputViewModel from
 * getFormState.
 */
abstract class FormBindingFragment<TViewBinding: ViewDataBinding> : BaseFragment<TViewBinding>() {

    abstract fun getFormState(): IntervalInputViewModel
    abstract fun observeState()
    abstract fun setupViews()

    companion object {
        const val DEFAULT_FLAGS = 0

        // Assigning the array replaces any filters already set. The first field is capped at
        // maxRange and the third at 999. The other fields get no filter here.
        fun applyInputFilters(binding: WorkoutTypesPagerBinding, maxRange: Int) {
            binding.firstTypeButton.inputField.filters = arrayOf(
                IntRangeInputFilter(maxRange)
            )

            binding.thirdTypeButton.inputField.filters = arrayOf(
                IntRangeInputFilter(999)
            )
        }
    }

    /**
     * The first three buttons share distanceInput, and only the fourth uses restInput.
     */
    fun bindFieldStates(binding: WorkoutTypesPagerBinding) {
        val formState = getFormState()
        binding.firstTypeButton.unitsData = formState._distanceInputState
        binding.secondTypeButton.unitsData = formState._distanceInputState
        binding.thirdTypeButton.unitsData = formState._distanceInputState
        binding.fourthTypeButton.unitsData = formState.restInputState
    }

    fun bindFormValues(binding: WorkoutTypesPagerBinding) {
        val formState = getFormState()
        binding.firstTypeButton.inputText = formState._calorieText
        binding.secondTypeButton.inputText = formState._distanceText
        binding.thirdTypeButton.inputText = formState._restText
        binding.fourthTypeButton.inputText = formState._timeText
        // typeButton gets durationText as its state, not as its text.
        binding.typeButton.setTextLiveData(formState._textValue)
    }

    fun setClickListeners(binding: WorkoutTypesPagerBinding) {
        with(binding) {
            // The second and fourth edit texts both open the last workout page.
            secondTypeButton.inputField.setOnClickListener { goToWorkoutLastPage() }
            secondTypeLabel.setOnClick { findNavController().navigate(R.id.nav_other) }
            fifthTypeLabel.setOnClick { findNavController().navigate(R.id.nav_settings) }
            fourthTypeButton.inputField.setOnClickListener { goToWorkoutLastPage() }
        }
    }

    /**
     * Shows the last page of the goal-type flipper.
     */
    // Inferred from callers: only the name and the pager's typeFlipper tell what the field clicks
    // do; the page is the flipper's last child.
    private fun WorkoutTypesPagerBinding.goToWorkoutLastPage() {
        typeFlipper.displayedChild = typeFlipper.childCount - 1
    }

    fun setChangeListeners(binding: WorkoutTypesPagerBinding) {
        with(binding) {
            // The third and fourth labels lead to the same destination.
            firstTypeLabel.setOnClick { findNavController().navigate(R.id.nav_settings) }
            thirdTypeLabel.setOnClick { findNavController().navigate(R.id.nav_rest_interval) }
            fourthTypeLabel.setOnClick { findNavController().navigate(R.id.nav_rest_interval) }
        }
    }
}
