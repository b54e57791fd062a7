/*
 * Declares the common shape of a bound input row: three views captured once at construction, and
 * six bindable values, each a public field paired with an abstract setter. Subclasses implement
 * each setter to store its value, mark a dirty bit and request a rebind. They then copy the values
 * into the views in executeBindings.
 */
package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.EditTextErrorType;

public abstract class EditTextBaseBinding extends ViewDataBinding {

    @Nullable
    public final TextView titleView;
    
    public final TextView unitView;
    
    public final EditText inputField;
    
    @Nullable
    public EditTextErrorType errorType;
    public abstract void setErrorType(@Nullable EditTextErrorType errorType);
    
    @Nullable
    public Boolean enabledState;
    public abstract void setEnabledState(@Nullable Boolean enabledState);
    
    @Nullable
    public Boolean numericInput;
    public abstract void setNumericInput(@Nullable Boolean numericInput);
    
    @Nullable
    public String unitLabel;
    public abstract void setUnitLabel(@Nullable String unitLabel);
    
    @Nullable
    public String editTextValue;
    public abstract void setEditTextValue(@Nullable String editTextValue);
    
    @Nullable
    public String hint;
    public abstract void setHint(@Nullable String hint);
    
    public EditTextBaseBinding(Object bindingComponent, @NonNull View root, TextView titleView, TextView unitView, EditText inputField) {
        // The zero is the count of observable local fields, so no field change listeners are set
        // up for this binding.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.unitView = unitView;
        this.inputField = inputField;
    }
}
