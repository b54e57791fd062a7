/*
 * Binds the workout dashboard: an included header toolbar, an included device-connectivity panel,
 * and an action button whose visibility and text follow the view model. Five LiveData fields of
 * the view model are observed, each under its own local id, and the two included bindings report
 * as ids 0 and 5. Each report, a new view model or invalidateAll ORs a bit into mDirtyFlags.
 * executeBindings takes and clears those bits and re-reads only the LiveData whose masks match. It
 * then writes the affected views and runs the included bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.binding2.BindingAdapters;
import app.databinding4.ToolbarBinding;
import app.devicebutton.DeviceButtonTextKt;
import app.model.WorkoutCategory;

import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.SolriToConnectivityModel;
import com.ixravik.ergdata.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import dashboard.DashboardViewModel;

public final class WorkoutDashboardBinding extends WorkoutDashboardBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots, the count handed to mapBindings. The root in slot 0 includes the toolbar
    // header in slot 3 and the device layout in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"toolbar_header_widget", "layout_workout_device"}, new int[] {3, 4}, new int[] {com.ixravik.ergdata.R.layout.toolbar_header_widget, com.ixravik.ergdata.R.layout.layout_workout_device});
    // Slots 2 and 5 to 12 are views with only an id; slot 1, the action button, is found by its
    // binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ixravik.ergdata.R.id.separator_widget, 2);
    sViewsWithIds.put(com.ixravik.ergdata.R.id.tabLayoutHighlightedBackground, 5);
    sViewsWithIds.put(com.ixravik.ergdata.R.id.workoutTypesTabs, 6);
    sViewsWithIds.put(com.ixravik.ergdata.R.id.workoutTypesPager, 7);
    sViewsWithIds.put(com.ixravik.ergdata.R.id.onboardingOverlay, 8);
    sViewsWithIds.put(com.ixravik.ergdata.R.id.progressIndicatorWorkoutDashboardMigration, 9);
    sViewsWithIds.put(com.ixravik.ergdata.R.id.imageWorkoutDashboardMigrationComplete, 10);
    sViewsWithIds.put(com.ixravik.ergdata.R.id.textWorkoutDashboardMigrationProgressPrimary, 11);
    sViewsWithIds.put(com.ixravik.ergdata.R.id.textWorkoutDashboardMigrationProgressSecondary, 12);
  }

  public WorkoutDashboardBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private WorkoutDashboardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go by position into the base constructor, whose parameter order differs from the
    // slot order. For example, slot 10 is the first view argument and slot 8 the second.
    super(bindingComponent, root, (ImageView) bindings[10], (View) bindings[8],
        (CircularProgressIndicator) bindings[9], (View) bindings[2], (View) bindings[5],
        (TextView) bindings[11], (TextView) bindings[12], (Button) bindings[1],
        (SolriToConnectivityBinding) bindings[4], (ToolbarBinding) bindings[3], null,
        (ViewPager2) bindings[7], (TabLayout) bindings[6]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the tag that mapBindings used to find the action button.
    this.actionButton.setTag(null);
    // the included layouts report to this binding as their container
    ViewDataBinding deviceBinding = this.deviceLayout;
    if (deviceBinding != null) {
      setContainedBinding(deviceBinding);
    }
    ViewDataBinding headerBinding = this.headerWidget;
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only the full-rebind bit 0x100 is set. It lies inside every mask in executeBindings, so
      // all views are rewritten, and both included bindings are invalidated as well.
      mDirtyFlags = 0x100L;
    }
    headerWidget.invalidateAll();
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
    if (headerWidget.hasPendingBindings()) {
      return true;
    }
    if (deviceLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // Marks the flag of the observed field that reported a change of all properties (fieldId 0).
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Starts true and is cleared only when fieldId is not 0, so each case returns true exactly
    // when it marked a bit. For example, local id 4 with fieldId 0 sets 0x10 and returns true; an
    // id above 6 returns false.
    boolean changed = true;
    // Local field ids map as follows: 0 headerWidget, 1 connectedSolriTo, 2 hrmConnectedLive, 3
    // onboardingScenarioLive, 4 pmConnectivitySource, 5 deviceLayout, 6 workoutButtonEnabledLive.
    // Each id sets the bit of the same name in the dirty-flag list.
    switch (localFieldId) {
      case 0 : {
        ToolbarBinding HeaderWidget = (ToolbarBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      case 1 : {
        LiveData ViewModelConnectedSolriTo = (LiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      case 2 : {
        LiveData ViewModelHrmConnectedLive = (LiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      case 3 : {
        LiveData ViewModelOnboardingScenarioLive = (LiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      case 4 : {
        LiveData ViewModelPmConnectivitySource = (LiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x10L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      case 5 : {
        SolriToConnectivityBinding DeviceLayout = (SolriToConnectivityBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x20L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      case 6 : {
        LiveData ViewModelWorkoutButtonEnabledLive = (LiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x40L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      default :
        return false;
    }
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included bindings get the same lifecycle owner, so their LiveData observers follow it.
    headerWidget.setLifecycleOwner(lifecycleOwner);
    deviceLayout.setLifecycleOwner(lifecycleOwner);
  }

  // Sets the bound view model variable.
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only id 129 is accepted; any other id returns false and leaves the view model unchanged.
    if (129 == variableId) {
      setViewModel((DashboardViewModel) (Object) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(DashboardViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x80 is in every per-field mask in executeBindings, so a new view model re-reads all five
      // LiveData values.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(129);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a change reported during this pass sets new bits
      // for the next pass instead of being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DashboardViewModel viewModel = this.viewModel;
    SolriTo viewModelConnectedSolriToGetValue;
    WorkoutCategory viewModelOnboardingScenarioLiveGetValue;
    Boolean viewModelHrmConnectedLiveGetValue;
    SolriToConnectivityModel viewModelPmConnectivitySourceGetValue;
    Boolean viewModelWorkoutButtonEnabledLiveGetValue;

    // 0x1de is every LiveData bit plus viewModel and full rebind. It omits the included-layout
    // bits 0x1 and 0x20, so a report from headerWidget or deviceLayout alone skips all reads and
    // reaches only the executeBindingsOn calls at the end.
    if ((dirtyFlags & 0x1deL) != 0) {
      // 0x18a is connectedSolriTo 0x2, onboardingScenarioLive 0x8, viewModel 0x80 and full rebind
      // 0x100. Both values feed the button text, so a change to either one re-reads both.
      if ((dirtyFlags & 0x18aL) != 0) {
        LiveData viewModelConnectedSolriTo;
        LiveData viewModelOnboardingScenarioLive;
        if (viewModel != null) {
          viewModelConnectedSolriTo = viewModel.connectedSolriTo;
          viewModelOnboardingScenarioLive = viewModel.onboardingScenarioLive;
        } else {
          viewModelConnectedSolriTo = null;
          viewModelOnboardingScenarioLive = null;
        }
        // Registration ids 1 and 3 must match the onFieldChange cases that set 0x2 and 0x8. A null
        // LiveData drops the observer when there is no view model.
        updateLiveDataRegistration(1, viewModelConnectedSolriTo);
        updateLiveDataRegistration(3, viewModelOnboardingScenarioLive);
        viewModelConnectedSolriToGetValue = viewModelConnectedSolriTo != null ? (SolriTo) viewModelConnectedSolriTo.getValue() : null;
        if (viewModelOnboardingScenarioLive != null) {
          viewModelOnboardingScenarioLiveGetValue = (WorkoutCategory) viewModelOnboardingScenarioLive.getValue();
        } else {
          viewModelOnboardingScenarioLiveGetValue = null;
        }
      } else {
        viewModelConnectedSolriToGetValue = null;
        viewModelOnboardingScenarioLiveGetValue = null;
      }
      // 0x184 is hrmConnectedLive 0x4 together with viewModel 0x80 and full rebind 0x100.
      if ((dirtyFlags & 0x184L) != 0) {
        LiveData viewModelHrmConnectedLive;
        if (viewModel != null) {
          viewModelHrmConnectedLive = viewModel.hrmConnectedLive;
        } else {
          viewModelHrmConnectedLive = null;
        }
        updateLiveDataRegistration(2, viewModelHrmConnectedLive);
        if (viewModelHrmConnectedLive != null) {
          viewModelHrmConnectedLiveGetValue = (Boolean) viewModelHrmConnectedLive.getValue();
        } else {
          viewModelHrmConnectedLiveGetValue = null;
        }
      } else {
        viewModelHrmConnectedLiveGetValue = null;
      }
      // 0x190 is pmConnectivitySource 0x10 together with viewModel and full rebind. For example,
      // dirty flags 0x10 pass 0x1de and this mask but not 0x18a, 0x184 or 0x1c0, so only
      // setDeviceModel runs.
      if ((dirtyFlags & 0x190L) != 0) {
        LiveData viewModelPmConnectivitySource;
        if (viewModel != null) {
          viewModelPmConnectivitySource = viewModel.pmConnectivitySource;
        } else {
          viewModelPmConnectivitySource = null;
        }
        updateLiveDataRegistration(4, viewModelPmConnectivitySource);
        if (viewModelPmConnectivitySource != null) {
          viewModelPmConnectivitySourceGetValue = (SolriToConnectivityModel) viewModelPmConnectivitySource.getValue();
        } else {
          viewModelPmConnectivitySourceGetValue = null;
        }
      } else {
        viewModelPmConnectivitySourceGetValue = null;
      }
      // 0x1c0 is workoutButtonEnabledLive 0x40 together with viewModel and full rebind.
      if ((dirtyFlags & 0x1c0L) != 0) {
        LiveData viewModelWorkoutButtonEnabledLive;
        if (viewModel != null) {
          viewModelWorkoutButtonEnabledLive = viewModel.workoutButtonEnabledLive;
        } else {
          viewModelWorkoutButtonEnabledLive = null;
        }
        updateLiveDataRegistration(6, viewModelWorkoutButtonEnabledLive);
        if (viewModelWorkoutButtonEnabledLive != null) {
          viewModelWorkoutButtonEnabledLiveGetValue = (Boolean) viewModelWorkoutButtonEnabledLive.getValue();
        } else {
          viewModelWorkoutButtonEnabledLiveGetValue = null;
        }
      } else {
        viewModelWorkoutButtonEnabledLiveGetValue = null;
      }
    } else {
      // Each null default stays only when the same mask also skips its write below, since every
      // write mask lies inside 0x1de.
      viewModelConnectedSolriToGetValue = null;
      viewModelOnboardingScenarioLiveGetValue = null;
      viewModelHrmConnectedLiveGetValue = null;
      viewModelPmConnectivitySourceGetValue = null;
      viewModelWorkoutButtonEnabledLiveGetValue = null;
    }

    if ((dirtyFlags & 0x1c0L) != 0) {
      // Receives the raw Boolean, which is null when there is no view model or the LiveData holds
      // no value.
      BindingAdapters.setVisible(this.actionButton, viewModelWorkoutButtonEnabledLiveGetValue);
    }
    if ((dirtyFlags & 0x18aL) != 0) {
      // Both values go in together, and either may be null.
      DeviceButtonTextKt.setDeviceButtonText(this.actionButton, viewModelConnectedSolriToGetValue, viewModelOnboardingScenarioLiveGetValue);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      this.deviceLayout.setConnected(viewModelHrmConnectedLiveGetValue);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      this.deviceLayout.setDeviceModel(viewModelPmConnectivitySourceGetValue);
    }
    // The title string and the visible menu are fixed, so they are set only on a full rebind.
    if ((dirtyFlags & 0x100L) != 0) {
      this.headerWidget.setTitle(getRoot().getResources().getString(com.ixravik.ergdata.R.string.workout_dashboard_screen_title));
      this.headerWidget.setMenuVisible(java.lang.Boolean.TRUE);
    }
    // The included bindings run after the values above have been pushed into them.
    ViewDataBinding.executeBindingsOn(headerWidget);
    ViewDataBinding.executeBindingsOn(deviceLayout);
  }

  /* dirty flags
      0x1 headerWidget, 0x2 viewModel.connectedSolriTo, 0x4 viewModel.hrmConnectedLive,
      0x8 viewModel.onboardingScenarioLive, 0x10 viewModel.pmConnectivitySource, 0x20 deviceLayout,
      0x40 viewModel.workoutButtonEnabledLive, 0x80 viewModel, 0x100 full rebind */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
