/*
 * Binds a dashboard screen to a DashboardViewModel: a tab row, a pager, an action button and an
 * included device layout. Five LiveData fields of the model are observed under local ids 1, 2, 3,
 * 4 and 6. A change to one of them, or a new model, sets a dirty bit, and executeBindings re-reads
 * only the LiveData groups whose mask matches. The values read drive the button's enabled state
 * and text, and the device layout's connected flag and device model. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also cover the included device binding, and each pass
 * ends by running that binding's pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.binding2.BindingAdapters;
import app.databinding4.ToolbarBinding;
import app.devicebutton.DeviceButtonTextKt;
import app.model.WorkoutCategory;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.SolriToConnectivityModel;
import com.ixravik.ergdata.R;
import com.google.android.material.tabs.TabLayout;
import dashboard.DashboardViewModel;

/**
 * Binds the workout dashboard tabs to a DashboardViewModel. Dirty bits: 0x1 toolbar, 0x2
 * connectedSolriTo, 0x4 hrmConnectedLive, 0x8 onboardingScenarioLive, 0x10 pmConnectivitySource,
 * 0x20 deviceLayout, 0x40 workoutButtonEnabledLive, 0x80 view model, 0x100 full rebind.
 */
public final class WorkoutTypesTabsBinding extends WorkoutDashboardBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // There are eleven slots: the root at slot 0 includes the device layout at slot 3, and the
        // views in slots 4 to 10 are found by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        String[] layouts = new String[]{"layout_workout_device"};
        int[] ids = new int[]{3};
        int[] ints = new int[]{R.layout.layout_workout_device};
        sIncludes.setIncludes(0, layouts, ids, ints);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.workoutDeviceTitle, 4);
        sViewsWithIds.put(R.id.workoutTypesTabs, 5);
        sViewsWithIds.put(R.id.layoutErrorBannerContainer, 6);
        sViewsWithIds.put(R.id.errorBannerRootLayout, 7);
        sViewsWithIds.put(R.id.errorBannerTextView, 8);
        sViewsWithIds.put(R.id.workoutSidePanelGuideline, 9);
        sViewsWithIds.put(R.id.workoutTypesPager, 10);
    }

    public WorkoutTypesTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private WorkoutTypesTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Of the mapped views, only slots 1, 2, 3, 5 and 10 are handed to the base constructor.
        super(bindingComponent, root,  null,  null,  null,  null,  null,  null,  null, (Button) bindings[2], (SolriToConnectivityBinding) bindings[3], null, (ConstraintLayout) bindings[1], (ViewPager2) bindings[10], (TabLayout) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        ViewDataBinding containedBinding = this.deviceLayout;
        if (containedBinding != null) {
            // Making the device binding a contained binding routes its rebind requests through
            // this binding.
            setContainedBinding(containedBinding);
        }
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 256 is 0x100, which every mask in executeBindings includes, so the first pass reads
            // all five LiveData fields and sets every bound view.
            mDirtyFlags = 256;
        }
        // The device layout is invalidated too, so the executeBindingsOn call at the end of the
        // pass redoes all of its views.
        deviceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deviceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The device binding gets the same owner, so its observers follow the same lifecycle as
        // this binding's.
        deviceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored and any value is cast to DashboardViewModel, so a value of another
        // type throws ClassCastException.
        setViewModel((DashboardViewModel) (Object) variable);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable DashboardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every group mask, so a new model re-reads and re-registers all five
            // LiveData fields. A null model unregisters them and passes null values to the views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Ids 1, 2, 3, 4 and 6 are the LiveData fields registered in executeBindings; nothing in
        // this class registers ids 0 and 5.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarType((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelConnectedSolriTo((LiveData<SolriTo>) object, fieldId);
            case 2 :
                return onChangeViewModelHrmConnectedLive((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOnboardingScenarioLive((LiveData<WorkoutCategory>) object, fieldId);
            case 4 :
                return onChangeViewModelPmConnectivitySource((LiveData<SolriToConnectivityModel>) object, fieldId);
            case 5 :
                return onChangeDeviceLayout((SolriToConnectivityBinding) object, fieldId);
            case 6 :
                return onChangeViewModelWorkoutButtonEnabledLive((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * No mask in executeBindings includes 0x1 or 0x20, so the toolbar and device-layout handlers
     * only keep hasPendingBindings true until the next pass clears the bits.
     */
    private boolean onChangeToolbarType(ToolbarBinding ToolbarType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags |=  0x1L; }
            return true;
        }
        return false;
    }
    /**
     * Every handler treats only field id 0 as a change; any other field id sets no bit and returns
     * false.
     */
    private boolean onChangeViewModelConnectedSolriTo(LiveData<SolriTo> ViewModelConnectedSolriTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags |=  0x2L; }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHrmConnectedLive(LiveData<Boolean> ViewModelHrmConnectedLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags |=  0x4L; }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnboardingScenarioLive(LiveData<WorkoutCategory> ViewModelOnboardingScenarioLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags |=  0x8L; }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPmConnectivitySource(LiveData<SolriToConnectivityModel> ViewModelPmConnectivitySource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags |=  0x10L; }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceLayout(SolriToConnectivityBinding DeviceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags |=  0x20L; }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkoutButtonEnabledLive(LiveData<Boolean> ViewModelWorkoutButtonEnabledLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags |=  0x40L; }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<SolriTo> viewModelConnectedSolriTo = null;
        SolriTo viewModelConnectedSolriToGetValue = null;
        LiveData<WorkoutCategory> viewModelOnboardingScenarioLive = null;
        LiveData<Boolean> viewModelHrmConnectedLive = null;
        Boolean viewModelHrmConnectedLiveGetValue = null;
        LiveData<SolriToConnectivityModel> viewModelPmConnectivitySource = null;
        SolriToConnectivityModel viewModelPmConnectivitySourceGetValue = null;
        LiveData<Boolean> viewModelWorkoutButtonEnabledLive = null;
        Boolean viewModelWorkoutButtonEnabledLiveGetValue = null;
        WorkoutCategory viewModelOnboardingScenarioLiveGetValue = null;
        DashboardViewModel viewModel = this.viewModel;

        // 0x1de is the union of the four group masks (0x18a, 0x184, 0x190 and 0x1c0), so this
        // block is skipped when only 0x1 or 0x20 is set.
        if ((dirtyFlags & 0x1deL) != 0) {
            // connectedSolriTo and onboardingScenarioLive share mask 0x18a because the button text
            // uses both. For example, an onboarding emission sets 0x8: 0x8 & 0x18a is nonzero, so
            // both are re-read, while 0x8 & 0x184, 0x8 & 0x190 and 0x8 & 0x1c0 are all zero, so
            // the other values are not touched.
            if ((dirtyFlags & 0x18aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.connectedSolriTo
                    viewModelConnectedSolriTo = viewModel.connectedSolriTo;
                    // read viewModel.onboardingScenarioLive
                    viewModelOnboardingScenarioLive = viewModel.onboardingScenarioLive;
                }

                // Registering under ids 1 and 3 sends later emissions to their handlers; passing
                // null drops an earlier registration.
                updateLiveDataRegistration(1, viewModelConnectedSolriTo);
                updateLiveDataRegistration(3, viewModelOnboardingScenarioLive);

                if (viewModelConnectedSolriTo != null) {
                    // read viewModel.connectedSolriTo.getValue()
                    viewModelConnectedSolriToGetValue = (SolriTo) viewModelConnectedSolriTo.getValue();
                }
                if (viewModelOnboardingScenarioLive != null) {
                    // read viewModel.onboardingScenarioLive.getValue()
                    viewModelOnboardingScenarioLiveGetValue = (WorkoutCategory) viewModelOnboardingScenarioLive.getValue();
                }
            }
            // 0x184 covers an hrmConnectedLive emission (0x4), a new model or a full rebind.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hrmConnectedLive
                    viewModelHrmConnectedLive = viewModel.hrmConnectedLive;
                }

                updateLiveDataRegistration(2, viewModelHrmConnectedLive);

                if (viewModelHrmConnectedLive != null) {
                    // read viewModel.hrmConnectedLive.getValue()
                    viewModelHrmConnectedLiveGetValue = (Boolean) viewModelHrmConnectedLive.getValue();
                }
            }
            // 0x190 covers a pmConnectivitySource emission (0x10), a new model or a full rebind.
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pmConnectivitySource
                    viewModelPmConnectivitySource = viewModel.pmConnectivitySource;
                }

                updateLiveDataRegistration(4, viewModelPmConnectivitySource);

                if (viewModelPmConnectivitySource != null) {
                    // read viewModel.pmConnectivitySource.getValue()
                    viewModelPmConnectivitySourceGetValue = (SolriToConnectivityModel) viewModelPmConnectivitySource.getValue();
                }
            }
            // 0x1c0 covers a workoutButtonEnabledLive emission (0x40), a new model or a full
            // rebind.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.workoutButtonEnabledLive
                    viewModelWorkoutButtonEnabledLive = viewModel.workoutButtonEnabledLive;
                }

                updateLiveDataRegistration(6, viewModelWorkoutButtonEnabledLive);

                if (viewModelWorkoutButtonEnabledLive != null) {
                    // read viewModel.workoutButtonEnabledLive.getValue()
                    viewModelWorkoutButtonEnabledLiveGetValue = (Boolean) viewModelWorkoutButtonEnabledLive.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The Boolean is passed as is, and it is null when there is no model or no value yet.
            BindingAdapters.setEnabled(this.actionButton, viewModelWorkoutButtonEnabledLiveGetValue);
        }
        if ((dirtyFlags & 0x18aL) != 0) {
            // Both values are read fresh under the same mask, so the button text never combines a
            // new reading with a stale one.
            DeviceButtonTextKt.setDeviceButtonText(this.actionButton, viewModelConnectedSolriToGetValue, viewModelOnboardingScenarioLiveGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The device layout setters run before executeBindingsOn below, so the device layout
            // binds the new values in this same pass.
            this.deviceLayout.setConnected(viewModelHrmConnectedLiveGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.deviceLayout.setDeviceModel(viewModelPmConnectivitySourceGetValue);
        }
        ViewDataBinding.executeBindingsOn(deviceLayout);
    }
}
