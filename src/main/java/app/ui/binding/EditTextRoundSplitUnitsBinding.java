/*
 * Abstract data-binding holder for a card input layout made of an edit field, a label, a units
 * text, a divider and the card itself. The constructor receives the five views once and keeps them
 * in final fields. Bound values sit in public fields beside abstract setters, which a concrete
 * binding implements to apply them to the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import app.velretro.InputFieldState;

public abstract class EditTextRoundSplitUnitsBinding extends ViewDataBinding {

    public final MaterialCardView cardView;

    public final EditText inputField;

    public final TextView labelView;

    public final TextView unitsView;

    public final View dividerView;


    public String hintText;

    public Boolean editable2;

    public androidx.lifecycle.MutableLiveData<String> labelData;

    public LiveData<InputFieldState> summaryData;

    public String unitsText;

    public Boolean saveEnabled;


    public EditTextRoundSplitUnitsBinding(Object bindingComponent,
                                          View root,
                                          MaterialCardView card,
                                          EditText input,
                                          TextView label,
                                          TextView units,
                                          View divider) {

        // The 2 is the number of observable local field slots the base class reserves for this
        // binding's live data registrations.
        super(bindingComponent, root, 2);

        this.cardView = card;
        this.inputField = input;
        this.labelView = label;
        this.unitsView = units;
        this.dividerView = divider;
    }

    public abstract void setHintText(String hinText);
    public abstract void setEditable2(Boolean editable2);
    public abstract void setEditable(Boolean editable);

    public abstract void setUnitsText(String unitsText);
    public abstract void setLabelData(androidx.lifecycle.MutableLiveData<String> labelData);
    public abstract void setSummaryData(LiveData<InputFieldState> statusData);


}
