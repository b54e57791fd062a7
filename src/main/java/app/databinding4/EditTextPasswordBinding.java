/*
 * Binds a password field built from an included password-card binding plus two text views, and
 * keeps the typed password in this binding's label. Each setter writes a value, sets a dirty bit
 * and requests a rebind. executeBindings forwards errorType, hint and label to the included
 * binding, updates the helper and title views, and then runs the include in the same pass. A full
 * rebind also registers passwordCallback on the include, so values go down through the include's
 * setText and typed text comes back up through setLabel.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.binding2.BindingAdapters;
import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.ergdata.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import threadcontext.ErrorBindingAdapter;

/**
 * Binds the included password card (binding index 3) and two text views. Dirty bits: 1 included
 * binding changed, 2 text, 4 errorType, 8 label, 16 color, 32 hint, 64 full rebind. Bits 0x80 and
 * 0x100 are only set on the local copy inside e().
 * The label is the password in the field (two-way, notified as 128 like the card's text); text is the title above it.
 */
public final class EditTextPasswordBinding extends EditTextTitleBindingBase {

    /**
     * Four binding slots: 0 is the root layout, 1 and 2 are the text views, and 3 is the included
     * card binding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

    /**
     * Holds the listener registered on the include by the last full rebind. It is null until the
     * first pass and is swapped out on each later full rebind.
     */
    public ViewDataBinding.PropertyChangedInverseListener pendingCallback;
    // Copies the text typed into the included field back into this binding
    public ViewDataBinding.PropertyChangedInverseListener passwordCallback = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public final void onChange() {
            EditTextPasswordBinding binding = EditTextPasswordBinding.this;
            // Reads the include's current text field directly. Its notification id matches the one
            // this listener was built with.
            String text = binding.editTextBinding.text;
            String currentText = binding.text;
            if (binding != null) {
                binding.setLabel(text);
            }
        }
    };
    public long dirtyFlags = -1L;

    static {
        final String[] includeLayouts = {"layout_edit_text_password_card"};
        // Inside the root layout (index 0), one layout is included, and its binding lands in slot
        // 3.
        INCLUDES.setIncludes(0, includeLayouts, new int[]{3}, new int[]{R.layout.layout_edit_text_password_card});
    }


    public EditTextPasswordBinding(final DataBindingComponent component, final View root) {
        // mapBindings fills the four slots and creates the included binding from INCLUDES.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, INCLUDES, null));
    }

    private EditTextPasswordBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, (EditTextBindingBase) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ViewDataBinding editTextBinding = this.editTextBinding;
        if (editTextBinding != null) {
            // Marks the include as contained, so it is rebound through this binding and its change
            // notifications reach onFieldChange.
            setContainedBinding(editTextBinding);
        }
        this.titleView.setTag(null);
        this.helperView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setLabel(final String text) {
        // The typed password (passwordCallback) and the form's value: an unchanged value notifies no
        // one, since the two-way listeners would set it back and rebind forever.
        if (java.util.Objects.equals(this.label, text)) return;
        this.label = text;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(128);
        this.requestRebind();
    }

    @Override
    public final void setColor(final Integer color) {
        this.color = color;
        synchronized (this) {
            // Bit 16; the helper color is recomputed on the next pass.
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(124);
        this.requestRebind();
    }

    @Override
    public final void setText(final String text) {
        this.text = text;
        synchronized (this) {
            // Bit 2; the text is written to helperView on the next pass.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(123);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Values are read after the bits are taken, so each pass uses the latest fields even if
        // setters ran in between.
        final String text = this.text;
        final EditTextErrorType errorType = this.errorType;
        final String label = this.label;
        final Integer color = this.color;
        final String hint = this.hint;
        boolean colorNull = true;
        int helperColor = 0;
        // True only for a non-null errorType. It is used only under the same mask 68 below, so its
        // false value on other passes is never applied.
        final boolean errorVisible = (dirtyFlags & 68L) != 0L && errorType != null;
        // 80 means the color bit 16 or the full-rebind bit 64.
        final long colorFlags = dirtyFlags & 80L;
        if (colorFlags != 0L) {
            if (color != null) {
                colorNull = false;
            }
            if (colorFlags != 0L) {
                if (colorNull) {
                    dirtyFlags |= 0x100;
                } else {
                    dirtyFlags |= 0x80;
                }
            }
        } else {
            // There is no color work on this pass, and colorNull is not read below, because the 80
            // checks fail.
            colorNull = false;
        }
        if ((dirtyFlags & 80L) != 0L) {
            // Without an explicit color the helper text falls back to colorPrimaryDark
            helperColor = colorNull ? ViewDataBinding.getColorFromResource(this.helperView, R.color.colorPrimaryDark) : color.intValue();
        }
        // 68 means the errorType bit 4 or a full rebind. The include receives the error type, and
        // the title view is styled and enabled from it.
        if ((dirtyFlags & 68L) != 0L) {
            this.editTextBinding.setErrorType(errorType);
            ErrorBindingAdapter.setErrorType(this.titleView, errorType);
            BindingAdapters.setEnabled(this.titleView, errorVisible);
        }
        // 96 means the hint bit 32 or a full rebind; the hint is shown by the included field.
        if ((dirtyFlags & 96L) != 0L) {
            this.editTextBinding.setHint(hint);
        }
        if ((dirtyFlags & 66L) != 0L) {
            // 66 means the text bit 2 or a full rebind.
            TextViewBindingAdapter.setText(this.helperView, text);
        }
        if ((dirtyFlags & 64L) != 0L) {
            // On a full rebind, the listener kept in pendingCallback is replaced on the include by
            // passwordCallback. This happens before the label is written below.
            ViewDataBinding.setBindingInverseListener(this.editTextBinding, this.pendingCallback, this.passwordCallback);
        }
        if ((dirtyFlags & 72L) != 0L) {
            // 72 means the label bit 8 or a full rebind. The password value is pushed into the
            // included field.
            this.editTextBinding.setText(label);
        }
        if ((dirtyFlags & 80L) != 0L) {
            // For example, setColor(null) followed by a pass gives bits 16 and colorNull true, so
            // the helper text takes colorPrimaryDark. A non-null Integer is used unchanged.
            this.helperView.setTextColor(helperColor);
        }
        if ((dirtyFlags & 64L) != 0L) {
            // The registered listener is remembered so that the next full rebind can remove it
            // before adding it again, keeping one listener on the include.
            this.pendingCallback = this.passwordCallback;
        }
        // Runs after the setters above, so the include applies this pass's error type, hint and
        // text together. It runs on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.editTextBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because this binding runs it.
        return this.editTextBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        // The include is invalidated as well, so a full rebind here refreshes the password card
        // too.
        this.editTextBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding.
                return this.onChangeEditTextBinding((EditTextBindingBase) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeEditTextBinding(final EditTextBindingBase editTextBinding, final int fieldId) {
        // Data binding uses field id 0 for a change of the whole object. Only bit 1 is set, and no
        // mask in executeBindings tests it; it keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings observe on the same lifecycle.
        this.editTextBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // No id is accepted; values are set only through the typed setters.
        return false;
    }

    @Override
    public final void setHint(final String hint) {
        this.hint = hint;
        synchronized (this) {
            // Bit 32; the hint goes to the include on the next pass.
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(41);
        this.requestRebind();
    }

    @Override
    public final void setErrorType(final EditTextErrorType errorType) {
        this.errorType = errorType;
        synchronized (this) {
            // Bit 4; the include, the title style and the title's enabled state are updated on the
            // next pass.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(96);
        this.requestRebind();
    }

}
