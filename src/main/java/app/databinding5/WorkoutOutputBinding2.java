/*
 * Binds a medium-screen workout layout made of five included cell bindings to one
 * WorkoutDataMediumViewModel. executeBindings reads nine LiveData values from the view model and
 * registers each under its own local id, so a later change comes back through onFieldChange, sets
 * that id's dirty bit and schedules a rebind. Each value is then pushed into one child binding,
 * while the fixed MediumScreen weights are pushed only on a full invalidation. The children are
 * bound in the same pass with executeBindingsOn, and lifecycle owner, invalidation and pending
 * checks are forwarded to all five.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.SingleWorkoutBaseViewModel;
import com.ixravik.ergdata.R;
import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenLayout;
import app.workout.config.WorkoutScreenWeights;
import app.workoutdata.WorkoutDataMediumViewModel;

public final class WorkoutOutputBinding2 extends SectionBinding {
  /**
   * Eight binding slots: index 0 is the root FrameLayout, 1 the ConstraintLayout holding the
   * includes, 2 to 6 the included bindings and 7 the guideline.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bits 0x1 to 0x2000 follow the local ids 0 to 13 used in onFieldChange, with each bit equal to
   * 1 shifted left by its id; 0x4000 marks a new view model and 0x8000 a full invalidation.
   */
  public long mDirtyFlags = -1L;
  private final TripleOutputBinding leftCell;
  private final OutputBoxRedesignBinding bottomCell;

  static {
    String[] layouts = {"duration_text_cell_redesign", "flipper_continue_output_solo_cell_redesign",
        "group_output_box_cell", "background_output_box_cell_redesign", "background_output_box_cell_redesign"};
    // The five layouts included in view 1 become binding slots 2 to 6, in the listed order.
    sIncludes.setIncludes(1, layouts, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.duration_text_cell_redesign, R.layout.flipper_continue_output_solo_cell_redesign, R.layout.group_output_box_cell, R.layout.background_output_box_cell_redesign, R.layout.background_output_box_cell_redesign});
    sViewsWithIds = new SparseIntArray();
    // The guideline is located by its view id and placed in slot 7.
    sViewsWithIds.put(R.id.horizontalGuideline, 7);
  }

  public WorkoutOutputBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills the 8 slots described by sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private WorkoutOutputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (StatusTextBinding) bindings[2], (OutputCellBinding3) bindings[3],
        (OutputBoxRedesignBinding) bindings[6], (TripleOutputBinding) bindings[4],
        (OutputBoxRedesignBinding) bindings[5]);
    Guideline horizontalGuideline = (Guideline) bindings[7];
    // This code names the group box (the base's divider) leftCell and the base's leftCell
    // bottomCell; the fields below give it those names.
    this.leftCell = divider;
    this.bottomCell = super.leftCell;
    // setContainedBinding marks each included binding as contained in this one; the null checks
    // skip any slot mapBindings left empty.
    if (this.primaryRow != null) {
      this.setContainedBinding(primaryRow);
    }
    if (this.contentView != null) {
      this.setContainedBinding(contentView);
    }
    if (this.bottomCell != null) {
      this.setContainedBinding(bottomCell);
    }
    if (this.leftCell != null) {
      this.setContainedBinding(leftCell);
    }
    if (this.rightCell != null) {
      this.setContainedBinding(rightCell);
    }
    ((FrameLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // The root carries this binding under R.id.dataBinding, and invalidateAll requests the first
    // full pass.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Bits are taken and cleared in one locked step, so a LiveData change arriving mid-pass sets
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    WorkoutDataMediumViewModel viewModel = this.viewModel;
    // The layout weights depend on no input, so they are applied only when invalidateAll has set
    // 0x8000, as on the first pass.
    long layoutFlags = 0x8000L & dirtyFlags;
    WorkoutScreenWeights itemWeights;
    WorkoutScreenWeights mainWeights;
    WorkoutScreenWeights groupWeights;
    if (layoutFlags != 0L) {
      WorkoutScreenLayout weights = WorkoutScreenLayout.MediumScreen;
      itemWeights = weights.leftRightGroupWeights;
      mainWeights = weights.mainWeights;
      groupWeights = weights.groupWeights;
    } else {
      groupWeights = null;
      itemWeights = null;
      mainWeights = null;
    }
    Boolean viewModelExpandedGet;
    WorkoutCell viewModelFirstCellLabelGet;
    WorkoutCell viewModelBoxTopLabelGet;
    WorkoutCell viewModelBoxRightLabelGet;
    WorkoutCell viewModelBoxLeftLabelGet;
    WorkoutCell viewModelFourthCellLabelGet;
    WorkoutCell viewModelSecondCellLabelGet;
    Integer intervalCountGet;
    WorkoutCell viewModelThirdCellLabelGet;
    // 0xe757 is the union of the nine LiveData bits (0x1, 0x2, 0x4, 0x10, 0x40, 0x100, 0x200,
    // 0x400, 0x2000) with 0x4000 and 0x8000; the child-binding bits 0x8, 0x20, 0x80, 0x800 and
    // 0x1000 are left out, so a pass with only those skips every read.
    if ((0xe757L & dirtyFlags) != 0L) {
      // Each read below uses its own bit plus 0x4000 and 0x8000; for example 0xc001 is 0x1 |
      // 0x4000 | 0x8000, so the interval count is re-read when it changed, when the view model was
      // replaced, or on full invalidation.
      if ((dirtyFlags & 0xc001L) != 0L) {
        LiveData<Integer> intervalCount;
        if (viewModel != null) {
          intervalCount = viewModel.getIntervalCountLiveData();
        } else {
          intervalCount = null;
        }
        // Registering under local id 0 routes this LiveData's changes to onFieldChange case 0;
        // with a null view model null is passed here and the value read becomes null.
        updateLiveDataRegistration(0, intervalCount);
        if (intervalCount != null) {
          intervalCountGet = intervalCount.getValue();
        } else {
          intervalCountGet = null;
        }
      } else {
        intervalCountGet = null;
      }
      if ((dirtyFlags & 0xc002L) != 0L) {
        LiveData<WorkoutCell> viewModelBoxLeftLabel;
        if (viewModel != null) {
          viewModelBoxLeftLabel = viewModel.boxLeftLabel;
        } else {
          viewModelBoxLeftLabel = null;
        }
        updateLiveDataRegistration(1, viewModelBoxLeftLabel);
        if (viewModelBoxLeftLabel != null) {
          viewModelBoxLeftLabelGet = viewModelBoxLeftLabel.getValue();
        } else {
          viewModelBoxLeftLabelGet = null;
        }
      } else {
        viewModelBoxLeftLabelGet = null;
      }
      if ((dirtyFlags & 0xc004L) != 0L) {
        LiveData viewModelExpanded;
        if (viewModel != null) {
          // Inferred from callers: "expanded" is the short-rest flag, as the large screen's header takes it.
          viewModelExpanded = viewModel.isShortRestLiveData();
        } else {
          viewModelExpanded = null;
        }
        updateLiveDataRegistration(2, viewModelExpanded);
        if (viewModelExpanded != null) {
          viewModelExpandedGet = (Boolean) viewModelExpanded.getValue();
        } else {
          viewModelExpandedGet = null;
        }
      } else {
        viewModelExpandedGet = null;
      }
      if ((dirtyFlags & 0xc010L) != 0L) {
        LiveData<WorkoutCell> viewModelThirdCellLabel;
        if (viewModel != null) {
          viewModelThirdCellLabel = viewModel.thirdCellLabel;
        } else {
          viewModelThirdCellLabel = null;
        }
        updateLiveDataRegistration(4, viewModelThirdCellLabel);
        if (viewModelThirdCellLabel != null) {
          viewModelThirdCellLabelGet = viewModelThirdCellLabel.getValue();
        } else {
          viewModelThirdCellLabelGet = null;
        }
      } else {
        viewModelThirdCellLabelGet = null;
      }
      if ((dirtyFlags & 0xc040L) != 0L) {
        LiveData<WorkoutCell> viewModelFourthCellLabel;
        if (viewModel != null) {
          viewModelFourthCellLabel = viewModel.fourthCellLabel;
        } else {
          viewModelFourthCellLabel = null;
        }
        updateLiveDataRegistration(6, viewModelFourthCellLabel);
        if (viewModelFourthCellLabel != null) {
          viewModelFourthCellLabelGet = viewModelFourthCellLabel.getValue();
        } else {
          viewModelFourthCellLabelGet = null;
        }
      } else {
        viewModelFourthCellLabelGet = null;
      }
      if ((dirtyFlags & 0xc100L) != 0L) {
        LiveData<WorkoutCell> viewModelBoxRightLabel;
        if (viewModel != null) {
          viewModelBoxRightLabel = viewModel.boxRightLabel;
        } else {
          viewModelBoxRightLabel = null;
        }
        updateLiveDataRegistration(8, viewModelBoxRightLabel);
        if (viewModelBoxRightLabel != null) {
          viewModelBoxRightLabelGet = viewModelBoxRightLabel.getValue();
        } else {
          viewModelBoxRightLabelGet = null;
        }
      } else {
        viewModelBoxRightLabelGet = null;
      }
      if ((dirtyFlags & 0xc200L) != 0L) {
        LiveData<WorkoutCell> viewModelBoxTopLabel;
        if (viewModel != null) {
          viewModelBoxTopLabel = viewModel.boxTopLabel;
        } else {
          viewModelBoxTopLabel = null;
        }
        updateLiveDataRegistration(9, viewModelBoxTopLabel);
        if (viewModelBoxTopLabel != null) {
          viewModelBoxTopLabelGet = viewModelBoxTopLabel.getValue();
        } else {
          viewModelBoxTopLabelGet = null;
        }
      } else {
        viewModelBoxTopLabelGet = null;
      }
      if ((dirtyFlags & 0xc400L) != 0L) {
        LiveData<WorkoutCell> viewModelSecondCellLabel;
        if (viewModel != null) {
          viewModelSecondCellLabel = viewModel.secondCellLabel;
        } else {
          viewModelSecondCellLabel = null;
        }
        updateLiveDataRegistration(10, viewModelSecondCellLabel);
        if (viewModelSecondCellLabel != null) {
          viewModelSecondCellLabelGet = viewModelSecondCellLabel.getValue();
        } else {
          viewModelSecondCellLabelGet = null;
        }
      } else {
        viewModelSecondCellLabelGet = null;
      }
      // The rest-time cell follows the same pattern with its bit 0x2000, giving the mask 0xe000.
      if ((dirtyFlags & 0xe000L) != 0L) {
        LiveData<WorkoutCell> viewModelFirstCellLabel;
        if (viewModel != null) {
          viewModelFirstCellLabel = viewModel.getRestTimeCellLiveData();
        } else {
          viewModelFirstCellLabel = null;
        }
        // Id 13 matches bit 0x2000 set in onChangeViewModelFirstCellLabel.
        updateLiveDataRegistration(13, viewModelFirstCellLabel);
        if (viewModelFirstCellLabel != null) {
          viewModelFirstCellLabelGet = viewModelFirstCellLabel.getValue();
        } else {
          viewModelFirstCellLabelGet = null;
        }
      } else {
        viewModelFirstCellLabelGet = null;
      }
    } else {
      viewModelFirstCellLabelGet = null;
      intervalCountGet = null;
      viewModelSecondCellLabelGet = null;
      viewModelThirdCellLabelGet = null;
      viewModelFourthCellLabelGet = null;
      viewModelBoxLeftLabelGet = null;
      viewModelBoxRightLabelGet = null;
      viewModelExpandedGet = null;
      viewModelBoxTopLabelGet = null;
    }
    // Each child setter runs only under the mask its value was read with, so a child receives a
    // value only when that value was just read.
    if ((dirtyFlags & 0xc004L) != 0L) {
      this.primaryRow.setVisible(viewModelExpandedGet);
    }
    if ((dirtyFlags & 0xe000L) != 0L) {
      this.primaryRow.setStatus(viewModelFirstCellLabelGet);
    }
    if ((dirtyFlags & 0xc001L) != 0L) {
      this.contentView.setCount(intervalCountGet);
    }
    // contentView and both output boxes share the main weights, while the group box takes the
    // group weights and the left/right item weights.
    if (layoutFlags != 0L) {
      this.contentView.setScreenState(mainWeights);
      this.bottomCell.setOutputValue(mainWeights);
      this.leftCell.setScreenState(groupWeights);
      this.leftCell.setLandscapeState(itemWeights);
      this.rightCell.setOutputValue(mainWeights);
    }
    if ((0xc400L & dirtyFlags) != 0L) {
      this.contentView.setSessionItem(viewModelSecondCellLabelGet);
    }
    if ((0xc040L & dirtyFlags) != 0L) {
      this.bottomCell.setZone(viewModelFourthCellLabelGet);
    }
    // The group box takes three cells: the left label as header, the right label as session item
    // and the top label as footer.
    if ((dirtyFlags & 0xc002L) != 0L) {
      this.leftCell.setHeaderItem(viewModelBoxLeftLabelGet);
    }
    if ((dirtyFlags & 0xc100L) != 0L) {
      this.leftCell.setSessionItem(viewModelBoxRightLabelGet);
    }
    if ((dirtyFlags & 0xc200L) != 0L) {
      this.leftCell.setFooterItem(viewModelBoxTopLabelGet);
    }
    if ((dirtyFlags & 0xc010L) != 0L) {
      this.rightCell.setZone(viewModelThirdCellLabelGet);
    }
    // Running each child's pending bindings here applies the values set above to the child views
    // within this same pass.
    ViewDataBinding.executeBindingsOn(this.primaryRow);
    ViewDataBinding.executeBindingsOn(this.contentView);
    ViewDataBinding.executeBindingsOn(this.leftCell);
    ViewDataBinding.executeBindingsOn(this.rightCell);
    ViewDataBinding.executeBindingsOn(this.bottomCell);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Checks its own bits under the lock, then each child in turn, returning at the first one with
    // work pending.
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (primaryRow.hasPendingBindings()) {
      return true;
    }
    if (contentView.hasPendingBindings()) {
      return true;
    }
    if (leftCell.hasPendingBindings()) {
      return true;
    }
    if (rightCell.hasPendingBindings()) {
      return true;
    }
    if (bottomCell.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only 0x8000 is set; since every read mask includes it, the next pass re-reads all nine
      // LiveData values and reapplies the weights.
      mDirtyFlags = 32768L;
    }
    // Each child is invalidated too, so its views are fully rebound when executeBindingsOn reaches
    // it.
    primaryRow.invalidateAll();
    contentView.invalidateAll();
    leftCell.invalidateAll();
    rightCell.invalidateAll();
    bottomCell.invalidateAll();
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0, 1, 2, 4, 6, 8, 9, 10 and 13 are the LiveData registered in executeBindings, and 3, 5,
    // 7, 11 and 12 are the five child bindings; a true result marks the change as taken so a
    // rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIntervalCount((LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelBoxLeftLabel((LiveData) object, fieldId);
      case 2 :
        return onChangeViewModelExpanded((LiveData) object, fieldId);
      case 3 :
        return onChangeContentView((OutputCellBinding3) object, fieldId);
      case 4 :
        return onChangeViewModelThirdCellLabel((LiveData) object, fieldId);
      case 5 :
        return onChangeRightCell((OutputBoxRedesignBinding) object, fieldId);
      case 6 :
        return onChangeViewModelFourthCellLabel((LiveData) object, fieldId);
      case 7 :
        return onChangeLeftCell((TripleOutputBinding) object, fieldId);
      case 8 :
        return onChangeViewModelBoxRightLabel((LiveData) object, fieldId);
      case 9 :
        return onChangeViewModelBoxTopLabel((LiveData) object, fieldId);
      case 10 :
        return onChangeViewModelSecondCellLabel((LiveData) object, fieldId);
      case 11 :
        return onChangeBottomCell((OutputBoxRedesignBinding) object, fieldId);
      case 12 :
        return onChangePrimaryRow((StatusTextBinding) object, fieldId);
      case 13 :
        return onChangeViewModelFirstCellLabel((LiveData) object, fieldId);
      default :
        return false;
    }
  }
  // a field id of 0 means every property of the observed object changed
  private boolean onChangeViewModelIntervalCount(LiveData ViewModelIntervalCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBoxLeftLabel(LiveData ViewModelBoxLeftLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelExpanded(LiveData ViewModelExpanded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 belongs to no read mask in executeBindings, so this change alone leads only to a pass
   * that runs the children's pending bindings.
   */
  private boolean onChangeContentView(OutputCellBinding3 ContentView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelThirdCellLabel(LiveData ViewModelThirdCellLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * As with contentView, bit 0x20 is in no read mask; the same holds for the other child bits
   * 0x80, 0x800 and 0x1000.
   */
  private boolean onChangeRightCell(OutputBoxRedesignBinding RightCell, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFourthCellLabel(LiveData ViewModelFourthCellLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLeftCell(TripleOutputBinding LeftCell, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBoxRightLabel(LiveData ViewModelBoxRightLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBoxTopLabel(LiveData ViewModelBoxTopLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecondCellLabel(LiveData ViewModelSecondCellLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBottomCell(OutputBoxRedesignBinding BottomCell, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePrimaryRow(StatusTextBinding PrimaryRow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFirstCellLabel(LiveData ViewModelFirstCellLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Children get the same owner so the LiveData they observe follows the same lifecycle as this
    // binding's.
    super.setLifecycleOwner(lifecycleOwner);
    primaryRow.setLifecycleOwner(lifecycleOwner);
    contentView.setLifecycleOwner(lifecycleOwner);
    leftCell.setLifecycleOwner(lifecycleOwner);
    rightCell.setLifecycleOwner(lifecycleOwner);
    bottomCell.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only variable id 129 is accepted; any other id returns false and changes nothing.
    if (129 != variableId) {
      return false;
    }
    setViewModel((WorkoutDataMediumViewModel) (Object) variable);
    return true;
  }

  @Override
  public final void setViewModel(WorkoutDataMediumViewModel viewModel) {
    // Bit 0x4000 is in every read mask but not in the weights mask, so a new view model re-reads
    // all nine LiveData values and registers observers on the new model's LiveData.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(129);
    requestRebind();
  }
}
