/*
 * Drives the connect screen from a GardaLioViewModel. The heart-rate and ready-state LiveData feed
 * the included HRM layout, ready state also shows or hides the root layout and the scroll view,
 * and three Boolean LiveData decide which status banner is visible. mDirtyFlags holds bits 0x1 to
 * 0x800 for observed LiveData, child bindings, the view model and invalidate-all, plus bits 0x1000
 * to 0x20000 that executeBindings adds itself to record results along the way. Location services
 * are read first, location only while services are on, and Bluetooth only while both are on. After
 * pushing values into the five included bindings, executeBindings runs them in the same pass.
 */
package app.connect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding2.BindingAdapters;
import app.gardalio.GardaLioViewModel;

import com.ixravik.ergdata.R;

/**
 * Binds GardaLioViewModel to the connect screen. At most one of the three status banners is
 * shown, chosen in order: location services, then location, then Bluetooth.
 */
public final class GardaLioBinding extends GardaLioBindingBase {
  /**
   * Thirteen slots; the five included layouts sit inside the root view in slot 0 and take slots 3
   * to 7.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

  /**
   * Ids of views with no binding expression, mapped to slots 8 to 12.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  /**
   * The NestedScrollView from slot 1, kept so its visibility can follow the ready state.
   */
  public final NestedScrollView mboundView1;

