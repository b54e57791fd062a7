/*
 * Declares a spinner form binding: the spinner and a label text view plus label, error and a
 * country LiveData for subclasses to bind.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.user.Country;

public abstract class SpinnerFormBinding extends ViewDataBinding {

    public final AppCompatSpinner spinner;

    public final TextView textView;

    public String label;

    public EditTextErrorType error;

    public androidx.lifecycle.MutableLiveData<Country> countries;

    public SpinnerFormBinding(Object component, View view, AppCompatSpinner spinner, TextView textView) {
        // One observable slot, used by the subclass shown to observe the countries LiveData at
        // index 0.
        super(component, view, 1);
        this.spinner = spinner;
        this.textView = textView;
    }

    public abstract void setLabel(String label);

    public abstract void setError(EditTextErrorType error);

    public abstract void setCountries(androidx.lifecycle.MutableLiveData<Country> countries);
}
