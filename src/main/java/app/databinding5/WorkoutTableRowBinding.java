/*
 * Binds a WorkoutTableRow and an observed cell-type LiveData to one table row made of a progress
 * bar and six text views. setRowData sets bit 0x2, and setCellType sets 0x1 and also registers the
 * LiveData, so that later value changes return through onFieldChange and set 0x1 again;
 * invalidateAll sets 0x4. When 0x2 or 0x4 is set, executeBindings writes the progress and five row
 * texts, putting a placeholder string in place of most null texts. On any bit it picks one text
 * for timeView from the cell type's ordinal.
 */
package app.databinding5;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.workout.config.WorkoutTableRow;
import app.workoutcells.CellTextAdapters;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.ergdata.R;

public final class WorkoutTableRowBinding extends TableRowBinding {

    /**
     * Every bit is set until the constructor's invalidateAll replaces this with 0x4. Bits: 0x1
     * cell type, 0x2 row data, 0x4 full rebind.
     */
    public long pendingFlags = -1;

    public final ProgressBar progressBar;

    public WorkoutTableRowBinding(DataBindingComponent bindingComponent, View bindingRoot) {
        // Eight slots, with no included layouts and no id-only views.
        this(bindingComponent, bindingRoot, mapBindings(bindingComponent, bindingRoot, 8, null, null));
    }

