/*
 * Binds a workout settings screen, built from included row layouts, to a SettingsState view model
 * through a 64-bit dirty-flag mask. Setting the view model or calling invalidateAll sets flags and
 * asks for a rebind. executeBindings then copies the changed model values into the rows and
 * spinners and re-registers observers on the three LiveData fields: ergType, imperialUnits and
 * darkMode. Changes on those LiveData come back through onFieldChange as single flag bits. User
 * input flows the other way: spinner selections go through the two inverse listeners, and the two
 * unit-system option clicks go through onPositionClicked, all writing into the same view model.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.appcompat.content.res.AppCompatResources;
import app.binding2.BindingAdapters;
import app.databinding4.ToolbarBinding;
import app.databinding4.TwoLineTextBindingBase;
import app.ui.click.ClickForwarder;

import com.ixravik.ergdata.R;

import settings.DarkModeType;
import settings.WorkoutErgType;
import settings2.SettingsState;

public final class WorkoutSettingsBinding extends SettingsBinding implements ClickForwarder.PositionClickListener {

    /**
     * Describes the 19-slot binding array that mapBindings fills, and which included layouts go
     * into which slots; the static block below registers them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    /**
     * Maps view ids to slots 16 to 18. mapBindings locates these views, but the constructor does
     * not pass them to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    // Writes the dark mode spinner's selection back into the view model.
    public InverseBindingListener darkModeSpinnerSelectedItemAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The dark mode spinner, bound as mSpinner from slot 2; the null check throws if the
            // field is unset.
            AdapterView<?> spinner = mSpinner;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spinner, "spinner");
            Object selectedItem = spinner.getSelectedItem();
            // A selection that is not a DarkModeType, including an empty selection, is written as
            // null rather than being rejected.
            DarkModeType darkMode = selectedItem instanceof DarkModeType ? (DarkModeType) selectedItem : null;
            // With no view model attached, the selection is dropped. Once written, the LiveData
            // change returns through onFieldChange as flag 0x80 and reapplies the selection on the
            // next rebind.
            SettingsState viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<DarkModeType> darkModeLiveData = viewModel.darkMode;
                if (darkModeLiveData != null) {
                    darkModeLiveData.setValue(darkMode);
                }
            }
        }
    };

    // Writes the erg type spinner's selection back into the view model.
    public InverseBindingListener ergTypeSpinnerSelectedItemAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The erg type spinner, bound as mSpinnerSecondary from slot 3.
            AdapterView<?> spinner = mSpinnerSecondary;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spinner, "spinner");
            Object selectedItem = spinner.getSelectedItem();
            // Any selected item that is not a WorkoutErgType becomes null before it reaches the
            // view model's ergType LiveData, whose change returns as flag 0x4.
            WorkoutErgType ergType = selectedItem instanceof WorkoutErgType ? (WorkoutErgType) selectedItem : null;
            SettingsState viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<WorkoutErgType> ergTypeLiveData = viewModel.ergType;
                if (ergTypeLiveData != null) {
                    ergTypeLiveData.setValue(ergType);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so a pass before invalidateAll treats everything as changed. Bit
     * 0x8000 means a full invalidation, 0x4000 means a new view model, and 0x4, 0x10 and 0x80 mean
     * an ergType, imperialUnits or darkMode LiveData change.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click forwarders built with this listener and source ids 2 and 1, matching the two branches
     * in onPositionClicked.
     */
    public final ClickForwarder mCallback2;
    public final ClickForwarder mCallback1;

    static {
        // Slot 0, the outer LinearLayout, includes the toolbar into slot 5. Slot 1 includes eight
        // rows into slots 6 to 13, in the order of the layout array. Slot 4 includes the two
        // option buttons into slots 14 and 15.
        String[] strArr = {"toolbar_header_widget"};
        sIncludes.setIncludes(0, strArr, new int[]{5}, new int[]{R.layout.toolbar_header_widget});
        String[] strArr2 = {"layout_info_settings", "layout_settings_switch", "layout_settings_switch", "layout_info_settings", "layout_settings_single_switch_extended", "layout_settings_single_switch_extended", "layout_settings_single_switch_extended", "layout_info_settings"};
        sIncludes.setIncludes(1, strArr2, new int[]{6, 7, 8, 9, 10, 11, 12, 13}, new int[]{R.layout.layout_info_settings, R.layout.layout_settings_switch, R.layout.layout_settings_switch, R.layout.layout_info_settings, R.layout.layout_settings_single_switch_extended, R.layout.layout_settings_single_switch_extended, R.layout.layout_settings_single_switch_extended, R.layout.layout_info_settings});
        String[] strArr3 = {"layout_option_elevation_button_with_description", "layout_option_elevation_button_with_description"};
        sIncludes.setIncludes(4, strArr3, new int[]{14, 15}, new int[]{R.layout.layout_option_elevation_button_with_description, R.layout.layout_option_elevation_button_with_description});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingsWorkoutScrollView, 16);
        sViewsWithIds.put(R.id.unitIcon, 17);
        sViewsWithIds.put(R.id.unitHeader, 18);
    }

    /**
     * Lets mapBindings walk the inflated tree and fill all 19 slots before the real constructor
     * casts them.
     */
    public WorkoutSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private WorkoutSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field pairing here is what the rest of the class relies on. For example,
        // slot 14 becomes mAppVersionText, the imperial option, and slot 15 becomes mDebugSwitch,
        // the metric option. Reordering these casts would bind text and clicks to the wrong rows.
        super(bindingComponent, root, (TwoLineTextBindingBase) bindings[14], (TwoLineTextBindingBase) bindings[15], (IconTitleBinding) bindings[6], (AppCompatSpinner) bindings[2], (SwitchItemBinding) bindings[12], (SwitchItemBinding) bindings[11], (IconTitleBinding) bindings[9], (SwitchItemBinding) bindings[10], (IconTitleBinding) bindings[13], (AppCompatSpinner) bindings[3], (SwitchRowBinding) bindings[7], (SwitchRowBinding) bindings[8], (ToolbarBinding) bindings[5]);
        setContainedBinding(this.mAppVersionText);
        setContainedBinding(this.mDebugSwitch);
        setContainedBinding(this.mHeaderSeparatorView);
        // Clears the layout tags that mapBindings used to find these views, so they are not
        // matched again.
        this.mSpinner.setTag(null);
        setContainedBinding(this.mNameLabel);
        setContainedBinding(this.mNameValue);
        setContainedBinding(this.mEmailLabel);
        setContainedBinding(this.mEmailValue);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        setContainedBinding(this.mLogoutButton);
        this.mSpinnerSecondary.setTag(null);
        setContainedBinding(this.mFirstSeparator);
        setContainedBinding(this.mSecondSeparator);
        setContainedBinding(this.mFooter);
        // Storing the binding on the root view lets code holding only the view look this binding
        // up again.
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new ClickForwarder(this, 2);
        this.mCallback1 = new ClickForwarder(this, 1);
        // Runs last so the first rebind sees the callbacks already created and all child bindings
        // attached.
        invalidateAll();
    }

    @Override
    public final void onPositionClicked(int sourceId) {
        // Id 1 comes from the imperial option and selects imperial units; id 2 comes from the
        // metric option and clears it. Other ids, and clicks with no view model attached, do
        // nothing.
        if (sourceId == 1) {
            SettingsState viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.setImperialUnits(true);
            }
        } else if (sourceId == 2) {
            SettingsState viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.setImperialUnits(false);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the mask under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingsState viewModel = this.mViewModel;
        DarkModeType darkMode = null;
        boolean smallDataScreenEnabled;
        boolean mediumDataScreenEnabled;
        boolean largeDataScreenEnabled;
        boolean tableScreenEnabled;
        WorkoutErgType ergType;
        Boolean imperialUnits;
        boolean graphScreenEnabled;
        boolean metricUnits;
        // 0xc094 is the union of both whole-model bits with the three LiveData bits. If none of
        // them is set, every derived value stays null or false, and none of the later guarded
        // blocks run.
        if ((dirtyFlags & 0xc094L) != 0L) {
            // The five preference booleans are read directly, not observed. They refresh only when
            // the view model is replaced or everything is invalidated, and a missing view model
            // makes them all false.
            if ((dirtyFlags & 0xc000L) != 0L && viewModel != null) {
                smallDataScreenEnabled = viewModel.settingsWorkoutPreferences.isHapticEnabled();
                graphScreenEnabled = viewModel.settingsWorkoutPreferences.isFirstRun();
                mediumDataScreenEnabled = viewModel.settingsWorkoutPreferences.isLandscapeMode();
                largeDataScreenEnabled = viewModel.settingsWorkoutPreferences.isDarkModeVisible();
                tableScreenEnabled = viewModel.settingsWorkoutPreferences.isShowingPace();
            } else {
                smallDataScreenEnabled = false;
                graphScreenEnabled = false;
                mediumDataScreenEnabled = false;
                largeDataScreenEnabled = false;
                tableScreenEnabled = false;
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                LiveData<?> ergTypeLiveData = viewModel != null ? viewModel.ergType : null;
                // Moves the observer for local id 2 to the current ergType LiveData, or removes it
                // when there is no view model, so later changes reach onFieldChange as 0x4.
                updateLiveDataRegistration(2, ergTypeLiveData);
                ergType = ergTypeLiveData != null ? (WorkoutErgType) ergTypeLiveData.getValue() : null;
            } else {
                ergType = null;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                LiveData<?> imperialUnitsLiveData = viewModel != null ? viewModel.imperialUnits : null;
                updateLiveDataRegistration(4, imperialUnitsLiveData);
                imperialUnits = imperialUnitsLiveData != null ? (Boolean) imperialUnitsLiveData.getValue() : null;
                // safeUnbox treats null as false. So with imperialUnits unset, imperialUnits stays
                // null and metricUnits becomes true, which highlights the metric option.
                metricUnits = !ViewDataBinding.safeUnbox(imperialUnits);
            } else {
                imperialUnits = null;
                metricUnits = false;
            }
            // The darkMode observer uses local id 7, matching flag 0x80. darkMode stays null when
            // the view model or its LiveData is absent.
            if ((dirtyFlags & 0xc080L) != 0L) {
                LiveData<?> darkModeLiveData = viewModel != null ? viewModel.darkMode : null;
                updateLiveDataRegistration(7, darkModeLiveData);
                if (darkModeLiveData != null) {
                    darkMode = (DarkModeType) darkModeLiveData.getValue();
                }
            }
        } else {
            // These defaults matter only for keeping the compiler satisfied; every block below
            // that reads them is guarded by a mask that this branch has already ruled out.
            darkMode = null;
            ergType = null;
            imperialUnits = null;
            smallDataScreenEnabled = false;
            metricUnits = false;
            mediumDataScreenEnabled = false;
            largeDataScreenEnabled = false;
            tableScreenEnabled = false;
            graphScreenEnabled = false;
        }
        // The 0x8000 bit is set only by invalidateAll or the initial all-ones mask. This block
        // therefore sets the fixed strings, icons, click forwarders and spinner listeners once per
        // full invalidation, not on every data change.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.mAppVersionText.setSecondLine(getRoot().getResources().getString(R.string.settings_workout_unit_system_imperial_summary));
            this.mAppVersionText.setOnClick(this.mCallback1);
            this.mAppVersionText.setFirstLine(getRoot().getResources().getString(R.string.settings_workout_unit_system_imperial_title));
            this.mDebugSwitch.setSecondLine(getRoot().getResources().getString(R.string.settings_workout_unit_system_metric_summary));
            this.mDebugSwitch.setOnClick(this.mCallback2);
            this.mDebugSwitch.setFirstLine(getRoot().getResources().getString(R.string.settings_workout_unit_system_metric_title));
            this.mHeaderSeparatorView.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dark_mode));
            this.mHeaderSeparatorView.setSubtitle(getRoot().getResources().getString(R.string.settings_workout_dark_mode_section_description));
            this.mHeaderSeparatorView.setTitle(getRoot().getResources().getString(R.string.settings_workout_dark_mode_section_title));
            // Attaches the inverse listener, so a user selection on the dark mode spinner writes
            // back into darkMode.
            BindingAdapters.setSpinnerListener(this.mSpinner, this.darkModeSpinnerSelectedItemAttrChanged);
            // One Boolean.FALSE is shared by the large and small data screen rows to hide their
            // switch, while the medium row is passed TRUE.
            Boolean showDivider = Boolean.FALSE;
            this.mNameLabel.setShowSwitch(showDivider);
            this.mNameLabel.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_icon_workout_l));
            this.mNameLabel.setDescriptionText(getRoot().getResources().getString(R.string.settings_workout_data_screen_large_summary));
            this.mNameLabel.setHeaderText(getRoot().getResources().getString(R.string.settings_workout_data_screen_large_title));
            this.mNameValue.setShowSwitch(Boolean.TRUE);
            this.mNameValue.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_icon_workout_m));
            this.mNameValue.setDescriptionText(getRoot().getResources().getString(R.string.settings_workout_data_screen_medium_summary));
            this.mNameValue.setHeaderText(getRoot().getResources().getString(R.string.settings_workout_data_screen_medium_title));
            this.mEmailLabel.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_customize_data));
            this.mEmailLabel.setSubtitle(getRoot().getResources().getString(R.string.settings_workout_data_screen_summary));
            this.mEmailLabel.setTitle(getRoot().getResources().getString(R.string.settings_workout_data_screen_title));
            this.mEmailValue.setShowSwitch(showDivider);
            this.mEmailValue.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_icon_workout_s));
            this.mEmailValue.setDescriptionText(getRoot().getResources().getString(R.string.settings_workout_data_screen_small_summary));
            this.mEmailValue.setHeaderText(getRoot().getResources().getString(R.string.settings_workout_data_screen_small_title));
            this.mLogoutButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_row_erg_type));
            this.mLogoutButton.setSubtitle(getRoot().getResources().getString(R.string.settings_workout_rowerg_type_screen_summary));
            this.mLogoutButton.setTitle(getRoot().getResources().getString(R.string.settings_workout_rowerg_type_screen_title));
            BindingAdapters.setSpinnerListener(this.mSpinnerSecondary, this.ergTypeSpinnerSelectedItemAttrChanged);
            this.mFirstSeparator.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_graph));
            this.mFirstSeparator.setDescriptionText(getRoot().getResources().getString(R.string.settings_workout_graph_screen_summary));
            this.mFirstSeparator.setHeaderText(getRoot().getResources().getString(R.string.settings_workout_graph_screen_title));
            this.mSecondSeparator.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_table));
            this.mSecondSeparator.setDescriptionText(getRoot().getResources().getString(R.string.settings_workout_table_screen_summary));
            this.mSecondSeparator.setHeaderText(getRoot().getResources().getString(R.string.settings_workout_table_screen_title));
            this.mFooter.setTitle(getRoot().getResources().getString(R.string.settings_workout_header));
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            // The two options are driven from one source: for example, imperialUnits TRUE
            // highlights the imperial option and makes metricUnits false for the metric option.
            this.mAppVersionText.setHighlighted(imperialUnits);
            this.mDebugSwitch.setHighlighted(metricUnits);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            BindingAdapters.setSelectedItem(this.mSpinner, darkMode);
        }
        // Pushes the five preference booleans into the switch rows, in the order read above;
        // without a view model all five are unchecked.
        if ((dirtyFlags & 0xc000L) != 0L) {
            this.mNameLabel.setChecked(largeDataScreenEnabled);
            this.mNameValue.setChecked(mediumDataScreenEnabled);
            this.mEmailValue.setChecked(smallDataScreenEnabled);
            this.mFirstSeparator.setChecked(graphScreenEnabled);
            this.mSecondSeparator.setChecked(tableScreenEnabled);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            BindingAdapters.setSelectedItem(this.mSpinnerSecondary, ergType);
        }
        // Child bindings run after this binding has set their variables, so they render the values
        // assigned in this pass.
        ViewDataBinding.executeBindingsOn(this.mFooter);
        ViewDataBinding.executeBindingsOn(this.mHeaderSeparatorView);
        ViewDataBinding.executeBindingsOn(this.mFirstSeparator);
        ViewDataBinding.executeBindingsOn(this.mSecondSeparator);
        ViewDataBinding.executeBindingsOn(this.mEmailLabel);
        ViewDataBinding.executeBindingsOn(this.mEmailValue);
        ViewDataBinding.executeBindingsOn(this.mNameValue);
        ViewDataBinding.executeBindingsOn(this.mNameLabel);
        ViewDataBinding.executeBindingsOn(this.mLogoutButton);
        ViewDataBinding.executeBindingsOn(this.mAppVersionText);
        ViewDataBinding.executeBindingsOn(this.mDebugSwitch);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own mask under the same lock used by writers before asking the
        // children.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits at the first child that still has pending work.
        return this.mFooter.hasPendingBindings() || this.mHeaderSeparatorView.hasPendingBindings() || this.mFirstSeparator.hasPendingBindings() || this.mSecondSeparator.hasPendingBindings() || this.mEmailLabel.hasPendingBindings() || this.mEmailValue.hasPendingBindings() || this.mNameValue.hasPendingBindings() || this.mNameLabel.hasPendingBindings() || this.mLogoutButton.hasPendingBindings() || this.mAppVersionText.hasPendingBindings() || this.mDebugSwitch.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full invalidation replaces any partial bits; 0x8000
            // alone passes every data mask check in executeBindings.
            this.mDirtyFlags = 32768;
        }
        this.mFooter.invalidateAll();
        this.mHeaderSeparatorView.invalidateAll();
        this.mFirstSeparator.invalidateAll();
        this.mSecondSeparator.invalidateAll();
        this.mEmailLabel.invalidateAll();
        this.mEmailValue.invalidateAll();
        this.mNameValue.invalidateAll();
        this.mNameLabel.invalidateAll();
        this.mLogoutButton.invalidateAll();
        this.mAppVersionText.invalidateAll();
        this.mDebugSwitch.invalidateAll();
        // Schedules executeBindings instead of running it right away, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        // Maps local observer ids 0 to 13 to bit 1 shifted by the id; for example, id 4 gives
        // 0x10. Ids 14 and up report no change. Only bits 0x4, 0x10 and 0x80 are read by
        // executeBindings; other bits still trigger a pass and make hasPendingBindings return
        // true.
        switch (localFieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 1:
                flag = 0x2L;
                break;
            case 2:
                flag = 0x4L;
                break;
            case 3:
                flag = 0x8L;
                break;
            case 4:
                flag = 0x10L;
                break;
            case 5:
                flag = 0x20L;
                break;
            case 6:
                flag = 0x40L;
                break;
            case 7:
                flag = 0x80L;
                break;
            case 8:
                flag = 0x100L;
                break;
            case 9:
                flag = 0x200L;
                break;
            case 10:
                flag = 0x400L;
                break;
            case 11:
                flag = 0x800L;
                break;
            case 12:
                flag = 0x1000L;
                break;
            case 13:
                flag = 0x2000L;
                break;
            default:
                return false;
        }
        // Only a whole-object change, field id 0, is recorded; changes to individual properties
        // are ignored here.
        if (fieldId != 0) {
            return false;
        }
        // ORs under the lock so a concurrent snapshot in executeBindings cannot drop the bit.
        synchronized (this) {
            this.mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so LiveData observed by the included layouts follows
        // the same lifecycle as this binding's registrations.
        super.setLifecycleOwner(lifecycleOwner);
        this.mFooter.setLifecycleOwner(lifecycleOwner);
        this.mHeaderSeparatorView.setLifecycleOwner(lifecycleOwner);
        this.mFirstSeparator.setLifecycleOwner(lifecycleOwner);
        this.mSecondSeparator.setLifecycleOwner(lifecycleOwner);
        this.mEmailLabel.setLifecycleOwner(lifecycleOwner);
        this.mEmailValue.setLifecycleOwner(lifecycleOwner);
        this.mNameValue.setLifecycleOwner(lifecycleOwner);
        this.mNameLabel.setLifecycleOwner(lifecycleOwner);
        this.mLogoutButton.setLifecycleOwner(lifecycleOwner);
        this.mAppVersionText.setLifecycleOwner(lifecycleOwner);
        this.mDebugSwitch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Any variable id is treated as the view model, and the value is cast to SettingsState
        // before being forwarded.
        setSettingsState((SettingsState) viewModel);
        return true;
    }

    @Override
    public final void setSettingsState(SettingsState viewModel) {
        // The field is assigned before the dirty bit is set, so the next pass reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4000 is set in every preference and LiveData mask, so a new view model makes the
            // next pass re-read all model values and move all three LiveData observers.
            this.mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(129);
        // Asks for the rebind, so the bit set above is applied on the next pass.
        requestRebind();
    }
}
