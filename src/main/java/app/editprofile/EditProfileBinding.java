/*
 * Binds the edit-profile form layout to a ProfileEditViewModel in both directions. Observed
 * LiveData fields and included child bindings report changes through onFieldChange, which sets one
 * bit per field id in mDirtyFlags. executeBindings snapshots those bits, reads only the view model
 * values whose bits are set, pushes them into the thirteen included child bindings and then runs
 * each child's own pending bindings. User edits flow back through six inverse listeners that copy
 * a row's text into the matching MutableLiveData, and four indexed click callbacks set the sex and
 * weight class flags. setViewModel and invalidateAll set the two high bits: the first makes every
 * field be read again, the second also resets the static texts, listeners and callbacks.
 */
package app.editprofile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding2.BindingAdapters;
import app.databinding4.CardItemVariantBindingBase;
import app.databinding4.EditTextBaseBinding;
import app.databinding4.LabeledEditTextBaseBinding;
import app.databinding4.SpinnerFormBinding;
import app.databinding4.ToolbarBinding;
import app.profile.ProfileEditViewModel;
import app.ui.listeners.IndexedClickListener;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.user.Country;
import com.ixravik.ergdata.R;

/**
 * Implements the indexed click callback itself so the four IndexedClickListener fields can route
 * option card taps into onItemClick. The view model and the child bindings used throughout
 * (header, the value rows, the four cells, statusView, scrollView, progressBar) are inherited
 * fields of WorkoutDataBinding, filled by the super constructor call.
 */
public final class EditProfileBinding extends WorkoutDataBinding implements IndexedClickListener.IndexedClickCallback {
	/**
	 * Click forwarders created in the constructor. Each holds this binding and an index from 1 to
	 * 4 that onItemClick switches on. A full rebind in executeBindings attaches them to the four
	 * option cells.
	 */
	public final IndexedClickListener mCallback1;
	public final IndexedClickListener mCallback2;
	public final IndexedClickListener mCallback3;
	public final IndexedClickListener mCallback4;
	/**
	 * Describes the included layouts among the 20 view slots that mapBindings fills. Slot 0 holds
	 * the toolbar include at slot 4, and slot 3 holds the twelve form includes at slots 5 through
	 * 16.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(20);
	/**
	 * Maps plain view ids to the remaining slots 17 to 19 so mapBindings can place those views in
	 * the same object array.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * One dirty bit per observed field id, bit n for id n with n from 0 to 31. Bit 0x100000000
	 * marks a new view model and 0x200000000 marks a full invalidate. Reads and writes happen
	 * under the lock on this. The all-ones start value is replaced when invalidateAll runs at the
	 * end of the constructor.
	 */
	public long mDirtyFlags = -1L;
	/**
	 * Each Bound field remembers the inverse listener last installed on its row, so
	 * setBindingInverseListener can be given both the old and the new listener. They stay null
	 * until the first full rebind copies the AttrChanged listeners into them.
	 */
	public LastNameAttrChanged lastNameBound;
	public FirstNameAttrChanged firstNameBound;
	public WeightAttrChanged weightBound;
	public UsernameAttrChanged usernameBound;
	public EmailAttrChanged emailBound;
	public HeartRateAttrChanged heartRateBound;
	/**
	 * Inverse listeners created once in the constructor and installed on their rows during each
	 * full rebind.
	 */
	public HeartRateAttrChanged heartRateAttrChanged;
	public EmailAttrChanged emailAttrChanged;
	public FirstNameAttrChanged firstNameAttrChanged;
	public LastNameAttrChanged lastNameAttrChanged;
	public UsernameAttrChanged usernameAttrChanged;
	public WeightAttrChanged weightAttrChanged;

	static {
		// The header toolbar is included from the root slot 0 and lands in slot 4.
		INCLUDES.setIncludes(0, new String[]{"toolbar_header_widget"}, new int[]{4}, new int[]{R.layout.toolbar_header_widget});
		// The slot numbers here are the indexes the private constructor casts. For example, slot
		// 12 is the country spinner card, and slots 13 and 16 are the inputs with a unit suffix.
		INCLUDES.setIncludes(3, new String[]{"layout_edit_text_elevation_input", "layout_edit_text_elevation_input",
						"layout_edit_text_elevation_input", "layout_edit_text_elevation_input",
						"layout_edit_text_elevation_input", "layout_option_elevation_button",
						"layout_option_elevation_button", "layout_country_spinner_elevation_card",
						"layout_edit_text_elevation_input_unit", "layout_option_elevation_button",
						"layout_option_elevation_button", "layout_edit_text_elevation_input_unit"}, new int[]{5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16}, new int[]{R.layout.layout_edit_text_elevation_input,
						R.layout.layout_edit_text_elevation_input,
						R.layout.layout_edit_text_elevation_input,
						R.layout.layout_edit_text_elevation_input,
						R.layout.layout_edit_text_elevation_input,
						R.layout.layout_option_elevation_button,
						R.layout.layout_option_elevation_button,
						R.layout.layout_country_spinner_elevation_card,
						R.layout.layout_edit_text_elevation_input_unit,
						R.layout.layout_option_elevation_button,
						R.layout.layout_option_elevation_button,
						R.layout.layout_edit_text_elevation_input_unit});
		// These three views have no binding expressions, so they only need a slot to be located.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.confirmationDialogGuideline, 17);
		sViewsWithIds.put(R.id.textSexEditProfile, 18);
		sViewsWithIds.put(R.id.textWeightClass, 19);
	}

