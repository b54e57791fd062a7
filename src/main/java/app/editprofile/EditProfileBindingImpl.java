/*
 * Binds an edit-profile form to a ProfileEditViewModel. It pushes the model's LiveData into
 * thirteen included rows and cells: names, email, username, weight, heart rate, birth date,
 * country, sex, weight class, loading and submit state. A single long, mDirtyFlags, records what
 * changed. Observers set bit n through o, setViewModel sets bit 33, and invalidateAll sets bit 34.
 * executeBindings takes and clears those bits under the instance lock, re-reads only the affected
 * LiveData, writes only the matching views, then runs each include's own bindings. Typed edits
 * return through six inverse listeners, and taps on the sex and weight-class cells return through
 * handleClick.
 */
package app.editprofile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import app.binding2.BindingAdapters;
import databinding.CardItemBaseBinding;
import databinding.LayoutCountrySpinnerElevationCardBinding;
import databinding.LayoutEditTextElevationInputBinding;
import databinding.LayoutEditTextElevationInputUnitBinding;
import app.databinding4.ToolbarBinding;
import app.profile.ProfileEditViewModel;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.user.Country;
import com.ixravik.ergdata.R;

import callback.ClickCallback;

/**
 * Implements ClickCallback.CallbackHandler so the four ClickCallback objects built in the
 * constructor route taps into handleClick with their source id. The view and include fields it
 * writes (actionButton, scrollView, progressBar, header and the rows and cells) are not declared
 * here and are filled through the superclass constructor.
 */
public final class EditProfileBindingImpl extends WorkoutDataBinding implements ClickCallback.CallbackHandler {

    /**
     * Include table for a tree of 20 view slots, the same count passed to mapBindings. The static
     * block fills it before any instance is built.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root ConstraintLayout, holds a single include, the toolbar header, placed at
        // slot 5.
        String[] toolbarLayouts = new String[]{"toolbar_header_widget"};
        sIncludes.a(0, new int[]{5}, new int[]{R.layout.toolbar_header_widget}, toolbarLayouts);
        // The twelve form includes sit inside the ConstraintLayout at slot 3 and occupy slots 6 to
        // 17. The name, slot and layout arrays on the next line have twelve entries each and are
        // listed in the same order.
        String[] formLayouts = new String[]{"layout_edit_text_elevation_input", "layout_edit_text_elevation_input", "layout_edit_text_elevation_input", "layout_edit_text_elevation_input", "layout_edit_text_elevation_input", "layout_option_elevation_button", "layout_option_elevation_button", "layout_country_spinner_elevation_card", "layout_edit_text_elevation_input_unit", "layout_option_elevation_button", "layout_option_elevation_button", "layout_edit_text_elevation_input_unit"};
        sIncludes.a(3, new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17}, new int[]{R.layout.layout_edit_text_elevation_input, R.layout.layout_edit_text_elevation_input, R.layout.layout_edit_text_elevation_input, R.layout.layout_edit_text_elevation_input, R.layout.layout_edit_text_elevation_input, R.layout.layout_option_elevation_button, R.layout.layout_option_elevation_button, R.layout.layout_country_spinner_elevation_card, R.layout.layout_edit_text_elevation_input_unit, R.layout.layout_option_elevation_button, R.layout.layout_option_elevation_button, R.layout.layout_edit_text_elevation_input_unit}, formLayouts);
        // Views looked up by id rather than by include: textSexEditProfile lands in slot 18 and
        // textWeightClass in slot 19, the last two of the 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textSexEditProfile, 18);
        sViewsWithIds.put(R.id.textWeightClass, 19);
    }

    /**
     * Holds the inverse listener last attached to each two-way row, which
     * setBindingInverseListener receives as the one to replace. All six start null, so the first
     * full pass only adds listeners. executeBindings copies the current listeners here at the end
     * of that pass.
     */
    public ViewDataBinding.PropertyChangedInverseListener oldMaxHeartRateInverseListener;
    public ViewDataBinding.PropertyChangedInverseListener oldEmailInverseListener;
    public ViewDataBinding.PropertyChangedInverseListener oldFirstNameInverseListener;
    public ViewDataBinding.PropertyChangedInverseListener oldLastNameInverseListener;
    public ViewDataBinding.PropertyChangedInverseListener oldUsernameInverseListener;
    public ViewDataBinding.PropertyChangedInverseListener oldWeightInverseListener;

