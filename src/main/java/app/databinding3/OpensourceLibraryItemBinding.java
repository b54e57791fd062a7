/*
 * Binds one open-source library row: three TextViews inside a root LinearLayout, filled from a
 * library object and a separate licence text. Each typed setter stores its value, raises a dirty
 * bit and requests a rebind. executeBindings later reads and clears the bits under the lock and
 * updates only the views those bits affect.
 */
package app.databinding3;

import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixravik.domain.models.OpensourceLibrary;
import com.ixravik.ergdata.R;

public final class OpensourceLibraryItemBinding extends OpensourceLibraryBinding {

    // 0x1: library, 0x2: licence text, 0x4: full rebind
    public long dirtyFlags = -1;
    public OpensourceLibraryItemBinding(DataBindingComponent bindingComponent, View view) {
        // Uses four slots with no includes and no extra ids. Slot 0 is the root, and slots 3, 2
        // and 1 are passed to the parent as its three TextViews.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private OpensourceLibraryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.nameView.setTag(null);
        this.licenseView.setTag(null);
        this.linkView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String libraryLicence = null;
        Spanned licenseBody = this.mLicenseText;
        java.lang.String libraryName = null;
        OpensourceLibrary library = this.mLibrary;

        // Bits 0x1 and 0x4 both refresh the library views. When library is null, both of those
        // views receive null text.
        long libraryFlags = (dirtyFlags & 0x5L);
        if (libraryFlags != 0) {


            if (library != null) {
                // read library.licence
                libraryLicence = library.getLicenceText();
                // read library.name
                libraryName = library.getName();
            }
        }
        if (libraryFlags != 0) {
            TextViewBindingAdapter.setText(this.nameView, libraryLicence);
            TextViewBindingAdapter.setText(this.linkView, libraryName);
        }
        // Example: after only setLicenseText the flags are 0x2. Since 0x2 & 0x5 is 0, the library
        // views stay unchanged, while 0x2 & 0x6 is nonzero and updates licenseView. The
        // constructor's 0x4 passes both masks.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.licenseView, licenseBody);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because the full-rebind bit already covers the bits of both
            // setters.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes arrive only through the typed setters.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object bindings) {
        // Rejects every variable id, so values can be supplied only through setLibrary and
        // setLicenseText.
        return false;
    }

    @Override
    public final void setLibrary(OpensourceLibrary library) {
        this.mLibrary = library;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 73 before scheduling the rebind. The views update
        // later in executeBindings, not here.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public final void setLicenseText(Spanned licenseText) {
        this.mLicenseText = licenseText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

}