  static {
    String[] layouts = {"toolbar_connect_pm", "layout_connect_hrm", "layout_location_permission_denied",
        "layout_location_services_disabled", "layout_bluetooth_disabled"};
    sIncludes.setIncludes(0, layouts, new int[]{3, 4, 5, 6, 7},
        new int[]{R.layout.toolbar_connect_pm, R.layout.layout_connect_hrm,
        R.layout.layout_location_permission_denied, R.layout.layout_location_services_disabled,
        R.layout.layout_bluetooth_disabled});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gardaLioDevicesLabel, 8);
    sViewsWithIds.put(R.id.gardaLioDevicesLoading, 9);
    sViewsWithIds.put(R.id.gardaLioDevicesContainer, 10);
    sViewsWithIds.put(R.id.gardaLioIcon, 11);
    sViewsWithIds.put(R.id.gardaLioConnectText, 12);
  }

  public GardaLioBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns thirteen entries indexed by the slots declared above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private GardaLioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match GardaLioBindingBase's constructor; each cast names the type
    // mapped at that slot.
    super(bindingComponent, root, (HrmStatusBinding) bindings[4], (ConstraintLayout) bindings[2],
        (TextView) bindings[12], (TextView) bindings[9], (PermissionBannerBinding) bindings[7],
        (GardaLioPermissionBaseBinding) bindings[5], (GardaLioLocationServicesBaseBinding) bindings[6],
        (PmConnectBindingBase) bindings[3]);
    FragmentContainerView devicesContainer = (FragmentContainerView) bindings[10];
    TextView devicesLabel = (TextView) bindings[8];
    ImageView gardaLioIcon = (ImageView) bindings[11];
    ViewDataBinding connectHrmLayout = this.connectHrmLayout;
    if (connectHrmLayout != null) {
      // Each non-null child is attached to this binding, so its rebind requests are routed here.
      setContainedBinding(connectHrmLayout);
    }
    this.gardaLioRoot.setTag(null);
    ViewDataBinding bluetoothDisabledLayout = this.bluetoothDisabledLayout;
    if (bluetoothDisabledLayout != null) {
      setContainedBinding(bluetoothDisabledLayout);
    }
    ViewDataBinding locationPermissionDeniedLayout = this.locationPermissionDeniedLayout;
    if (locationPermissionDeniedLayout != null) {
      setContainedBinding(locationPermissionDeniedLayout);
    }
    ViewDataBinding locationServicesDisabledLayout = this.locationServicesDisabledLayout;
    if (locationServicesDisabledLayout != null) {
      setContainedBinding(locationServicesDisabledLayout);
    }
    ViewDataBinding toolbarGardaLio = this.toolbarGardaLio;
    if (toolbarGardaLio != null) {
      setContainedBinding(toolbarGardaLio);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (NestedScrollView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules the first full bind with bit 0x800.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x800 is in every mask tested in executeBindings, so a full pass works out every value
        // and banner again.
        mDirtyFlags = 2048L;
    }
    // Children are invalidated as well, so they rebind in the next pass.
    toolbarGardaLio.invalidateAll();
    connectHrmLayout.invalidateAll();
    locationPermissionDeniedLayout.invalidateAll();
    locationServicesDisabledLayout.invalidateAll();
    bluetoothDisabledLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (toolbarGardaLio.hasPendingBindings()) {
        return true;
    }
    if (connectHrmLayout.hasPendingBindings()) {
        return true;
    }
    if (locationPermissionDeniedLayout.hasPendingBindings()) {
        return true;
    }
    if (locationServicesDisabledLayout.hasPendingBindings()) {
        return true;
    }
    if (bluetoothDisabledLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // variableId is ignored: any variable is cast to GardaLioViewModel and passed to setViewModel,
    // and true is returned.
    setViewModel((GardaLioViewModel) (Object) variable);
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0, 2, 3, 6 and 9 are LiveData registered in executeBindings; slots 1, 4, 5, 7 and 8
    // are child bindings. Each handler sets the bit 1 << slot when fieldId is 0, for example slot
    // 9 sets 0x200.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelHeartRateMonitorOutput((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeLocationPermissionDeniedLayout((GardaLioPermissionBaseBinding) object, fieldId);
        case 2 :
            return onChangeViewModelBluetoothEnabledLiveData((LiveData<Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelLocationEnabledLiveData((LiveData<Boolean>) object, fieldId);
        case 4 :
            return onChangeBluetoothDisabledLayout((PermissionBannerBinding) object, fieldId);
        case 5 :
            return onChangeConnectHrmLayout((HrmStatusBinding) object, fieldId);
        case 6 :
            return onChangeViewModelReadyState((LiveData<Boolean>) object, fieldId);
        case 7 :
            return onChangeToolbarGardaLio((PmConnectBindingBase) object, fieldId);
        case 8 :
            return onChangeLocationServicesDisabledLayout((GardaLioLocationServicesBaseBinding) object, fieldId);
        case 9 :
            return onChangeViewModelLocationServicesEnabled((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHeartRateMonitorOutput(LiveData<Boolean> ViewModelHeartRateMonitorOutput, int fieldId) {
    // Only fieldId 0, a change of the whole object, is acted on; returning true makes the
    // framework schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeLocationPermissionDeniedLayout(GardaLioPermissionBaseBinding LocationPermissionDeniedLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // The child-binding bits 0x2, 0x10, 0x20, 0x80 and 0x100 appear in no mask in
              // executeBindings; they only make the binding pending, so the next pass runs the
              // children.
              mDirtyFlags |= 0x2L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeViewModelBluetoothEnabledLiveData(LiveData<Boolean> ViewModelBluetoothEnabledLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeViewModelLocationEnabledLiveData(LiveData<Boolean> ViewModelLocationEnabledLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeBluetoothDisabledLayout(PermissionBannerBinding BluetoothDisabledLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeConnectHrmLayout(HrmStatusBinding ConnectHrmLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeViewModelReadyState(LiveData<Boolean> ViewModelReadyState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeToolbarGardaLio(PmConnectBindingBase ToolbarGardaLio, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x80L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeLocationServicesDisabledLayout(GardaLioLocationServicesBaseBinding LocationServicesDisabledLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x100L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeViewModelLocationServicesEnabled(LiveData<Boolean> ViewModelLocationServicesEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x200L;
          }
          return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passing the owner on lets the children observe their LiveData with the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarGardaLio.setLifecycleOwner(lifecycleOwner);
    connectHrmLayout.setLifecycleOwner(lifecycleOwner);
    locationPermissionDeniedLayout.setLifecycleOwner(lifecycleOwner);
    locationServicesDisabledLayout.setLifecycleOwner(lifecycleOwner);
    bluetoothDisabledLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock means a change arriving during the pass sets new bits
    // and causes another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    GardaLioViewModel viewModel = this.viewModel;
    Boolean viewModelHeartRateMonitorOutputGetValue;
    Boolean viewModelReadyStateGetValue;
    boolean locationServicesEnabled;
    boolean locationServicesDisabled;

    // 0xe4d holds every bit that needs the view model read: everything, view model, location
    // services, ready state, location, Bluetooth and heart rate. A change to a child binding alone
    // skips this block.
    if ((dirtyFlags & 0xe4dL) != 0L) {
        if ((dirtyFlags & 0xc01L) != 0L) {
            LiveData<Boolean> viewModelHeartRateMonitorOutput;
            if (viewModel != null) {
                // read viewModel.heartRateMonitorOutput
                viewModelHeartRateMonitorOutput = viewModel.heartRateMonitorOutput;
            } else {
                viewModelHeartRateMonitorOutput = null;
            }
            // Registers slot 0 so heart-rate changes set 0x1; with a null view model the value
            // stays null.
            updateLiveDataRegistration(0, viewModelHeartRateMonitorOutput);
            if (viewModelHeartRateMonitorOutput != null) {
                viewModelHeartRateMonitorOutputGetValue = viewModelHeartRateMonitorOutput.getValue();
            } else {
                viewModelHeartRateMonitorOutputGetValue = null;
            }
        } else {
            viewModelHeartRateMonitorOutputGetValue = null;
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            LiveData<Boolean> viewModelReadyState;
            if (viewModel != null) {
                // read viewModel.readyState
                viewModelReadyState = viewModel.readyState;
            } else {
                viewModelReadyState = null;
            }
            // Slot 6 follows readyState; its bit 0x40 is in 0xc40, so the ready-state setters
            // below run again.
            updateLiveDataRegistration(6, viewModelReadyState);
            if (viewModelReadyState != null) {
                viewModelReadyStateGetValue = viewModelReadyState.getValue();
            } else {
                viewModelReadyStateGetValue = null;
            }
        } else {
            viewModelReadyStateGetValue = null;
        }
        // 0xe0c reads location services again whenever location or Bluetooth changes too, because
        // both later decisions depend on it.
        long locationServicesFlags = dirtyFlags & 0xe0cL;
        if (locationServicesFlags != 0L) {
            LiveData<Boolean> viewModelLocationServicesEnabled;
            if (viewModel != null) {
                // read viewModel.locationServicesEnabled
                viewModelLocationServicesEnabled = viewModel.locationServicesEnabled;
            } else {
                viewModelLocationServicesEnabled = null;
            }
            updateLiveDataRegistration(9, viewModelLocationServicesEnabled);
            // safeUnbox maps a null LiveData or a null value to false, so missing data counts as
            // services off.
            locationServicesEnabled = ViewDataBinding.safeUnbox(
                    viewModelLocationServicesEnabled != null ? viewModelLocationServicesEnabled.getValue() : null);
            if (locationServicesFlags != 0L) {
                // 0x2000 (services on) lets the location read below happen; 0x1000 records that
                // services are off.
                dirtyFlags |= locationServicesEnabled ? 0x2000L : 0x1000L;
            }
            // 0xe08 limits the services-banner bits to changes that can alter that banner; a
            // Bluetooth-only change (0x4) does not set them.
            if ((dirtyFlags & 0xe08L) != 0L) {
                if (locationServicesEnabled) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // locationServicesDisabled feeds the banner set under 0xe00, so it is only worked out
            // when services, the view model or everything changed.
            if ((dirtyFlags & 0xe00L) != 0L) {
                locationServicesDisabled = !locationServicesEnabled;
            } else {
                locationServicesDisabled = false;
            }
        } else {
            locationServicesEnabled = false;
            locationServicesDisabled = false;
        }
    } else {
        viewModelHeartRateMonitorOutputGetValue = null;
        viewModelReadyStateGetValue = null;
        locationServicesEnabled = false;
        locationServicesDisabled = false;
    }
    boolean locationEnabled;
    boolean locationDisabled;
    // Location is read only when services are on. Example: after a full pass with services true,
    // 0x2000 and 0x20000 are set, so location is read; if it is false, locationDisabled becomes
    // true.
    if ((dirtyFlags & 0x22000L) != 0L) {
        LiveData<Boolean> viewModelLocationEnabledLiveData;
        if (viewModel != null) {
            // read viewModel.locationEnabledLiveData
            viewModelLocationEnabledLiveData = viewModel.locationEnabledLiveData;
        } else {
            viewModelLocationEnabledLiveData = null;
        }
        // Slot 3 is registered only on this branch; while services are off, location is neither
        // read nor re-registered.
        updateLiveDataRegistration(3, viewModelLocationEnabledLiveData);
        locationEnabled = ViewDataBinding.safeUnbox(
                viewModelLocationEnabledLiveData != null ? viewModelLocationEnabledLiveData.getValue() : null);
        locationDisabled = (dirtyFlags & 0x20000L) != 0L ? !locationEnabled : false;
    } else {
        locationDisabled = false;
        locationEnabled = false;
    }
    long combinedFlags = dirtyFlags & 0xe0cL;
    if (combinedFlags != 0L) {
        // location only counts as enabled while location services are enabled
        if (!locationServicesEnabled) {
            locationEnabled = false;
        }
        if (combinedFlags != 0L) {
            // 0x8000 means services and location are both on and is the only way Bluetooth gets
            // read; 0x4000 records the opposite.
            if (locationEnabled) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        }
    } else {
        locationEnabled = false;
    }
    long locationServicesBannerFlags = dirtyFlags & 0xe08L;
    // Clears locationDisabled when services are off, or when no bit affecting this banner is set,
    // in which case its setter below is skipped anyway.
    if (locationServicesBannerFlags == 0L || !locationServicesEnabled) {
        locationDisabled = false;
    }
    boolean bluetoothDisabled;
    // Example: a Bluetooth-only change sets 0x4; 0xe0c reads services again, location is read
    // again through 0x2000, and if both are true 0x8000 is set, so Bluetooth is read here.
    if ((dirtyFlags & 0x8000L) != 0L) {
        LiveData<Boolean> viewModelBluetoothEnabledLiveData;
        if (viewModel != null) {
            // read viewModel.bluetoothEnabledLiveData
            viewModelBluetoothEnabledLiveData = viewModel.bluetoothEnabledLiveData;
        } else {
            viewModelBluetoothEnabledLiveData = null;
        }
        updateLiveDataRegistration(2, viewModelBluetoothEnabledLiveData);
        bluetoothDisabled = !ViewDataBinding.safeUnbox(
                viewModelBluetoothEnabledLiveData != null ? viewModelBluetoothEnabledLiveData.getValue() : null);
    } else {
        bluetoothDisabled = false;
    }
    long bluetoothBannerFlags = dirtyFlags & 0xe0cL;
    // The Bluetooth banner shows only when location counts as enabled and Bluetooth is off; if any
    // earlier check fails, it stays false.
    boolean bluetoothBannerVisible = bluetoothBannerFlags != 0L && locationEnabled ? bluetoothDisabled : false;
    if ((dirtyFlags & 0xc01L) != 0L) {
        // With no view model, null is passed on.
        this.connectHrmLayout.setConnected(viewModelHeartRateMonitorOutputGetValue);
    }
    if ((dirtyFlags & 0xc40L) != 0L) {
        this.connectHrmLayout.setEnabled(viewModelReadyStateGetValue);
        // The root layout and the scroll view both follow readyState.
        BindingAdapters.setVisible(this.gardaLioRoot, viewModelReadyStateGetValue);
        BindingAdapters.setVisible(this.mboundView1, viewModelReadyStateGetValue);
    }
    if ((dirtyFlags & 0xc00L) != 0L) {
        // The banners' handlers are bound to the view model, and rebound only when the view model
        // or everything changed.
        this.bluetoothDisabledLayout.setListener(viewModel);
        this.locationPermissionDeniedLayout.setActionHandler(viewModel);
        this.locationServicesDisabledLayout.setActionHandler(viewModel);
    }
    if (bluetoothBannerFlags != 0L) {
        this.bluetoothDisabledLayout.setVisible(bluetoothBannerVisible);
    }
    if ((dirtyFlags & 0xe00L) != 0L) {
        // This banner shows when location services are off.
        this.locationPermissionDeniedLayout.setPermissionVisible(locationServicesDisabled);
    }
    if (locationServicesBannerFlags != 0L) {
        // This banner shows when services are on but location is off.
        this.locationServicesDisabledLayout.setPermissionVisible(locationDisabled);
    }
        // The children run their pending bindings after receiving the values set above.
        ViewDataBinding.executeBindingsOn(toolbarGardaLio);
        ViewDataBinding.executeBindingsOn(connectHrmLayout);
        ViewDataBinding.executeBindingsOn(locationPermissionDeniedLayout);
        ViewDataBinding.executeBindingsOn(locationServicesDisabledLayout);
        ViewDataBinding.executeBindingsOn(bluetoothDisabledLayout);
  }

  @Override
  public final void setViewModel(GardaLioViewModel ViewModel) {
    // The reference is stored first, then 0x400 is set, a bit that every view-model-dependent mask
    // contains, before the pass is scheduled.
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(129);
    requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.heartRateMonitorOutput
      flag 1 (0x2L): locationPermissionDeniedLayout
      flag 2 (0x4L): viewModel.bluetoothEnabledLiveData
      flag 3 (0x8L): viewModel.locationEnabledLiveData
      flag 4 (0x10L): bluetoothDisabledLayout
      flag 5 (0x20L): connectHrmLayout
      flag 6 (0x40L): viewModel.readyState
      flag 7 (0x80L): toolbarGardaLio
      flag 8 (0x100L): locationServicesDisabledLayout
      flag 9 (0x200L): viewModel.locationServicesEnabled
      flag 10 (0x400L): viewModel
      flag 11 (0x800L): null
      flag 12 (0x1000L): viewModel.locationServicesEnabled is false
      flag 13 (0x2000L): viewModel.locationServicesEnabled is true
      flag 14 (0x4000L): location enabled with location services is false
      flag 15 (0x8000L): location enabled with location services is true
      flag 16 (0x10000L): viewModel.locationServicesEnabled is false, services banner
      flag 17 (0x20000L): viewModel.locationServicesEnabled is true, services banner
    flag mapping end*/
}