    // Two-way binding: max heart rate input -> viewModel.maxHeartRate
    public ViewDataBinding.PropertyChangedInverseListener maxHeartRateInverseListener = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public final void onChange() {
            // summaryRow is a unit input row, so its text is read from value, not from
            // editTextValue as in the plain input rows.
            final String value = summaryRow.value;
            final ProfileEditViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            if (viewModel != null) {
                final MutableLiveData<String> maxHeartRate = viewModel.maxHeartRate;
                if (maxHeartRate != null) {
                    // Setting the LiveData fires its observer, which marks bit 19 through o. The
                    // next pass then writes this same string back through summaryRow.setValue.
                    maxHeartRate.setValue(value);
                }
            }
        }
    };

    // Two-way binding: email input -> viewModel.email
    public ViewDataBinding.PropertyChangedInverseListener emailInverseListener = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public final void onChange() {
            final String value = firstValueRow.editTextValue;
            final ProfileEditViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            if (viewModel != null) {
                final MutableLiveData<String> email = viewModel.email;
                if (email != null) {
                    email.setValue(value);
                }
            }
        }
    };

    // Two-way binding: first name input -> viewModel.firstName
    public ViewDataBinding.PropertyChangedInverseListener firstNameInverseListener = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public final void onChange() {
            final String value = secondValueRow.editTextValue;
            final ProfileEditViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            if (viewModel != null) {
                final MutableLiveData<String> firstName = viewModel.firstName;
                if (firstName != null) {
                    firstName.setValue(value);
                }
            }
        }
    };

    // Two-way binding: last name input -> viewModel.lastName
    public ViewDataBinding.PropertyChangedInverseListener lastNameInverseListener = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public final void onChange() {
            final String value = thirdValueRow.editTextValue;
            final ProfileEditViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            if (viewModel != null) {
                final MutableLiveData<String> lastName = viewModel.lastName;
                if (lastName != null) {
                    lastName.setValue(value);
                }
            }
        }
    };

    // Two-way binding: username input -> viewModel.username
    public ViewDataBinding.PropertyChangedInverseListener usernameInverseListener = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public final void onChange() {
            final String value = fourthValueRow.editTextValue;
            final ProfileEditViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            if (viewModel != null) {
                final MutableLiveData<String> username = viewModel.username;
                if (username != null) {
                    username.setValue(value);
                }
            }
        }
    };

    // Two-way binding: weight input -> viewModel.userWeight
    public ViewDataBinding.PropertyChangedInverseListener weightInverseListener = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public final void onChange() {
            final String value = detailRow.value;
            final ProfileEditViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            if (viewModel != null) {
                final MutableLiveData<String> userWeight = viewModel.userWeight;
                if (userWeight != null) {
                    userWeight.setValue(value);
                }
            }
        }
    };

    /**
     * Pending-change bits. Bit n for n in 0..32 belongs to the LiveData registered under local
     * field id n, bit 33 marks a new view model, and bit 34 a full invalidation. The initial
     * all-ones value is overwritten with bit 34 alone by the constructor's invalidateAll. After
     * construction, this field is only read or changed while holding this object's lock.
     */
    public long mDirtyFlags = -1L;

    /**
     * One callback per option cell, each tagged with the source id handleClick switches on: male
     * 1, female 2, heavy 3, light 4. They are attached to the cells only in a pass with bit 34
     * set.
     */
    public final ClickCallback lightCallback;
    public final ClickCallback heavyCallback;
    public final ClickCallback femaleCallback;
    public final ClickCallback maleCallback;

    /**
     * Maps the inflated view tree into 20 slots using the include and id tables. It then hands
     * that array to the private constructor, which casts each slot to its view or binding type.
     */
    public EditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Slot indices used below must agree with the static tables. Slots 0 and 3 are the
     * ConstraintLayouts, 1 the progress bar, 2 the scroll view, 4 the button, 5 the toolbar
     * include, 6 to 17 the form includes, and 18 and 19 the id-mapped text views. A slot holding
     * the wrong type fails here with a ClassCastException.
     */
    private EditProfileBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {

        //@formatter:off
        super(
            bindingComponent,
            root,
            33,
            (Button) bindings[4],
            (CardItemBaseBinding) bindings[12],
            (CardItemBaseBinding) bindings[11],
            (CardItemBaseBinding) bindings[15],
            (CardItemBaseBinding) bindings[16],
            (ScrollView) bindings[2],
            (ToolbarBinding) bindings[5],
            (LayoutEditTextElevationInputUnitBinding) bindings[17],
            (LayoutEditTextElevationInputBinding) bindings[9],
            (LayoutEditTextElevationInputBinding) bindings[7],
            (LayoutEditTextElevationInputBinding) bindings[8],
            (LayoutEditTextElevationInputBinding) bindings[6],
            (LayoutEditTextElevationInputUnitBinding) bindings[14],
            (LayoutEditTextElevationInputBinding) bindings[10],
            (LayoutCountrySpinnerElevationCardBinding) bindings[13],
            (ProgressBar) bindings[1]
        );
        //@formatter:on

        final TextView textSexEditProfile = (TextView) bindings[18];
        final TextView textWeightClass = (TextView) bindings[19];
        // Clears the tag the slot mapping relied on, so the view's tag no longer carries layout
        // bookkeeping.
        this.actionButton.setTag(null);
        // Marks each include as contained in this binding. The same thirteen includes recur in
        // executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner, so adding an
        // include means adding it to all five places.
        setContainedBinding(this.topLeftCell);
        setContainedBinding(this.topRightCell);
        setContainedBinding(this.bottomLeftCell);
        setContainedBinding(this.bottomRightCell);
        this.scrollView.setTag(null);
        setContainedBinding(this.header);
        setContainedBinding(this.summaryRow);
        setContainedBinding(this.firstValueRow);
        setContainedBinding(this.secondValueRow);
        setContainedBinding(this.thirdValueRow);
        setContainedBinding(this.fourthValueRow);
        setContainedBinding(this.detailRow);
        setContainedBinding(this.footerRow);
        setContainedBinding(this.statusView);
        this.progressBar.setTag(null);
        final ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        layout0.setTag(null);
        final ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
        layout3.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be recovered from the
        // root view later.
        root.setTag(R.id.dataBinding, this);
        // The callbacks must exist before invalidateAll below, because the pass it schedules
        // attaches them to the four cells.
        this.maleCallback = new ClickCallback(this, 1);
        this.femaleCallback = new ClickCallback(this, 2);
        this.heavyCallback = new ClickCallback(this, 3);
        this.lightCallback = new ClickCallback(this, 4);
        // Sets bit 34 and requests a rebind. The first pass therefore fills static texts,
        // callbacks and listeners as well as every view-model value.
        invalidateAll();
    }

    // Source ids: 1 male, 2 female, 3 heavy weight class, 4 light weight class
    @Override
    public final void handleClick(int sourceId) {
        // Reads the field once so every case uses the same view model. Each case does nothing
        // while none is bound, and ids other than 1 to 4 are ignored.
        final ProfileEditViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    // Writing isMale fires its observer on bit 21. Example: a tap on topLeftCell
                    // sends id 2, isMale becomes FALSE, notMale is true, and the next pass selects
                    // the female cell while deselecting topRightCell.
                    viewModel.isMale.setValue(Boolean.TRUE);
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.isMale.setValue(Boolean.FALSE);
                }
                break;
            case 3:
                if (viewModel != null) {
                    // isHeavy drives the lower pair through bit 14: TRUE selects bottomLeftCell
                    // and FALSE selects bottomRightCell.
                    viewModel.isHeavy.setValue(Boolean.TRUE);
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.isHeavy.setValue(Boolean.FALSE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Applies pending changes in one pass. For each set bit (or bit 33 or 34) it reads that
     * LiveData and refreshes its observer slot, then writes only the views tied to those bits, and
     * finally runs every include's bindings. Values whose bits are clear keep their null or false
     * defaults but are never written, so those views keep their current content.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a bit set by o or setViewModel while
        // this pass runs is kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once so every section of this pass works against the same view model.
        final ProfileEditViewModel viewModel = this.viewModel;

        // Each default below is used only under the same mask that assigns it, so a stale default
        // never reaches a view.
        boolean submitEnabled = false;
        EditTextErrorType emailError = null;
        String email = null;
        EditTextErrorType lastNameError = null;
        EditTextErrorType countryError = null;
        String weightUnitText = null;
        String lastName = null;
        String firstName = null;
        String username = null;
        String userWeight = null;
        EditTextErrorType weightError = null;
        EditTextErrorType usernameError = null;
        Boolean isHeavy = null;
        boolean notHeavy = false;
        EditTextErrorType heartRateError = null;
        String maxHeartRate = null;
        Boolean isMale = null;
        boolean notMale = false;
        String dateOfBirthText = null;
        Boolean isLoading = null;
        boolean notLoading = false;
        boolean actionEnabled = false;
        MutableLiveData<Country> countryLive = null;
        EditTextErrorType firstNameError = null;
        EditTextErrorType birthDateError = null;

        // This mask is the union of all read sections: bits 0, 1, 3, 5, 6, 8 to 15, 19, 21, 23,
        // 25, 29, 31 and 32, plus 33 and 34. Every inner mask is one field bit ORed with
        // 0x600000000, the new-view-model and full-invalidation bits.
        if ((dirtyFlags & 0x7a2a8ff6bL) != 0L) {

            if ((dirtyFlags & 0x600000001L) != 0L) {
                // read viewModel.submitEnabled
                LiveData submitEnabledLive = viewModel != null ? viewModel.submitEnabled : null;
                // Points observer slot 0 at the current view model's LiveData, or at null when
                // none is bound, so a replaced view model stops driving this view. A later change
                // to that LiveData sets bit 0 through o.
                this.updateLiveDataRegistration(0, submitEnabledLive);
                // safeUnbox turns a null value into false, so the button stays unclickable until
                // submitEnabled holds TRUE.
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledLive != null ? (Boolean) submitEnabledLive.getValue() : null);
            }

            if ((dirtyFlags & 0x600000002L) != 0L) {
                // read viewModel.emailErrorLive
                LiveData emailErrorLive = viewModel != null ? viewModel.emailErrorLive : null;
                this.updateLiveDataRegistration(1, emailErrorLive);
                if (emailErrorLive != null) {
                    emailError = (EditTextErrorType) emailErrorLive.getValue();
                }
            }

            if ((dirtyFlags & 0x600000008L) != 0L) {
                // read viewModel.email
                LiveData emailLive = viewModel != null ? viewModel.email : null;
                this.updateLiveDataRegistration(3, emailLive);
                if (emailLive != null) {
                    email = (String) emailLive.getValue();
                }
            }

            if ((dirtyFlags & 0x600000020L) != 0L) {
                // read viewModel.lastNameErrorLive
                LiveData lastNameErrorLive = viewModel != null ? viewModel.lastNameErrorLive : null;
                this.updateLiveDataRegistration(5, lastNameErrorLive);
                if (lastNameErrorLive != null) {
                    lastNameError = (EditTextErrorType) lastNameErrorLive.getValue();
                }
            }

            if ((dirtyFlags & 0x600000040L) != 0L) {
                // read viewModel.countryErrorLive
                LiveData countryErrorLive = viewModel != null ? viewModel.countryErrorLive : null;
                this.updateLiveDataRegistration(6, countryErrorLive);
                if (countryErrorLive != null) {
                    countryError = (EditTextErrorType) countryErrorLive.getValue();
                }
            }

            // weightUnitSymbol has no observer slot and is read only on bits 33 or 34. A change to
            // it therefore reaches the weight suffix only when a view model is set or everything
            // is invalidated. Its value is used as a string resource id resolved through the root
            // view's context.
            if ((dirtyFlags & 0x600000000L) != 0L) {
                // read viewModel.weightUnitSymbol
                int weightUnitSymbol = viewModel != null ? ((Number) viewModel.weightUnitSymbol.getValue()).intValue() : 0;
                weightUnitText = this.getRoot().getContext().getString(weightUnitSymbol);
            }

            if ((dirtyFlags & 0x600000100L) != 0L) {
                // read viewModel.lastName
                LiveData lastNameLive = viewModel != null ? viewModel.lastName : null;
                this.updateLiveDataRegistration(8, lastNameLive);
                if (lastNameLive != null) {
                    lastName = (String) lastNameLive.getValue();
                }
            }

            if ((dirtyFlags & 0x600000200L) != 0L) {
                // read viewModel.firstName
                LiveData firstNameLive = viewModel != null ? viewModel.firstName : null;
                this.updateLiveDataRegistration(9, firstNameLive);
                if (firstNameLive != null) {
                    firstName = (String) firstNameLive.getValue();
                }
            }

            if ((dirtyFlags & 0x600000400L) != 0L) {
                // read viewModel.username
                LiveData usernameLive = viewModel != null ? viewModel.username : null;
                this.updateLiveDataRegistration(10, usernameLive);
                if (usernameLive != null) {
                    username = (String) usernameLive.getValue();
                }
            }

            if ((dirtyFlags & 0x600000800L) != 0L) {
                // read viewModel.userWeight
                LiveData userWeightLive = viewModel != null ? viewModel.userWeight : null;
                this.updateLiveDataRegistration(11, userWeightLive);
                if (userWeightLive != null) {
                    userWeight = (String) userWeightLive.getValue();
                }
            }

            if ((dirtyFlags & 0x600001000L) != 0L) {
                // read viewModel.weightErrorLive
                LiveData weightErrorLive = viewModel != null ? viewModel.weightErrorLive : null;
                this.updateLiveDataRegistration(12, weightErrorLive);
                if (weightErrorLive != null) {
                    weightError = (EditTextErrorType) weightErrorLive.getValue();
                }
            }

            if ((dirtyFlags & 0x600002000L) != 0L) {
                // read viewModel.usernameErrorLive
                LiveData usernameErrorLive = viewModel != null ? viewModel.usernameErrorLive : null;
                this.updateLiveDataRegistration(13, usernameErrorLive);
                if (usernameErrorLive != null) {
                    usernameError = (EditTextErrorType) usernameErrorLive.getValue();
                }
            }

            if ((dirtyFlags & 0x600004000L) != 0L) {
                // read viewModel.isHeavy
                LiveData isHeavyLive = viewModel != null ? viewModel.isHeavy : null;
                this.updateLiveDataRegistration(14, isHeavyLive);
                if (isHeavyLive != null) {
                    isHeavy = (Boolean) isHeavyLive.getValue();
                }
                // A null isHeavy unboxes to false. notHeavy is then true, so the light cell is
                // selected while the heavy cell receives null.
                notHeavy = !ViewDataBinding.safeUnbox(isHeavy);
            }

            if ((dirtyFlags & 0x600008000L) != 0L) {
                // read viewModel.heartRateErrorLive
                LiveData heartRateErrorLive = viewModel != null ? viewModel.heartRateErrorLive : null;
                this.updateLiveDataRegistration(15, heartRateErrorLive);
                if (heartRateErrorLive != null) {
                    heartRateError = (EditTextErrorType) heartRateErrorLive.getValue();
                }
            }

            if ((dirtyFlags & 0x600080000L) != 0L) {
                // read viewModel.maxHeartRate
                LiveData maxHeartRateLive = viewModel != null ? viewModel.maxHeartRate : null;
                this.updateLiveDataRegistration(19, maxHeartRateLive);
                if (maxHeartRateLive != null) {
                    maxHeartRate = (String) maxHeartRateLive.getValue();
                }
            }

            if ((dirtyFlags & 0x600200000L) != 0L) {
                // read viewModel.isMale
                LiveData isMaleLive = viewModel != null ? viewModel.isMale : null;
                this.updateLiveDataRegistration(21, isMaleLive);
                if (isMaleLive != null) {
                    isMale = (Boolean) isMaleLive.getValue();
                }
                // Same rule for sex: with isMale null, notMale is true, the female cell is
                // selected, and topRightCell receives null.
                notMale = !ViewDataBinding.safeUnbox(isMale);
            }

            if ((dirtyFlags & 0x600800000L) != 0L) {
                // read viewModel.dateOfBirthText
                LiveData dateOfBirthTextLive = viewModel != null ? viewModel.dateOfBirthText : null;
                this.updateLiveDataRegistration(23, dateOfBirthTextLive);
                if (dateOfBirthTextLive != null) {
                    dateOfBirthText = (String) dateOfBirthTextLive.getValue();
                }
            }

            if ((dirtyFlags & 0x602000000L) != 0L) {
                // read viewModel.isLoadingLive
                LiveData isLoadingLive = viewModel != null ? viewModel.isLoadingLive : null;
                this.updateLiveDataRegistration(25, isLoadingLive);
                if (isLoadingLive != null) {
                    isLoading = (Boolean) isLoadingLive.getValue();
                }
                // Example: isLoading TRUE gives notLoading false and actionEnabled false. A null
                // isLoading counts as not loading, so the button is enabled and the form side gets
                // true.
                notLoading = !ViewDataBinding.safeUnbox(isLoading);
                actionEnabled = ViewDataBinding.safeUnbox(notLoading);
            }

            // The LiveData itself is kept in countryLive and passed to statusView.setCountries
            // below; its registration on slot 29 still marks bit 29 when it changes.
            if ((dirtyFlags & 0x620000000L) != 0L) {
                // read viewModel.country
                countryLive = viewModel != null ? viewModel.country : null;
                this.updateLiveDataRegistration(29, countryLive);
                if (countryLive != null) {
                    countryLive.getValue();
                }
            }

            if ((dirtyFlags & 0x680000000L) != 0L) {
                // read viewModel.firstNameErrorLive
                LiveData firstNameErrorLive = viewModel != null ? viewModel.firstNameErrorLive : null;
                this.updateLiveDataRegistration(31, firstNameErrorLive);
                if (firstNameErrorLive != null) {
                    firstNameError = (EditTextErrorType) firstNameErrorLive.getValue();
                }
            }

            if ((dirtyFlags & 0x700000000L) != 0L) {
                // read viewModel.birthDateErrorLive
                LiveData birthDateErrorLive = viewModel != null ? viewModel.birthDateErrorLive : null;
                // Local field id 32 lies above the low 32 bits, so its dirty bit is 0x100000000.
                // It is reachable only through the long shift in o.
                this.updateLiveDataRegistration(32, birthDateErrorLive);
                if (birthDateErrorLive != null) {
                    birthDateError = (EditTextErrorType) birthDateErrorLive.getValue();
                }
            }
        }

        // Clickability follows submitEnabled while enabled state follows isLoadingLive. The two
        // are driven by different bits, so either can change without the other.
        if ((dirtyFlags & 0x600000001L) != 0L) {
            this.actionButton.setClickable(submitEnabled);
        }

        if ((dirtyFlags & 0x602000000L) != 0L) {
            this.actionButton.setEnabled(actionEnabled);
            // The scroll view gets notLoading and the progress bar gets isLoading, so the two flip
            // together when loading starts or ends.
            BindingAdapters.setVisible(this.scrollView, notLoading);
            BindingAdapters.setVisible(this.progressBar, isLoading);
        }

        // topRightCell carries isMale and topLeftCell its negation, matching the callbacks
        // attached to them below.
        if ((dirtyFlags & 0x600200000L) != 0L) {
            this.topLeftCell.setIsSelected(notMale);
            this.topRightCell.setIsSelected(isMale);
        }

        // Bit 34 is set only by invalidateAll: static texts, callbacks and inverse listeners
        final long initialBinding = dirtyFlags & 0x400000000L;
        // Reached only in a pass with bit 34 set. Bit 33 alone does not reach this block, so
        // swapping the view model keeps the texts, callbacks and listeners already attached.
        if (initialBinding != 0L) {
            // Female is the left cell and male the right. This pairing must stay consistent with
            // the isMale section above, which selects topRightCell for TRUE.
            this.topLeftCell.setOnClick(this.femaleCallback);
            this.topLeftCell.setText(this.getRoot().getResources().getString(R.string.create_account_text_sex_female));
            this.topRightCell.setOnClick(this.maleCallback);
            this.topRightCell.setText(this.getRoot().getResources().getString(R.string.create_account_text_sex_male));
            this.bottomLeftCell.setOnClick(this.heavyCallback);
            this.bottomLeftCell.setText(this.getRoot().getResources().getString(R.string.edit_profile_text_weight_class_heavy));
            this.bottomRightCell.setOnClick(this.lightCallback);
            this.bottomRightCell.setText(this.getRoot().getResources().getString(R.string.edit_profile_text_weight_class_light));
            this.header.setSubtitle(this.getRoot().getResources().getString(R.string.settings_edit_profile));
            this.summaryRow.setHint(this.getRoot().getResources().getString(R.string.edit_profile_input_field_max_heart_rate));
            this.summaryRow.setTitle(this.getRoot().getResources().getString(R.string.edit_profile_input_field_max_heart_rate));
            this.summaryRow.setSuffix(this.getRoot().getResources().getString(R.string.units_heart_rate));
            // Replaces the row's previous inverse listener, null on the first pass, with the
            // current one, so the row's edits flow into viewModel.maxHeartRate.
            ViewDataBinding.setBindingInverseListener(this.summaryRow, this.oldMaxHeartRateInverseListener, this.maxHeartRateInverseListener);
            this.firstValueRow.setTitle(this.getRoot().getResources().getString(R.string.edit_profile_input_field_email_title));
            this.firstValueRow.setHint(this.getRoot().getResources().getString(R.string.edit_profile_input_field_email_title));
            ViewDataBinding.setBindingInverseListener(this.firstValueRow, this.oldEmailInverseListener, this.emailInverseListener);
            // Capitalization is switched on for the first-name and last-name rows only.
            final Boolean capitalize = Boolean.TRUE;
            this.secondValueRow.setCapitalize(capitalize);
            this.secondValueRow.setTitle(this.getRoot().getResources().getString(R.string.edit_profile_input_field_first_name_title));
            this.secondValueRow.setHint(this.getRoot().getResources().getString(R.string.edit_profile_input_field_first_name_title));
            ViewDataBinding.setBindingInverseListener(this.secondValueRow, this.oldFirstNameInverseListener, this.firstNameInverseListener);
            this.thirdValueRow.setCapitalize(capitalize);
            this.thirdValueRow.setTitle(this.getRoot().getResources().getString(R.string.edit_profile_input_field_last_name_title));
            this.thirdValueRow.setHint(this.getRoot().getResources().getString(R.string.edit_profile_input_field_last_name_title));
            ViewDataBinding.setBindingInverseListener(this.thirdValueRow, this.oldLastNameInverseListener, this.lastNameInverseListener);
            this.fourthValueRow.setTitle(this.getRoot().getResources().getString(R.string.edit_profile_input_field_username_title));
            this.fourthValueRow.setHint(this.getRoot().getResources().getString(R.string.edit_profile_input_field_username_title));
            ViewDataBinding.setBindingInverseListener(this.fourthValueRow, this.oldUsernameInverseListener, this.usernameInverseListener);
            this.detailRow.setHint(this.getRoot().getResources().getString(R.string.edit_profile_input_field_weight));
            this.detailRow.setTitle(this.getRoot().getResources().getString(R.string.edit_profile_input_field_weight));
            ViewDataBinding.setBindingInverseListener(this.detailRow, this.oldWeightInverseListener, this.weightInverseListener);
            this.footerRow.setTitle(this.getRoot().getResources().getString(R.string.edit_profile_text_date_of_birth));
            // The date-of-birth row is not editable and gets no inverse listener, so it only
            // displays dateOfBirthText from the view model.
            this.footerRow.setIsEditable(Boolean.FALSE);
            this.footerRow.setHint(this.getRoot().getResources().getString(R.string.edit_profile_text_date_of_birth));
            // The country card receives only its title here; its countries and error arrive
            // through bits 29 and 6.
            this.statusView.setTitle(this.getRoot().getResources().getString(R.string.edit_profile_text_country));
        }

        // bottomLeftCell carries isHeavy and bottomRightCell its negation, matching heavyCallback
        // and lightCallback attached above.
        if ((dirtyFlags & 0x600004000L) != 0L) {
            this.bottomLeftCell.setIsSelected(isHeavy);
            this.bottomRightCell.setIsSelected(notHeavy);
        }

        // Each row's error and text sit under separate bits. A new error thus does not rewrite the
        // text being typed, and a new text does not reset the error.
        if ((dirtyFlags & 0x600008000L) != 0L) {
            this.summaryRow.setErrorType(heartRateError);
        }

        if ((dirtyFlags & 0x600080000L) != 0L) {
            this.summaryRow.setValue(maxHeartRate);
        }

        if ((dirtyFlags & 0x600000002L) != 0L) {
            this.firstValueRow.setErrorType(emailError);
        }

        if ((dirtyFlags & 0x600000008L) != 0L) {
            this.firstValueRow.setEditTextValue(email);
        }

        if ((dirtyFlags & 0x680000000L) != 0L) {
            this.secondValueRow.setErrorType(firstNameError);
        }

        if ((dirtyFlags & 0x600000200L) != 0L) {
            this.secondValueRow.setEditTextValue(firstName);
        }

        if ((dirtyFlags & 0x600000020L) != 0L) {
            this.thirdValueRow.setErrorType(lastNameError);
        }

        if ((dirtyFlags & 0x600000100L) != 0L) {
            this.thirdValueRow.setEditTextValue(lastName);
        }

        if ((dirtyFlags & 0x600002000L) != 0L) {
            this.fourthValueRow.setErrorType(usernameError);
        }

        if ((dirtyFlags & 0x600000400L) != 0L) {
            this.fourthValueRow.setEditTextValue(username);
        }

        if ((dirtyFlags & 0x600001000L) != 0L) {
            this.detailRow.setErrorType(weightError);
        }

        // The suffix is the unit string resolved above, so it only changes on bits 33 or 34.
        if ((dirtyFlags & 0x600000000L) != 0L) {
            this.detailRow.setSuffix(weightUnitText);
        }

        if ((dirtyFlags & 0x600000800L) != 0L) {
            this.detailRow.setValue(userWeight);
        }

        if ((dirtyFlags & 0x700000000L) != 0L) {
            this.footerRow.setErrorType(birthDateError);
        }

        if ((dirtyFlags & 0x600800000L) != 0L) {
            this.footerRow.setEditTextValue(dateOfBirthText);
        }

        if ((dirtyFlags & 0x600000040L) != 0L) {
            this.statusView.setError(countryError);
        }

        // Hands over the LiveData object itself rather than a single Country value.
        if ((dirtyFlags & 0x620000000L) != 0L) {
            this.statusView.setCountries(countryLive);
        }

        // Recording the attached listeners makes a later full pass pass the same object as old and
        // new. setBindingInverseListener then leaves the callback in place instead of registering
        // it a second time.
        if (initialBinding != 0L) {
            this.oldMaxHeartRateInverseListener = this.maxHeartRateInverseListener;
            this.oldEmailInverseListener = this.emailInverseListener;
            this.oldFirstNameInverseListener = this.firstNameInverseListener;
            this.oldLastNameInverseListener = this.lastNameInverseListener;
            this.oldUsernameInverseListener = this.usernameInverseListener;
            this.oldWeightInverseListener = this.weightInverseListener;
        }

        // Includes run after this binding has pushed its values into them, so their views show
        // this pass's values before the method returns.
        executeBindingsOn(this.header);
        executeBindingsOn(this.fourthValueRow);
        executeBindingsOn(this.secondValueRow);
        executeBindingsOn(this.thirdValueRow);
        executeBindingsOn(this.firstValueRow);
        executeBindingsOn(this.footerRow);
        executeBindingsOn(this.topRightCell);
        executeBindingsOn(this.topLeftCell);
        executeBindingsOn(this.statusView);
        executeBindingsOn(this.detailRow);
        executeBindingsOn(this.bottomLeftCell);
        executeBindingsOn(this.bottomRightCell);
        executeBindingsOn(this.summaryRow);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True if this binding has any dirty bit, or if any of the thirteen includes reports
        // pending work; the checks stop at the first hit.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.fourthValueRow.hasPendingBindings()) {
            return true;
        }
        if (this.secondValueRow.hasPendingBindings()) {
            return true;
        }
        if (this.thirdValueRow.hasPendingBindings()) {
            return true;
        }
        if (this.firstValueRow.hasPendingBindings()) {
            return true;
        }
        if (this.footerRow.hasPendingBindings()) {
            return true;
        }
        if (this.topRightCell.hasPendingBindings()) {
            return true;
        }
        if (this.topLeftCell.hasPendingBindings()) {
            return true;
        }
        if (this.statusView.hasPendingBindings()) {
            return true;
        }
        if (this.detailRow.hasPendingBindings()) {
            return true;
        }
        if (this.bottomLeftCell.hasPendingBindings()) {
            return true;
        }
        if (this.bottomRightCell.hasPendingBindings()) {
            return true;
        }
        if (this.summaryRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 34 rather than ORing it in, because every section of
            // executeBindings already tests that bit. Each include is then invalidated too, and a
            // single rebind is requested.
            this.mDirtyFlags = 0x400000000L;
        }
        this.header.invalidateAll();
        this.fourthValueRow.invalidateAll();
        this.secondValueRow.invalidateAll();
        this.thirdValueRow.invalidateAll();
        this.firstValueRow.invalidateAll();
        this.footerRow.invalidateAll();
        this.topRightCell.invalidateAll();
        this.topLeftCell.invalidateAll();
        this.statusView.invalidateAll();
        this.detailRow.invalidateAll();
        this.bottomLeftCell.invalidateAll();
        this.bottomRightCell.invalidateAll();
        this.summaryRow.invalidateAll();
        requestRebind();
    }

    // Observed field changes: local field ids 0..32 each own the dirty bit of the same index
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Ignores ids outside 0..32 and any fieldId other than 0, returning false so no rebind
        // follows. Example: a change to isMale arrives as id 21 and sets 1L << 21, that is
        // 0x200000, the bit the isMale section tests.
        if (localFieldId < 0 || localFieldId > 32) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // The shift is done on a long, so id 32 yields 0x100000000 instead of wrapping back to
            // bit 0 as an int shift would.
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The LiveData observed by this binding and by each include is tied to this owner, so
        // every include receives it as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.fourthValueRow.setLifecycleOwner(lifecycleOwner);
        this.secondValueRow.setLifecycleOwner(lifecycleOwner);
        this.thirdValueRow.setLifecycleOwner(lifecycleOwner);
        this.firstValueRow.setLifecycleOwner(lifecycleOwner);
        this.footerRow.setLifecycleOwner(lifecycleOwner);
        this.topRightCell.setLifecycleOwner(lifecycleOwner);
        this.topLeftCell.setLifecycleOwner(lifecycleOwner);
        this.statusView.setLifecycleOwner(lifecycleOwner);
        this.detailRow.setLifecycleOwner(lifecycleOwner);
        this.bottomLeftCell.setLifecycleOwner(lifecycleOwner);
        this.bottomRightCell.setLifecycleOwner(lifecycleOwner);
        this.summaryRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean bindViewModel(BaseViewModel viewModel) {
        // Only a ProfileEditViewModel is accepted; any other BaseViewModel fails the cast with a
        // ClassCastException. A null passes through and unbinds the view model, and the method
        // returns true either way.
        setViewModel((ProfileEditViewModel) (Object) viewModel);
        return true;
    }

    @Override
    public final void setViewModel(ProfileEditViewModel viewModel) {
        // Sets bit 33, which every view-model section tests. The next pass re-reads all LiveData
        // from the new view model and moves each observer slot to it. Bit 34 stays clear, so
        // static texts, callbacks and inverse listeners are left as they are.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

}
