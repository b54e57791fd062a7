/*
 * Binds a pacer view model to the pacer screen by feeding two included bindings. The duration cell
 * gets the pace switcher's label, its checked state, a retry action and the rest-time cell. The
 * flipper cell gets the interval count, three workout cells and layout weights. Bit 1 << n marks
 * observed slot n for n from 0 to 8: count, label, flipper include, checked, third, fourth,
 * second, duration include, rest time. 0x200 marks a new view model and 0x400 a full invalidation.
 * executeBindings clears the flags under the lock, re-reads only the flagged LiveData, pushes
 * values and runs both includes.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ixravik.ergdata.R;
import com.ixravik.featureworkoutscreens.views.PacerContainerView;

import app.workout.pacer.PacerViewModel;
import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenLayout;
import app.workout.config.WorkoutScreenWeights;

public final class PacerScreenBindingImpl extends PacerScreenBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots: 0 root constraint layout; 1 container layout holding the duration cell at slot 2 and
    // the flipper cell at slot 3; 4 guideline; 5 divider; 6 pacer container view.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, new String[] {"duration_text_cell_small", "flipper_continue_output_triple_cell_redesign"}, new int[] {2, 3}, new int[] {R.layout.duration_text_cell_small, R.layout.flipper_continue_output_triple_cell_redesign});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pacerTopPanelVerticalGuideline, 4);
    sViewsWithIds.put(R.id.pacerDivider, 5);
    sViewsWithIds.put(R.id.pacerContainerViewPacerScreen, 6);
  }

  /**
   * Cached retry action, created on the first rebind that has a non-null view model and reused
   * afterwards. Each such rebind points its value at the current view model, so the duration cell
   * keeps receiving the same callback object.
   */
  public PacerResetAction mViewModelRetryPaceSwitcherJavaLangObjectsKotlinUnit;

  public long mDirtyFlags = -1L;

  public PacerScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PacerScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (PacerContainerView) bindings[6]
        , (LinearLayout) bindings[1]
        , (ValueCellBinding) bindings[2]
        , (WorkoutOutputBindingBase) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.containerLayout.setTag(null);
    // included bindings report their changes to this binding
    ViewDataBinding durationCellBinding = this.durationCell;
    if (durationCellBinding != null) {
      setContainedBinding(durationCellBinding);
    }
    ViewDataBinding flipperCellBinding = this.flipperCell;
    if (flipperCellBinding != null) {
      setContainedBinding(flipperCellBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x400 is set, but every sub-mask in executeBindings includes 0x400, so a full
      // invalidation re-reads all seven LiveData values and also applies the layout weights.
      mDirtyFlags = 0x400L;
    }
    // Invalidating the includes makes them redraw fully, not just the values pushed from here.
    durationCell.invalidateAll();
    flipperCell.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (durationCell.hasPendingBindings()) {
      return true;
    }
    if (flipperCell.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case numbers are the slot ids passed to updateLiveDataRegistration, plus slots 2 and 7 for
    // the included cells. Each handler sets bit 1 << slot and accepts only field id 0.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelChannelPacerCount((LiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelPaceSwitcherLabel((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeFlipperCell((WorkoutOutputBindingBase) object, fieldId);
      case 3 :
        return onChangeViewModelDurationChecked((LiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelThirdCellValue((LiveData<WorkoutCell>) object, fieldId);
      case 5 :
        return onChangeViewModelFourthCellValue((LiveData<WorkoutCell>) object, fieldId);
      case 6 :
        return onChangeViewModelSecondCellValue((LiveData<WorkoutCell>) object, fieldId);
      case 7 :
        return onChangeDurationCell((ValueCellBinding) object, fieldId);
      case 8 :
        return onChangeViewModelNextWorkoutCell((LiveData<WorkoutCell>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelChannelPacerCount(LiveData<Integer> ViewModelChannelPacerCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPaceSwitcherLabel(LiveData<String> ViewModelPaceSwitcherLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bits 0x4 and 0x80, for the two includes, appear in no mask of executeBindings; they only keep
   * hasPendingBindings true until the next pass clears them.
   */
  private boolean onChangeFlipperCell(WorkoutOutputBindingBase FlipperCell, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDurationChecked(LiveData<Boolean> ViewModelDurationChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelThirdCellValue(LiveData<WorkoutCell> ViewModelThirdCellValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFourthCellValue(LiveData<WorkoutCell> ViewModelFourthCellValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSecondCellValue(LiveData<WorkoutCell> ViewModelSecondCellValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDurationCell(ValueCellBinding DurationCell, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelNextWorkoutCell(LiveData<WorkoutCell> ViewModelNextWorkoutCell, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passing the owner down lets the included cells observe their own LiveData under the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    durationCell.setLifecycleOwner(lifecycleOwner);
    flipperCell.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is routed here and reported as handled, so the value passed must be a
    // PacerViewModel, or the cast throws ClassCastException.
    setViewModel((PacerViewModel) (Object) variable);
    return true;
  }

  @Override
  public void setViewModel(PacerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    // 129 is the same id that MainDrawerBindingImpl.setVariable maps to its view model.
    notifyPropertyChanged(129);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PacerViewModel viewModel = mViewModel;
    // Layout work is tied to full invalidation only, so setting a new view model alone (0x200)
    // does not reapply the fixed LargeScreenLand weights.
    long layoutDirtyFlags = 0x400L & dirtyFlags;
    WorkoutScreenWeights mainWeights = null;
    if (layoutDirtyFlags != 0) {
      mainWeights = WorkoutScreenLayout.LargeScreenLand.mainWeights;
    }
    Boolean durationChecked = null;
    WorkoutCell thirdCellValue = null;
    WorkoutCell fourthCellValue = null;
    PacerResetAction viewModelRetryPaceSwitcherJavaLangObjectsKotlinUnit = null;
    WorkoutCell secondCellValue = null;
    WorkoutCell nextWorkoutCell = null;
    Integer count = null;
    String paceSwitcherLabel = null;
    // 0x77b covers every LiveData bit, the view-model bit and full invalidation, but leaves out
    // the include bits 0x4 and 0x80. A change reported only by an included cell therefore skips
    // every read here.
    if ((dirtyFlags & 0x77bL) != 0) {

      // Each block uses the mask 0x600 plus its own bit. For example, a new label value sets 0x2,
      // which passes 0x602 but not 0x601, so only the label is re-read and only setLabel runs
      // later.
      if ((dirtyFlags & 0x601L) != 0) {
        LiveData<Integer> viewModelChannelPacerCount = null;
        if (viewModel != null) {
          viewModelChannelPacerCount = viewModel.getIntervalCountLiveData(); // Inferred from callers: the flipper's count = interval count
        }

        // Moves slot 0 onto the current view model's LiveData; with no view model, null is passed,
        // the earlier observation is dropped and count stays null.
        updateLiveDataRegistration(0, viewModelChannelPacerCount);

        if (viewModelChannelPacerCount != null) {
          count = viewModelChannelPacerCount.getValue();
        }
      }
      if ((dirtyFlags & 0x602L) != 0) {
        LiveData viewModelPaceSwitcherLabel = null;
        if (viewModel != null) {
          viewModelPaceSwitcherLabel = viewModel.paceSwitcherController.getLabel();
        }

        updateLiveDataRegistration(1, viewModelPaceSwitcherLabel);

        if (viewModelPaceSwitcherLabel != null) {
          paceSwitcherLabel = (String) viewModelPaceSwitcherLabel.getValue();
        }
      }
      if ((dirtyFlags & 0x608L) != 0) {
        LiveData viewModelDurationChecked = null;
        if (viewModel != null) {
          viewModelDurationChecked = viewModel.paceSwitcherController.getPaceOn(); // Inferred from callers: the switch's checked state = pace on
        }

        updateLiveDataRegistration(3, viewModelDurationChecked);

        if (viewModelDurationChecked != null) {
          durationChecked = (Boolean) viewModelDurationChecked.getValue();
        }
      }
      if ((dirtyFlags & 0x610L) != 0) {
        LiveData<WorkoutCell> viewModelThirdCellValue = null;
        if (viewModel != null) {
          viewModelThirdCellValue = viewModel.thirdCellValue;
        }

        updateLiveDataRegistration(4, viewModelThirdCellValue);

        if (viewModelThirdCellValue != null) {
          thirdCellValue = viewModelThirdCellValue.getValue();
        }
      }
      if ((dirtyFlags & 0x620L) != 0) {
        LiveData<WorkoutCell> viewModelFourthCellValue = null;
        if (viewModel != null) {
          viewModelFourthCellValue = viewModel.fourthCellValue;
        }

        updateLiveDataRegistration(5, viewModelFourthCellValue);

        if (viewModelFourthCellValue != null) {
          fourthCellValue = viewModelFourthCellValue.getValue();
        }
      }
      // The action is built only for a non-null view model; otherwise the local stays null and the
      // duration cell receives a null retry action.
      if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
        viewModelRetryPaceSwitcherJavaLangObjectsKotlinUnit = mViewModelRetryPaceSwitcherJavaLangObjectsKotlinUnit;
        if (viewModelRetryPaceSwitcherJavaLangObjectsKotlinUnit == null) {
          viewModelRetryPaceSwitcherJavaLangObjectsKotlinUnit = new PacerResetAction();
          mViewModelRetryPaceSwitcherJavaLangObjectsKotlinUnit = viewModelRetryPaceSwitcherJavaLangObjectsKotlinUnit;
        }
        viewModelRetryPaceSwitcherJavaLangObjectsKotlinUnit.value = viewModel;
      }
      if ((dirtyFlags & 0x640L) != 0) {
        LiveData<WorkoutCell> viewModelSecondCellValue = null;
        if (viewModel != null) {
          viewModelSecondCellValue = viewModel.secondCellValue;
        }

        updateLiveDataRegistration(6, viewModelSecondCellValue);

        if (viewModelSecondCellValue != null) {
          secondCellValue = viewModelSecondCellValue.getValue();
        }
      }
      if ((dirtyFlags & 0x700L) != 0) {
        LiveData<WorkoutCell> viewModelNextWorkoutCell = null;
        if (viewModel != null) {
          viewModelNextWorkoutCell = viewModel.getRestTimeCellLiveData(); // Inferred from callers: the first cell (set in onConfigurationChanged)
        }

        updateLiveDataRegistration(8, viewModelNextWorkoutCell);

        if (viewModelNextWorkoutCell != null) {
          nextWorkoutCell = viewModelNextWorkoutCell.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x602L) != 0) {
      this.durationCell.setLabel(paceSwitcherLabel);
    }
    if ((dirtyFlags & 0x608L) != 0) {
      this.durationCell.setChecked(durationChecked);
    }
    if (layoutDirtyFlags != 0) {
      this.durationCell.setEnabled(Boolean.TRUE);
      this.flipperCell.setThirdState(mainWeights);
      this.flipperCell.setFirstState(mainWeights);
      this.flipperCell.setSecondState(mainWeights);
    }
    if ((dirtyFlags & 0x600L) != 0) {
      // Runs only on a view-model change or a full invalidation; new LiveData values do not
      // re-send the action.
      this.durationCell.setRetryAction(viewModelRetryPaceSwitcherJavaLangObjectsKotlinUnit);
    }
    if ((dirtyFlags & 0x700L) != 0) {
      this.durationCell.setStatus(nextWorkoutCell);
    }
    if ((dirtyFlags & 0x601L) != 0) {
      this.flipperCell.setCount(count);
    }
    // The mapping is not in order: the fourth cell value feeds the flipper's first action, the
    // second feeds the second, and the third feeds the third.
    if ((dirtyFlags & 0x620L) != 0) {
      this.flipperCell.setFirstAction(fourthCellValue);
    }
    if ((dirtyFlags & 0x640L) != 0) {
      this.flipperCell.setSecondAction(secondCellValue);
    }
    if ((dirtyFlags & 0x610L) != 0) {
      this.flipperCell.setThirdAction(thirdCellValue);
    }
    // The includes run after every value above is pushed, so they draw in this same pass.
    ViewDataBinding.executeBindingsOn(this.durationCell);
    ViewDataBinding.executeBindingsOn(this.flipperCell);
  }

  /**
   * A Kotlin Function0 handed to the duration cell as its retry action; invoke reads value, which
   * executeBindings sets before passing the action on.
   */
  public static final class PacerResetAction implements kotlin.jvm.functions.Function0 {
    public PacerViewModel value;

    @Override
    public final Object invoke() {
      PacerViewModel value = this.value;
      // Toggles pace on the switcher controller, then rebuilds the pacer data from the view model
      // and stores it with setValue; the function returns null as its result.
      value.paceSwitcherController.togglePace();
      value.pacerData.setValue(value.buildPacerData());
      return null;
    }
  }
}
