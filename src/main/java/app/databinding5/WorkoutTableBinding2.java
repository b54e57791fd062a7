/*
 * Binds a workout table screen to a WorkoutTableViewModel. Two included TableRowBinding panels,
 * left and right, each receive the cell type source and one row. executeBindings registers
 * observers on the model's cell type mediator, aggregated row and table row LiveData, passes the
 * mediator itself to both panels and each row value to one panel, then runs both panels' bindings.
 * onFieldChange turns LiveData and panel changes into dirty bits. Invalidation, pending checks and
 * the lifecycle owner are passed on to both panels.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base.SingleWorkoutBaseViewModel;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.ergdata.R;
import app.workout.config.WorkoutTableRow;
import workout.table.WorkoutTableViewModel;

public final class WorkoutTableBinding2 extends ScrollableListBinding {

	/**
	 * The LinearLayouts in slots 0 and 1 each include one row layout, whose bindings fill slots 2
	 * and 3 as the left and right panels. Slots 4 and 5 hold the scroll view and the recycler
	 * view, found by id.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(0, new String[] { "listitem_workout_table_row" }, new int[] { 2 }, new int[] { R.layout.listitem_workout_table_row });
		sIncludes.setIncludes(1, new String[] { "listitem_workout_table_row" }, new int[] { 3 }, new int[] { R.layout.listitem_workout_table_row });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tableScrollView, 4);
		sViewsWithIds.put(R.id.tableEntriesRecyclerView, 5);
	}

	/**
	 * Bit 0x1 marks a cell type change, 0x2 the aggregated row and 0x8 the table row. Bits 0x4 and
	 * 0x10 mark panel changes, 0x20 a new item and 0x40 a full rebind.
	 */
	public long mDirtyFlags;

	public WorkoutTableBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private WorkoutTableBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (RecyclerView) bindings[5], (TableRowBinding) bindings[2], (TableRowBinding) bindings[3], (NestedScrollView) bindings[4]);
		mDirtyFlags = -1L;

		((LinearLayout)bindings[0]).setTag(null);
		((LinearLayout)bindings[1]).setTag(null);
		if (leftPanel != null) {
			setContainedBinding(leftPanel);
		}
		if (rightPanel != null) {
			setContainedBinding(rightPanel);
		}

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

		WorkoutTableViewModel item = this.mItem;
		MediatorLiveData cellTypeMediatorLiveData = null;
		WorkoutTableRow rowLiveDataGetValue;
		WorkoutTableRow workoutTableRowGetValue = null;

		// 0x6B is the union of the three LiveData masks. Each of those adds 0x20 and 0x40 to its
		// own bit; for example, 0x62 = 0x40 | 0x20 | 0x2 for the aggregated row.
		if ((dirtyFlags & 0x6BL) != 0L) {

			if ((dirtyFlags & 0x61L) != 0L) {
				cellTypeMediatorLiveData = item != null ? item.cellTypeMediator : null;
				updateLiveDataRegistration(0, cellTypeMediatorLiveData);

				if (cellTypeMediatorLiveData != null) {
					WorkoutCellType cellTypeMediatorGetValue = (WorkoutCellType) cellTypeMediatorLiveData.getValue();
				}
			}

			if ((dirtyFlags & 0x62L) != 0L) {
				LiveData rowLiveDataLiveData = item != null ? item._aggregatedRowLiveData : null;
				updateLiveDataRegistration(1, rowLiveDataLiveData);

				if (rowLiveDataLiveData != null) {
					rowLiveDataGetValue = (WorkoutTableRow) rowLiveDataLiveData.getValue();
				} else {
					rowLiveDataGetValue = null;
				}
			} else {
				rowLiveDataGetValue = null;
			}

			if ((dirtyFlags & 0x68L) != 0L) {
				LiveData workoutTableRowLiveData = item != null ? item._workoutTableRow : null;
				updateLiveDataRegistration(3, workoutTableRowLiveData);

				if (workoutTableRowLiveData != null) {
					workoutTableRowGetValue = (WorkoutTableRow) workoutTableRowLiveData.getValue();
				}
			}
		} else {
			rowLiveDataGetValue = null;
		}

		if ((dirtyFlags & 0x61L) != 0L) {
			// Both panels receive the mediator LiveData itself rather than its value. It stays
			// null when the item is null or when this pass did not re-read it.
			leftPanel.setCellType(cellTypeMediatorLiveData);
			rightPanel.setCellType(cellTypeMediatorLiveData);
		}
		if ((dirtyFlags & 0x62L) != 0L) {
			// The left panel shows the aggregated row and the right panel the table row, each only
			// when its own source was re-read in this pass.
			this.leftPanel.setRowData(rowLiveDataGetValue);
		}
		if ((dirtyFlags & 0x68L) != 0L) {
			this.rightPanel.setRowData(workoutTableRowGetValue);
		}

		// The panels run in the same pass, so they reflect the values just set.
		ViewDataBinding.executeBindingsOn(leftPanel);
		ViewDataBinding.executeBindingsOn(rightPanel);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) return true;
		}

		if (leftPanel.hasPendingBindings()) return true;
		if (rightPanel.hasPendingBindings()) return true;

		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 64 is 0x40, the full-rebind bit that every mask tested in executeBindings includes.
			mDirtyFlags = 64L;
		}
		leftPanel.invalidateAll();
		rightPanel.invalidateAll();
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Ids 0, 1 and 3 match the updateLiveDataRegistration calls, and ids 2 and 4 are the
		// panels. In every handler, only fieldId 0, a whole-object change, sets a bit and asks for
		// a rebind.
		switch (localFieldId) {
			case 0:
				return onChangeLeftPanelCellTypeMediator((LiveData<?>) object, fieldId);
			case 1:
				return onChangeLeftPanelRowLiveData((MutableLiveData) object, fieldId);
			case 2:
				return onChangeRightPanel((TableRowBinding) object, fieldId);
			case 3:
				return onChangeRightPanelWorkoutTableRow((LiveData<?>) object, fieldId);
			case 4:
				return onChangeLeftPanel((TableRowBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeLeftPanelCellTypeMediator(LiveData<?> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLeftPanelRowLiveData(MutableLiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeRightPanel(TableRowBinding object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeRightPanelWorkoutTableRow(LiveData<?> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLeftPanel(TableRowBinding object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.leftPanel.setLifecycleOwner(lifecycleOwner);
		this.rightPanel.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		setItem((WorkoutTableViewModel) (Object) variable);
		return true;
	}

	@Override
	public final void setItem(@Nullable WorkoutTableViewModel Item) {
		this.mItem = Item;
		synchronized(this) {
			// 0x20 is part of every LiveData mask, so a new item makes the next pass re-register
			// and re-read all three sources.
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(129);
		requestRebind();
	}
}
