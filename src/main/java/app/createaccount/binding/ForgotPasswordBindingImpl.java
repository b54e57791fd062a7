/*
 * Keeps the forgot-password views in step with a ResetPasswordViewModel. Each observed source sets
 * one bit in dirtyFlags from onFieldChange or setViewModel and a rebind is requested;
 * executeBindings later reads and clears the bits and updates only the views whose inputs changed.
 * Loading state drives the progress bar and the submit button, the message value fills the
 * username field, and the error type marks that field. Edits in the username field flow back into
 * the view model's message through messageListener, so the field is bound both ways.
 */
package app.createaccount.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.ResetPasswordViewModel;
import app.binding2.BindingAdapters;
import app.databinding4.EditTextBaseBinding;
import app.databinding4.ToolbarBinding;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;

public final class ForgotPasswordBindingImpl extends ForgotPasswordBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits: 1 usernameInput, 2 resultState, 4 headerInclude, 8 message, 16 errorTypeState, 32
     * viewModel, 64 full refresh; it is guarded by this object's monitor.
     */
    public long dirtyFlags;
    public ViewDataBinding.PropertyChangedInverseListener messageListener;
    /**
     * Listener last attached to usernameInput, kept so the next full pass can swap it out instead
     * of adding a second one.
     */
    public ViewDataBinding.PropertyChangedInverseListener oldMessageListener;

    @Override
    public void executeBindings() {
        long j;
        // Read and clear under the lock, so a change that arrives while views are being updated
        // sets fresh bits for the next pass rather than being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResetPasswordViewModel resetPasswordViewModel = this.viewModel;
        boolean loading = false;
        boolean submitEnabled = false;
        String str = null;
        EditTextErrorType editTextErrorType = null;
        // 122 is 2 plus 8, 16, 32 and 64, the union of the three masks below, so the view-model
        // reads are skipped when none of them is dirty.
        if ((j & 122) != 0) {
            // 98 is 2, 32 and 64: loading is recomputed when resultState changed, the view model
            // was replaced, or everything was invalidated.
            if ((j & 98) != 0) {
                LiveData<Resource<String>> resultState = resetPasswordViewModel != null ? resetPasswordViewModel.resultState : null;
                // Registering under field id 1 makes later changes call onFieldChange with id 1;
                // passing null drops the old observer.
                updateLiveDataRegistration(1, resultState);
                // Loading is true only when the current value is a Resource.Loading; a missing
                // view model or a null value counts as not loading, which hides the progress bar
                // and enables submit.
                loading = (resultState != null ? resultState.getValue() : null) instanceof Resource.Loading;
                submitEnabled = !loading;
            }
            // 104 is 8, 32 and 64.
            if ((j & 104) != 0) {
                LiveData<String> message = resetPasswordViewModel != null ? resetPasswordViewModel.message : null;
                updateLiveDataRegistration(3, message);
                if (message != null) {
                    str = message.getValue();
                }
            }
            // 112 is 16, 32 and 64; a null error type is passed on to the input as it is.
            if ((j & 112) != 0) {
                LiveData<EditTextErrorType> errorTypeState = resetPasswordViewModel != null ? resetPasswordViewModel.errorTypeState : null;
                updateLiveDataRegistration(4, errorTypeState);
                if (errorTypeState != null) {
                    editTextErrorType = errorTypeState.getValue();
                }
            }
        }
        // One-time setup, run only on a full pass after invalidateAll: the static hint, label and
        // subtitle text plus the two-way listener.
        if ((j & 64) != 0) {
            this.usernameInput.setHint(getRoot().getResources().getString(R.string.forgot_password_input_field_username_title));
            this.usernameInput.setUnitLabel(getRoot().getResources().getString(R.string.forgot_password_input_field_username_title));
            // Removes oldMessageListener from the input and adds messageListener; after the first
            // full pass both are the same object, so a repeat swaps it for itself.
            setBindingInverseListener(this.usernameInput, this.oldMessageListener, this.messageListener);
            this.headerInclude.setSubtitle(getRoot().getResources().getString(R.string.forgot_password_header_text));
        }
        if ((j & 112) != 0) {
            this.usernameInput.setErrorType(editTextErrorType);
        }
        if ((j & 104) != 0) {
            this.usernameInput.setEditTextValue(str);
        }
        if ((j & 98) != 0) {
            BindingAdapters.setProgressVisible(this.progressBar, loading);
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((j & 64) != 0) {
            // Recorded only after the swap above, so that swap still sees the previous listener.
            this.oldMessageListener = this.messageListener;
        }
        // Included layouts run their own pending bindings last, after this pass has pushed new
        // values into them.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
        ViewDataBinding.executeBindingsOn(this.usernameInput);
    }

    /**
     * Field ids follow the updateLiveDataRegistration calls and contained bindings; only property
     * id 0, a change of the whole value, marks anything dirty, and returning false tells the
     * caller no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeUsernameInput((EditTextBaseBinding) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelResultState((LiveData) obj, i2);
        }
        if (i == 2) {
            return onChangeHeaderInclude((ToolbarBinding) obj, i2);
        }
        if (i == 3) {
            return onChangeViewModelMessage((MutableLiveData) obj, i2);
        }
        if (i != 4) {
            return false;
        }
        return onChangeViewModelErrorTypeState((LiveData) obj, i2);
    }

    /**
     * No mask in executeBindings tests bits 1 or 4; they only make hasPendingBindings report work
     * and trigger a pass whose child updates run at the end.
     */
    private boolean onChangeUsernameInput(EditTextBaseBinding editTextBaseBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelResultState(LiveData<Resource<String>> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHeaderInclude(ToolbarBinding toolbarBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelErrorTypeState(LiveData<EditTextErrorType> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelMessage(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner to both included layouts lets their LiveData bindings observe with the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.usernameInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked first under the lock; the children are asked only when this
        // binding has nothing pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerInclude.hasPendingBindings() || this.usernameInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ors, so only the full-refresh bit remains; every mask in
            // executeBindings includes 64, so one pass recomputes everything.
            this.dirtyFlags = 64;
        }
        this.headerInclude.invalidateAll();
        this.usernameInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any variable id is treated as the view model and reported as handled.
        setViewModel((ResetPasswordViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(ResetPasswordViewModel resetPasswordViewModel) {
        this.viewModel = resetPasswordViewModel;
        synchronized (this) {
            // Bit 32 is in masks 98, 104 and 112, so all view-model values are re-read, while the
            // one-time setup under 64 is not repeated.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    static {
        INCLUDES = new IncludedLayouts(9);
        // The layout in slot 0 includes the toolbar header, stored in slot 4; the one in slot 1
        // includes the edit text input, stored in slot 5.
        INCLUDES.setIncludes(0, new String[]{"toolbar_header_widget"}, new int[]{4}, new int[]{R.layout.toolbar_header_widget});
        INCLUDES.setIncludes(1, new String[]{"layout_edit_text_elevation_input"}, new int[]{5}, new int[]{R.layout.layout_edit_text_elevation_input});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Views with ids get slots 6 to 8; slot 7 is mapped but kept in no field.
        sparseIntArray.put(R.id.forgotPasswordUsernameButton, 6);
        sparseIntArray.put(R.id.forgotPasswordDescription, 7);
        sparseIntArray.put(R.id.forgotPasswordCancelButton, 8);
    }

    public ForgotPasswordBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated tree into an array of 9 slots, which the private
        // constructor casts to the fields.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private ForgotPasswordBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order: 8 cancel button, 5 username input, 3 progress bar, 2 submit button, 4
        // header, 6 username button.
        super(dataBindingComponent, view, (Button) objArr[8], (EditTextBaseBinding) objArr[5], (ProgressBar) objArr[3], (Button) objArr[2], (ToolbarBinding) objArr[4], (TextView) objArr[6]);
        // Two-way binding: pushes the edited username back into the view model
        this.messageListener = new ViewDataBinding.PropertyChangedInverseListener(128) {
            @Override
            public void onChange() {
                // Reads the field's current text and writes it into message; with no view model or
                // no message LiveData the edit is dropped.
                String editTextValue = ForgotPasswordBindingImpl.this.usernameInput.editTextValue;
                ResetPasswordViewModel resetPasswordViewModel = ForgotPasswordBindingImpl.this.viewModel;
                if (resetPasswordViewModel != null) {
                    MutableLiveData<String> message = resetPasswordViewModel.message;
                    if (message != null) {
                        message.setValue(editTextValue);
                    }
                }
            }
        };
        // invalidateAll at the end of this constructor overwrites -1, leaving only bit 64 set.
        this.dirtyFlags = -1;
        // Links the included binding to this one, so rebind requests from it are routed through
        // this binding.
        setContainedBinding(this.usernameInput);
        // Clears the tags mapBindings used to find these views.
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        setContainedBinding(this.headerInclude);
        ((LinearLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
