/*
 * Binds a DeviceDetailsViewModel to a device-details screen made of a scroll view, a constraint
 * layout, four included child bindings and three views that are looked up only by id. Dirty bits
 * in mDirtyFlags record what changed. setViewModel, the field-change callbacks and invalidateAll
 * set them, and executeBindings copies and clears them under the instance lock, then reads only
 * the view-model members whose bits are set. It passes two strings, the selected device and the
 * view model into the child bindings and sets the update button's visibility from a StateFlow. It
 * then runs every child binding in the same pass.
 */
package app.connect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding2.BindingAdapters;
import app.gardalio.DeviceDetailsViewModel;
import app.databinding4.ToolbarBinding;
import app.ui.bindings.ButtonBindingBase;

import com.ixravik.domain.models.SolriTo;
import com.ixravik.ergdata.R;

import kotlinx.coroutines.flow.StateFlow;

public final class DeviceDetailsBinding2 extends DeviceDetailsBindingBase {
  /**
   * Nine binding slots; the four included layouts are found inside the view in slot 1 and fill
   * slots 2 to 5.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

  /**
   * Maps the ids of views that have no binding expression to slots 6 to 8, so mapBindings returns
   * them too.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x80, the bit that
   * makes every expression in executeBindings run.
   */
  public long mDirtyFlags = -1L;

