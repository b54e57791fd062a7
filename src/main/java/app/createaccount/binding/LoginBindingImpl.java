/*
 * Data binding for the sign-in layout. It maps the inflated view tree into slots and copies a
 * SignInViewModel's LiveData values into two included edit-text bindings and a progress bar. It
 * also writes the typed user name and password back to the model. Changes from LiveData, the view
 * model, the adapter or a full invalidation set bits in dirtyFlags. requestRebind later runs
 * executeBindings, which clears the bits, refreshes only the views whose bits were set, then runs
 * the included bindings.
 */
package app.createaccount.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.account.SignInViewModel;
import app.binding2.BindingAdapters;
import app.databinding4.EditTextCardBindingBase;
import app.databinding4.EditTextTitleBindingBase;
import app.login.LoginView;
import app.ui.listeners.IndexedClickListener;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.ergdata.R;

public final class LoginBindingImpl extends ResetPasswordBinding implements IndexedClickListener.IndexedClickCallback {

    public static final ViewDataBinding.IncludedLayouts bindingIncludes;
    /**
     * Maps view ids to slot indices for mapBindings; slots 6 to 13 are found by view id.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * Routes clicks on titleText to onItemClick with index 1.
     */
    public final IndexedClickListener clickHandlerListener;
    /**
     * The inverse listener last installed on the password include, so the next install can replace
     * it; null until the first full bind.
     */
    public ViewDataBinding.PropertyChangedInverseListener oldPasswordCallback;
    /**
     * Same role as oldPasswordCallback, for the user name include.
     */
    public ViewDataBinding.PropertyChangedInverseListener oldUserNameCallback;

