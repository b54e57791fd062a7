/*
 * Abstract binding base that declares five bindable inputs for a rounded edit-text card: a hint,
 * an editable flag, input text as MutableLiveData, helper text, and LiveData carrying an
 * InputFieldState. It also keeps the card, input field, hint view, helper view and separator found
 * in the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.velretro.InputFieldState;
import com.google.android.material.card.MaterialCardView;

public abstract class RoundEditTextBaseBinding extends ViewDataBinding {
    public String hintText;
    public Boolean editable;
    public MutableLiveData<String> inputText;
    public String helperText;
    public LiveData<InputFieldState> unitsData;
    public final EditText inputField;
    public final TextView helperView;
    public final MaterialCardView cardContainer;
    public final TextView hintView;
    public final View separator;

    public RoundEditTextBaseBinding(Object _bindingComponent, View _root, MaterialCardView cardContainer, EditText inputField, TextView hintView, TextView helperView, View separator) {
        // The 2 passed up is how many local observation ids the data binding runtime reserves for
        // this binding.
        super(_bindingComponent, _root, 2);
        this.cardContainer = cardContainer;
        this.inputField = inputField;
        this.hintView = hintView;
        this.helperView = helperView;
        this.separator = separator;
    }

    public abstract void setHintText(String hintText);

    public abstract void setEditable(Boolean editable);

    public abstract void setInputText(MutableLiveData<String> inputText);

    public abstract void setHelperText(String helperText);

    public abstract void setUnitsData(LiveData<InputFieldState> unitsData);
}
