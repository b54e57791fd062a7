/*
 * Binds a card that wraps an included EditFormBinding with an error TextView and a helper
 * TextView. Seven values are stored by setters that set a dirty bit and request a rebind.
 * executeBindings derives view values from the changed ones and sets the error text and its
 * visibility locally. It forwards error, hint, required, enabled and helperText to the included
 * binding, then runs that binding's own pass. The included binding is invalidated, checked for
 * pending work and given the lifecycle owner together with this one, and textWatcher copies its
 * label back through setHelperText.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.ergdata.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import threadcontext.ErrorBindingAdapter;

public final class EditTextCardBinding extends EditTextCardBindingBase {
    /**
     * Declares one include inside root view index 0: layout_edit_text_card fills slot 3 of the
     * bindings array with its binding.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Holds the listener attached on the previous full pass, so setBindingInverseListener can
     * detach it before attaching textWatcher.
     */
    public ViewDataBinding.PropertyChangedInverseListener previousTextWatcher;
    /**
     * Copies includedBinding.text back into helperText. setHelperText sets bit 2, so the next pass
     * sends it to includedBinding.setLabel.
     */
    public ViewDataBinding.PropertyChangedInverseListener textWatcher = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public final void onChange() {
            String contents = includedBinding.label;
            String nullableHelperText = helperText;
            if (EditTextCardBinding.this != null) {
                EditTextCardBinding.this.setHelperText(contents);
            }
        }
    };

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        String[] arrayOfStrings = {"layout_edit_text_card"};
        includedLayouts.setIncludes(0, arrayOfStrings, new int[] {3}, new int[] {R.layout.layout_edit_text_card});
    }

    // Bits: 1 = included binding, 2 = helperText, 4 = errorType, 8 = invalid, 16 = enabled,
    // 32 = label, 64 = color, 128 = hint, 256 = invalidate all.
    public long dirtyFlags = -1L;

    public EditTextCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, null));
    }

    /**
     * Slots: 0 is the root ConstraintLayout, 1 the helper TextView, 2 the error TextView and 3 the
     * included binding. setContainedBinding registers this binding as the container of the
     * included one.
     */
    private EditTextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (EditFormBinding) bindings[3], (TextView) bindings[1]);

        errorView.setTag(null);
        EditFormBinding editFormBinding = includedBinding;
        if (editFormBinding != null) {
            setContainedBinding(editFormBinding);
        }

        helperView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Reports pending work if any own bit is set, otherwise whatever the included binding reports;
     * that second check runs outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 256 alone marks everything because every mask below includes 256. The included binding
     * is invalidated too, so its views are redrawn when executeBindingsOn runs it at the end of
     * this pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Only local field 0, the included binding, is handled, and its field id 0 sets bit 1. No mask
     * in executeBindings tests bit 1, so such a change leads only to a pass that ends by running
     * the included binding.
     */
    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object obj, int fieldId) {
        if (mLocalFieldId != 0) {
            return false;
        }

        EditFormBinding changedBinding = (EditFormBinding) obj;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long l;
        // The flags are read and zeroed atomically, so a setter that runs during the pass sets its
        // bit again for the next pass.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0;
        }
        String mHelperText = helperText;
        EditTextErrorType sourceErrorType = errorType;
        Boolean sourceInvalid = invalid;
        Boolean sourceEnabled = enabled;
        String mLabelText = label;
        Integer mColor = color;
        String mHint = hint;
        boolean required = true;
        int defaultColor = 0;
        // The error view is shown only when bit 4 or 256 is set and errorType is non-null; on such
        // a pass a null errorType hides it.
        boolean pred = (l & 260) != 0L && sourceErrorType != null;

        long enabledFlags = l & 272;
        int enabledIsNull;
        // enabledIsNull records whether enabled is null, for the required value computed below.
        if (enabledFlags != 0L) {
            enabledIsNull = sourceEnabled == null ? 1 : 0;
            if (enabledFlags != 0L) {
                l |= enabledIsNull != 0 ? 1024L : 512L;
            }
        } else {
            enabledIsNull = 0;
        }

        long colorFlags = l & 320;
        int colorIsNull;
        // colorIsNull chooses between the theme resource color and the given color when textColor
        // is computed.
        if (colorFlags != 0L) {
            colorIsNull = mColor == null ? 1 : 0;
            if (colorFlags != 0L) {
                l |= colorIsNull != 0 ? 4096L : 2048L;
            }
        } else {
            colorIsNull = 0;
        }

        long hintFlags = l & 384;
        long requiredFlags = l & 272;
        // Defaults to true when enabled is null.
        if (requiredFlags != 0L) {
            if (enabledIsNull == 0) {
                required = sourceEnabled;
            }
        } else {
            // When neither bit 16 nor bit 256 is set, required is forced false, but setRequired
            // below is skipped under the same mask, so that value never reaches the view.
            required = false;
        }
        long textColorFlags = l & 320;
        // Example: with color null on a full rebind, helperView gets R.color.colorPrimaryDark;
        // with color 0xFF00FF00 it gets that int. mColor is unboxed only on the non-null branch.
        int textColor = textColorFlags != 0L
                ? (colorIsNull != 0 ? ViewDataBinding.getColorFromResource(helperView, R.color.colorPrimaryDark) : mColor.intValue())
                : defaultColor;

        // Mask 260 is 256|4, so the error text, its visibility and the included error all follow
        // errorType together.
        if ((l & 260) != 0L) {
            ErrorBindingAdapter.setErrorText(errorView, sourceErrorType);
            BindingAdapters.setVisible(errorView, pred);
            includedBinding.setError(sourceErrorType);
        }

        if (hintFlags != 0L) {
            includedBinding.setHint(mHint);
        }

        if (requiredFlags != 0L) {
            includedBinding.setRequired(required);
        }

        // Mask 264 is 256|8, so a change to invalid, or a full rebind, passes invalid to the
        // included binding's setEnabled; enabled itself drives setRequired above.
        if ((l & 264) != 0L) {
            includedBinding.setEnabled(sourceInvalid);
        }
        // 258 = 256|2, so helperText goes to the included binding's text.
        if ((l & 258) != 0L) {
            includedBinding.setLabel(mHelperText);
        }

        // Only a full rebind attaches the inverse listener to the included binding, replacing
        // previousTextWatcher.
        long listenerFlags = l & 256;
        if (listenerFlags != 0L) {
            ViewDataBinding.setBindingInverseListener(includedBinding, previousTextWatcher, textWatcher);
        }

        // Mask 288 is 256|32, so label becomes the helper view's text, while color (mask 320) sets
        // its text color separately.
        if ((l & 288) != 0L) {
            TextViewBindingAdapter.setText(helperView, mLabelText);
        }

        if (textColorFlags != 0L) {
            helperView.setTextColor(textColor);
        }

        // Remembers the attached listener, so the next full pass can detach it first.
        if (listenerFlags != 0L) {
            previousTextWatcher = textWatcher;
        }
        // Runs last so that the values the setters above queued on the included binding reach its
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable can be set by id; the typed setters are the only way in.
        return false;
    }

    @Override
    public void setErrorType(EditTextErrorType errorType) {
        // Setters other than setHelperText store the value without an equality check, so every
        // call sets the bit and requests a rebind.
        this.errorType = errorType;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }


    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized (this) {
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setColor(Integer color) {
        this.color = color;
        synchronized (this) {
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setHelperText(String helperText) {
        // Also called from textWatcher with the included binding's text.
        // An unchanged value notifies no one: the two-way listeners would set it back and rebind forever.
        if (java.util.Objects.equals(this.helperText, helperText)) return;
        this.helperText = helperText;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setInvalid(Boolean invalid) {
        this.invalid = invalid;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the owner on, so the included binding observes under the same lifecycle as this
        // card.
        super.setLifecycleOwner(owner);
        includedBinding.setLifecycleOwner(owner);
    }
}
