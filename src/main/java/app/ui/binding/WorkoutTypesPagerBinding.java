/*
 * Holds the views and nested bindings for a set of workout type labels and buttons shown in a
 * ViewFlipper with a title, plus an interval view model. Subclasses implement setViewModel and
 * perform the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding4.CardItemVariantBindingBase;
import workout.create.IntervalInputViewModel;

public abstract class WorkoutTypesPagerBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns it, so it stays null until a subclass sets it.
     */
    public IntervalInputViewModel mViewModel;
    @NonNull
    public final AbstractTextFieldCardBinding typeButton;
    @NonNull
    public final CardItemVariantBindingBase firstTypeLabel;
    @NonNull
    public final RoundEditTextBaseBinding firstTypeButton;
    @NonNull
    public final CardItemVariantBindingBase secondTypeLabel;
    @NonNull
    public final CardItemVariantBindingBase thirdTypeLabel;
    @NonNull
    public final RoundEditTextBaseBinding secondTypeButton;
    @NonNull
    public final ViewFlipper typeFlipper;
    @NonNull
    public final TextView flipperTitle;
    @NonNull
    public final RoundEditTextBaseBinding thirdTypeButton;
    @NonNull
    public final CardItemVariantBindingBase fourthTypeLabel;
    @NonNull
    public final RoundEditTextBaseBinding fourthTypeButton;
    @NonNull
    public final CardItemVariantBindingBase fifthTypeLabel;

    public WorkoutTypesPagerBinding(Object _bindingComponent, View _root
        , AbstractTextFieldCardBinding firstBackwardsTypeButton, CardItemVariantBindingBase firstBackwardsTypeLabel, RoundEditTextBaseBinding firstBackwardsTypeButton2, CardItemVariantBindingBase firstForwardsTypeLabel, CardItemVariantBindingBase firstInfiniteTypeLabel, RoundEditTextBaseBinding firstInfiniteTypeButton, ViewFlipper workoutTypeFlipper, TextView workoutTypeFlipperTitle, RoundEditTextBaseBinding secondBackwardsTypeButton, CardItemVariantBindingBase secondBackwardsTypeLabel, RoundEditTextBaseBinding secondForwardsTypeButton, CardItemVariantBindingBase secondInfiniteTypeLabel) {
        // Fourteen observed local fields are reserved for subclasses.
        super(_bindingComponent, _root, 14);
        // Fields are filled in parameter order, not by matching names. For example,
        // secondTypeButton takes firstInfiniteTypeButton and thirdTypeButton takes
        // secondBackwardsTypeButton, so callers must pass arguments in exactly this order.
        this.typeButton = firstBackwardsTypeButton;
        this.firstTypeLabel = firstBackwardsTypeLabel;
        this.firstTypeButton = firstBackwardsTypeButton2;
        this.secondTypeLabel = firstForwardsTypeLabel;
        this.thirdTypeLabel = firstInfiniteTypeLabel;
        this.secondTypeButton = firstInfiniteTypeButton;
        this.typeFlipper = workoutTypeFlipper;
        this.flipperTitle = workoutTypeFlipperTitle;
        this.thirdTypeButton = secondBackwardsTypeButton;
        this.fourthTypeLabel = secondBackwardsTypeLabel;
        this.fourthTypeButton = secondForwardsTypeButton;
        this.fifthTypeLabel = secondInfiniteTypeLabel;
    }

    /**
     * The parameter is nullable, so implementations must accept null.
     */
    public abstract void setViewModel(@Nullable IntervalInputViewModel viewModel);

}
