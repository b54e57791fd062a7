/*
 * Binds a card holding a country spinner and a divider, keeping the spinner selection and a
 * country LiveData in step in both directions. Setters store a value, set a dirty bit and request
 * a rebind. executeBindings later takes and clears the bits and touches only the views whose
 * inputs changed. The LiveData is observed through slot 0, so a new value posted to it marks the
 * countries bit again. User selections flow back through spinnerListener, which writes the
 * selected country into the same LiveData.
 */
package app.databinding4;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding2.BindingAdapters;
import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.user.Country;
import com.ixravik.ergdata.R;
import com.google.android.material.card.MaterialCardView;

public final class CountrySpinnerCardBinding extends CountrySpinnerBinding {

    /**
     * Dirty bits: 0x1 is countries, 0x2 is error and 0x4 is a full refresh. The -1 start value is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final View dividerView;

    public CountrySpinnerCardBinding(DataBindingComponent component, View view) {
        // Three slots are mapped from the tagged views: the card root at 0, the spinner at 1 and
        // the divider at 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private CountrySpinnerCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatSpinner) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        this.spinner.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first rebind sets up all views, including the spinner
        // listener that only the full-refresh bit installs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits that were pending are folded into the full
            // refresh.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int changeLocalId) {
        switch (index) {
            case 0 :
                // Slot 0 is the only observed field, so any other index is not handled.
                return onChangeCountries((androidx.lifecycle.MutableLiveData<Country>) obj, changeLocalId);
        }
        return false;
    }
    private boolean onChangeCountries(androidx.lifecycle.MutableLiveData<Country> countries, int changeLocalId) {
        // Only a value change (local id 0) marks countries dirty; other change ids are ignored and
        // reported as unhandled.
        if (changeLocalId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setError(EditTextErrorType error) {
        this.error = error;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void setCountries(androidx.lifecycle.MutableLiveData<Country> countries) {
        // Moves the LiveData observer from the previous value to the new one before it is stored,
        // so later postings to the new LiveData trigger onFieldChange.
        updateLiveDataRegistration(0, countries);
        this.countries = countries;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock; a setter that runs
            // during the binding pass sets bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Country> countries = this.countries;
        EditTextErrorType error = this.error;
        com.ixravik.domain.models.user.Country countriesGetValue = null;

        // Mask 0x5 is countries or full refresh. For example, after only setError the flags are
        // 0x2, so 0x2 & 0x5 is 0 and the spinner selection is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if (countries != null) {
                countriesGetValue = countries.getValue();
            }
        }
        boolean hasError = false;
        // Mask 0x6 is error or full refresh. Any non-null error counts as an error, whatever its
        // type.
        if ((dirtyFlags & 0x6L) != 0 && error != null) {
            hasError = true;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The divider is shown while an error is set and hidden once the error is set to null.
            BindingAdapters.setShown(this.dividerView, hasError);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null LiveData or a null value passes null as the selected country.
            BindingAdapters.setSelectedCountry(this.spinner, countriesGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full refresh installs the listener, so it is attached once per invalidateAll
            // and not on every change.
            BindingAdapters.setSpinnerListener(this.spinner, spinnerListener);
        }
    }

    // Writes the spinner's selected country back into the bound countries value
    public InverseBindingListener spinnerListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            AdapterView<?> spinner = CountrySpinnerCardBinding.this.spinner;
            Object selectedItem = spinner.getSelectedItem();
            // A selected item that is not a Country is written back as null.
            Country country = selectedItem instanceof Country ? (Country) selectedItem : null;
            androidx.lifecycle.MutableLiveData<Country> countries = CountrySpinnerCardBinding.this.countries;
            // With no LiveData bound, the user's selection is not stored anywhere.
            if (countries != null) {
                countries.setValue(country);
            }
        }
    };
}
