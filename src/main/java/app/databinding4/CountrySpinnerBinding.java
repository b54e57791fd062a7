/*
 * Declares the country spinner binding: the spinner view plus an error value and a country
 * LiveData that subclasses bind into views.
 */
package app.databinding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.user.Country;

public abstract class CountrySpinnerBinding extends ViewDataBinding {

    public final AppCompatSpinner spinner;

    public EditTextErrorType error;

    public androidx.lifecycle.MutableLiveData<Country> countries;

    public CountrySpinnerBinding(Object component, View view, AppCompatSpinner spinner) {
        // Reserves one observable slot; the subclass shown registers the countries LiveData at
        // index 0 of it.
        super(component, view, 1);
        this.spinner = spinner;
    }

    public abstract void setError(EditTextErrorType error);

    public abstract void setCountries(androidx.lifecycle.MutableLiveData<Country> countries);
}
