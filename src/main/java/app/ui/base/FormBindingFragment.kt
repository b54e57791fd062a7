package app.ui.base

import androidx.databinding.ViewDataBinding
import app.focusscroll.IntRangeInputFilter
import app.ui.binding.WorkoutTypesPagerBinding
import app.base.BaseFragment
import workout.create.IntervalInputViewModel
import interval.IntervalGoalType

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

        // Assigning the array replaces any filters already set. The distance field is capped at
        // maxRange and the calorie field at 999. The picked fields (rest, time) get no filter here.
        fun applyInputFilters(binding: WorkoutTypesPagerBinding, maxRange: Int) {
            binding.secondTypeButton.inputField.filters = arrayOf(
                IntRangeInputFilter(maxRange)
            )

            binding.firstTypeButton.inputField.filters = arrayOf(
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
        // Each card observes its text (the setter registers it; a Kotlin assignment would set the
        // card's field and leave the text unobserved): a picked value shows in its field, and a
        // typed one, written back into the same text, hides the hint beside it.
        binding.firstTypeButton.setInputText(formState._calorieText)
        binding.secondTypeButton.setInputText(formState._distanceText)
        binding.thirdTypeButton.setInputText(formState._restText)
        binding.fourthTypeButton.setInputText(formState._timeText)
        // typeButton, the favourite-name field, shows and takes the form's name text.
        binding.typeButton.setTextLiveData(formState._textValue)
    }

    fun setClickListeners(binding: WorkoutTypesPagerBinding) {
        with(binding) {
            // The time and rest fields open their pickers (setupViews and observeState); the defined and
            // undefined rest cards switch the rest on and off.
            fourthTypeButton.inputField.setOnClickListener { setupViews() }
            secondTypeLabel.setOnClick { getFormState().setRestEnabled(true) }
            fifthTypeLabel.setOnClick { getFormState().setRestEnabled(false) }
            thirdTypeButton.inputField.setOnClickListener { observeState() }
        }
    }

    fun setChangeListeners(binding: WorkoutTypesPagerBinding) {
        with(binding) {
            // The goal-type cards (calories, distance, time) choose the interval's goal, whose field the flipper shows.
            firstTypeLabel.setOnClick { getFormState()._goalType.value = IntervalGoalType.CALORIES }
            thirdTypeLabel.setOnClick { getFormState()._goalType.value = IntervalGoalType.DISTANCE }
            fourthTypeLabel.setOnClick { getFormState()._goalType.value = IntervalGoalType.TIME }
        }
    }
}
