/*
 * Declares the common shape of a bound input row with a suffix: four views captured at
 * construction and five bindable values. Each value is a public field paired with an abstract
 * setter, which subclasses implement to store it, mark it dirty and request a rebind.
 */
package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.EditTextErrorType;

public abstract class LabeledEditTextBaseBinding extends ViewDataBinding {

    @Nullable
    public final TextView titleView;
    
    public final TextView unitView;
    
    public final EditText inputField;
    
    public final TextView suffixView;
    
    @Nullable
    public EditTextErrorType errorType;
    public abstract void setErrorType(EditTextErrorType errorType);
    
    @Nullable
    public String hint;
    public abstract void setHint(String hint);
    
    @Nullable
    public String value;
    public abstract void setValue(String value);
    
    public String title;
    public abstract void setTitle(String title);
    
    @Nullable
    public String suffix;
    public abstract void setSuffix(String suffix);
    
    public LabeledEditTextBaseBinding(Object bindingComponent, @NonNull View root, TextView titleView, TextView unitView, EditText inputField, TextView suffixView) {
        // Zero observable local fields are passed, so no field change listeners are registered for
        // this binding.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.unitView = unitView;
        this.inputField = inputField;
        this.suffixView = suffixView;
    }
}
