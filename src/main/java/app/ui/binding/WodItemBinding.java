/*
 * Abstract binding for a workout-of-the-day card with title, description, icon, workout button and
 * honor board text, plus favorite, selected and workout values set through abstract setters. The
 * constructor declares 0 locally observed fields, and in WodItemBindingImpl the bound values
 * change only through those setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.WorkoutOfTheDay;

public abstract class WodItemBinding extends ViewDataBinding {
    public Boolean mFavorite;
    public Boolean mSelected;
    public WorkoutOfTheDay mWorkout;
    public final TextView honorBoardLinkText;
    public final CardView card;
    public final TextView description;
    public final ImageView icon;
    public final TextView title;
    public final Button workoutButton;

    /**
     * The parameter order differs from the field order. WodItemBindingImpl passes slot 8 for
     * honorBoardLinkText, 2 for icon, 3 for description, 0 for card, 1 for title and 7 for
     * workoutButton.
     */
    public WodItemBinding(final Object o, final View view, final TextView honorBoardLinkText, final ImageView icon, final TextView description, final CardView card, final TextView title, final Button workoutButton) {
        super(o, view, 0);
        this.honorBoardLinkText = honorBoardLinkText;
        this.icon = icon;
        this.description = description;
        this.card = card;
        this.title = title;
        this.workoutButton = workoutButton;
    }

    /**
     * The honor board link under the name WorkoutFragment reads (binding.wodItem.honorBoardLink).
     */
    public final TextView getHonorBoardLink() {
        return honorBoardLinkText;
    }

    public abstract void setWorkout(final WorkoutOfTheDay p0);

    public abstract void setFavorite(final Boolean p0);

    public abstract void setSelected(final Boolean p0);
}
