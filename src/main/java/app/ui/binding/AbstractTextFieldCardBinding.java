/*
 * Base for a card holding a labelled EditText. It has bindable value text, hint text and a
 * MutableLiveData<String> for the typed text, and subclasses implement the setters and apply them
 * when bindings run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixravik.ergdata.R;

public abstract class AbstractTextFieldCardBinding extends ViewDataBinding {
    public androidx.lifecycle.MutableLiveData<String> textLiveData;
    public String valueText;
    public String hintText;
    public final MaterialCardView card;
    public final EditText editText;
    public final TextView label;
    /** The name field's favourite mark, shown by the setup screens while the workout is a favourite. */
    public final View favoriteIcon;

    public AbstractTextFieldCardBinding(Object _bindingComponent, View _root
            , MaterialCardView card
            , EditText editText
            , TextView label
            ) {
        super(_bindingComponent, _root, 1);
        this.card = card;
        this.editText = editText;
        this.label = label;
        // This view is found by id rather than passed in, so it is null when the inflated layout
        // has no view with that id.
        this.favoriteIcon = _root.findViewById(R.id.textFieldFavoriteIcon);
    }
    public abstract void setValueText(String valueText);
    public abstract void setHintText(String hintText);
    public abstract void setTextLiveData(androidx.lifecycle.MutableLiveData<String> textLiveData);
}
