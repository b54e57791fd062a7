/*
 * Connects a sign-up form layout to a SignUpViewModel using the data binding runtime: view-model
 * LiveData values are pushed into plain views and ten included sub-bindings, and edits in some of
 * those views are written back into view-model LiveData. Changes are tracked in one long bit mask,
 * mDirtyFlags, under the instance lock. A LiveData change, a setViewModel or setRememberMe call,
 * or invalidateAll sets bits in the mask. executeBindings later takes and clears the mask and
 * refreshes only the views whose bits are set. The constructor must finish with invalidateAll,
 * because that sets the bit that attaches click handlers, two-way listeners and fixed texts.
 */
package app.createaccount.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.user.Country;
import com.ixravik.ergdata.R;

import app.account.SignUpViewModel;
import app.binding2.BindingAdapters;
import app.databinding4.CardItemBindingBase;
import app.databinding4.CountrySpinnerBinding;
import app.databinding4.EditTextCardBindingBase;
import app.databinding4.EditTextTitleBindingBase;
import app.databinding4.ToolbarBinding;
import app.ui.listeners.IndexedClickListener;

/**
 * Generated-style ViewDataBinding subclass. It is also the click callback for the two option
 * buttons, which report an index that onItemClick switches on.
 */
public final class CreateAccountBinding
extends LoginFragmentBinding
implements IndexedClickListener.IndexedClickCallback {
    /**
     * Describes which binding slots are filled by included layouts. Slot 0 holds the toolbar
     * include at slot 7, and slot 1 holds nine includes at slots 8 to 16.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found by id rather than by binding tag.
     * These are slots 5, 6 and 17 to 25.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each of the five *InverseListener fields records the listener last attached to one included
     * edit-text binding. They start null, so the first full rebind has no previous listener to
     * hand to setBindingInverseListener.
     */
    public InverseBindingListener emailInverseListener;
    public InverseBindingListener firstNameInverseListener;
    public InverseBindingListener lastNameInverseListener;
    public InverseBindingListener passwordInverseListener;
    public InverseBindingListener usernameInverseListener;
    /**
     * Handles checkbox changes. It copies the box's checked state into viewModel.isConfirmValid.
     */
    public InverseBindingListener checkedChangeListener;
    /**
     * Each property listener reads one value from an included binding and writes it into one
     * view-model MutableLiveData. That write is the reverse half of a two-way binding.
     */
    public ViewDataBinding.PropertyChangedInverseListener emailPropertyListener;
    public ViewDataBinding.PropertyChangedInverseListener firstNamePropertyListener;
    public ViewDataBinding.PropertyChangedInverseListener lastNamePropertyListener;
    public ViewDataBinding.PropertyChangedInverseListener passwordPropertyListener;
    public ViewDataBinding.PropertyChangedInverseListener usernamePropertyListener;
    /**
     * Bit n (1L << n) is set when local field id n changes, through onFieldChange. Bit 0x8000000
     * marks rememberMe, 0x10000000 marks viewModel and 0x20000000 marks invalidateAll. Read and
     * write it only while holding the instance lock.
     */
    public long mDirtyFlags;
    /**
     * Both click listeners are built with this callback and an index. Index 2 goes with
     * femaleClickCallback and index 1 with maleClickCallback, matching the two cases in
     * onItemClick.
     */
    public final IndexedClickListener femaleClickCallback;
    public final IndexedClickListener maleClickCallback;

    static {
        // There are 26 binding slots in total, which matches the count passed to mapBindings in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        String[] strArray = new String[]{"toolbar_header_widget"};
        // These are the binding slot numbers for the included layouts, in the same order as the
        // layout names and resource ids beside them.
        int[] nArray = new int[]{7};
        int[] nArray2 = new int[]{com.ixravik.ergdata.R.layout.toolbar_header_widget};
        CreateAccountBinding.sIncludes.setIncludes(0, strArray, nArray, nArray2);
        String[] strArray2 = new String[]{"layout_edit_text_profile_input", "layout_edit_text_profile_input", "layout_edit_text_profile_input", "layout_edit_text_profile_password", "layout_edit_text_profile_input", "layout_option_button", "layout_option_button", "layout_country_spinner_card", "layout_edit_text_profile_input"};
        // Slots 8 to 16 pair in order with the nine layout names: four profile inputs, one
        // password input, another profile input at 12, two option buttons, the country spinner
        // card, and one more profile input at 16.
        int[] nArray3 = new int[]{8, 9, 10, 11, 12, 13, 14, 15, 16};
        int[] nArray4 = new int[]{com.ixravik.ergdata.R.layout.layout_edit_text_profile_input, com.ixravik.ergdata.R.layout.layout_edit_text_profile_input, com.ixravik.ergdata.R.layout.layout_edit_text_profile_input, com.ixravik.ergdata.R.layout.layout_edit_text_profile_password, com.ixravik.ergdata.R.layout.layout_edit_text_profile_input, com.ixravik.ergdata.R.layout.layout_option_button, com.ixravik.ergdata.R.layout.layout_option_button, com.ixravik.ergdata.R.layout.layout_country_spinner_card, com.ixravik.ergdata.R.layout.layout_edit_text_profile_input};
        CreateAccountBinding.sIncludes.setIncludes(1, strArray2, nArray3, nArray4);
        // Each put maps a layout id to the slot where mapBindings stores that view.
        sViewsWithIds = new SparseIntArray();
        CreateAccountBinding.sViewsWithIds.put(com.ixravik.ergdata.R.id.separatorCreateAccount, 5);
        CreateAccountBinding.sViewsWithIds.put(com.ixravik.ergdata.R.id.separatorLowerCreateAccount, 6);
        CreateAccountBinding.sViewsWithIds.put(com.ixravik.ergdata.R.id.createAccountScrollView, 17);
        CreateAccountBinding.sViewsWithIds.put(com.ixravik.ergdata.R.id.textSexCreateAccount, 18);
        CreateAccountBinding.sViewsWithIds.put(com.ixravik.ergdata.R.id.textCountryCreateAccount, 19);
        CreateAccountBinding.sViewsWithIds.put(com.ixravik.ergdata.R.id.textEmailConsentCreateAccount, 20);
        CreateAccountBinding.sViewsWithIds.put(com.ixravik.ergdata.R.id.textEmailConsentDetailsCreateAccount, 21);
        CreateAccountBinding.sViewsWithIds.put(com.ixravik.ergdata.R.id.textTermsOfServiceHeader, 22);
        CreateAccountBinding.sViewsWithIds.put(com.ixravik.ergdata.R.id.textTermsOfServiceText, 23);
        CreateAccountBinding.sViewsWithIds.put(com.ixravik.ergdata.R.id.textTermsOfServiceAdder, 24);
        CreateAccountBinding.sViewsWithIds.put(com.ixravik.ergdata.R.id.textPrivacyPolicyText, 25);
    }

    public CreateAccountBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills a 26-entry Object array. It uses
        // sIncludes and sViewsWithIds to decide which slot each view or included binding goes
        // into.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    private CreateAccountBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        // Hands mapped slots to the superclass with casts that must match the layout. If the
        // layout changes so that a slot holds another view type, this line throws
        // ClassCastException. Slots 5, 6, 18 to 22 and 24 are mapped but not passed on.
        super(bindingComponent, view, (Button)objectArray[3], (CardItemBindingBase)objectArray[14], (CardItemBindingBase)objectArray[13], (CheckBox)objectArray[2], (ScrollView)objectArray[17], (EditTextCardBindingBase)objectArray[12], (EditTextCardBindingBase)objectArray[8], (EditTextCardBindingBase)objectArray[9], (EditTextTitleBindingBase)objectArray[11], (EditTextCardBindingBase)objectArray[10], (EditTextCardBindingBase)objectArray[16], (CountrySpinnerBinding)objectArray[15], (ProgressBar)objectArray[4], (TextView)objectArray[25], (TextView)objectArray[23], (ToolbarBinding)objectArray[7]);
        // The checkbox listener does nothing when viewModel is null or when isConfirmValid is
        // null.
        this.checkedChangeListener = new InverseBindingListener(){

            @Override
            public final void onChange() {
                boolean checked = CreateAccountBinding.this.rememberMeCheckBox.isChecked();
                SignUpViewModel signUpViewModel = CreateAccountBinding.this.viewModel;
                // present is never changed, so hasLiveData below is 1 exactly when liveData is
                // non-null.
                boolean present = true;
                if (signUpViewModel != null) {
                    MutableLiveData<Boolean> liveData = signUpViewModel.isConfirmValid;
                    int hasLiveData = liveData != null ? (present ? 1 : 0) : 0;
                    if (hasLiveData != 0) {
                        liveData.setValue(checked);
                    }
                }
            }
        };
        // The 128 passed to each PropertyChangedInverseListener is the property id it is created
        // with. This listener copies the helper text of userNameEditText into viewModel.city.
        this.emailPropertyListener = new ViewDataBinding.PropertyChangedInverseListener(128){

            @Override
            public final void onChange() {
                LoginFragmentBinding loginFragmentBinding = CreateAccountBinding.this;
                // Reads through the superclass fields, so this listener sees whichever binding is
                // stored in userNameEditText at the moment the listener fires.
                String text = loginFragmentBinding.userNameEditText.helperText;
                SignUpViewModel signUpViewModel = loginFragmentBinding.viewModel;
                int hasViewModel = signUpViewModel != null ? 1 : 0;
                if (hasViewModel != 0) {
                    MutableLiveData<String> liveData = signUpViewModel.city;
                    int hasLiveData = liveData != null ? 1 : 0;
                    if (hasLiveData != 0) {
                        liveData.setValue(text);
                    }
                }
            }
        };
        // Copies passwordEditText's helper text into viewModel.firstName, skipping the write when
        // the view model or its LiveData is null.
        this.firstNamePropertyListener = new ViewDataBinding.PropertyChangedInverseListener(128){

            @Override
            public final void onChange() {
                LoginFragmentBinding loginFragmentBinding = CreateAccountBinding.this;
                String text = loginFragmentBinding.passwordEditText.helperText;
                SignUpViewModel signUpViewModel = loginFragmentBinding.viewModel;
                int hasViewModel = signUpViewModel != null ? 1 : 0;
                if (hasViewModel != 0) {
                    MutableLiveData<String> liveData = signUpViewModel.firstName;
                    int hasLiveData = liveData != null ? 1 : 0;
                    if (hasLiveData != 0) {
                        liveData.setValue(text);
                    }
                }
            }
        };
        // Copies passwordBinding's helper text into viewModel.lastName, with the same null guards.
        this.lastNamePropertyListener = new ViewDataBinding.PropertyChangedInverseListener(128){

            @Override
            public final void onChange() {
                LoginFragmentBinding loginFragmentBinding = CreateAccountBinding.this;
                String text = loginFragmentBinding.passwordBinding.helperText;
                SignUpViewModel signUpViewModel = loginFragmentBinding.viewModel;
                int hasViewModel = signUpViewModel != null ? 1 : 0;
                if (hasViewModel != 0) {
                    MutableLiveData<String> liveData = signUpViewModel.lastName;
                    int hasLiveData = liveData != null ? 1 : 0;
                    if (hasLiveData != 0) {
                        liveData.setValue(text);
                    }
                }
            }
        };
        // Unlike the others, this reads the label of passwordInputLayout, not a helper text, and
        // writes it to viewModel.addressLine. executeBindings sets that same label from
        // addressLine, which makes the loop two-way.
        this.passwordPropertyListener = new ViewDataBinding.PropertyChangedInverseListener(128){

            @Override
            public final void onChange() {
                LoginFragmentBinding loginFragmentBinding = CreateAccountBinding.this;
                String text = loginFragmentBinding.passwordInputLayout.label;
                SignUpViewModel signUpViewModel = loginFragmentBinding.viewModel;
                int hasViewModel = signUpViewModel != null ? 1 : 0;
                if (hasViewModel != 0) {
                    MutableLiveData<String> liveData = signUpViewModel.addressLine;
                    int hasLiveData = liveData != null ? 1 : 0;
                    if (hasLiveData != 0) {
                        liveData.setValue(text);
                    }
                }
            }
        };
        // Copies userNameBinding's helper text into viewModel.middleName, with the same null
        // guards.
        this.usernamePropertyListener = new ViewDataBinding.PropertyChangedInverseListener(128){

            @Override
            public final void onChange() {
                LoginFragmentBinding loginFragmentBinding = CreateAccountBinding.this;
                String text = loginFragmentBinding.userNameBinding.helperText;
                SignUpViewModel signUpViewModel = loginFragmentBinding.viewModel;
                int hasViewModel = signUpViewModel != null ? 1 : 0;
                if (hasViewModel != 0) {
                    MutableLiveData<String> liveData = signUpViewModel.middleName;
                    int hasLiveData = liveData != null ? 1 : 0;
                    if (hasLiveData != 0) {
                        liveData.setValue(text);
                    }
                }
            }
        };
        // The invalidateAll call at the end of the constructor overwrites this value with
        // 0x20000000 before any binding runs.
        this.mDirtyFlags = -1L;
        // Clears the tags the mapping step read on these tagged views. Lines like this one follow
        // setup for the button, checkbox, root layouts and progress bar.
        this.signInButton.setTag(null);
        // Each setContainedBinding call links one included binding to this binding, so its rebind
        // requests are scheduled through this one.
        setContainedBinding(this.userNameInput);
        setContainedBinding(this.passwordInput);
        this.rememberMeCheckBox.setTag(null);
        setContainedBinding(this.userNameEditText);
        setContainedBinding(this.passwordEditText);
        setContainedBinding(this.passwordBinding);
        setContainedBinding(this.passwordInputLayout);
        setContainedBinding(this.userNameBinding);
        setContainedBinding(this.userNameInputLayout);
        setContainedBinding(this.loginBindingHolder);
        ((LinearLayout)objectArray[0]).setTag(null);
        ((ConstraintLayout)objectArray[1]).setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(this.loginCallbacks);
        // Stores this binding on the root view under R.id.dataBinding, so code that has only the
        // view can retrieve the binding.
        view.setTag(R.id.dataBinding, (Object)this);
        // The click listeners are created after all mapping, and before invalidateAll, so the
        // initial binding can attach them.
        this.femaleClickCallback = new IndexedClickListener(this, 2);
        this.maleClickCallback = new IndexedClickListener(this, 1);
        // Marks everything dirty and requests a rebind. The first executeBindings therefore takes
        // the full initial path.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int index) {
        // Indexes that are neither 1 nor 2 do nothing.
        switch (index) {
            // Index 1 comes from maleClickCallback. It sets isPasswordValid to TRUE when a view
            // model is set. Through bit 0x2000000 this later shows passwordInput and hides
            // userNameInput.
            case 1: {
                SignUpViewModel signUpViewModel = this.viewModel;
                if (signUpViewModel == null) break;
                signUpViewModel.isPasswordValid.setValue(Boolean.TRUE);
                break;
            }
            // Index 2 comes from femaleClickCallback. It sets isPasswordValid to FALSE, so on the
            // next pass userNameInput becomes visible and passwordInput gets FALSE.
            case 2: {
                SignUpViewModel signUpViewModel = this.viewModel;
                boolean hasViewModel = signUpViewModel != null;
                if (!hasViewModel) break;
                signUpViewModel.isPasswordValid.setValue(Boolean.FALSE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        // Takes the whole dirty mask and zeroes it in one locked step. Changes that arrive during
        // the rest of this method set fresh bits and lead to another pass, instead of being lost.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean rememberMe = this.rememberMe;
        SignUpViewModel viewModel = this.viewModel;
        // 0x28000000 is the rememberMe bit or the invalidateAll bit. Every mask tested below
        // contains 0x20000000, so a full invalidation refreshes every view.
        boolean menuChanged = (0x28000000L & l) != 0L;
        boolean menuVisible = false;
        if (menuChanged) {
            // safeUnbox turns null into false. For example, rememberMe null gives menuVisible
            // true, and rememberMe TRUE gives false.
            menuVisible = !ViewDataBinding.safeUnbox(rememberMe);
        }
        String cityValue = null;
        String middleNameValue = null;
        boolean passwordInvalid = false;
        MutableLiveData<Country> country = null;
        boolean confirmChecked = false;
        String firstNameValue = null;
        String birthDateValue = null;
        EditTextErrorType emailErrorType = null;
        boolean signInEnabled = false;
        EditTextErrorType termsErrorType = null;
        Boolean isPasswordValid = null;
        String addressLineValue = null;
        EditTextErrorType countryErrorType = null;
        Boolean isSubmitting = null;
        String lastNameValue = null;
        EditTextErrorType birthDateErrorType = null;
        EditTextErrorType genderErrorType = null;
        EditTextErrorType confirmErrorType = null;
        EditTextErrorType passwordErrorType = null;
        // 0x332FEDD2 is the union of the viewModel bit, the invalidateAll bit and every LiveData
        // bit used below. When none of them is set, all the lookups are skipped and the locals
        // keep their defaults.
        if ((0x332FEDD2L & l) != 0L) {
            if ((l & 0x30000002L) != 0L) {
                LiveData<String> birthDateText = viewModel != null ? viewModel.birthDateText : null;
                // updateLiveDataRegistration observes this LiveData under local field id 1,
                // replacing any previous registration for that id. A null argument drops it. A
                // later change comes back through onFieldChange case 1 and sets bit 0x2.
                this.updateLiveDataRegistration(1, birthDateText);
                if (birthDateText != null) {
                    birthDateValue = birthDateText.getValue();
                }
            }
            if ((l & 0x30000010L) != 0L) {
                LiveData<EditTextErrorType> countryErrorState = viewModel != null ? viewModel.countryErrorState : null;
                this.updateLiveDataRegistration(4, countryErrorState);
                if (countryErrorState != null) {
                    countryErrorType = countryErrorState.getValue();
                }
            }
            if ((l & 0x30000040L) != 0L) {
                MutableLiveData<String> city = viewModel != null ? viewModel.city : null;
                this.updateLiveDataRegistration(6, city);
                if (city != null) {
                    cityValue = city.getValue();
                }
            }
            if ((l & 0x30000080L) != 0L) {
                LiveData<EditTextErrorType> emailErrorState = viewModel != null ? viewModel.emailErrorState : null;
                this.updateLiveDataRegistration(7, emailErrorState);
                if (emailErrorState != null) {
                    emailErrorType = emailErrorState.getValue();
                }
            }
            if ((l & 0x30000100L) != 0L) {
                LiveData<Boolean> isSubmittingState = viewModel != null ? viewModel.isSubmittingState : null;
                this.updateLiveDataRegistration(8, isSubmittingState);
                if (isSubmittingState != null) {
                    isSubmitting = isSubmittingState.getValue();
                }
                // For example, isSubmitting null or FALSE gives signInEnabled true, and TRUE
                // disables the button.
                signInEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isSubmitting));
            }
            if ((l & 0x30000400L) != 0L) {
                MutableLiveData<String> addressLine = viewModel != null ? viewModel.addressLine : null;
                this.updateLiveDataRegistration(10, addressLine);
                if (addressLine != null) {
                    addressLineValue = addressLine.getValue();
                }
            }
            if ((l & 0x30000800L) != 0L) {
                LiveData<EditTextErrorType> termsErrorState = viewModel != null ? viewModel.termsErrorState : null;
                this.updateLiveDataRegistration(11, termsErrorState);
                if (termsErrorState != null) {
                    termsErrorType = termsErrorState.getValue();
                }
            }
            if ((l & 0x30002000L) != 0L) {
                MutableLiveData<String> lastName = viewModel != null ? viewModel.lastName : null;
                this.updateLiveDataRegistration(13, lastName);
                if (lastName != null) {
                    lastNameValue = lastName.getValue();
                }
            }
            if ((l & 0x30004000L) != 0L) {
                MutableLiveData<Boolean> isConfirmValid = viewModel != null ? viewModel.isConfirmValid : null;
                this.updateLiveDataRegistration(14, isConfirmValid);
                // A null view model, null LiveData or null value all give confirmChecked false.
                confirmChecked = ViewDataBinding.safeUnbox(isConfirmValid != null ? isConfirmValid.getValue() : null);
            }
            if ((l & 0x30008000L) != 0L) {
                MutableLiveData<String> firstName = viewModel != null ? viewModel.firstName : null;
                this.updateLiveDataRegistration(15, firstName);
                if (firstName != null) {
                    firstNameValue = firstName.getValue();
                }
            }
            if ((l & 0x30010000L) != 0L) {
                // The country LiveData itself is kept and later passed to the spinner binding. The
                // getValue result on the lines below is discarded.
                country = viewModel != null ? viewModel.country : null;
                this.updateLiveDataRegistration(16, country);
                if (country != null) {
                    country.getValue();
                }
            }
            if ((l & 0x30020000L) != 0L) {
                MutableLiveData<String> middleName = viewModel != null ? viewModel.middleName : null;
                this.updateLiveDataRegistration(17, middleName);
                if (middleName != null) {
                    middleNameValue = middleName.getValue();
                }
            }
            if ((l & 0x30040000L) != 0L) {
                LiveData<EditTextErrorType> birthDateErrorState = viewModel != null ? viewModel.birthDateErrorState : null;
                this.updateLiveDataRegistration(18, birthDateErrorState);
                if (birthDateErrorState != null) {
                    birthDateErrorType = birthDateErrorState.getValue();
                }
            }
            if ((l & 0x30080000L) != 0L) {
                LiveData<EditTextErrorType> passwordErrorState = viewModel != null ? viewModel.passwordErrorState : null;
                this.updateLiveDataRegistration(19, passwordErrorState);
                if (passwordErrorState != null) {
                    passwordErrorType = passwordErrorState.getValue();
                }
            }
            if ((l & 0x30200000L) != 0L) {
                LiveData<EditTextErrorType> genderErrorState = viewModel != null ? viewModel.genderErrorState : null;
                this.updateLiveDataRegistration(21, genderErrorState);
                if (genderErrorState != null) {
                    genderErrorType = genderErrorState.getValue();
                }
            }
            if ((l & 0x31000000L) != 0L) {
                LiveData<EditTextErrorType> confirmErrorState = viewModel != null ? viewModel.confirmErrorState : null;
                this.updateLiveDataRegistration(24, confirmErrorState);
                if (confirmErrorState != null) {
                    confirmErrorType = confirmErrorState.getValue();
                }
            }
            if ((l & 0x32000000L) != 0L) {
                MutableLiveData<Boolean> isPasswordValidData = viewModel != null ? viewModel.isPasswordValid : null;
                this.updateLiveDataRegistration(25, isPasswordValidData);
                if (isPasswordValidData != null) {
                    isPasswordValid = isPasswordValidData.getValue();
                }
                // isPasswordValid null counts as not valid, so passwordInvalid becomes true.
                passwordInvalid = !ViewDataBinding.safeUnbox(isPasswordValid);
            }
        }
        if ((l & 0x30000100L) != 0L) {
            // These two updates share the isSubmittingState bit, so the button and the loading bar
            // always change together.
            this.signInButton.setEnabled(signInEnabled);
            BindingAdapters.setLoading(this.progressBar, isSubmitting);
        }
        if ((0x32000000L & l) != 0L) {
            // The two option views get opposite states. userNameInput gets the negated boolean,
            // while passwordInput gets the raw Boolean, which may be null.
            this.userNameInput.setVisible(passwordInvalid);
            this.passwordInput.setVisible(isPasswordValid);
        }
        // set once on the first full rebind
        boolean initialBinding = (l & 0x20000000L) != 0L;
        // Only invalidateAll sets bit 0x20000000. setViewModel and setRememberMe do not, so
        // listeners and fixed texts are not re-attached on those calls.
        if (initialBinding) {
            this.userNameInput.setOnClick(this.femaleClickCallback);
            this.userNameInput.setText(getRoot().getResources().getString(R.string.create_account_text_sex_female));
            this.passwordInput.setOnClick(this.maleClickCallback);
            this.passwordInput.setText(getRoot().getResources().getString(R.string.create_account_text_sex_male));
            CompoundButton checkBox = this.rememberMeCheckBox;
            InverseBindingListener listener = this.checkedChangeListener;
            // Installs the checked-change inverse listener. Toggling the box then calls
            // checkedChangeListener, which writes isConfirmValid.
            CompoundButtonBindingAdapter.setListeners(checkBox, null, listener);
            this.userNameEditText.setHint(getRoot().getResources().getString(R.string.create_account_input_field_email_title));
            this.userNameEditText.setLabel(getRoot().getResources().getString(R.string.create_account_input_field_email_title));
            this.userNameEditText.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorPrimaryDark));
            // Passes the previously recorded listener, null the first time, together with the new
            // one. The binding can then replace what it attached earlier. The recorded fields are
            // updated at the end of this method.
            ViewDataBinding.setBindingInverseListener(this.userNameEditText, this.emailInverseListener, this.emailPropertyListener);
            this.passwordEditText.setHint(getRoot().getResources().getString(R.string.create_account_input_field_first_name_title));
            // passwordEditText and passwordBinding are the only edit-text bindings given
            // setInvalid(TRUE) during the initial binding.
            this.passwordEditText.setInvalid(Boolean.TRUE);
            this.passwordEditText.setLabel(getRoot().getResources().getString(R.string.create_account_input_field_first_name_title));
            this.passwordEditText.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorPrimaryDark));
            ViewDataBinding.setBindingInverseListener(this.passwordEditText, this.firstNameInverseListener, this.firstNamePropertyListener);
            this.passwordBinding.setHint(getRoot().getResources().getString(R.string.create_account_input_field_last_name_title));
            this.passwordBinding.setInvalid(Boolean.TRUE);
            this.passwordBinding.setLabel(getRoot().getResources().getString(R.string.create_account_input_field_last_name_title));
            this.passwordBinding.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorPrimaryDark));
            ViewDataBinding.setBindingInverseListener(this.passwordBinding, this.lastNameInverseListener, this.lastNamePropertyListener);
            this.passwordInputLayout.setHint(getRoot().getResources().getString(R.string.create_account_input_field_password_title));
            this.passwordInputLayout.setText(getRoot().getResources().getString(R.string.create_account_input_field_password_title));
            this.passwordInputLayout.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorPrimaryDark));
            ViewDataBinding.setBindingInverseListener(this.passwordInputLayout, this.passwordInverseListener, this.passwordPropertyListener);
            this.userNameBinding.setHint(getRoot().getResources().getString(R.string.create_account_input_field_username_title));
            this.userNameBinding.setLabel(getRoot().getResources().getString(R.string.create_account_input_field_username_title));
            this.userNameBinding.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorPrimaryDark));
            ViewDataBinding.setBindingInverseListener(this.userNameBinding, this.usernameInverseListener, this.usernamePropertyListener);
            this.userNameInputLayout.setHint(getRoot().getResources().getString(R.string.create_account_text_date_of_birth));
            // The date-of-birth input is disabled, so its helper text comes only from
            // birthDateText.
            this.userNameInputLayout.setEnabled(Boolean.FALSE);
            this.userNameInputLayout.setLabel(getRoot().getResources().getString(R.string.create_account_text_date_of_birth));
            this.userNameInputLayout.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorPrimaryDark));
            this.loginCallbacks.setSubtitle(getRoot().getResources().getString(R.string.create_account_header_text));
        }
        // Runs after setListeners on the initial pass, so the checked-change listener is already
        // attached when the box is first set.
        if ((l & 0x30004000L) != 0L) {
            CompoundButton checkBox = this.rememberMeCheckBox;
            // Skips setChecked when the box already matches. A change that came from the box
            // itself then does not fire its listener again and write the same value back into
            // isConfirmValid.
            if (checkBox.isChecked() != confirmChecked) {
                checkBox.setChecked(confirmChecked);
            }
        }
        // Each view-model value goes to one fixed sub-binding, by the mask that reads it. Here the
        // country error state goes to userNameEditText, whose helper text comes from city below.
        if ((l & 0x30000010L) != 0L) {
            this.userNameEditText.setErrorType(countryErrorType);
        }
        if ((l & 0x30000040L) != 0L) {
            this.userNameEditText.setHelperText(cityValue);
        }
        if ((0x30040000L & l) != 0L) {
            this.passwordEditText.setErrorType(birthDateErrorType);
        }
        if ((l & 0x30008000L) != 0L) {
            this.passwordEditText.setHelperText(firstNameValue);
        }
        if ((0x30000080L & l) != 0L) {
            this.passwordBinding.setErrorType(emailErrorType);
        }
        if ((l & 0x30002000L) != 0L) {
            this.passwordBinding.setHelperText(lastNameValue);
        }
        // The confirm error state drives passwordInputLayout, whose label is filled from
        // addressLine just below.
        if ((l & 0x31000000L) != 0L) {
            this.passwordInputLayout.setErrorType(confirmErrorType);
        }
        if ((0x30000400L & l) != 0L) {
            this.passwordInputLayout.setLabel(addressLineValue);
        }
        if ((l & 0x30080000L) != 0L) {
            this.userNameBinding.setErrorType(passwordErrorType);
        }
        if ((l & 0x30020000L) != 0L) {
            this.userNameBinding.setHelperText(middleNameValue);
        }
        if ((0x30200000L & l) != 0L) {
            this.userNameInputLayout.setErrorType(genderErrorType);
        }
        if ((l & 0x30000002L) != 0L) {
            this.userNameInputLayout.setHelperText(birthDateValue);
        }
        if ((l & 0x30000800L) != 0L) {
            this.loginBindingHolder.setError(termsErrorType);
        }
        // Hands the LiveData object, not its value, to the spinner binding. A null view model
        // passes null.
        if ((l & 0x30010000L) != 0L) {
            this.loginBindingHolder.setCountries(country);
        }
        // Uses the menuChanged value from the top of the method. It is true when rememberMe
        // changed or on a full invalidation.
        if (menuChanged) {
            this.loginCallbacks.setMenuVisible(menuVisible);
        }
        // Records the listeners just attached, so the next full rebind can pass them as the
        // previous ones.
        if (initialBinding) {
            this.emailInverseListener = this.emailPropertyListener;
            this.firstNameInverseListener = this.firstNamePropertyListener;
            this.lastNameInverseListener = this.lastNamePropertyListener;
            this.passwordInverseListener = this.passwordPropertyListener;
            this.usernameInverseListener = this.usernamePropertyListener;
        }
        // Runs each included binding's pending work now, after this pass has pushed new values
        // into it. The included views then reflect this pass's values before the method returns.
        ViewDataBinding.executeBindingsOn(this.loginCallbacks);
        ViewDataBinding.executeBindingsOn(this.passwordEditText);
        ViewDataBinding.executeBindingsOn(this.passwordBinding);
        ViewDataBinding.executeBindingsOn(this.userNameBinding);
        ViewDataBinding.executeBindingsOn(this.passwordInputLayout);
        ViewDataBinding.executeBindingsOn(this.userNameEditText);
        ViewDataBinding.executeBindingsOn(this.passwordInput);
        ViewDataBinding.executeBindingsOn(this.userNameInput);
        ViewDataBinding.executeBindingsOn(this.loginBindingHolder);
        ViewDataBinding.executeBindingsOn(this.userNameInputLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The own dirty mask is checked under the lock. The ten included bindings are then asked
        // in turn, and the first one with pending work gives true.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loginCallbacks.hasPendingBindings()) return true;
        if (this.passwordEditText.hasPendingBindings()) return true;
        if (this.passwordBinding.hasPendingBindings()) return true;
        if (this.userNameBinding.hasPendingBindings()) return true;
        if (this.passwordInputLayout.hasPendingBindings()) return true;
        if (this.userNameEditText.hasPendingBindings()) return true;
        if (this.passwordInput.hasPendingBindings()) return true;
        if (this.userNameInput.hasPendingBindings()) return true;
        if (this.loginBindingHolder.hasPendingBindings()) return true;
        if (this.userNameInputLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it. The single invalidateAll bit is enough,
            // because every branch in executeBindings tests it.
            this.mDirtyFlags = 0x20000000L;
        }
        // Each included binding is invalidated too, since they are rebound through
        // executeBindingsOn.
        this.loginCallbacks.invalidateAll();
        this.passwordEditText.invalidateAll();
        this.passwordBinding.invalidateAll();
        this.userNameBinding.invalidateAll();
        this.passwordInputLayout.invalidateAll();
        this.userNameEditText.invalidateAll();
        this.passwordInput.invalidateAll();
        this.userNameInput.invalidateAll();
        this.loginBindingHolder.invalidateAll();
        this.userNameInputLayout.invalidateAll();
        // Schedules executeBindings instead of running it here.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        // Every handled case sets bit 1L << localFieldId. For example, local field 6, the city
        // LiveData, sets 0x40. Ids 0, 2, 3, 5, 9, 12, 20, 22, 23 and 26 are included bindings, and
        // their bits are tested by no branch in executeBindings. Only field id 0 counts as a
        // change.
        switch (localFieldId) {
            case 0: {
                EditTextCardBindingBase binding = (EditTextCardBindingBase)object;
                // Any other fieldId leaves the mask untouched and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                LiveData<?> liveData = (LiveData<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                EditTextCardBindingBase binding = (EditTextCardBindingBase)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                CountrySpinnerBinding binding = (CountrySpinnerBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                LiveData<?> liveData = (LiveData<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                EditTextCardBindingBase binding = (EditTextCardBindingBase)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                MutableLiveData<?> liveData = (MutableLiveData<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                LiveData<?> liveData = (LiveData<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                LiveData<?> liveData = (LiveData<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 9: {
                EditTextCardBindingBase binding = (EditTextCardBindingBase)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 10: {
                MutableLiveData<?> liveData = (MutableLiveData<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 11: {
                LiveData<?> liveData = (LiveData<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 12: {
                CardItemBindingBase binding = (CardItemBindingBase)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 13: {
                MutableLiveData<?> liveData = (MutableLiveData<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 14: {
                MutableLiveData<?> liveData = (MutableLiveData<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 15: {
                MutableLiveData<?> liveData = (MutableLiveData<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 16: {
                MutableLiveData<?> liveData = (MutableLiveData<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 17: {
                MutableLiveData<?> liveData = (MutableLiveData<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 18: {
                LiveData<?> liveData = (LiveData<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 19: {
                LiveData<?> liveData = (LiveData<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 20: {
                CardItemBindingBase binding = (CardItemBindingBase)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 21: {
                LiveData<?> liveData = (LiveData<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 22: {
                ToolbarBinding binding = (ToolbarBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 23: {
                EditTextTitleBindingBase binding = (EditTextTitleBindingBase)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 24: {
                LiveData<?> liveData = (LiveData<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 25: {
                MutableLiveData<?> liveData = (MutableLiveData<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 26: {
                EditTextCardBindingBase binding = (EditTextCardBindingBase)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
        }
        // Local field ids outside 0 to 26 are not handled.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the owner to every included binding as well, so their LiveData observers follow
        // the same lifecycle.
        super.setLifecycleOwner(owner);
        this.loginCallbacks.setLifecycleOwner(owner);
        this.passwordEditText.setLifecycleOwner(owner);
        this.passwordBinding.setLifecycleOwner(owner);
        this.userNameBinding.setLifecycleOwner(owner);
        this.passwordInputLayout.setLifecycleOwner(owner);
        this.userNameEditText.setLifecycleOwner(owner);
        this.passwordInput.setLifecycleOwner(owner);
        this.userNameInput.setLifecycleOwner(owner);
        this.loginBindingHolder.setLifecycleOwner(owner);
        this.userNameInputLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Every variableId is routed to setViewModel and true is returned. The value is cast
        // without a check, so it must be a SignUpViewModel or null.
        this.setViewModel((SignUpViewModel)(Object)baseViewModel);
        return true;
    }

    @Override
    public final void setRememberMe(Boolean rememberMe) {
        this.rememberMe = rememberMe;
        synchronized (this) {
            // This bit is part of the 0x28000000 mask in executeBindings, so the next pass
            // recomputes the toolbar menu visibility.
            this.mDirtyFlags |= 0x8000000L;
        }
        // Notifies observers with property id 23 before requesting the rebind.
        this.notifyPropertyChanged(23);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(SignUpViewModel signUpViewModel) {
        this.viewModel = signUpViewModel;
        synchronized (this) {
            // This bit appears in every view-model mask in executeBindings. A new view model
            // causes a re-read of every LiveData and a re-registration of every observer.
            // Observers then move to the new view model's LiveData, or are dropped when it is
            // null.
            this.mDirtyFlags |= 0x10000000L;
        }
        this.notifyPropertyChanged(129);
        this.requestRebind();
    }
}