    private WorkoutTableRowBinding(DataBindingComponent bindingComponent, View bindingRoot, Object[] bindings) {
        // The progress bar in slot 2 belongs to this class; the other seven slots go to the base
        // constructor.
        super(bindingComponent, bindingRoot, (ConstraintLayout) bindings[0], (TextView) bindings[6], (TextView)
                bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[7], (TextView)
                bindings[4]);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.root.setTag(null);
        this.strokeRateView.setTag(null);
        this.numberView.setTag(null);
        this.timeView.setTag(null);
        this.heartRateView.setTag(null);
        this.valueView.setTag(null);
        this.distanceView.setTag(null);
        setRootTag(bindingRoot);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the cell-type LiveData registered in setCellType, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeCellType(((LiveData<WorkoutCellType>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeCellType(LiveData<WorkoutCellType> CellType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return false;
    }

    @Override
    public final void setCellType(LiveData<WorkoutCellType> cellType) {
        // Registering under id 0 routes each change of the LiveData's value to onChangeCellType; a
        // new LiveData replaces the old registration, and null removes it.
        updateLiveDataRegistration(0, cellType);
        this.cellType = cellType;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        requestRebind();
    }

    @Override
    public final void setRowData(WorkoutTableRow rowData) {
        // rowData is not observed, so changing fields of the same object shows nothing until
        // setRowData or invalidateAll is called again.
        this.rowData = rowData;
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int pacePercentVal = 0;
        String strokeRateTextVal = null;
        int distanceTextNullViewTR = 0;
        WorkoutCellType cellTypeValue = null;
        String timeTextVal = null;
        String distanceTextVal = null;
        String heartRateTextVal = null;
        String numberTextVal = null;
        int timeTextVal1Null = 0;
        int pacePercentTime1 = 0;
        int strokeRateTextNullViewTR = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so setter calls made during binding leave bits for
            // the next pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        LiveData<WorkoutCellType> cellType = this.cellType;
        WorkoutTableRow rowData = this.rowData;

        // 0x7 covers every bit, so the cell-type value is read on any change; the row fields are
        // read only for 0x2 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
            if (cellType != null) {
                // read cellType.getValue()
                cellTypeValue = cellType.getValue();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // A null rowData leaves every text null and pacePercent 0, so the bar shows 0 and
                // four texts fall back to the placeholder.
                if (rowData != null) {
                    // read rowData.pacePercent
                    pacePercentVal = rowData.pacePercent;
                    // read rowData.timeText
                    timeTextVal = rowData.timeText;
                    // read rowData.numberText
                    numberTextVal = rowData.numberText;
                    // read rowData.heartRateText
                    heartRateTextVal = rowData.heartRateText;
                    // read rowData.strokeRateText
                    strokeRateTextVal = rowData.strokeRateText;
                    // read rowData.distanceText
                    distanceTextVal = rowData.distanceText;
                }

                // read (rowData.timeText) == (null)
                timeTextVal1Null = timeTextVal == null ? 1 : 0;
                // read (rowData.heartRateText) == (null)
                pacePercentTime1 = heartRateTextVal == null ? 1 : 0;
                // read (rowData.strokeRateText) == (null)
                strokeRateTextNullViewTR = strokeRateTextVal == null ? 1 : 0;
                // read (rowData.distanceText) == (null)
                distanceTextNullViewTR = distanceTextVal == null ? 1 : 0;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (timeTextVal1Null != 0) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (pacePercentTime1 != 0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (strokeRateTextNullViewTR != 0) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (distanceTextNullViewTR != 0) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // Example: a row whose strokeRateText alone is null gets the placeholder in strokeRateView
        // only; numberText has no fallback and is passed as is, even when null.
        if ((dirtyFlags & 0x6L) != 0) {
            // missing values show a placeholder
            if (strokeRateTextNullViewTR != 0) {
                strokeRateTextVal = this.strokeRateView.getResources().getString(R.string.workout_table_row_placeholder);
            }
            if (timeTextVal1Null != 0) {
                timeTextVal = this.heartRateView.getResources().getString(R.string.workout_table_row_placeholder);
            }
            if (pacePercentTime1 != 0) {
                heartRateTextVal = this.valueView.getResources().getString(R.string.workout_table_row_placeholder);
            }
            if (distanceTextNullViewTR != 0) {
                distanceTextVal = this.distanceView.getResources().getString(R.string.workout_table_row_placeholder);
            }

            // ProgressBar.setProgress itself clamps the value to the bar's range.
            this.progressBar.setProgress(pacePercentVal);
            TextViewBindingAdapter.setText(this.strokeRateView, strokeRateTextVal);
            TextViewBindingAdapter.setText(this.numberView, numberTextVal);
            TextViewBindingAdapter.setText(this.heartRateView, timeTextVal);
            TextViewBindingAdapter.setText(this.valueView, heartRateTextVal);
            TextViewBindingAdapter.setText(this.distanceView, distanceTextVal);
        }
        // This block also runs on 0x1 alone, so a cell-type change rewrites timeView from the
        // current rowData without touching the other views.
        if ((dirtyFlags & 0x7L) != 0) {
            TextView timeView = this.timeView;
            int cellTypeIndex;
            // A null cell type gives index -1, which falls through to the last branch.
            if (cellTypeValue == null) {
                cellTypeIndex = -1;
            } else {
                cellTypeIndex = CellTextAdapters.SwitchMaps.$SwitchMap$com$concept2$domain$models$workout$WorkoutCellType[cellTypeValue.ordinal()];
            }
            // the text shown depends on the cell type
            String cellText;
            // Indexes 1–3 choose paceText, 4 chooses avgWattsText, 5 chooses caloriesText, and any
            // other index, -1 included, chooses caloriesPerHourText.
            if (cellTypeIndex != 1 && cellTypeIndex != 2 && cellTypeIndex != 3) {
                if (cellTypeIndex != 4) {
                    if (cellTypeIndex != 5) {
                        cellText = rowData != null ? rowData.caloriesPerHourText : null;
                    } else {
                        cellText = rowData != null ? rowData.caloriesText : null;
                    }
                } else {
                    cellText = rowData != null ? rowData.avgWattsText : null;
                }
            } else {
                cellText = rowData != null ? rowData.paceText : null;
            }
            // A null choice, including every choice made with a null rowData, shows a dash instead
            // of empty text.
            timeView.setText(cellText == null ? "\u2013" : cellText);
        }
    }
}
