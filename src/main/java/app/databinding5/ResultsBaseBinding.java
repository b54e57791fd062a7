/*
 * Declares the included bindings of a results layout: five small output boxes, a value-cell
 * header, an output flipper and a triple output. It also declares the view model that a subclass
 * binds through setResults. The 22 passed to ViewDataBinding is the number of observed local
 * fields the subclass may register.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ResultsBaseBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding5.OutputBoxSmallBinding firstCard;
    @NonNull
    public final app.databinding5.OutputBoxSmallBinding secondCard;
    @NonNull
    public final app.databinding5.ValueCellBinding header;
    /**
     * Typed as the flipper's base class, so any binding of that type fits here.
     */
    @NonNull
    public final app.databinding5.WorkoutOutputBindingBase flipper;
    @NonNull
    public final app.databinding5.TripleOutputBinding summary;
    @NonNull
    public final app.databinding5.OutputBoxSmallBinding thirdCard;
    @NonNull
    public final app.databinding5.OutputBoxSmallBinding fourthCard;
    @NonNull
    public final app.databinding5.OutputBoxSmallBinding fifthCard;

    /**
     * Public so the implementing class can read the model when it binds.
     */
    public app.workoutdata.WorkoutDataLargeViewModel mResultsModel;

    public ResultsBaseBinding(Object _bindingComponent, View _root,
        app.databinding5.OutputBoxSmallBinding firstCard,
        app.databinding5.OutputBoxSmallBinding secondCard,
        app.databinding5.ValueCellBinding header,
        app.databinding5.WorkoutOutputBindingBase flipper,
        app.databinding5.TripleOutputBinding summary,
        app.databinding5.OutputBoxSmallBinding thirdCard,
        app.databinding5.OutputBoxSmallBinding fourthCard,
        app.databinding5.OutputBoxSmallBinding fifthCard) {
        // Reserves 22 local observer slots for field ids the subclass uses in onFieldChange.
        super(_bindingComponent, _root, 22);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.header = header;
        this.flipper = flipper;
        this.summary = summary;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
    }
    public abstract void setResults(@Nullable app.workoutdata.WorkoutDataLargeViewModel Results);
}
