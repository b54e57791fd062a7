package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.lifecycle.a0_2;

import app.base.SingleWorkoutBaseViewModel;
import app.binding2.BindingAdapters;
import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.ergdata.R;
import text.TextBindingAdapters;
import threadcontext.ErrorBindingAdapter;

/**
 * Binds the included password card (binding index 3) and two text views. Dirty bits: 1 included
 * binding changed, 2 text, 4 errorType, 8 label, 16 color, 32 hint, 64 full rebind. Bits 0x80 and
 * 0x100 are only set on the local copy inside e().
 */
public final class EditTextPasswordBinding extends EditTextTitleBindingBase {

    /**
     * Sized 4 to match the view count passed to n() in the constructor, so the include slot at
     * index 3 fits.
     */
    public static final ViewDataBinding.d_2 INCLUDES = new ViewDataBinding.d_2(4);

    public ViewDataBinding.f_2 pendingCallback;
    // Copies the text typed into the included field back into this binding
    public ViewDataBinding.f_2 passwordCallback = new ViewDataBinding.f_2(128) {
        @Override
        public final void a() {
            EditTextPasswordBinding binding = EditTextPasswordBinding.this;
            String text = binding.editTextBinding.text;
            String currentText = binding.text;
            if (binding != null) {
                binding.setLabel(text);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's call to l() narrows it to the full-rebind bit
     * 64.
     */
    public long dirtyFlags = -1L;

    static {
        final String[] includeLayouts = {"layout_edit_text_password_card"};
        // Include slot 0 puts layout_edit_text_password_card at binding index 3, which the
        // constructor casts to EditTextBindingBase.
        INCLUDES.a(0, new int[]{3}, new int[]{R.layout.layout_edit_text_password_card}, includeLayouts);
    }


    public EditTextPasswordBinding(final e_2 component, final View root) {
        this(component, root, ViewDataBinding.n(component, root, 4, INCLUDES, null));
    }

    private EditTextPasswordBinding(final e_2 component, final View root, final Object[] bindings) {
        // Binding indices: 0 is the root ConstraintLayout, 1 and 2 are the text views, 3 is the
        // included card.
        super(component, root, (EditTextBindingBase) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ViewDataBinding editTextBinding = this.editTextBinding;
        if (editTextBinding != null) {
            editTextBinding.k = this;
        }
        this.titleView.setTag(null);
        this.helperView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so every view field is assigned before the first pass is scheduled.
        this.l();
    }

    @Override
    public final void A(final String text) {
        this.label = text;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.c(123);
        this.q();
    }

    @Override
    public final void B(final Integer color) {
        this.color = color;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.c(124);
        this.q();
    }

    @Override
    public final void C(final String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.c(128);
        this.q();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String text = this.text;
        final EditTextErrorType errorType = this.errorType;
        final String label = this.label;
        final Integer color = this.color;
        final String hint = this.hint;
        boolean colorNull = true;
        int helperColor = 0;
        // False whenever the error group is not dirty, even if errorType is set. That is harmless
        // because the block that reads it runs only under the same mask.
        final boolean errorVisible = (dirtyFlags & 68L) != 0L && errorType != null;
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
            // When the color group is not dirty, colorNull is forced false. helperColor is neither
            // computed nor applied in that case.
            colorNull = false;
        }
        if ((dirtyFlags & 80L) != 0L) {
            // Without an explicit color the helper text falls back to colorPrimaryDark
            helperColor = colorNull ? ViewDataBinding.h(this.helperView, R.color.colorPrimaryDark) : color.intValue();
        }
        if ((dirtyFlags & 68L) != 0L) {
            this.editTextBinding.y(errorType);
            ErrorBindingAdapter.setErrorType(this.titleView, errorType);
            BindingAdapters.setEnabled(this.titleView, errorVisible);
        }
        if ((dirtyFlags & 96L) != 0L) {
            this.editTextBinding.z(hint);
        }
        if ((dirtyFlags & 66L) != 0L) {
            this.editTextBinding.A(text);
        }
        if ((dirtyFlags & 64L) != 0L) {
            // The callback is registered only on a full rebind, replacing whatever pendingCallback
            // held.
            ViewDataBinding.t(this.editTextBinding, this.pendingCallback, this.passwordCallback);
        }
        if ((dirtyFlags & 72L) != 0L) {
            TextBindingAdapters.setText(this.helperView, label);
        }
        if ((dirtyFlags & 80L) != 0L) {
            this.helperView.setTextColor(helperColor);
        }
        if ((dirtyFlags & 64L) != 0L) {
            // Must follow the call above so the next registration receives this callback as the
            // previous one.
            this.pendingCallback = this.passwordCallback;
        }
        // The included binding gets f() on every pass, whichever bits were set.
        this.editTextBinding.f();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.editTextBinding.j();
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.editTextBinding.l();
        this.q();
    }

    @Override
    public final boolean o(final int localFieldId, final int fieldId, final Object obj) {
        switch (localFieldId) {
            case 0:
                return this.onChangeEditTextBinding((EditTextBindingBase) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeEditTextBinding(final EditTextBindingBase editTextBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void u(final a0_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        this.editTextBinding.u(lifecycleOwner);
    }

    @Override
    public final boolean v(final SingleWorkoutBaseViewModel vm) {
        return false;
    }

    @Override
    public final void y(final String hint) {
        this.hint = hint;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        this.c(41);
        this.q();
    }

    @Override
    public final void z(final EditTextErrorType errorType) {
        this.errorType = errorType;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.c(96);
        this.q();
    }

}
