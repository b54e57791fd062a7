/*
 * Binds a screen for creating a fixed-interval workout. It enables the submit button from the view
 * model's validInput LiveData, sets fixed header and subtitle strings, and passes the view model
 * to one included binding. Each change, whether from setViewModel, a LiveData callback or an
 * included layout, ORs a bit into mDirtyFlags. executeBindings takes and clears those bits,
 * rewrites only the views whose bits are set, then runs the included bindings. The constructor
 * ends with invalidateAll, so the first pass is a full bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.databinding4.TitleHeaderBinding;

import com.ixravik.ergdata.R;

import qualetec.WorkoutFixedIntervalViewModel;

import workout.create.IntervalInputViewModel;

public final class JalmeLinBinding3 extends JalmeLinBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots, the same count handed to mapBindings. Slot 0, the root ConstraintLayout,
    // includes slots 3 and 4, and slot 1, the LinearLayout, includes slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"workout_toolbar_buttons_extended", "header_widget"}, new int[] {3, 4}, new int[] {com.ixravik.ergdata.R.layout.workout_toolbar_buttons_extended, com.ixravik.ergdata.R.layout.header_widget});
    sIncludes.setIncludes(1, new String[] {"layout_common_interval_goal"}, new int[] {5}, new int[] {com.ixravik.ergdata.R.layout.layout_common_interval_goal});
    // Views that carry only an id and no binding expression are mapped to slots 6 and 7 through
    // these ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ixravik.ergdata.R.id.singleParentScrollView, 6);
    sViewsWithIds.put(com.ixravik.ergdata.R.id.navContainerSingleCalorieOptions, 7);
  }

  public JalmeLinBinding3(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private JalmeLinBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed by position: 4 becomes toolbarHeader, 5 toolbarButtons, 2 submitButton and
    // 3 intervalGoal, so any change to the slot tables above must be matched here.
    super(bindingComponent, root, (TitleHeaderBinding) bindings[4],
        (WorkoutTypesPagerBinding) bindings[5], (Button) bindings[2],
        (ToolbarHeaderWidgetBinding) bindings[3]);
    FragmentContainerView navContainer = (FragmentContainerView) bindings[7];
    NestedScrollView scrollView = (NestedScrollView) bindings[6];
    // the included layouts report to this binding as their container
    ViewDataBinding headerBinding = this.toolbarHeader;
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    ViewDataBinding buttonsBinding = this.toolbarButtons;
    if (buttonsBinding != null) {
      setContainedBinding(buttonsBinding);
    }
    // Clears the tag mapBindings used to find each bound view, now that the views are held in
    // fields.
    this.submitButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ViewDataBinding goalBinding = this.intervalGoal;
    if (goalBinding != null) {
      setContainedBinding(goalBinding);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, setting only the full-rebind bit 0x20. Every mask in
      // executeBindings contains that bit, so all views here are rewritten, and the included
      // bindings are invalidated too.
      mDirtyFlags = 0x20L;
    }
    intervalGoal.invalidateAll();
    toolbarHeader.invalidateAll();
    toolbarButtons.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (intervalGoal.hasPendingBindings()) {
      return true;
    }
    if (toolbarHeader.hasPendingBindings()) {
      return true;
    }
    if (toolbarButtons.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // Marks the flag of the observed field that reported a change of all properties (fieldId 0).
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Local ids follow registration: 0 toolbarHeader, 1 intervalGoal, 2 toolbarButtons, and 3 the
    // validInput LiveData registered in executeBindings. Any other id, or any fieldId other than
    // 0, returns false, so no rebind is requested.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3) {
            return false;
          }
          LiveData ViewModelValidInputState = (LiveData) object;
          if (fieldId == 0) {
            synchronized(this) {
              mDirtyFlags |= 0x8L;
              changed = true;
            }
          }
          return changed;
        }
        WorkoutTypesPagerBinding ToolbarButtons = (WorkoutTypesPagerBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
            changed = true;
          }
        }
        return changed;
      }
      ToolbarHeaderWidgetBinding IntervalGoal = (ToolbarHeaderWidgetBinding) object;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    }
    TitleHeaderBinding ToolbarHeader = (TitleHeaderBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each included binding gets the same lifecycle owner, so their LiveData observers follow it.
    intervalGoal.setLifecycleOwner(lifecycleOwner);
    toolbarHeader.setLifecycleOwner(lifecycleOwner);
    toolbarButtons.setLifecycleOwner(lifecycleOwner);
  }

  // Sets the bound view model variable.
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    setViewModel((WorkoutFixedIntervalViewModel) (Object) variable);
    return true;
  }

  @Override
  public final void setViewModel(WorkoutFixedIntervalViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x10 makes the next executeBindings re-read validInput and hand the new view model to
      // toolbarButtons.
      mDirtyFlags |= 0x10L;
    }
    // 129 is the id that WorkoutDashboardBinding.setVariable accepts for its view model; observers
    // of this binding are notified under that id.
    notifyPropertyChanged(129);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a change reported during this pass sets fresh
      // bits for another pass instead of being wiped unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IntervalInputViewModel viewModel = this.viewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValidInputStateGetValue = false;
    // 0x38 covers validInput 0x8, viewModel 0x10 and full rebind 0x20. For example, a validInput
    // change alone gives 0x8, which passes this mask but not 0x20 or 0x30, so only the button's
    // enabled state is updated.
    long validInputStateChanged = dirtyFlags & 0x38L;

    if (validInputStateChanged != 0) {
      LiveData viewModelValidInputState;
      if (viewModel != null) {
        viewModelValidInputState = viewModel.validInput;
      } else {
        viewModelValidInputState = null;
      }
      // Moves the observer in local slot 3 to the current view model's validInput, or drops it
      // when there is no view model.
      updateLiveDataRegistration(3, viewModelValidInputState);
      // safeUnbox turns a missing LiveData or a null value into false, so the submit button is
      // disabled in that case.
      androidxDatabindingViewDataBindingSafeUnboxViewModelValidInputStateGetValue = safeUnbox(viewModelValidInputState != null ? (Boolean) viewModelValidInputState.getValue() : null);
    }
    // The strings come from resources and are fixed, so they are set only on a full rebind.
    if ((dirtyFlags & 0x20L) != 0) {
      this.toolbarHeader.setTitle(getRoot().getResources().getString(com.ixravik.ergdata.R.string.workout_create_fixed_interval_header));
      this.intervalGoal.setSubtitle(getRoot().getResources().getString(com.ixravik.ergdata.R.string.navigation_back_button_title));
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.toolbarButtons.setViewModel(viewModel);
    }
    if (validInputStateChanged != 0) {
      this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelValidInputStateGetValue);
    }
    // Included bindings run last, so they apply the values just pushed into them.
    ViewDataBinding.executeBindingsOn(intervalGoal);
    ViewDataBinding.executeBindingsOn(toolbarHeader);
    ViewDataBinding.executeBindingsOn(toolbarButtons);
  }

  /* dirty flags
      0x1 toolbarHeader, 0x2 intervalGoal, 0x4 toolbarButtons, 0x8 viewModel.validInputState,
      0x10 viewModel, 0x20 full rebind */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
