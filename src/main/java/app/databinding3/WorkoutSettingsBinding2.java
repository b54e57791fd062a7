/*
 * Binds the workout settings screen to a SettingsState. Included child bindings receive fixed
 * strings, icons and click forwarders once. Two spinners mirror the darkMode and ergType LiveData
 * in both directions, and the unit highlights and the five switches refresh from the state's
 * LiveData and preferences. setSettingsState, LiveData callbacks and invalidateAll OR bits into
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears those flags,
 * recomputes only the masked groups, then runs each child's pending bindings. The spinners write
 * user selections back through InverseBindingListeners, and clicks on the two unit rows reach
 * setImperialUnits through onPositionClicked.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.binding2.BindingAdapters;
import app.databinding4.ToolbarBinding;
import app.databinding4.TwoLineTextBindingBase;
import androidx.core.content.ContextCompat;
import settings2.SettingsState;
import app.ui.click.ClickForwarder;
import com.ixravik.ergdata.R;
import settings.DarkModeType;
import settings.WorkoutErgType;

public final class WorkoutSettingsBinding2 extends SettingsBinding
        implements ClickForwarder.PositionClickListener {


    /**
     * Sized 21 to match the slot count passed to mapBindings; each include's index names the slot
     * its child binding fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);

    /**
     * Gives five id'd views without bindings slots 16 to 20 so mapBindings still reaches them;
     * none of them is passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Forwarder id 2 calls setImperialUnits(false); it is attached to mDebugSwitch together with
     * the metric strings.
     */
    public final ClickForwarder metricCallback;


    /**
     * Forwarder id 1 calls setImperialUnits(true); it is attached to mAppVersionText together with
     * the imperial strings.
     */
    public final ClickForwarder imperialCallback;


    /**
     * Reverse path for the first spinner. A selection that is not a DarkModeType is written as
     * null, and nothing is written while no SettingsState is set or its darkMode is null.
     */
    public InverseBindingListener unitSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            Object item = mSpinner.getSelectedItem();
            DarkModeType userValue = item instanceof DarkModeType
                    ? (DarkModeType) item : null;
            SettingsState settingsState = mViewModel;
            if (settingsState != null) {

                MutableLiveData<DarkModeType> _darkModeLive = settingsState.darkMode;
                if (_darkModeLive != null) {
                    _darkModeLive.setValue(userValue);
                }
            }
        }
    };

    /**
     * Same reverse path for the second spinner, writing WorkoutErgType selections into ergType.
     */
    public InverseBindingListener typeSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            Object item = mSpinnerSecondary.getSelectedItem();
            WorkoutErgType userValue = item instanceof WorkoutErgType
                    ? (WorkoutErgType) item : null;
            SettingsState settingsState = mViewModel;
            if (settingsState != null) {

                MutableLiveData<WorkoutErgType> _ergTypeLive = settingsState.ergType;
                if (_ergTypeLive != null) {
                    _ergTypeLive.setValue(userValue);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8000.
     */
    public long mDirtyFlags = -1L;

    static {
        // Included layouts, keyed by the index of the view that contains them
        sIncludes.setIncludes(0, new String[]{"toolbar_header_widget"}, new int[]{5}, new int[]{R.layout.toolbar_header_widget});
        // Slot 1 hosts the eight row includes at 6 to 13, and slot 4 the two option buttons at 14
        // and 15; with the toolbar at 5 these fill the include slots 5 to 15.
        sIncludes.setIncludes(1, new String[]{"layout_settings_switch", "layout_settings_switch", "layout_info_settings",
                        "layout_info_settings", "layout_settings_single_switch_extended",
                        "layout_settings_single_switch_extended", "layout_settings_single_switch_extended",
                        "layout_info_settings"}, new int[]{6, 7, 8, 9, 10, 11, 12, 13}, new int[]{R.layout.layout_settings_switch, R.layout.layout_settings_switch,
                        R.layout.layout_info_settings, R.layout.layout_info_settings,
                        R.layout.layout_settings_single_switch_extended, R.layout.layout_settings_single_switch_extended,
                        R.layout.layout_settings_single_switch_extended, R.layout.layout_info_settings});
        sIncludes.setIncludes(4, new String[]{"layout_option_elevation_button_with_description",
                        "layout_option_elevation_button_with_description"}, new int[]{14, 15}, new int[]{R.layout.layout_option_elevation_button_with_description,
                        R.layout.layout_option_elevation_button_with_description});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingsWorkoutScrollView, 16);
        sViewsWithIds.put(R.id.verticalGuideline, 17);
        sViewsWithIds.put(R.id.settingsHorizontalBarrier, 18);
        sViewsWithIds.put(R.id.unitIcon, 19);
        sViewsWithIds.put(R.id.unitHeader, 20);
    }

    public WorkoutSettingsBinding2(DataBindingComponent bindingComponent, View root) {
        // Slot layout: 0 to 4 are laid-out views, with the spinners at 2 and 3; 5 to 15 are
        // includes; 16 to 20 are id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private WorkoutSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the eleven include bindings and the two spinners to the superclass in its
        // parameter order, which differs from slot order.
        super(bindingComponent, root
                , (TwoLineTextBindingBase) bindings[14]
                , (TwoLineTextBindingBase) bindings[15]
                , (IconTitleBinding) bindings[8]
                , (AppCompatSpinner) bindings[2]
                , (SwitchItemBinding) bindings[12]
                , (SwitchItemBinding) bindings[11]
                , (IconTitleBinding) bindings[9]
                , (SwitchItemBinding) bindings[10]
                , (IconTitleBinding) bindings[13]
                , (AppCompatSpinner) bindings[3]
                , (SwitchRowBinding) bindings[6]
                , (SwitchRowBinding) bindings[7]
                , (ToolbarBinding) bindings[5]
        );
        // Each child present is linked to this binding as its container.
        if (this.mAppVersionText != null) {
            this.setContainedBinding(mAppVersionText);
        }
        if (mDebugSwitch != null) {
            setContainedBinding(mDebugSwitch);
        }
        if (this.mHeaderSeparatorView != null) {
            this.setContainedBinding(mHeaderSeparatorView);
        }
        this.mSpinner.setTag(null);
        if (this.mNameLabel != null) {
            this.setContainedBinding(mNameLabel);
        }
        if (this.mNameValue != null) {
            this.setContainedBinding(mNameValue);
        }
        if (this.mEmailLabel != null) {
            this.setContainedBinding(mEmailLabel);
        }
        if (mEmailValue != null) {
            setContainedBinding(mEmailValue);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        if (mLogoutButton != null) {
            setContainedBinding(mLogoutButton);
        }
        this.mSpinnerSecondary.setTag(null);
        if (mFirstSeparator != null) {
            setContainedBinding(mFirstSeparator);
        }
        if (mSecondSeparator != null) {
            setContainedBinding(mSecondSeparator);
        }
        if (this.mFooter != null) {
            this.setContainedBinding(mFooter);
        }
        root.setTag(R.id.dataBinding, this);
        // The forwarders are created before invalidateAll, so the first full pass has listeners to
        // attach.
        metricCallback = new ClickForwarder(this, 2);
        imperialCallback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object childObj, int index) {
        // Ids match the updateLiveDataRegistration calls in executeBindings: 2 is ergType, 4
        // imperialUnits, 7 darkMode. Handler n sets bit 1 << n, and ids above 13 report no change.
        switch (localFieldId) {
            case 0:
                return onChange0(childObj, index);
            case 1:
                return onChange1(childObj, index);
            case 2:
                return onChange2((MutableLiveData<WorkoutErgType>) childObj, index);
            case 3:
                return onChange3(childObj, index);
            case 4:
                return onChange4((LiveData<Boolean>) childObj, index);
            case 5:
                return onChange5(childObj, index);
            case 6:
                return onChange6(childObj, index);
            case 7:
                return onChange7((MutableLiveData<DarkModeType>) childObj, index);
            case 8:
                return onChange8(childObj, index);
            case 9:
                return onChange9(childObj, index);
            case 10:
                return onChange10(childObj, index);
            case 11:
                return onChange11(childObj, index);
            case 12:
                return onChange12(childObj, index);
            case 13:
                return onChange13(childObj, index);
        }
        return false;
    }

    private boolean onChange0(Object childObj, int index) {
        // Only index 0 counts: it sets bit 0x1 and returns true. Handlers 1 to 13 follow the same
        // pattern with their own bit.
        if (index == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;

        } else {
            return false;
        }
    }

    private boolean onChange1(Object childObj, int index) {
        if (index == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;

        } else {
            return false;
        }
    }

    private boolean onChange2(MutableLiveData<WorkoutErgType> settingsStateGetErgTypeLive, int index) {
        // Bit 0x4 reruns the ergType read and reselects the second spinner on the next pass.
        if (index == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;

        } else {
            return false;
        }
    }

    private boolean onChange3(Object childObj, int index) {
        if (index == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;

        } else {
            return false;
        }
    }

    private boolean onChange4(LiveData<Boolean> authenticated, int index) {
        // Bit 0x10 reruns the imperialUnits read and re-highlights both unit rows.
        if (index == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;

        } else {
            return false;
        }
    }

    private boolean onChange5(Object childObj, int index) {
        if (index == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;

        } else {
            return false;
        }
    }

    private boolean onChange6(Object childObj, int index) {
        if (index == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;

        } else {
            return false;
        }
    }

    private boolean onChange7(MutableLiveData<DarkModeType> darkModeLive, int index) {
        // Bit 0x80 reruns the darkMode read and reselects the first spinner.
        if (index == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;

        } else {
            return false;
        }
    }

    private boolean onChange8(Object childObj, int index) {
        if (index == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;

        } else {
            return false;
        }
    }

    private boolean onChange9(Object childObj, int index) {
        if (index == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;

        } else {
            return false;
        }
    }

    private boolean onChange10(Object childObj, int index) {
        if (index == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;

        } else {
            return false;
        }
    }

    private boolean onChange11(Object childObj, int index) {
        if (index == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;

        } else {
            return false;
        }
    }

    private boolean onChange12(Object childObj, int index) {
        if (index == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;

        } else {
            return false;
        }
    }

    private boolean onChange13(Object childObj, int index) {
        if (index == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;

        } else {
            return false;
        }
    }

    @Override
    public final void setSettingsState(SettingsState settingsState) {
        this.mViewModel = settingsState;
        synchronized (this) {
            // Bit 0x4000 is in every dynamic mask (0xc004, 0xc010, 0xc080, 0xc000), so a new state
            // re-reads all LiveData and preferences but leaves the fixed texts from the 0x8000
            // block alone.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After its own flags, the children are checked outside the lock in a fixed order,
        // returning at the first one with pending work.
        if (mFooter.hasPendingBindings()) {
            return true;
        }
        if (mFirstSeparator.hasPendingBindings()) {
            return true;
        }
        if (mSecondSeparator.hasPendingBindings()) {
            return true;
        }
        if (mHeaderSeparatorView.hasPendingBindings()) {
            return true;
        }
        if (mEmailLabel.hasPendingBindings()) {
            return true;
        }
        if (mEmailValue.hasPendingBindings()) {
            return true;
        }
        if (mNameValue.hasPendingBindings()) {
            return true;
        }
        if (mNameLabel.hasPendingBindings()) {
            return true;
        }
        if (mLogoutButton.hasPendingBindings()) {
            return true;
        }
        if (this.mAppVersionText.hasPendingBindings()) {
            return true;
        }
        if (mDebugSwitch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Requests a full rebind of every static value
            mDirtyFlags = 0x8000L;
        }
        // All eleven children are invalidated too, so their own bindings rerun when
        // executeBindingsOn reaches them.
        mFooter.invalidateAll();
        mFirstSeparator.invalidateAll();
        mSecondSeparator.invalidateAll();
        mHeaderSeparatorView.invalidateAll();
        mEmailLabel.invalidateAll();
        mEmailValue.invalidateAll();
        mNameValue.invalidateAll();
        mNameLabel.invalidateAll();
        mLogoutButton.invalidateAll();
        this.mAppVersionText.invalidateAll();
        mDebugSwitch.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the children observe their LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mFooter.setLifecycleOwner(lifecycleOwner);
        mFirstSeparator.setLifecycleOwner(lifecycleOwner);
        mSecondSeparator.setLifecycleOwner(lifecycleOwner);
        mHeaderSeparatorView.setLifecycleOwner(lifecycleOwner);
        mEmailLabel.setLifecycleOwner(lifecycleOwner);
        mEmailValue.setLifecycleOwner(lifecycleOwner);
        mNameValue.setLifecycleOwner(lifecycleOwner);
        mNameLabel.setLifecycleOwner(lifecycleOwner);
        mLogoutButton.setLifecycleOwner(lifecycleOwner);
        this.mAppVersionText.setLifecycleOwner(lifecycleOwner);
        mDebugSwitch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked; any value is cast to SettingsState.
        setSettingsState((SettingsState) variable);
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock; bits set during this pass wait for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SettingsState settingsState = mViewModel;
        DarkModeType darkModeGetValue = null;
        WorkoutErgType ergTypeGetValue = null;
        Boolean imperialUnitsGetValue = null;
        boolean metricUnits = false;
        // These five stay false when settingsState is null, leaving every switch unchecked on a
        // 0xc000 pass.
        boolean smallDataScreen = false;
        boolean mediumDataScreen = false;
        boolean largeDataScreen = false;
        boolean graphScreen = false;
        boolean tableScreen = false;

        // 0xc094 is the union of the groups below: ergType 0x4, imperialUnits 0x10, darkMode 0x80,
        // a new state 0x4000 and a full invalidate 0x8000. Example: a darkMode change leaves 0x80,
        // which passes this test, and of the inner masks only 0xc080 then matches.
        if ((dirtyFlags & 0xc094L) != 0L) {
            // Preferences are read only for a new state or a full invalidate, never on a LiveData
            // change, so the switches refresh only then.
            if ((dirtyFlags & 0xc000L) != 0L && settingsState != null) {
                smallDataScreen = settingsState.settingsWorkoutPreferences.isHapticEnabled();
                graphScreen = settingsState.settingsWorkoutPreferences.isFirstRun();
                mediumDataScreen = settingsState.settingsWorkoutPreferences.isLandscapeMode();
                largeDataScreen = settingsState.settingsWorkoutPreferences.isDarkModeVisible();
                tableScreen = settingsState.settingsWorkoutPreferences.isShowingPace();
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                MutableLiveData<WorkoutErgType> ergTypeLive = null;
                if (settingsState != null) {
                    ergTypeLive = settingsState.ergType;
                }

                // Registering under id 2 routes later ergType changes to onChange2; a null
                // LiveData clears the registration and leaves the value null.
                updateLiveDataRegistration(2, ergTypeLive);

                if (ergTypeLive != null) {
                    ergTypeGetValue = ergTypeLive.getValue();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                LiveData<Boolean> imperialUnitsLive = null;
                if (settingsState != null) {
                    imperialUnitsLive = settingsState.imperialUnits;
                }

                updateLiveDataRegistration(4, imperialUnitsLive);

                if (imperialUnitsLive != null) {
                    imperialUnitsGetValue = imperialUnitsLive.getValue();
                }

                // safeUnbox turns null into false, so metric is highlighted unless imperialUnits
                // holds true. Example: null gives imperial null and metric true; true gives
                // imperial true and metric false.
                metricUnits = !ViewDataBinding.safeUnbox(imperialUnitsGetValue);
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                MutableLiveData<DarkModeType> darkModeLive = null;
                if (settingsState != null) {
                    darkModeLive = settingsState.darkMode;
                }

                // Id 7 routes later darkMode changes to onChange7.
                updateLiveDataRegistration(7, darkModeLive);

                if (darkModeLive != null) {
                    darkModeGetValue = darkModeLive.getValue();
                }
            }
        }
        // Runs only on a full invalidate and sets the children's fixed texts, icons and click
        // forwarders, plus both spinners' reverse listeners.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.mAppVersionText.setSecondLine(getRoot().getResources().getString(R.string.settings_workout_unit_system_imperial_summary));
            this.mAppVersionText.setOnClick(imperialCallback);
            this.mAppVersionText.setFirstLine(getRoot().getResources().getString(R.string.settings_workout_unit_system_imperial_title));
            mDebugSwitch.setSecondLine(getRoot().getResources().getString(R.string.settings_workout_unit_system_metric_summary));
            mDebugSwitch.setOnClick(metricCallback);
            mDebugSwitch.setFirstLine(getRoot().getResources().getString(R.string.settings_workout_unit_system_metric_title));
            mHeaderSeparatorView.setIcon(ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_dark_mode));
            mHeaderSeparatorView.setSubtitle(getRoot().getResources().getString(R.string.settings_workout_dark_mode_section_description));
            mHeaderSeparatorView.setTitle(getRoot().getResources().getString(R.string.settings_workout_dark_mode_section_title));
            // Installs unitSpinnerListener so that a user selection is written back into darkMode.
            BindingAdapters.setSpinnerListener(this.mSpinner, unitSpinnerListener);
            this.mNameLabel.setShowSwitch(Boolean.FALSE);
            this.mNameLabel.setIcon(ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_icon_workout_l));
            this.mNameLabel.setDescriptionText(getRoot().getResources().getString(R.string.settings_workout_data_screen_large_summary));
            this.mNameLabel.setHeaderText(getRoot().getResources().getString(R.string.settings_workout_data_screen_large_title));
            // Only mNameValue shows its switch; mNameLabel and mEmailValue are set to FALSE.
            this.mNameValue.setShowSwitch(Boolean.TRUE);
            this.mNameValue.setIcon(ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_icon_workout_m));
            this.mNameValue.setDescriptionText(getRoot().getResources().getString(R.string.settings_workout_data_screen_medium_summary));
            this.mNameValue.setHeaderText(getRoot().getResources().getString(R.string.settings_workout_data_screen_medium_title));
            this.mEmailLabel.setIcon(ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_customize_data));
            this.mEmailLabel.setSubtitle(getRoot().getResources().getString(R.string.settings_workout_data_screen_summary));
            this.mEmailLabel.setTitle(getRoot().getResources().getString(R.string.settings_workout_data_screen_title));
            mEmailValue.setShowSwitch(Boolean.FALSE);
            mEmailValue.setIcon(ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_icon_workout_s));
            mEmailValue.setDescriptionText(getRoot().getResources().getString(R.string.settings_workout_data_screen_small_summary));
            mEmailValue.setHeaderText(getRoot().getResources().getString(R.string.settings_workout_data_screen_small_title));
            mLogoutButton.setIcon(ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_row_erg_type));
            mLogoutButton.setSubtitle(getRoot().getResources().getString(R.string.settings_workout_rowerg_type_screen_summary));
            mLogoutButton.setTitle(getRoot().getResources().getString(R.string.settings_workout_rowerg_type_screen_title));
            BindingAdapters.setSpinnerListener(this.mSpinnerSecondary, typeSpinnerListener);
            mFirstSeparator.setIcon(ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_graph));
            mFirstSeparator.setDescriptionText(getRoot().getResources().getString(R.string.settings_workout_graph_screen_summary));
            mFirstSeparator.setHeaderText(getRoot().getResources().getString(R.string.settings_workout_graph_screen_title));
            mSecondSeparator.setIcon(ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_table));
            mSecondSeparator.setDescriptionText(getRoot().getResources().getString(R.string.settings_workout_table_screen_summary));
            mSecondSeparator.setHeaderText(getRoot().getResources().getString(R.string.settings_workout_table_screen_title));
            mFooter.setSubtitle(getRoot().getResources().getString(R.string.settings_workout_header));
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            // The imperial row gets the raw Boolean, which may be null, while the metric row gets
            // the unboxed inverse.
            this.mAppVersionText.setHighlighted(imperialUnitsGetValue);
            mDebugSwitch.setHighlighted(metricUnits);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            // Pushes darkMode into the first spinner; the reverse listener carries user picks the
            // other way.
            BindingAdapters.setSelectedItem(this.mSpinner, darkModeGetValue);
        }
        if ((dirtyFlags & 0xc000L) != 0L) {
            // mNameLabel gets isDarkModeVisible, mNameValue isLandscapeMode, mEmailValue
            // isHapticEnabled, mFirstSeparator isFirstRun, and mSecondSeparator isShowingPace.
            this.mNameLabel.setChecked(largeDataScreen);
            mNameValue.setChecked(mediumDataScreen);
            mEmailValue.setChecked(smallDataScreen);
            mFirstSeparator.setChecked(graphScreen);
            mSecondSeparator.setChecked(tableScreen);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            BindingAdapters.setSelectedItem(this.mSpinnerSecondary, ergTypeGetValue);
        }

        // Runs after all of the child setters above, so each child renders the new values in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.mFooter);
        ViewDataBinding.executeBindingsOn(this.mFirstSeparator);
        ViewDataBinding.executeBindingsOn(this.mSecondSeparator);
        ViewDataBinding.executeBindingsOn(this.mHeaderSeparatorView);
        ViewDataBinding.executeBindingsOn(this.mEmailLabel);
        ViewDataBinding.executeBindingsOn(this.mEmailValue);
        ViewDataBinding.executeBindingsOn(this.mNameValue);
        ViewDataBinding.executeBindingsOn(this.mNameLabel);
        ViewDataBinding.executeBindingsOn(this.mLogoutButton);
        ViewDataBinding.executeBindingsOn(this.mAppVersionText);
        ViewDataBinding.executeBindingsOn(this.mDebugSwitch);
    }

    @Override
    public final void onPositionClicked(int viewId) {
        // Id 1 comes from imperialCallback and id 2 from metricCallback; other ids, or a null
        // state, do nothing.
        switch (viewId) {
            case 1:
                SettingsState vmState1 = mViewModel;
                if (vmState1 != null) {

                    vmState1.setImperialUnits(true);
                }

                break;
            case 2:
                SettingsState vmState = mViewModel;
                if (vmState != null) {

                    vmState.setImperialUnits(false);
                }

                break;
        }
    }
}
