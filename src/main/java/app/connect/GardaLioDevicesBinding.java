/*
 * Binds the devices screen to a GardaLioViewModel by observing its LiveData fields and forwarding
 * the results into five included bindings. Each LiveData, the view model and each included binding
 * own one dirty bit. setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings reads the changed LiveData, registers observers for them and works out the
 * banner inputs. Location services is checked first, then location, then bluetooth, and each later
 * value is read only when the earlier ones are true, so at most one of the three banner inputs is
 * true. Included bindings are invalidated, given the lifecycle owner and executed together with
 * this binding.
 */
package app.connect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.binding2.BindingAdapters;
import com.ixravik.ergdata.R;
import app.gardalio.GardaLioViewModel;

/**
 * Binds the GardaLio devices screen: five included layouts plus a GardaLioViewModel whose
 * LiveData fields decide which one banner, if any, is shown.
 */
public final class GardaLioDevicesBinding extends GardaLioBindingBase {
    /**
     * Fourteen slots in all: 0 is the root, 1 the bound inner layout, 2 to 6 the includes, and 7
     * to 13 the id-only views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView01;

    static {
        final String[] layoutNames = {"toolbar_connect_pm", "layout_location_permission_denied", "layout_location_services_disabled",
                "layout_bluetooth_disabled", "layout_connect_hrm"};
        // Ties these includes to the root view at slot 0. Names, slots and layout ids line up by
        // position, so reordering one array alone breaks the casts in the constructor.
        sIncludes.setIncludes(0, layoutNames, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.toolbar_connect_pm, R.layout.layout_location_permission_denied,
                R.layout.layout_location_services_disabled, R.layout.layout_bluetooth_disabled,
                R.layout.layout_connect_hrm});
        // Views with ids but no binding expression get slots 7 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalSeparator, 7);
        sViewsWithIds.put(R.id.verticalGuideline, 8);
        sViewsWithIds.put(R.id.gardaLioDevicesLabel, 9);
        sViewsWithIds.put(R.id.gardaLioDevicesLoading, 10);
        sViewsWithIds.put(R.id.gardaLioDevicesContainer, 11);
        sViewsWithIds.put(R.id.gardaLioIcon, 12);
        sViewsWithIds.put(R.id.gardaLioConnectText, 13);
    }

    public GardaLioDevicesBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    private GardaLioDevicesBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Included bindings are handed to GardaLioBindingBase by slot: 2 toolbar, 3 location
        // permission denied, 4 location services disabled, 5 bluetooth disabled banner, and 6 HRM
        // row.
        super(component, view, (HrmStatusBinding) bindings[6], null, (TextView) bindings[13], (TextView) bindings[10], (PermissionBannerBinding) bindings[5], (GardaLioPermissionBaseBinding) bindings[3], (GardaLioLocationServicesBaseBinding) bindings[4], (PmConnectBindingBase) bindings[2]);
        final HrmStatusBinding hrmBinding = (HrmStatusBinding) bindings[6];
        final TextView connectText = (TextView) bindings[13];
        final FragmentContainerView devicesContainer = (FragmentContainerView) bindings[11];
        final TextView devicesLabel = (TextView) bindings[9];
        final TextView devicesLoading = (TextView) bindings[10];
        final ImageView connectIcon = (ImageView) bindings[12];
        final PermissionBannerBinding bluetoothBinding = (PermissionBannerBinding) bindings[5];
        final GardaLioPermissionBaseBinding permissionBinding = (GardaLioPermissionBaseBinding) bindings[3];
        final GardaLioLocationServicesBaseBinding servicesBinding = (GardaLioLocationServicesBaseBinding) bindings[4];
        final PmConnectBindingBase toolbarBinding = (PmConnectBindingBase) bindings[2];
        final Guideline guideline = (Guideline) bindings[8];
        final View separator = (View) bindings[7];
        // setContainedBinding links each include to this binding, so a rebind the include requests
        // is routed through this one. The null checks skip any include field that is unset.
        if (this.connectHrmLayout != null) {
            setContainedBinding(this.connectHrmLayout);
        }
        if (this.bluetoothDisabledLayout != null) {
            setContainedBinding(this.bluetoothDisabledLayout);
        }
        if (this.locationPermissionDeniedLayout != null) {
            setContainedBinding(this.locationPermissionDeniedLayout);
        }
        if (this.locationServicesDisabledLayout != null) {
            setContainedBinding(this.locationServicesDisabledLayout);
        }
        if (this.toolbarGardaLio != null) {
            setContainedBinding(this.toolbarGardaLio);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The inner layout in slot 1, whose visibility follows readyState.
        this.mboundView01 = (ConstraintLayout) bindings[1];
        this.mboundView01.setTag(null);
        setRootTag(view);
        // Sets 0x800 and invalidates every include, so the first pass reads every LiveData.
        this.invalidateAll();
    }

    // Bits 0-9 mark observed fields, 0x400 the view model, 0x800 a full rebind; higher bits record branch results.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once per pass. A null view model leaves every LiveData null, so every value falls
        // back to null or false.
        final GardaLioViewModel viewModel = this.viewModel;
        Boolean hrmConnected;
        Boolean ready;
        boolean locationServicesEnabled;
        boolean permissionDeniedVisible;
        // 0xE4D combines every bit that forces one of the LiveData reads in this block: HRM (0x1),
        // bluetooth (0x4), location (0x8), ready (0x40) and services (0x200), plus the view model
        // and full-rebind bits.
        if ((0xE4DL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xC01L) != 0L) {
                LiveData hrmLiveData;
                if (viewModel != null) {
                    hrmLiveData = viewModel.heartRateMonitorOutput;
                } else {
                    hrmLiveData = null;
                }
                // Registers this LiveData as local field 0, whose changes set bit 0x1 in
                // onFieldChange; passing null drops any earlier registration.
                this.updateLiveDataRegistration(0, hrmLiveData);
                if (hrmLiveData != null) {
                    hrmConnected = (Boolean) hrmLiveData.getValue();
                } else {
                    hrmConnected = null;
                }
            } else {
                hrmConnected = null;
            }
            // Ready is read under 0xC40 and registered as local field 6.
            if ((dirtyFlags & 0xC40L) != 0L) {
                LiveData readyLiveData;
                if (viewModel != null) {
                    readyLiveData = viewModel.readyState;
                } else {
                    readyLiveData = null;
                }
                this.updateLiveDataRegistration(6, readyLiveData);
                if (readyLiveData != null) {
                    ready = (Boolean) readyLiveData.getValue();
                } else {
                    ready = null;
                }
            } else {
                ready = null;
            }
            // Services is re-read when location (0x8) or bluetooth (0x4) changes too, because both
            // of those results depend on it.
            final long servicesFlags = dirtyFlags & 0xE0CL;
            if (servicesFlags != 0L) {
                LiveData servicesLiveData;
                if (viewModel != null) {
                    servicesLiveData = viewModel.locationServicesEnabled;
                } else {
                    servicesLiveData = null;
                }
                this.updateLiveDataRegistration(9, servicesLiveData);
                // safeUnbox turns a null value, as seen before the LiveData holds one, into false.
                locationServicesEnabled = ViewDataBinding.safeUnbox(servicesLiveData != null ? (Boolean) servicesLiveData.getValue() : null);
                if (servicesFlags != 0L) {
                    // 0x2000 records that services is on; the location read below tests it through
                    // the mask 0x22000.
                    dirtyFlags |= locationServicesEnabled ? 8192L : 4096L;
                }
                // 0x20000 marks services as on for a pass that also refreshes the location banner
                // (mask 0xE08).
                if ((dirtyFlags & 0xE08L) != 0L) {
                    if (locationServicesEnabled) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // The location-permission-denied layout receives true exactly when the services
                // LiveData is false or empty.
                if ((dirtyFlags & 0xE00L) != 0L) {
                    permissionDeniedVisible = !locationServicesEnabled;
                } else {
                    permissionDeniedVisible = false;
                }
            } else {
                locationServicesEnabled = false;
                permissionDeniedVisible = false;
            }
        } else {
            hrmConnected = null;
            ready = null;
            locationServicesEnabled = false;
            permissionDeniedVisible = false;
        }
        boolean locationEnabled;
        boolean locationDisabledVisible;
        // Location is read only when services is on, in either the 0x2000 case or the 0x20000
        // case.
        if ((0x22000L & dirtyFlags) != 0L) {
            LiveData locationLiveData;
            if (viewModel != null) {
                locationLiveData = viewModel.locationEnabledLiveData;
            } else {
                locationLiveData = null;
            }
            this.updateLiveDataRegistration(3, locationLiveData);
            // Registered as local field 3; a missing value counts as location off.
            locationEnabled = ViewDataBinding.safeUnbox(locationLiveData != null ? (Boolean) locationLiveData.getValue() : null);
            // Example: with services on, location off and 0x20000 set, this gives true, so the
            // location services disabled layout receives true.
            locationDisabledVisible = (0x20000L & dirtyFlags) != 0L ? !locationEnabled : false;
        } else {
            locationDisabledVisible = false;
            locationEnabled = false;
        }
        // Same mask as the services read above, tested again after the location step.
        final long servicesFlags = dirtyFlags & 0xE0CL;
        if (servicesFlags != 0L) {
            // From here on, locationEnabled means services and location are both on; 0x8000
            // records that and gates the bluetooth read.
            if (!locationServicesEnabled) {
                locationEnabled = false;
            }
            if (servicesFlags != 0L) {
                if (locationEnabled) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            locationEnabled = false;
        }
        final long locationFlags = dirtyFlags & 0xE08L;
        // The location banner is forced off when services is off or when no location-related bit
        // is dirty.
        if (locationFlags == 0L || !locationServicesEnabled) {
            locationDisabledVisible = false;
        }
        boolean bluetoothDisabled;
        // Bluetooth is read, and registered as local field 2, only while services and location are
        // both on.
        if ((dirtyFlags & 0x8000L) != 0L) {
            LiveData bluetoothLiveData;
            if (viewModel != null) {
                bluetoothLiveData = viewModel.bluetoothEnabledLiveData;
            } else {
                bluetoothLiveData = null;
            }
            this.updateLiveDataRegistration(2, bluetoothLiveData);
            // bluetoothDisabled is true when the LiveData holds false or has no value yet.
            bluetoothDisabled = !ViewDataBinding.safeUnbox(bluetoothLiveData != null ? (Boolean) bluetoothLiveData.getValue() : null);
        } else {
            bluetoothDisabled = false;
        }
        final long bluetoothFlags = 0xE0CL & dirtyFlags;
        // Example: with services and location on and bluetooth off, this gives true. If location
        // is off, the banner stays off whatever bluetooth is.
        final boolean bluetoothDisabledVisible = bluetoothFlags != 0L && locationEnabled ? bluetoothDisabled : false;
        // A null HRM output is passed on unchanged; the row treats it as not connected.
        if ((0xC01L & dirtyFlags) != 0L) {
            this.connectHrmLayout.setConnected(hrmConnected);
        }
        if ((dirtyFlags & 0xC40L) != 0L) {
            this.connectHrmLayout.setEnabled(ready);
            // A null ready value reaches both the row and the visibility adapter unchanged.
            BindingAdapters.bindVisibility(this.mboundView01, ready);
        }
        if ((0xC00L & dirtyFlags) != 0L) {
            // Only a new view model or a full rebind rewires the handlers; the view model itself
            // serves as the banners' listener and action handler.
            this.bluetoothDisabledLayout.setListener(viewModel);
            this.locationPermissionDeniedLayout.setActionHandler(viewModel);
            this.locationServicesDisabledLayout.setActionHandler(viewModel);
        }
        // Banner inputs are pushed only when a bit that affects them is dirty, so an unrelated
        // change such as HRM output leaves them alone.
        if (bluetoothFlags != 0L) {
            this.bluetoothDisabledLayout.setVisible(bluetoothDisabledVisible);
        }
        if ((dirtyFlags & 0xE00L) != 0L) {
            this.locationPermissionDeniedLayout.setPermissionVisible(permissionDeniedVisible);
        }
        if (locationFlags != 0L) {
            this.locationServicesDisabledLayout.setPermissionVisible(locationDisabledVisible);
        }
        // The includes run after their inputs are set above, so they apply the new values in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarGardaLio);
        ViewDataBinding.executeBindingsOn(this.locationPermissionDeniedLayout);
        ViewDataBinding.executeBindingsOn(this.locationServicesDisabledLayout);
        ViewDataBinding.executeBindingsOn(this.bluetoothDisabledLayout);
        ViewDataBinding.executeBindingsOn(this.connectHrmLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or any include has changes that no pass has consumed yet.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarGardaLio.hasPendingBindings()) {
            return true;
        }
        if (this.locationPermissionDeniedLayout.hasPendingBindings()) {
            return true;
        }
        if (this.locationServicesDisabledLayout.hasPendingBindings()) {
            return true;
        }
        if (this.bluetoothDisabledLayout.hasPendingBindings()) {
            return true;
        }
        if (this.connectHrmLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x800 is in every top-level mask, so the next pass re-reads the LiveData and
            // refreshes every include input.
            this.mDirtyFlags = 2048L;
        }
        // Each include starts from a full refresh as well.
        this.toolbarGardaLio.invalidateAll();
        this.locationPermissionDeniedLayout.invalidateAll();
        this.locationServicesDisabledLayout.invalidateAll();
        this.bluetoothDisabledLayout.invalidateAll();
        this.connectHrmLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its dirty bit, with field n setting 1 << n. Only a
        // whole-object change (fieldId 0) counts; other field ids return false and set nothing.
        boolean changed = true;
        switch (localFieldId) {
            // Fields 0, 2, 3, 6 and 9 are the HRM, bluetooth, location, ready and services
            // LiveData registered in executeBindings.
            case 0: {
                final LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Fields 1, 4, 5, 7 and 8 are the included bindings, cast to their binding types.
            case 1: {
                final GardaLioPermissionBaseBinding permissionBinding = (GardaLioPermissionBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                final LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                final LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                final PermissionBannerBinding bannerBinding = (PermissionBannerBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                final HrmStatusBinding hrmBinding = (HrmStatusBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                final LiveData liveData = (LiveData) object;
                // Example: a ready LiveData update arrives here with fieldId 0 and sets 0x40. The
                // next pass then re-reads and pushes only ready, and the banners stay untouched.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                final PmConnectBindingBase toolbarBinding = (PmConnectBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                final GardaLioLocationServicesBaseBinding servicesBinding = (GardaLioLocationServicesBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9: {
                final LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include as well, and the LiveData registered through
        // updateLiveDataRegistration are observed with this owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarGardaLio.setLifecycleOwner(lifecycleOwner);
        this.locationPermissionDeniedLayout.setLifecycleOwner(lifecycleOwner);
        this.locationServicesDisabledLayout.setLifecycleOwner(lifecycleOwner);
        this.bluetoothDisabledLayout.setLifecycleOwner(lifecycleOwner);
        this.connectHrmLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Any BindingModel is cast to GardaLioViewModel, so another type throws
        // ClassCastException. The model is always reported as accepted.
        this.setViewModel((GardaLioViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setViewModel(final GardaLioViewModel mViewModel) {
        // Every top-level mask contains 0x400, so a new view model triggers a re-read of its
        // LiveData, which moves the observers to it, and rewires the banner handlers.
        this.viewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(129);
        this.requestRebind();
    }
}