    // Two-way binding: pushes the text typed into the password field back into the view model.
    public ViewDataBinding.PropertyChangedInverseListener passwordChangeCallback = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public final void onChange() {
            // Reads the label, the same property executeBindings fills from password, so the value
            // round-trips; a null view model or LiveData drops the edit.
            String password = LoginBindingImpl.this.inputLayout.label;
            SignInViewModel vm = LoginBindingImpl.this.viewModel;
            if (vm != null) {
                MutableLiveData<String> passwordLiveData = vm.password;
                if (passwordLiveData != null) {
                    passwordLiveData.setValue(password);
                }
            }
        }
    };

    // Two-way binding: pushes the text typed into the user name field back into the view model.
    public ViewDataBinding.PropertyChangedInverseListener userNameChangeCallback = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public final void onChange() {
            // helperText is the property executeBindings fills from email, so edits round-trip to
            // the same LiveData.
            String email = LoginBindingImpl.this.headerInclude.helperText;
            SignInViewModel vm = LoginBindingImpl.this.viewModel;
            if (vm != null) {
                MutableLiveData<String> emailLiveData = vm.email;
                if (emailLiveData != null) {
                    emailLiveData.setValue(email);
                }
            }
        }
    };

    /**
     * Bit mask of pending work. Bits 0x1 to 0x40 follow field ids 0 to 6 in onFieldChange, 0x80 is
     * the adapter, 0x100 the view model and 0x200 a full rebind.
     */
    public long dirtyFlags;


    static {
        String[] layoutNames = {"layout_edit_text_profile_input", "layout_edit_text_profile_password"};
        int[] layoutIds = {R.layout.layout_edit_text_profile_input, R.layout.layout_edit_text_profile_password};
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
        bindingIncludes = includes;

        // Slot 1, the ConstraintLayout, contains the two included layouts, which mapBindings
        // places in slots 4 and 5.
        includes.setIncludes(1, layoutNames, new int[]{4, 5}, layoutIds);
        SparseIntArray sparseIntArray = new SparseIntArray();

        viewIdToIndex = sparseIntArray;
        sparseIntArray.put( R.id.loginBackgroundImage, 6);
        sparseIntArray.put( R.id.loginWelcomeTitle, 7);
        sparseIntArray.put( R.id.loginSignInTitle, 8);
        sparseIntArray.put( R.id.centerHorizontalGuideline, 9);
        sparseIntArray.put( R.id.loginForgotPasswordText, 10);
        sparseIntArray.put( R.id.loginCreateAccountLayout, 11);
        sparseIntArray.put( R.id.loginNoAccountText, 12);
        sparseIntArray.put( R.id.loginSignInButton, 13);
    }

    public LoginBindingImpl(DataBindingComponent component, View view) {
        // mapBindings walks the view tree once and returns the 14 slots that the private
        // constructor casts into typed fields.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, bindingIncludes, viewIdToIndex));
    }

    private LoginBindingImpl(DataBindingComponent component, View view, Object[] components) {
        super(component, view, (TextView) components[2], (TextView) components[12], (EditTextTitleBindingBase) components[5], (ProgressBar) components[3], (Button) components[13], (EditTextCardBindingBase) components[4]);
        // Marks everything dirty until invalidateAll below replaces the mask with the full-rebind
        // bit.
        this.dirtyFlags = -1L;

        // Clears the binding tags that mapBindings used to locate these views.
        this.titleText.setTag(null);

        // Registers the included binding as a child of this one, as is also done for headerInclude
        // below.
        setContainedBinding(this.inputLayout);

        this.progressBar.setTag(null);

        setContainedBinding(this.headerInclude);
        ((ScrollView) components[0]).setTag(null);
        ((ConstraintLayout) components[1]).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        view.setTag(R.id.dataBinding,this);

        this.clickHandlerListener = new IndexedClickListener(this, 1);
        // Schedules the first full bind, which sets the fixed hints, labels and listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int cheeseIndex) {
        LoginView listener = this.adapter;

        if (listener != null) {
            listener.onContinueWithoutLogin();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags atomically, so a change arriving mid-bind sets new bits and
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SignInViewModel signInViewModel = this.viewModel;
        String toolbarTitle = null;
        String infoMessage = null;
        Boolean isLoading = null;
        EditTextErrorType type = null;
        EditTextErrorType type2 = null;

        // 0x36e is the union of the five LiveData masks below. Each mask also holds 0x100 and
        // 0x200, so a new view model or a full rebind re-reads every value. Example: a password
        // change sets 0x2, so only the 0x302 blocks run.
        if ((0x36eL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData liveData = null;
                if (signInViewModel != null) {
                    liveData = signInViewModel.password;
                }
                // Moves the observer for field 1 onto the current LiveData, or drops it when the
                // model or LiveData is null, so later changes reach onFieldChange.
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    toolbarTitle = (String) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData liveData2 = null;
                if (signInViewModel != null) {
                    liveData2 = signInViewModel.emailErrorState;
                }
                updateLiveDataRegistration(2, liveData2);
                if (liveData2 != null) {
                    type2 =  (EditTextErrorType) liveData2.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData liveData3 = null;
                if (signInViewModel != null) {
                    liveData3 = signInViewModel.email;
                }
                updateLiveDataRegistration(3, liveData3);
                if (liveData3 != null) {
                    infoMessage = (String) liveData3.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData liveData4 = null;
                if (signInViewModel != null) {
                    liveData4 = signInViewModel.passwordErrorState;
                }
                updateLiveDataRegistration(5, liveData4);
                if (liveData4 != null) {
                    type = (EditTextErrorType) liveData4.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData liveData5 = null;
                if (signInViewModel != null) {
                    liveData5 = signInViewModel.isLoadingState;
                }
                updateLiveDataRegistration(6, liveData5);
                if (liveData5 != null) {
                    isLoading = (Boolean) liveData5.getValue();
                }
            }
        }
        // Only a full rebind sets the click listener and the fixed hints and labels, and installs
        // the two-way listeners in place of any earlier ones.
        if ((dirtyFlags & 0x200L) != 0) {
            this.titleText.setOnClickListener(this.clickHandlerListener);
            this.inputLayout.setHint("********");
            this.inputLayout.setText(getRoot().getResources().getString(R.string.login_sign_in_password_title));
            ViewDataBinding.setBindingInverseListener(this.inputLayout, this.oldPasswordCallback, this.passwordChangeCallback);
            this.headerInclude.setHint("JohnDoe");
            this.headerInclude.setLabel(getRoot().getResources().getString(R.string.login_sign_in_user_name_title));
            ViewDataBinding.setBindingInverseListener(this.headerInclude, this.oldUserNameCallback, this.userNameChangeCallback);
        }
        // Each value is applied only when its bit was set; a local left null by a missing model is
        // still pushed.
        if ((dirtyFlags & 0x320L) != 0) {
            this.inputLayout.setErrorType(type);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.inputLayout.setLabel(toolbarTitle);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            BindingAdapters.setProgressVisibility(this.progressBar, isLoading);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.headerInclude.setErrorType(type2);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.headerInclude.setHelperText(infoMessage);
        }
        // Recorded after installing, so the next full rebind removes these instances before adding
        // the current ones.
        if ((dirtyFlags & 0x200L) != 0) {
            this.oldPasswordCallback = this.passwordChangeCallback;
            this.oldUserNameCallback = this.userNameChangeCallback;
        }
        // The included layouts run their own pending bindings after this binding has pushed its
        // values into them.
        ViewDataBinding.executeBindingsOn(headerInclude);
        ViewDataBinding.executeBindingsOn(inputLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while this binding or either included layout still has work queued.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.inputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 alone selects every block in executeBindings, so
            // other bits would add nothing.
            this.dirtyFlags = 512L;
        }
        // The includes are invalidated too, so their own views are fully rebound on the same pass.
        headerInclude.invalidateAll();
        inputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int status) {
        switch (fieldId) {
            case 0:
                EditTextTitleBindingBase inputLayout = (EditTextTitleBindingBase) obj;
                if (status == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                MutableLiveData passwordLiveData = (MutableLiveData) obj;
                if (status == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                LiveData<EditTextErrorType> emailLiveData = (LiveData<EditTextErrorType>) obj;
                if (status == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                MutableLiveData  emailString     = (MutableLiveData) obj;
                if (status == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                EditTextCardBindingBase headerInclude = (EditTextCardBindingBase) obj;
                if (status == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                LiveData<EditTextErrorType> passwordErrorLiveData = (LiveData<EditTextErrorType>) obj;
                if (status == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                LiveData<Boolean> isLoadingLiveData = (LiveData<Boolean>) obj;
                if (status == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x40L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included layouts need the same owner so their LiveData observers follow this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.inputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Every variable id is treated as the view model and reported as handled; a value of
        // another type fails the cast with ClassCastException.
        setViewModel((SignInViewModel) (Object) viewModel);
        return true;
    }

    @Override
    public final void setAdapter(LoginView item) {
        // onItemClick reads this field at click time. Flag 0x80 is in no executeBindings mask, so
        // the rebind updates no view for it.
        this.adapter = item;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x80L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void setViewModel(SignInViewModel vm) {
        // Setting 0x100 makes every LiveData block re-read and re-register against the new model
        // on the next pass.
        this.viewModel = vm;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x100L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }
}
