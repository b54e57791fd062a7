/*
 * Abstract binding base for a row with an icon, a title and a subtitle, whose views are fixed at
 * construction; it declares setters for a WorkoutCell and an active flag, and IconTextCellBinding
 * stores those values in the public fields before rebinding.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.workout.config.WorkoutCell;

public abstract class IconTextBinding extends ViewDataBinding {

    public WorkoutCell details;

    public Boolean active;

    public final ImageView iconView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public IconTextBinding(Object _bindingComponent, View _root, ImageView iconView, AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        // Passing 0 as the observed-field count means this level registers no LiveData or
        // observable listeners.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setActive(Boolean active);

    public abstract void setDetails(WorkoutCell details);
}