  static {
    String[] layouts = {"toolbar_header_widget", "layout_device_details_info", "layout_device_details_save",
        "time_to_update_widget"};
    sIncludes.setIncludes(1, layouts, new int[]{2, 3, 4, 5}, new int[]{R.layout.toolbar_header_widget, R.layout.layout_device_details_info,
        R.layout.layout_device_details_save, R.layout.time_to_update_widget});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.verticalSeparator, 6);
    sViewsWithIds.put(R.id.deviceDisconnectButton, 7);
    sViewsWithIds.put(R.id.deviceInfoBarrier, 8);
  }

  public DeviceDetailsBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and returns a nine-element array indexed by the slots
    // declared above; index 0 is the NestedScrollView and index 1 the ConstraintLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DeviceDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indexes and casts here must match the slot layout declared in the static block;
    // reordering the includes or ids means changing these indexes.
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (ToolbarBinding) bindings[2],
        (SwitchBinding) bindings[4], (Button) bindings[7], (DeviceInfoBinding) bindings[3],
        (NestedScrollView) bindings[0], (ButtonBindingBase) bindings[5]);
    Barrier deviceInfoBarrier = (Barrier) bindings[8];
    View verticalSeparator = (View) bindings[6];
    // Clears the tag left on the view that mapBindings used to find it.
    this.rootLayout.setTag(null);
    ViewDataBinding headerWidget = this.headerWidget;
    if (headerWidget != null) {
      // Attaches each non-null child to this binding, so rebind requests from the child are routed
      // through this binding.
      setContainedBinding(headerWidget);
    }
    ViewDataBinding infoSection = this.infoSection;
    if (infoSection != null) {
      setContainedBinding(infoSection);
    }
    ViewDataBinding saveSection = this.saveSection;
    if (saveSection != null) {
      setContainedBinding(saveSection);
    }
    this.scrollView.setTag(null);
    ViewDataBinding updateWidget = this.updateWidget;
    if (updateWidget != null) {
      setContainedBinding(updateWidget);
    }
    // Tags the root view with this binding so the binding can be found from the view later.
    setRootTag(root);
    // Schedules the first full bind; nothing from the view model is shown until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x80 alone is enough, because every branch in executeBindings tests a mask that contains
        // it.
        mDirtyFlags = 128L;
    }
    // Children are invalidated as well, so their own expressions rerun in the next pass.
    headerWidget.invalidateAll();
    saveSection.invalidateAll();
    infoSection.invalidateAll();
    updateWidget.invalidateAll();
    // requestRebind schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's own bits are checked first under the lock; the children are asked only
        // when it has nothing pending itself.
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (headerWidget.hasPendingBindings()) {
        return true;
    }
    if (saveSection.hasPendingBindings()) {
        return true;
    }
    if (infoSection.hasPendingBindings()) {
        return true;
    }
    if (updateWidget.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // No variable is accepted by id and false is returned; the view model can only be supplied
    // through setViewModel.
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot an observed object was registered under: 3 is the StateFlow and 4
    // the LiveData registered in executeBindings. Each handler sets one dirty bit when fieldId is
    // 0 and returns whether it did.
    switch (localFieldId) {
        case 0 :
            return onChangeHeaderWidget((ToolbarBinding) object, fieldId);
        case 1 :
            return onChangeUpdateWidget((ButtonBindingBase) object, fieldId);
        case 2 :
            return onChangeSaveSection((DeviceInfoBinding) object, fieldId);
        case 3 :
            return onChangeViewModelFirmwareUpdateInfo((StateFlow) object, fieldId);
        case 4 :
            return onChangeSelectedDeviceOutput((LiveData<SolriTo>) object, fieldId);
        case 5 :
            return onChangeInfoSection((SwitchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderWidget(ToolbarBinding HeaderWidget, int fieldId) {
    // Only fieldId 0, a change of the whole object, sets a bit; other ids return false, so the
    // framework schedules no rebind for them.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeSelectedDeviceOutput(LiveData<SolriTo> selectedDeviceOutput, int fieldId) {
    // 0x10 is part of the 0xd0 masks in executeBindings, which fetch the selected device again.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeViewModelFirmwareUpdateInfo(StateFlow FirmwareUpdateInfo, int fieldId) {
    // 0x8 is part of the 0xc8 masks, which read the update flag again.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeSaveSection(DeviceInfoBinding SaveSection, int fieldId) {
    // The child-binding bits 0x2, 0x4 and 0x20 appear in no mask in executeBindings; they only
    // make this binding pending, so the next pass runs the children.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeInfoSection(SwitchBinding InfoSection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeUpdateWidget(ButtonBindingBase UpdateWidget, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is passed to every child, so their LiveData observers follow the same lifecycle as
    // this binding's.
    super.setLifecycleOwner(lifecycleOwner);
    headerWidget.setLifecycleOwner(lifecycleOwner);
    saveSection.setLifecycleOwner(lifecycleOwner);
    infoSection.setLifecycleOwner(lifecycleOwner);
    updateWidget.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock means a change that arrives during the pass sets new
    // bits and causes another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    DeviceDetailsViewModel viewModel = this.viewModel;
    String viewModelFirmwareVersion;
    Boolean viewModelFirmwareUpdateInfoGetValue;
    SolriTo selectedDeviceOutputGetValue;
    String viewModelSerialNumber;

    // 0xd8 covers the bits that need the view model read: 0x80 everything, 0x40 view model, 0x10
    // selected device, 0x08 update info. Example: only the StateFlow changed, so dirtyFlags is
    // 0x08; the 0xc0 test fails and the strings stay null and are not pushed, while 0xc8 passes
    // and the flow is read again.
    if ((dirtyFlags & 0xd8L) != 0L) {
        // The two strings are plain fields with no observer, so they are read again only when the
        // view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
            // read viewModel.firmwareVersion
            viewModelFirmwareVersion = viewModel.firmwareVersion;
            // read viewModel.serialNumber
            viewModelSerialNumber = viewModel.serialNumber;
        } else {
            viewModelFirmwareVersion = null;
            viewModelSerialNumber = null;
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            StateFlow viewModelFirmwareUpdateInfo;
            if (viewModel != null) {
                // read viewModel.firmwareUpdateInfo
                viewModelFirmwareUpdateInfo = viewModel.firmwareUpdateInfo;
            } else {
                viewModelFirmwareUpdateInfo = null;
            }
            // Marks that a StateFlow observer is being registered, so a notification caused by the
            // registration itself is not treated as a new change; the finally block clears the
            // mark even if registration throws.
            mInStateFlowRegisterObserver = true;
            try {
                // Moves the slot 3 observer to the current flow, so later emissions arrive as
                // onFieldChange with slot 3 and set 0x08.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelFirmwareUpdateInfo);
            } finally {
                mInStateFlowRegisterObserver = false;
            }
            if (viewModelFirmwareUpdateInfo != null) {
                // The flow's value is cast to Boolean; with no view model it stays null, and null
                // is what setVisible receives.
                viewModelFirmwareUpdateInfoGetValue = (Boolean) viewModelFirmwareUpdateInfo.getValue();
            } else {
                viewModelFirmwareUpdateInfoGetValue = null;
            }
        } else {
            viewModelFirmwareUpdateInfoGetValue = null;
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            LiveData<SolriTo> selectedDeviceOutput;
            if (viewModel != null) {
                // read viewModel.selectedDeviceOutput
                selectedDeviceOutput = viewModel.selectedDeviceOutput;
            } else {
                selectedDeviceOutput = null;
            }
            // Moves the slot 4 observer to the current LiveData, so its updates set 0x10; a null
            // view model leaves the slot with nothing registered.
            updateLiveDataRegistration(4, selectedDeviceOutput);
            if (selectedDeviceOutput != null) {
                selectedDeviceOutputGetValue = selectedDeviceOutput.getValue();
            } else {
                selectedDeviceOutputGetValue = null;
            }
        } else {
            selectedDeviceOutputGetValue = null;
        }
    } else {
        // When none of the 0xd8 bits is set, every setter below is skipped, so these nulls are
        // never pushed.
        viewModelFirmwareVersion = null;
        selectedDeviceOutputGetValue = null;
        viewModelFirmwareUpdateInfoGetValue = null;
        viewModelSerialNumber = null;
    }
    // Pushed only when the view model or everything changed, because these three values have no
    // observer of their own.
    if ((dirtyFlags & 0xc0L) != 0L) {
            this.infoSection.setViewModel(viewModel);
            this.saveSection.setFirmwareVersion(viewModelSerialNumber);
            this.saveSection.setHardwareVersion(viewModelFirmwareVersion);
    }
    if ((dirtyFlags & 0xd0L) != 0L) {
            this.saveSection.setDevice(selectedDeviceOutputGetValue);
    }
    if ((dirtyFlags & 0xc8L) != 0L) {
            BindingAdapters.setVisible(this.updateWidget.button, viewModelFirmwareUpdateInfoGetValue);
    }
        // The children run their pending bindings now, after receiving the values set above, so
        // the whole screen updates in one pass.
        ViewDataBinding.executeBindingsOn(headerWidget);
        ViewDataBinding.executeBindingsOn(saveSection);
        ViewDataBinding.executeBindingsOn(infoSection);
        ViewDataBinding.executeBindingsOn(updateWidget);
  }

  @Override
  public final void setViewModel(DeviceDetailsViewModel ViewModel) {
    // The reference is stored before 0x40 is set, so the pass that requestRebind schedules reads
    // the new model; 0x40 is in all three masks 0xc0, 0xc8 and 0xd0.
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(83);
    requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): headerWidget
      flag 1 (0x2L): updateWidget
      flag 2 (0x4L): saveSection
      flag 3 (0x8L): viewModel.firmwareUpdateInfo
      flag 4 (0x10L): selectedDeviceOutput
      flag 5 (0x20L): infoSection
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
    flag mapping end*/
}