	/** Writes the max heart rate input back into the view model. */
	public final class HeartRateAttrChanged extends ViewDataBinding.PropertyChangedInverseListener {
		HeartRateAttrChanged() {
			super(128);
		}

		@Override
		public final void onChange() {
			// Reads the text currently held by the max heart rate row. If the view model or its
			// LiveData is null, the edit is dropped without error.
			String value = summaryRow.value;
			ProfileEditViewModel currentViewModel = viewModel;
			if (currentViewModel != null) {
				MutableLiveData<String> maxHeartRate = currentViewModel.maxHeartRate;
				if (maxHeartRate != null) {
					// If this binding observes maxHeartRate under field id 28, this write comes
					// back as dirty bit 0x10000000 and the next pass sets the same value on
					// summaryRow again.
					maxHeartRate.setValue(value);
				}
			}
		}
	}

	/** Writes the email input back into the view model. */
	public final class EmailAttrChanged extends ViewDataBinding.PropertyChangedInverseListener {
		EmailAttrChanged() {
			super(128);
		}

		@Override
		public final void onChange() {
			// The email comes from firstValueRow, so each listener is tied to one specific row.
			// Swapping rows in the layout means updating the listener that reads them.
			String value = firstValueRow.editTextValue;
			ProfileEditViewModel currentViewModel = viewModel;
			if (currentViewModel != null) {
				MutableLiveData<String> email = currentViewModel.email;
				if (email != null) {
					email.setValue(value);
				}
			}
		}
	}

	/** Writes the first name input back into the view model. */
	public final class FirstNameAttrChanged extends ViewDataBinding.PropertyChangedInverseListener {
		FirstNameAttrChanged() {
			super(128);
		}

		@Override
		public final void onChange() {
			// The first name is read from secondValueRow and written to firstName.
			String value = secondValueRow.editTextValue;
			ProfileEditViewModel currentViewModel = viewModel;
			if (currentViewModel != null) {
				MutableLiveData<String> firstName = currentViewModel.firstName;
				if (firstName != null) {
					firstName.setValue(value);
				}
			}
		}
	}

	/** Writes the last name input back into the view model. */
	public final class LastNameAttrChanged extends ViewDataBinding.PropertyChangedInverseListener {
		LastNameAttrChanged() {
			super(128);
		}

		@Override
		public final void onChange() {
			// The last name is read from thirdValueRow and written to lastName.
			String value = thirdValueRow.editTextValue;
			ProfileEditViewModel currentViewModel = viewModel;
			if (currentViewModel != null) {
				MutableLiveData<String> lastName = currentViewModel.lastName;
				if (lastName != null) {
					lastName.setValue(value);
				}
			}
		}
	}

	/** Writes the username input back into the view model. */
	public final class UsernameAttrChanged extends ViewDataBinding.PropertyChangedInverseListener {
		UsernameAttrChanged() {
			super(128);
		}

		@Override
		public final void onChange() {
			// The username is read from fourthValueRow and written to username.
			String value = fourthValueRow.editTextValue;
			ProfileEditViewModel currentViewModel = viewModel;
			if (currentViewModel != null) {
				MutableLiveData<String> username = currentViewModel.username;
				if (username != null) {
					username.setValue(value);
				}
			}
		}
	}

	/** Writes the weight input back into the view model. */
	public final class WeightAttrChanged extends ViewDataBinding.PropertyChangedInverseListener {
		WeightAttrChanged() {
			super(128);
		}

		@Override
		public final void onChange() {
			// The weight is read from detailRow as text, not as a number. Any parsing is left to
			// the view model.
			String value = detailRow.value;
			ProfileEditViewModel currentViewModel = viewModel;
			if (currentViewModel != null) {
				MutableLiveData<String> userWeight = currentViewModel.userWeight;
				if (userWeight != null) {
					userWeight.setValue(value);
				}
			}
		}
	}

