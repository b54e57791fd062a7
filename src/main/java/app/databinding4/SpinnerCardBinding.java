/*
 * Binds a labelled card with a country spinner and a divider that marks errors, syncing the
 * selected country with a LiveData both ways. The setters for label, error and countries each set
 * their own dirty bit and request a rebind. executeBindings reads and clears the bits, then
 * updates only the affected views. A full refresh also installs the spinner listener and the label
 * color. The LiveData is observed in slot 0, so new values set the countries bit again, and
 * spinnerListener writes user selections back into it.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding2.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.user.Country;
import com.ixravik.ergdata.R;

public final class SpinnerCardBinding extends SpinnerFormBinding {

    /**
     * Bits: 0x1 countries, 0x2 error, 0x4 label and 0x8 full refresh.
     */
    public long dirtyFlags = -1L;

    public final View dividerView;

    public SpinnerCardBinding(DataBindingComponent component, View view) {
        // Five slots: the root at 0, the label text at 1, the spinner at 2, the divider at 3 and,
        // by id through sViewsWithIds, the spinner card at 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private SpinnerCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The spinner comes from slot 2 and the label text view from slot 1.
        super(component, view, (AppCompatSpinner) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);
        this.spinner.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the full-refresh bit alone, replacing pending bits; every mask in
            // executeBindings includes 0x8, so all views still update.
            dirtyFlags = 0x8L;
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
                return onChangeCountries((androidx.lifecycle.MutableLiveData<Country>) obj, changeLocalId);
        }
        return false;
    }
    private boolean onChangeCountries(androidx.lifecycle.MutableLiveData<Country> countries, int changeLocalId) {
        // Only a value change (local id 0) marks the countries bit; other ids return false as
        // unhandled.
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
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        requestRebind();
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
        // Moves observation to the new LiveData before storing it, so later values posted to it
        // reach onFieldChange through slot 0.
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
            dirtyFlags = this.dirtyFlags;
            // Bits are taken and cleared under the lock, so a setter running mid-pass is handled
            // in the next pass.
            this.dirtyFlags = 0;
        }
        com.ixravik.domain.models.EditTextErrorType error = null;
        java.lang.String label = null;
        LiveData<Country> countries = null;

        error = this.error;
        label = this.label;
        countries = this.countries;

        boolean hasError = false;
        com.ixravik.domain.models.user.Country countriesGetValue = null;

        // Mask 0xa is error or full refresh. For example, setLabel alone leaves 0x4, so 0x4 & 0xa
        // and 0x4 & 0x9 are both 0 and only the label text changes, through mask 0xc.
        if ((dirtyFlags & 0xaL) != 0) {
            hasError = error != null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null LiveData or a null value selects null.
            if (countries != null) {
                countriesGetValue = countries.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The divider is visible exactly when a non-null error is set.
            BindingAdapters.setShown(this.dividerView, hasError);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setSelectedCountry(this.spinner, countriesGetValue);
        }
        // These run only on a full refresh: the listener is attached once, and the label color is
        // fixed from the colorPrimaryDark resource.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setSpinnerListener(this.spinner, spinnerListener);

            this.textView.setTextColor(ViewDataBinding.getColorFromResource(this.textView, R.color.colorPrimaryDark));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc is label or full refresh; a null label is passed through as null.
            TextViewBindingAdapter.setText(this.textView, label);
        }
    }

    // Writes the spinner's selected country back into the bound countries value
    public InverseBindingListener spinnerListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            AdapterView<?> spinner = SpinnerCardBinding.this.spinner;
            Object selectedItem = spinner.getSelectedItem();
            // A selected item that is not a Country is written back as null.
            Country country = selectedItem instanceof Country ? (Country) selectedItem : null;
            androidx.lifecycle.MutableLiveData<Country> countries = SpinnerCardBinding.this.countries;
            // With no LiveData bound, the selection is not stored.
            if (countries != null) {
                countries.setValue(country);
            }
        }
    };

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the spinner card id slot 4 so that mapBindings locates it by id.
        sViewsWithIds.put(R.id.spinnerCard, 4);
    }
}
