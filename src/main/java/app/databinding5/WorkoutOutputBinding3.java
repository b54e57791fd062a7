/*
 * Binds a workout summary screen, made of three included child bindings (header, body and footer),
 * to a WorkoutDataViewModel. Setting the model sets bit 0x800. executeBindings then registers an
 * observer on each of the model's LiveData sources under a fixed local id, reads the current
 * value, hands it to the matching child setter, and finally runs each child's pending bindings.
 * When an observed LiveData changes, onFieldChange maps its id to one dirty bit, so the next pass
 * re-reads only that source. Invalidation, pending checks and the lifecycle owner are all passed
 * on to the three children.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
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
import app.workoutdata.WorkoutDataViewModel;

public final class WorkoutOutputBinding3 extends SummaryListBinding {

	/**
	 * The ConstraintLayout in slot 1 includes three layouts; their bindings fill slots 2, 3 and 4
	 * and become header, body and footer. Slot 5 is the guideline, found by id.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(1, new String[] { "duration_text_cell_redesign", "flipper_continue_output_solo_cell_redesign", "group_output_box_cell" }, new int[] { 2, 3, 4 }, new int[] { R.layout.duration_text_cell_redesign, R.layout.flipper_continue_output_solo_cell_redesign, R.layout.group_output_box_cell });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.horizontalGuideline, 5);
	}

	/**
	 * Bits 0x1, 0x8, 0x10, 0x40, 0x80, 0x100, 0x200 and 0x400 each mark one LiveData change. Bits
	 * 0x2, 0x4 and 0x20 mark child binding changes, 0x800 a new model, and 0x1000 a full rebind.
	 */
	public long mDirtyFlags;

	public WorkoutOutputBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private WorkoutOutputBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (StatusTextBinding) bindings[2], (OutputCellBinding3) bindings[3], (TripleOutputBinding) bindings[4]);
		mDirtyFlags = -1L;

		Guideline horizontalGuideline = (Guideline) bindings[5];
		// setContainedBinding makes each child send its rebind requests through this binding.
		if (header != null) {
			setContainedBinding(header);
		}
		if (body != null) {
			setContainedBinding(body);
		}
		if (footer != null) {
			setContainedBinding(footer);
		}
		((FrameLayout)bindings[0]).setTag(null);
		((ConstraintLayout)bindings[1]).setTag(null);

		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}

		WorkoutDataViewModel model = this.model;
		// The small-screen weight sets are constants, so they are read only on a full rebind
		// (0x1000), which only invalidateAll sets.
		long smallScreenDirtyFlags = 0x1000L & dirtyFlags;

		// Layout weights for the small screen
		WorkoutScreenWeights footerStyle;
		WorkoutScreenWeights footerSecondaryStyle;
		WorkoutScreenWeights bodyStyle;
		if (smallScreenDirtyFlags != 0L) {
			WorkoutScreenLayout dataItemSmallScreen = WorkoutScreenLayout.SmallScreen;
			footerStyle = dataItemSmallScreen.groupWeights;
			footerSecondaryStyle = dataItemSmallScreen.leftRightGroupWeights;
			bodyStyle = dataItemSmallScreen.mainWeights;
		} else {
			bodyStyle = null;
			footerStyle = null;
			footerSecondaryStyle = null;
		}

		// Data fields
		WorkoutCell modelBoxLeftCellDataGetValue;
		Boolean modelFilteredPmDataGetValue;
		WorkoutCell modelBoxRightCellDataGetValue;
		WorkoutCell modelSecondCellDataGetValue;
		WorkoutCell modelStatusCellDataGetValue;
		WorkoutCell modelBoxTopCellDataGetValue;
		Integer modelCountGetValue;
		Boolean modelStatusVisibleGetValue;

		// 0x1fd9 is the union of the eight LiveData masks below. A pass caused only by child
		// changes (0x2, 0x4, 0x20) skips every read.
		if ((dirtyFlags & 0x1fd9L) != 0L) {
			// Each mask joins one LiveData bit with 0x800 and 0x1000. For example, 0x1801 = 0x1000
			// | 0x800 | 0x1, so the count is re-read on a full rebind, a new model, or a change of
			// the count itself.
			if ((dirtyFlags & 0x1801L) != 0L) {
				LiveData<Integer> modelCount = model != null ? model.getIntervalCountLiveData() : null;
				// Registering under local id 0 routes later changes of this LiveData to
				// onChangeModelCount. Passing null, as happens with a null model, drops the
				// earlier registration.
				updateLiveDataRegistration(0, modelCount);
				modelCountGetValue = modelCount != null ? modelCount.getValue() : null;
			} else {
				modelCountGetValue = null;
			}
			if ((dirtyFlags & 0x1808L) != 0L) {
				LiveData<WorkoutCell> modelBoxLeftCellData = model != null ? model.boxLeftCellData : null;
				updateLiveDataRegistration(3, modelBoxLeftCellData);
				modelBoxLeftCellDataGetValue = modelBoxLeftCellData != null ? modelBoxLeftCellData.getValue() : null;
			} else {
				modelBoxLeftCellDataGetValue = null;
			}
			if ((dirtyFlags & 0x1810L) != 0L) {
				// Inferred from callers: the status flag is the short-rest flag, as the large screen's header takes it.
				LiveData modelStatusVisible = model != null ? model.isShortRestLiveData() : null;
				updateLiveDataRegistration(4, modelStatusVisible);
				modelStatusVisibleGetValue = modelStatusVisible != null ? (Boolean) modelStatusVisible.getValue() : null;
			} else {
				modelStatusVisibleGetValue = null;
			}
			if ((dirtyFlags & 0x1840L) != 0L) {
				LiveData modelFilteredPmData = model != null ? model.filteredPmData : null;
				updateLiveDataRegistration(6, modelFilteredPmData);
				modelFilteredPmDataGetValue = modelFilteredPmData != null ? (Boolean) modelFilteredPmData.getValue() : null;
			} else {
				modelFilteredPmDataGetValue = null;
			}
			if ((dirtyFlags & 0x1880L) != 0L) {
				LiveData<WorkoutCell> modelBoxRightCellData = model != null ? model.boxRightCellData : null;
				updateLiveDataRegistration(7, modelBoxRightCellData);
				modelBoxRightCellDataGetValue = modelBoxRightCellData != null ? modelBoxRightCellData.getValue() : null;
			} else {
				modelBoxRightCellDataGetValue = null;
			}
			if ((dirtyFlags & 0x1900L) != 0L) {
				LiveData<WorkoutCell> modelBoxTopCellData = model != null ? model.boxTopCellData : null;
				updateLiveDataRegistration(8, modelBoxTopCellData);
				modelBoxTopCellDataGetValue = modelBoxTopCellData != null ? modelBoxTopCellData.getValue() : null;
			} else {
				modelBoxTopCellDataGetValue = null;
			}
			if ((dirtyFlags & 0x1a00L) != 0L) {
				LiveData<WorkoutCell> modelSecondCellData = model != null ? model.secondCellData : null;
				updateLiveDataRegistration(9, modelSecondCellData);
				modelSecondCellDataGetValue = modelSecondCellData != null ? modelSecondCellData.getValue() : null;
			} else {
				modelSecondCellDataGetValue = null;
			}
			if ((dirtyFlags & 0x1c00L) != 0L) {
				LiveData<WorkoutCell> modelStatusCellData = model != null ? model.getRestTimeCellLiveData() : null;
				updateLiveDataRegistration(10, modelStatusCellData);
				modelStatusCellDataGetValue = modelStatusCellData != null ? modelStatusCellData.getValue() : null;
			} else {
				modelStatusCellDataGetValue = null;
			}
		} else {
			modelStatusCellDataGetValue = null;
			modelCountGetValue = null;
			modelSecondCellDataGetValue = null;
			modelStatusVisibleGetValue = null;
			modelBoxLeftCellDataGetValue = null;
			modelBoxTopCellDataGetValue = null;
			modelFilteredPmDataGetValue = null;
			modelBoxRightCellDataGetValue = null;
		}

		// Binding calls
		if ((dirtyFlags & 0x1810L) != 0L) {
			this.header.setVisible(modelStatusVisibleGetValue);
		}
		if ((dirtyFlags & 0x1c00L) != 0L) {
			this.header.setStatus(modelStatusCellDataGetValue);
		}
		if ((dirtyFlags & 0x1801L) != 0L) {
			this.body.setCount(modelCountGetValue);
		}
		// Body and footer receive their weight sets only here, that is, once per full rebind.
		if (smallScreenDirtyFlags != 0L) {
			this.body.setScreenState(bodyStyle);
			this.footer.setScreenState(footerStyle);
			this.footer.setLandscapeState(footerSecondaryStyle);
		}
		if ((dirtyFlags & 0x1a00L) != 0L) {
			this.body.setSessionItem(modelSecondCellDataGetValue);
		}
		if ((dirtyFlags & 0x1808L) != 0L) {
			this.footer.setHeaderItem(modelBoxLeftCellDataGetValue);
		}
		if ((dirtyFlags & 0x1880L) != 0L) {
			this.footer.setSessionItem(modelBoxRightCellDataGetValue);
		}
		if ((dirtyFlags & 0x1900L) != 0L) {
			this.footer.setFooterItem(modelBoxTopCellDataGetValue);
		}
		if ((dirtyFlags & 0x1840L) != 0L) {
			this.footer.setFlagged(modelFilteredPmDataGetValue);
		}
		// Children are run in the same pass, so they show the values just set instead of waiting
		// for their own scheduled rebind.
		ViewDataBinding.executeBindingsOn(this.header);
		ViewDataBinding.executeBindingsOn(this.body);
		ViewDataBinding.executeBindingsOn(this.footer);
	}

	@Override
	public final boolean hasPendingBindings() {
		// Pending work in any child counts too, so the screen reports pending bindings until all
		// three children are bound.
		synchronized (this) {
			if (mDirtyFlags != 0L) return true;
		}

		if (header.hasPendingBindings()) return true;
		if (body.hasPendingBindings()) return true;
		if (footer.hasPendingBindings()) return true;

		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 0x1000 alone is enough because every mask tested in executeBindings includes it. The
			// children are invalidated as well, so each one rebinds in full.
			mDirtyFlags = 0x1000L;
		}
		header.invalidateAll();
		body.invalidateAll();
		footer.invalidateAll();
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// For LiveData sources, localFieldId matches the id passed to updateLiveDataRegistration
		// (0, 3, 4, 6, 7, 8, 9, 10); ids 1, 2 and 5 are the child bindings. Returning true asks
		// for a rebind.
		switch (localFieldId) {
			case 0:
				return onChangeModelCount((LiveData<Integer>) object, fieldId);
			case 1:
				return onChangeFooter((TripleOutputBinding) object, fieldId);
			case 2:
				return onChangeHeader((StatusTextBinding) object, fieldId);
			case 3:
				return onChangeModelBoxLeftCellData((LiveData<WorkoutCell>) object, fieldId);
			case 4:
				return onChangeModelStatusVisible((LiveData<Boolean>) object, fieldId);
			case 5:
				return onChangeBody((OutputCellBinding3) object, fieldId);
			case 6:
				return onChangeModelFilteredPmData((LiveData<Boolean>) object, fieldId);
			case 7:
				return onChangeModelBoxRightCellData((LiveData<WorkoutCell>) object, fieldId);
			case 8:
				return onChangeModelBoxTopCellData((LiveData<WorkoutCell>) object, fieldId);
			case 9:
				return onChangeModelSecondCellData((LiveData<WorkoutCell>) object, fieldId);
			case 10:
				return onChangeModelStatusCellData((LiveData<WorkoutCell>) object, fieldId);
			default:
				return false;
		}
	}

	/**
	 * fieldId 0 means the whole source changed and sets the source's bit. Any other id is ignored
	 * and returns false, so no rebind follows. The same rule holds for each handler below.
	 */
	private boolean onChangeModelCount(LiveData<Integer> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeFooter(TripleOutputBinding object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeHeader(StatusTextBinding object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelBoxLeftCellData(LiveData<WorkoutCell> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelStatusVisible(LiveData<Boolean> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeBody(OutputCellBinding3 object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelFilteredPmData(LiveData<Boolean> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelBoxRightCellData(LiveData<WorkoutCell> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelBoxTopCellData(LiveData<WorkoutCell> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelSecondCellData(LiveData<WorkoutCell> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelStatusCellData(LiveData<WorkoutCell> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.header.setLifecycleOwner(lifecycleOwner);
		this.body.setLifecycleOwner(lifecycleOwner);
		this.footer.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		setModel((WorkoutDataViewModel) (Object) variable);
		return true;
	}

	@Override
	public final void setModel(@Nullable WorkoutDataViewModel Model) {
		this.model = Model;
		synchronized(this) {
			mDirtyFlags |= 0x800L;
		}
		notifyPropertyChanged(129);
		requestRebind();
	}
}