	/**
	 * Reports pending work when this binding's own dirty bits are non-zero or any included child
	 * binding has pending work. The flag check uses the same lock that executeBindings takes when
	 * it clears the bits.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0b0) {
				return true;
			}
		}
		// Children are checked one at a time, and the first one with pending work ends the scan
		// with true.
		if (header.hasPendingBindings()) {
			return true;
		}
		if (fourthValueRow.hasPendingBindings()) {
			return true;
		}
		if (secondValueRow.hasPendingBindings()) {
			return true;
		}
		if (thirdValueRow.hasPendingBindings()) {
			return true;
		}
		if (firstValueRow.hasPendingBindings()) {
			return true;
		}
		if (footerRow.hasPendingBindings()) {
			return true;
		}
		if (topRightCell.hasPendingBindings()) {
			return true;
		}
		if (topLeftCell.hasPendingBindings()) {
			return true;
		}
		if (statusView.hasPendingBindings()) {
			return true;
		}
		if (detailRow.hasPendingBindings()) {
			return true;
		}
		if (bottomLeftCell.hasPendingBindings()) {
			return true;
		}
		if (bottomRightCell.hasPendingBindings()) {
			return true;
		}
		if (summaryRow.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * mapBindings walks the inflated view tree into a 20-slot array using INCLUDES and
	 * sViewsWithIds. The private constructor then casts each slot to its view or binding type.
	 */
	public EditProfileBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, INCLUDES, sViewsWithIds));
	}

	private EditProfileBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
		// The value 32 matches the field ids 0 to 31 that onFieldChange dispatches. The remaining
		// arguments are the child bindings and views cast from their slots. A slot whose object
		// does not match its cast throws ClassCastException here.
		super(bindingComponent, view, 32, null, (CardItemVariantBindingBase) objArr[11], (CardItemVariantBindingBase) objArr[10], (CardItemVariantBindingBase) objArr[14], (CardItemVariantBindingBase) objArr[15], (ScrollView) objArr[2], (ToolbarBinding) objArr[4], (LabeledEditTextBaseBinding) objArr[16], (EditTextBaseBinding) objArr[8], (EditTextBaseBinding) objArr[6], (EditTextBaseBinding) objArr[7], (EditTextBaseBinding) objArr[5], (LabeledEditTextBaseBinding) objArr[13], (EditTextBaseBinding) objArr[9], (SpinnerFormBinding) objArr[12], (ProgressBar) objArr[1]);
		// The listeners are built before the first rebind so executeBindings can install them. As
		// inner classes they reach the rows and the view model through this binding.
		this.heartRateAttrChanged = new HeartRateAttrChanged();
		this.emailAttrChanged = new EmailAttrChanged();
		this.firstNameAttrChanged = new FirstNameAttrChanged();
		this.lastNameAttrChanged = new LastNameAttrChanged();
		this.usernameAttrChanged = new UsernameAttrChanged();
		this.weightAttrChanged = new WeightAttrChanged();
		Guideline guideline = (Guideline) objArr[17];
		TextView textView = (TextView) objArr[18];
		TextView textView2 = (TextView) objArr[19];
		// Marks each included binding as contained in this one.
		setContainedBinding(this.topLeftCell);
		setContainedBinding(this.topRightCell);
		setContainedBinding(this.bottomLeftCell);
		setContainedBinding(this.bottomRightCell);
		// Clears the tags the layout left on these views, now that mapBindings has located them.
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
		((ConstraintLayout) objArr[0]).setTag(null);
		((ConstraintLayout) objArr[3]).setTag(null);
		// Stores this binding on the root view under the dataBinding id so it can be looked up
		// from the view later.
		view.setTag(R.id.dataBinding, this);
		// Indexes 1 and 2 choose male and female; 3 and 4 choose heavy and light. The cards they
		// are attached to are set in executeBindings.
		this.mCallback2 = new IndexedClickListener(this, 2);
		this.mCallback1 = new IndexedClickListener(this, 1);
		this.mCallback4 = new IndexedClickListener(this, 4);
		this.mCallback3 = new IndexedClickListener(this, 3);
		// Replaces the all-ones start value with the full-rebind bit, invalidates every child and
		// requests the first rebind.
		invalidateAll();
	}

	@Override
	public final void onItemClick(int i) {
		int i2 = i;
		switch (i2) {
			case 1:
				ProfileEditViewModel maleViewModel = this.viewModel;
				if ((maleViewModel != null ? 1 : 0) != 0) {
					maleViewModel.isMale.setValue(Boolean.TRUE);
					return;
				}
				return;
			case 2:
				ProfileEditViewModel femaleViewModel = this.viewModel;
				if ((femaleViewModel != null ? 1 : 0) != 0) {
					femaleViewModel.isMale.setValue(Boolean.FALSE);
					return;
				}
				return;
			case 3:
				ProfileEditViewModel heavyViewModel = this.viewModel;
				if ((heavyViewModel != null ? 1 : 0) != 0) {
					heavyViewModel.isHeavy.setValue(Boolean.TRUE);
					return;
				}
				return;
			case 4:
				ProfileEditViewModel lightViewModel = this.viewModel;
				if ((lightViewModel != null ? 1 : 0) != 0) {
					lightViewModel.isHeavy.setValue(Boolean.FALSE);
					return;
				}
				return;
			default:
				return;
		}
	}

	@Override
	public final void executeBindings() {
		long j;
		// Snapshots the dirty bits and clears them under the lock. A change that arrives while
		// this pass runs sets fresh bits and causes another pass instead of being lost.
		synchronized (this) {
			j = this.mDirtyFlags;
			this.mDirtyFlags = 0b0;
		}
		// The locals default to null or false. Each is assigned a real value, and applied below,
		// only when its own bit, the view model bit or the full-rebind bit is set.
		ProfileEditViewModel currentViewModel = this.viewModel;
		boolean femaleSelected = false;
		Boolean isMale = null;
		EditTextErrorType emailError;
		String email;
		Boolean isLoading;
		boolean contentVisible;
		boolean lightSelected;
		EditTextErrorType birthDateError;
		String dateOfBirth;
		String weightUnit;
		EditTextErrorType countryError;
		String firstName;
		String username;
		String userWeight;
		EditTextErrorType weightError;
		EditTextErrorType firstNameError;
		EditTextErrorType usernameError;
		Boolean isHeavy;
		MutableLiveData<Country> countryLiveData;
		EditTextErrorType heartRateError;
		String maxHeartRate;
		String lastName;
		EditTextErrorType lastNameError;
		// 0x3b1efc596 is the union of all view model field bits and the two high bits. When only
		// child-binding bits such as 0x1 or 0x8 are set, no LiveData is read. Each inner mask is
		// one field bit ORed with 0x300000000. For example, an email change gives j = 0x10, which
		// passes this test and the 0x300000010 test but no other field test.
		if ((0x3b1efc596L & j) != 0b0) {
			if ((j & 0x300000002L) != 0b0) {
				LiveData liveData = currentViewModel != null ? currentViewModel.dateOfBirthText : null;
				// Observes the LiveData under field id 1, so a change calls onFieldChange with id
				// 1. Passing null, as when there is no view model, drops any earlier registration
				// for that id.
				updateLiveDataRegistration(1, liveData);
				if (liveData != null) {
					dateOfBirth = (String) liveData.getValue();
				} else {
					dateOfBirth = null;
				}
			} else {
				dateOfBirth = null;
			}
			if ((j & 0x300000004L) != 0b0) {
				LiveData liveData = currentViewModel != null ? currentViewModel.emailErrorLive : null;
				updateLiveDataRegistration(2, liveData);
				if (liveData != null) {
					emailError = (EditTextErrorType) liveData.getValue();
				} else {
					emailError = null;
				}
			} else {
				emailError = null;
			}
			if ((j & 0x300000010L) != 0b0) {
				LiveData liveData = currentViewModel != null ? currentViewModel.email : null;
				updateLiveDataRegistration(4, liveData);
				if (liveData != null) {
					email = (String) liveData.getValue();
				} else {
					email = null;
				}
			} else {
				email = null;
			}
			if ((j & 0x300000080L) != 0b0) {
				LiveData liveData = currentViewModel != null ? currentViewModel.lastNameErrorLive : null;
				updateLiveDataRegistration(7, liveData);
				if (liveData != null) {
					lastNameError = (EditTextErrorType) liveData.getValue();
				} else {
					lastNameError = null;
				}
			} else {
				lastNameError = null;
			}
			if ((j & 0x300000100L) != 0b0) {
				LiveData liveData = currentViewModel != null ? currentViewModel.isLoadingLive : null;
				updateLiveDataRegistration(8, liveData);
				if (liveData != null) {
					isLoading = (Boolean) liveData.getValue();
				} else {
					isLoading = null;
				}
				// safeUnbox turns null into false, so the content is shown unless loading is
				// exactly true. A null isLoading gives contentVisible true.
				contentVisible = !ViewDataBinding.safeUnbox(isLoading);
			} else {
				contentVisible = false;
				isLoading = null;
			}
			if ((j & 0x300000400L) != 0b0) {
				LiveData liveData = currentViewModel != null ? currentViewModel.countryErrorLive : null;
				updateLiveDataRegistration(10, liveData);
				if (liveData != null) {
					countryError = (EditTextErrorType) liveData.getValue();
				} else {
					countryError = null;
				}
			} else {
				countryError = null;
			}
			// The weight unit symbol is not observed, so it is refreshed only when the view model
			// changes or on a full rebind. The lazy value is a string resource id, which is
			// resolved through the root view's context.
			if ((j & 0x300000000L) != 0b0) {
				int unitResId = currentViewModel != null ? ((Number) currentViewModel.weightUnitSymbolLazy.getValue()).intValue() : 0;
				weightUnit = getRoot().getContext().getString(unitResId);
			} else {
				weightUnit = null;
			}
			if ((j & 0x300004000L) != 0b0) {
				LiveData liveData = currentViewModel != null ? currentViewModel.lastName : null;
				updateLiveDataRegistration(14, liveData);
				if (liveData != null) {
					lastName = (String) liveData.getValue();
				} else {
					lastName = null;
				}
			} else {
				lastName = null;
			}
			if ((j & 0x300008000L) != 0b0) {
				LiveData liveData = currentViewModel != null ? currentViewModel.firstName : null;
				updateLiveDataRegistration(15, liveData);
				if (liveData != null) {
					firstName = (String) liveData.getValue();
				} else {
					firstName = null;
				}
			} else {
				firstName = null;
			}
			if ((j & 0x300010000L) != 0b0) {
				// The country LiveData object itself is kept because the spinner row receives the
				// LiveData rather than a single value.
				countryLiveData = currentViewModel != null ? currentViewModel.country : null;
				updateLiveDataRegistration(16, countryLiveData);
				if (countryLiveData != null) {
					Country country = countryLiveData.getValue();
				}
			} else {
				countryLiveData = null;
			}
			if ((j & 0x300020000L) != 0b0) {
				LiveData liveData = currentViewModel != null ? currentViewModel.username : null;
				updateLiveDataRegistration(17, liveData);
				if (liveData != null) {
					username = (String) liveData.getValue();
				} else {
					username = null;
				}
			} else {
				username = null;
			}
			if ((j & 0x300040000L) != 0b0) {
				LiveData liveData = currentViewModel != null ? currentViewModel.userWeight : null;
				updateLiveDataRegistration(18, liveData);
				if (liveData != null) {
					userWeight = (String) liveData.getValue();
				} else {
					userWeight = null;
				}
			} else {
				userWeight = null;
			}
			if ((j & 0x300080000L) != 0b0) {
				LiveData liveData = currentViewModel != null ? currentViewModel.weightErrorLive : null;
				updateLiveDataRegistration(19, liveData);
				if (liveData != null) {
					weightError = (EditTextErrorType) liveData.getValue();
				} else {
					weightError = null;
				}
			} else {
				weightError = null;
			}
			if ((j & 0x300200000L) != 0b0) {
				LiveData liveData = currentViewModel != null ? currentViewModel.firstNameErrorLive : null;
				updateLiveDataRegistration(21, liveData);
				if (liveData != null) {
					firstNameError = (EditTextErrorType) liveData.getValue();
				} else {
					firstNameError = null;
				}
			} else {
				firstNameError = null;
			}
			if ((j & 0x300400000L) != 0b0) {
				LiveData liveData = currentViewModel != null ? currentViewModel.usernameErrorLive : null;
				updateLiveDataRegistration(22, liveData);
				if (liveData != null) {
					usernameError = (EditTextErrorType) liveData.getValue();
				} else {
					usernameError = null;
				}
			} else {
				usernameError = null;
			}
			if ((j & 0x300800000L) != 0b0) {
				LiveData liveData = currentViewModel != null ? currentViewModel.isHeavy : null;
				updateLiveDataRegistration(23, liveData);
				if (liveData != null) {
					isHeavy = (Boolean) liveData.getValue();
				} else {
					isHeavy = null;
				}
				// A null isHeavy counts as not heavy, so the light card is marked selected.
				lightSelected = !ViewDataBinding.safeUnbox(isHeavy);
			} else {
				lightSelected = false;
				isHeavy = null;
			}
			if ((j & 0x301000000L) != 0b0) {
				LiveData liveData = currentViewModel != null ? currentViewModel.heartRateErrorLive : null;
				updateLiveDataRegistration(24, liveData);
				if (liveData != null) {
					heartRateError = (EditTextErrorType) liveData.getValue();
				} else {
					heartRateError = null;
				}
			} else {
				heartRateError = null;
			}
			if ((j & 0x310000000L) != 0b0) {
				LiveData liveData = currentViewModel != null ? currentViewModel.maxHeartRate : null;
				updateLiveDataRegistration(28, liveData);
				if (liveData != null) {
					maxHeartRate = (String) liveData.getValue();
				} else {
					maxHeartRate = null;
				}
			} else {
				maxHeartRate = null;
			}
			if ((j & 0x320000000L) != 0b0) {
				LiveData liveData = currentViewModel != null ? currentViewModel.birthDateErrorLive : null;
				updateLiveDataRegistration(29, liveData);
				if (liveData != null) {
					birthDateError = (EditTextErrorType) liveData.getValue();
				} else {
					birthDateError = null;
				}
			} else {
				birthDateError = null;
			}
			if ((j & 0x380000000L) != 0b0) {
				// isMale is declared outside this block because the male card receives the raw
				// Boolean, which may be null. femaleSelected is its null-safe negation, so null
				// gives female selected true.
				LiveData liveData = currentViewModel != null ? currentViewModel.isMale : null;
				updateLiveDataRegistration(31, liveData);
				if (liveData != null) {
					isMale = (Boolean) liveData.getValue();
				}
				femaleSelected = !ViewDataBinding.safeUnbox(isMale);
			}
		} else {
			// Nothing tied to the view model is dirty here. These defaults are never applied,
			// because every apply test below uses a mask that lies inside 0x3b1efc596.
			contentVisible = false;
			lightSelected = false;
			isMale = null;
			isHeavy = null;
			heartRateError = null;
			maxHeartRate = null;
			isLoading = null;
			email = null;
			lastNameError = null;
			firstNameError = null;
			lastName = null;
			emailError = null;
			firstName = null;
			usernameError = null;
			username = null;
			weightError = null;
			weightUnit = null;
			userWeight = null;
			birthDateError = null;
			dateOfBirth = null;
			countryError = null;
			countryLiveData = null;
		}
		// The female card shows selected when isMale is not true, and the male card gets isMale as
		// it is.
		if ((j & 0x380000000L) != 0b0) {
			this.topLeftCell.setVisible(femaleSelected);
			this.topRightCell.setVisible(isMale);
		}
		// Only a full rebind sets the fixed labels, hints and suffixes, attaches the click
		// callbacks, disables the date of birth row and installs the inverse listeners. None of
		// these depend on the view model.
		if ((0x200000000L & j) != 0b0) {
			this.topLeftCell.setOnClick(this.mCallback2);
			this.topLeftCell.setText(getRoot().getResources().getString(R.string.create_account_text_sex_female));
			this.topRightCell.setOnClick(this.mCallback1);
			this.topRightCell.setText(getRoot().getResources().getString(R.string.create_account_text_sex_male));
			this.bottomLeftCell.setOnClick(this.mCallback3);
			this.bottomLeftCell.setText(getRoot().getResources().getString(R.string.edit_profile_text_weight_class_heavy));
			this.bottomRightCell.setOnClick(this.mCallback4);
			this.bottomRightCell.setText(getRoot().getResources().getString(R.string.edit_profile_text_weight_class_light));
			this.header.setTitle(getRoot().getResources().getString(R.string.edit_profile_text_save));
			this.header.setSubtitle(getRoot().getResources().getString(R.string.settings_edit_profile));
			this.summaryRow.setHint(getRoot().getResources().getString(R.string.edit_profile_input_field_max_heart_rate));
			this.summaryRow.setTitle(getRoot().getResources().getString(R.string.edit_profile_input_field_max_heart_rate));
			this.summaryRow.setSuffix(getRoot().getResources().getString(R.string.units_heart_rate));
			// Passes the listener held in heartRateBound, which is null on the first pass,
			// together with heartRateAttrChanged. The Bound fields are updated only after every
			// row has been given its listener.
			setBindingInverseListener(this.summaryRow, this.heartRateBound, this.heartRateAttrChanged);
			this.firstValueRow.setHint(getRoot().getResources().getString(R.string.edit_profile_input_field_email_title));
			this.firstValueRow.setUnitLabel(getRoot().getResources().getString(R.string.edit_profile_input_field_email_title));
			setBindingInverseListener(this.firstValueRow, this.emailBound, this.emailAttrChanged);
			this.secondValueRow.setHint(getRoot().getResources().getString(R.string.edit_profile_input_field_first_name_title));
			this.secondValueRow.setUnitLabel(getRoot().getResources().getString(R.string.edit_profile_input_field_first_name_title));
			setBindingInverseListener(this.secondValueRow, this.firstNameBound, this.firstNameAttrChanged);
			this.thirdValueRow.setHint(getRoot().getResources().getString(R.string.edit_profile_input_field_last_name_title));
			this.thirdValueRow.setUnitLabel(getRoot().getResources().getString(R.string.edit_profile_input_field_last_name_title));
			setBindingInverseListener(this.thirdValueRow, this.lastNameBound, this.lastNameAttrChanged);
			this.fourthValueRow.setHint(getRoot().getResources().getString(R.string.edit_profile_input_field_username_title));
			this.fourthValueRow.setUnitLabel(getRoot().getResources().getString(R.string.edit_profile_input_field_username_title));
			setBindingInverseListener(this.fourthValueRow, this.usernameBound, this.usernameAttrChanged);
			this.detailRow.setHint(getRoot().getResources().getString(R.string.edit_profile_input_field_weight));
			this.detailRow.setTitle(getRoot().getResources().getString(R.string.edit_profile_input_field_weight));
			setBindingInverseListener(this.detailRow, this.weightBound, this.weightAttrChanged);
			this.footerRow.setHint(getRoot().getResources().getString(R.string.edit_profile_text_date_of_birth));
			// The date of birth row is set disabled and gets no inverse listener in this method.
			this.footerRow.setEnabledState(Boolean.FALSE);
			this.footerRow.setUnitLabel(getRoot().getResources().getString(R.string.edit_profile_text_date_of_birth));
			this.statusView.setLabel(getRoot().getResources().getString(R.string.edit_profile_text_country));
		}
		// The heavy card gets the raw isHeavy Boolean; the light card gets its null-safe negation.
		if ((j & 0x300800000L) != 0b0) {
			this.bottomLeftCell.setVisible(isHeavy);
			this.bottomRightCell.setVisible(lightSelected);
		}
		// Loading swaps the scroll view for the progress bar. When isLoading is true,
		// contentVisible is false and the progress bar receives true.
		if ((j & 0x300000100L) != 0b0) {
			BindingAdapters.setVisible(this.scrollView, contentVisible);
			BindingAdapters.setVisible(this.progressBar, isLoading);
		}
		// Each row's error state and value sit under separate bits, so a change to the error alone
		// does not set the row's text again.
		if ((j & 0x301000000L) != 0b0) {
			this.summaryRow.setErrorType(heartRateError);
		}
		if ((j & 0x310000000L) != 0b0) {
			this.summaryRow.setValue(maxHeartRate);
		}
		if ((j & 0x300000004L) != 0b0) {
			this.firstValueRow.setErrorType(emailError);
		}
		if ((j & 0x300000010L) != 0b0) {
			this.firstValueRow.setEditTextValue(email);
		}
		if ((j & 0x300200000L) != 0b0) {
			this.secondValueRow.setErrorType(firstNameError);
		}
		if ((j & 0x300008000L) != 0b0) {
			this.secondValueRow.setEditTextValue(firstName);
		}
		if ((j & 0x300000080L) != 0b0) {
			this.thirdValueRow.setErrorType(lastNameError);
		}
		if ((j & 0x300004000L) != 0b0) {
			this.thirdValueRow.setEditTextValue(lastName);
		}
		if ((j & 0x300400000L) != 0b0) {
			this.fourthValueRow.setErrorType(usernameError);
		}
		if ((j & 0x300020000L) != 0b0) {
			this.fourthValueRow.setEditTextValue(username);
		}
		if ((j & 0x300080000L) != 0b0) {
			this.detailRow.setErrorType(weightError);
		}
		// The weight suffix follows the 0x300000000 mask only, because the unit has no field bit
		// of its own.
		if ((j & 0x300000000L) != 0b0) {
			this.detailRow.setSuffix(weightUnit);
		}
		if ((j & 0x300040000L) != 0b0) {
			this.detailRow.setValue(userWeight);
		}
		if ((j & 0x320000000L) != 0b0) {
			this.footerRow.setErrorType(birthDateError);
		}
		if ((j & 0x300000002L) != 0b0) {
			this.footerRow.setEditTextValue(dateOfBirth);
		}
		if ((j & 0x300000400L) != 0b0) {
			this.statusView.setError(countryError);
		}
		if ((j & 0x300010000L) != 0b0) {
			// The spinner row gets the LiveData itself, which may be null when there is no view
			// model.
			this.statusView.setCountries(countryLiveData);
		}
		// Records the listeners just installed so the next full rebind passes them as the old
		// ones.
		if ((j & 0x200000000L) != 0b0) {
			this.heartRateBound = this.heartRateAttrChanged;
			this.emailBound = this.emailAttrChanged;
			this.firstNameBound = this.firstNameAttrChanged;
			this.lastNameBound = this.lastNameAttrChanged;
			this.usernameBound = this.usernameAttrChanged;
			this.weightBound = this.weightAttrChanged;
		}
		// Children run their pending bindings after receiving this pass's values, so one call
		// brings the header, rows, cells and spinner up to date.
		ViewDataBinding.executeBindingsOn(this.header);
		ViewDataBinding.executeBindingsOn(this.fourthValueRow);
		ViewDataBinding.executeBindingsOn(this.secondValueRow);
		ViewDataBinding.executeBindingsOn(this.thirdValueRow);
		ViewDataBinding.executeBindingsOn(this.firstValueRow);
		ViewDataBinding.executeBindingsOn(this.footerRow);
		ViewDataBinding.executeBindingsOn(this.topRightCell);
		ViewDataBinding.executeBindingsOn(this.topLeftCell);
		ViewDataBinding.executeBindingsOn(this.statusView);
		ViewDataBinding.executeBindingsOn(this.detailRow);
		ViewDataBinding.executeBindingsOn(this.bottomLeftCell);
		ViewDataBinding.executeBindingsOn(this.bottomRightCell);
		ViewDataBinding.executeBindingsOn(this.summaryRow);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 0x200000000L;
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

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {
		switch (i) {
			case 0:
				return onChangeHeaderUiModel((EditTextBaseBinding) obj, i2);
			case 1:
				return onChangeViewModelDateOfBirthText((LiveData) obj, i2);
			case 2:
				return onChangeViewModelEmailErrorLive((LiveData) obj, i2);
			case 3:
				return onChangeFourthValueRowUiModel((EditTextBaseBinding) obj, i2);
			case 4:
				return onChangeViewModelEmail((MutableLiveData) obj, i2);
			case 5:
				return onChangeSummaryRowUiModel((LabeledEditTextBaseBinding) obj, i2);
			case 6:
				return onChangeTopRightCellUiModel((CardItemVariantBindingBase) obj, i2);
			case 7:
				return onChangeViewModelLastNameErrorLive((LiveData) obj, i2);
			case 8:
				return onChangeViewModelIsLoadingLive((LiveData) obj, i2);
			case 9:
				return onChangeTopLeftCellUiModel((CardItemVariantBindingBase) obj, i2);
			case 10:
				return onChangeViewModelCountryErrorLive((LiveData) obj, i2);
			case 11:
				return onChangeBottomLeftCellUiModel((CardItemVariantBindingBase) obj, i2);
			case 12:
				return onChangeHeader((ToolbarBinding) obj, i2);
			case 13:
				return onChangeDetailRowUiModel((EditTextBaseBinding) obj, i2);
			case 14:
				return onChangeViewModelLastName((MutableLiveData) obj, i2);
			case 15:
				return onChangeViewModelFirstName((MutableLiveData) obj, i2);
			case 16:
				return onChangeViewModelCountry((MutableLiveData) obj, i2);
			case 17:
				return onChangeViewModelUsername((MutableLiveData) obj, i2);
			case 18:
				return onChangeViewModelUserWeight((MutableLiveData) obj, i2);
			case 19:
				return onChangeViewModelWeightErrorLive((LiveData) obj, i2);
			case 20:
				return onChangeBottomRightCellUiModel((CardItemVariantBindingBase) obj, i2);
			case 21:
				return onChangeViewModelFirstNameErrorLive((LiveData) obj, i2);
			case 22:
				return onChangeViewModelUsernameErrorLive((LiveData) obj, i2);
			case 23:
				return onChangeViewModelIsHeavy((MutableLiveData) obj, i2);
			case 24:
				return onChangeViewModelHeartRateErrorLive((LiveData) obj, i2);
			case 25:
				return onChangeStatusView((SpinnerFormBinding) obj, i2);
			case 26:
				return onChangeThirdValueRowUiModel((EditTextBaseBinding) obj, i2);
			case 27:
				return onChangeFooterRowUiModel((LabeledEditTextBaseBinding) obj, i2);
			case 28:
				return onChangeViewModelMaxHeartRate((MutableLiveData) obj, i2);
			case 29:
				return onChangeViewModelBirthDateErrorLive((LiveData) obj, i2);
			case 30:
				return onChangeSecondValueRowUiModel((EditTextBaseBinding) obj, i2);
			case 31:
				return onChangeViewModelIsMale((MutableLiveData) obj, i2);
			default:
				return false;
		}
	}

	/**
	 * Ids for included bindings (0, 3, 5, 6, 9, 11, 12, 13, 20, 25, 26, 27 and 30) set bits
	 * outside 0x3b1efc596. They therefore make the next pass run only the children's bindings,
	 * with no LiveData reads.
	 */
	private boolean onChangeHeaderUiModel(EditTextBaseBinding editTextBaseBinding, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	/**
	 * Date of birth text maps to bit 0x2. Only the 0x300000002 test reads it, and only footerRow
	 * shows it.
	 */
	private boolean onChangeViewModelDateOfBirthText(LiveData liveData, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelEmailErrorLive(LiveData liveData, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 4;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFourthValueRowUiModel(EditTextBaseBinding editTextBaseBinding, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 8;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelEmail(MutableLiveData mutableLiveData, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSummaryRowUiModel(LabeledEditTextBaseBinding labeledEditTextBaseBinding, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTopRightCellUiModel(CardItemVariantBindingBase cardItemVariantBindingBase, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelLastNameErrorLive(LiveData liveData, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x100 drives both the scroll view and the progress bar in the same apply step.
	 */
	private boolean onChangeViewModelIsLoadingLive(LiveData liveData, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTopLeftCellUiModel(CardItemVariantBindingBase cardItemVariantBindingBase, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelCountryErrorLive(LiveData liveData, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeBottomLeftCellUiModel(CardItemVariantBindingBase cardItemVariantBindingBase, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeHeader(ToolbarBinding toolbarBinding, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDetailRowUiModel(EditTextBaseBinding editTextBaseBinding, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelLastName(MutableLiveData mutableLiveData, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelFirstName(MutableLiveData mutableLiveData, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelCountry(MutableLiveData mutableLiveData, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x10000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelUsername(MutableLiveData mutableLiveData, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x20000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelUserWeight(MutableLiveData mutableLiveData, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x40000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelWeightErrorLive(LiveData liveData, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x80000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeBottomRightCellUiModel(CardItemVariantBindingBase cardItemVariantBindingBase, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x100000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelFirstNameErrorLive(LiveData liveData, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x200000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelUsernameErrorLive(LiveData liveData, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x400000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x800000 covers both weight class cards, since lightSelected is derived from the same
	 * value.
	 */
	private boolean onChangeViewModelIsHeavy(MutableLiveData mutableLiveData, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x800000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelHeartRateErrorLive(LiveData liveData, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1000000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeStatusView(SpinnerFormBinding spinnerFormBinding, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x2000000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeThirdValueRowUiModel(EditTextBaseBinding editTextBaseBinding, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x4000000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFooterRowUiModel(LabeledEditTextBaseBinding labeledEditTextBaseBinding, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x8000000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelMaxHeartRate(MutableLiveData mutableLiveData, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x10000000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelBirthDateErrorLive(LiveData liveData, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x20000000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSecondValueRowUiModel(EditTextBaseBinding editTextBaseBinding, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x40000000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelIsMale(MutableLiveData mutableLiveData, int i) {
		int i2 = i;
		if (i2 == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x80000000L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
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
	public final boolean setVariable(int variableId, Object singleWorkoutBaseViewModel) {
		setViewModel((ProfileEditViewModel) singleWorkoutBaseViewModel);
		return true;
	}

	@Override
	public final void setViewModel(ProfileEditViewModel profileEditViewModel) {
		this.viewModel = profileEditViewModel;
		synchronized (this) {
			this.mDirtyFlags |= 0x100000000L;
		}
		notifyPropertyChanged(129);
		requestRebind();
	}
}
