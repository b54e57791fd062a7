/*
 * Base for a card that shows a Workout with an image, a title and a subtitle. Subclasses implement
 * the two setters that store these values and refresh the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.workout.Workout;

public abstract class AbstractWorkoutCardBinding extends ViewDataBinding {
    public static final int DEFAULT_POSITION;
    public Workout workout;
    public String subtitle;
    public final CardView card;
    public final ImageView image;
    public final TextView title;

    static {
        DEFAULT_POSITION = 0;
    }

    public AbstractWorkoutCardBinding(Object _bindingComponent, View _root
            , CardView card
            , ImageView image
            , TextView title
            ) {
        // Zero observable local fields are reserved. The bound values are plain fields, not
        // LiveData, so changes arrive only through the setters.
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.image = image;
        this.title = title;
    }
    public abstract void setWorkout(Workout workout);
    public abstract void setSubtitle(String subtitle);
}
