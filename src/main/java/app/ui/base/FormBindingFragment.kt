package app.ui.base

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import app.R
import app.focusscroll.IntRangeInputFilter
import app.ui.binding.WorkoutTypesPagerBinding
import app.ui.common.BaseFragment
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
            binding.firstTypeButton.editText.filters = arrayOf(
                IntRangeInputFilter(maxRange)
            )

            binding.thirdTypeButton.editText.filters = arrayOf(
                IntRangeInputFilter(999)
            )
        }
    }

    /**
     * The first three buttons share distanceInput, and only the fourth uses restInput.
     */
    fun bindFieldStates(binding: WorkoutTypesPagerBinding) {
        val formState = getFormState()
        binding.firstTypeButton.state = formState.distanceInput
        binding.secondTypeButton.state = formState.distanceInput
        binding.thirdTypeButton.state = formState.distanceInput
        binding.fourthTypeButton.state = formState.restInput
    }

    fun bindFormValues(binding: WorkoutTypesPagerBinding) {
        val formState = getFormState()
        binding.firstTypeButton.text = formState.calorieText
        binding.secondTypeButton.text = formState.distanceText
        binding.thirdTypeButton.text = formState.restText
        binding.fourthTypeButton.text = formState.timeText
        // typeButton gets durationText as its state, not as its text.
        binding.typeButton.state = formState.durationText
    }

    fun setClickListeners(binding: WorkoutTypesPagerBinding) {
        with(binding) {
            // The second and fourth edit texts both open the last workout page.
            secondTypeButton.editText.setOnClickListener { goToWorkoutLastPage() }
            secondTypeLabel.setListener { findNavController().navigate(R.id.nav_other) }
            fifthTypeLabel.setListener { findNavController().navigate(R.id.nav_settings) }
            fourthTypeButton.editText.setOnClickListener { goToWorkoutLastPage() }
        }
    }

    fun setChangeListeners(binding: WorkoutTypesPagerBinding) {
        with(binding) {
            // The third and fourth labels lead to the same destination.
            firstTypeLabel.setListener { findNavController().navigate(R.id.nav_settings) }
            thirdTypeLabel.setListener { findNavController().navigate(R.id.nav_rest_interval) }
            fourthTypeLabel.setListener { findNavController().navigate(R.id.nav_rest_interval) }
        }
    }
}
