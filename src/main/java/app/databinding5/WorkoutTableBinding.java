/*
 * Binds a workout table view model to a table screen. A rate label goes into one text view, a
 * column header chosen from the model's cell type goes into another, and the model itself is
 * handed to an included scrollable list. In dirtyFlags, bit 1 is the cell-type LiveData (id 0),
 * bit 2 the rate label (id 1), bit 4 the included list (id 2), bit 8 a new view model and bit 16 a
 * full invalidation. Change callbacks set bits and request a rebind; executeBindings takes the
 * bits and updates only the views whose mask matches.
 */
package app.databinding5;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.workoutcells.CellTextAdapters;
import app.base.SingleWorkoutBaseViewModel;

import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.ergdata.R;

import workout.table.WorkoutTableViewModel;

public final class WorkoutTableBinding extends DetailTextBinding {

    /**
     * Nine slots; the single include, layout_workout_table, lands in slot 3 inside the root at
     * slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps plain view ids, which carry no binding tags, to slots 4 to 8 so that mapBindings can
     * place them.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        String[] strArr = new String[1];
        strArr[0] = "layout_workout_table";
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includes = includedLayouts;
        ViewDataBinding.IncludedLayouts includedLayouts2 = includedLayouts;
        int[] iArr = new int[1];
        iArr[0] = 3;
        includedLayouts2.setIncludes(0, strArr, iArr, new int[]{R.layout.layout_workout_table});
        viewIdMap = new SparseIntArray();
        SparseIntArray sparseIntArray = viewIdMap;
        sparseIntArray.put(R.id.labelBackground, 4);
        sparseIntArray.put(R.id.tableFirstRow, 5);
        sparseIntArray.put(R.id.tableSecondRow, 6);
        sparseIntArray.put(R.id.tableThirdRow, 7);
        sparseIntArray.put(R.id.tableSixthRow, 8);
    }

    public WorkoutTableBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Walks the inflated tree once and returns the nine slots that the private constructor
        // unpacks by index.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, includes, viewIdMap));
    }

    private WorkoutTableBinding(androidx.databinding.DataBindingComponent component, View root, Object[] mapBindings) {
        // Slot 2 becomes firstText, slot 1 becomes secondText, and slot 3 becomes the included
        // list binding.
        super(component, root, (TextView) mapBindings[2], (TextView) mapBindings[1], (ScrollableListBinding) mapBindings[3]);
        View view = (View) mapBindings[4];
        TextView textView = (TextView) mapBindings[2];
        TextView textView2 = (TextView) mapBindings[5];
        TextView textView3 = (TextView) mapBindings[1];
        ScrollableListBinding scrollableListBinding = (ScrollableListBinding) mapBindings[3];
        TextView textView4 = (TextView) mapBindings[6];
        ImageView imageView = (ImageView) mapBindings[8];
        TextView textView5 = (TextView) mapBindings[7];
        // -1 marks all bits dirty until invalidateAll narrows it to bit 16.
        this.dirtyFlags = -1;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        if (this.header != null) {
            this.setContainedBinding(header);
        }
        // Storing this binding in the root's dataBinding tag lets a later lookup on the same root
        // return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the full-invalidation bit. It lies inside masks 24, 25, 26 and 27, so the next
            // pass updates every view and re-registers both LiveData.
            this.dirtyFlags = 16;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits pending, the answer is whatever the included list reports.
        return this.header.hasPendingBindings();
    }

    /**
     * Ids 0 and 1 match the ids passed to updateLiveDataRegistration in executeBindings, and id 2
     * is the included list. Any other id reports no change.
     */
    private boolean onFieldChangeLocal(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelCellTypeMediator((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelRateLabel((LiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeHeader((ScrollableListBinding) object, fieldId);
    }

    /**
     * Only fieldId 0, the LiveData value change, sets bit 1 and returns true so that a rebind is
     * scheduled.
     */
    private boolean onChangeViewModelCellTypeMediator(LiveData<WorkoutCellType> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelRateLabel(LiveData<String> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 is in none of the masks 24 to 27. It only makes the binding dirty, and the resulting
     * pass flushes the list.
     */
    private boolean onChangeHeader(ScrollableListBinding header, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The list observes with the same lifecycle owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is taken as the view model.
        setViewModel((WorkoutTableViewModel) (Object) variable);
        return true;
    }

    @Override
    public final void setViewModel(WorkoutTableViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in every mask, so a new model re-reads both LiveData and passes the model
            // to the list.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Copying and clearing under the lock means a change arriving mid-pass sets bits for the
        // next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WorkoutTableViewModel viewModel2 = this.viewModel;
        String str = null;
        WorkoutCellType workoutCellType;
        // 27 = 16 + 8 + 2 + 1: both reads are skipped unless the cell type, the rate label, the
        // model or a full invalidation is dirty.
        if ((27 & j) != 0) {
            // 25 = 16 + 8 + 1 selects the cell type. A null model registers null, which drops the
            // previous observer and leaves the type null.
            if ((j & 25) != 0) {
                LiveData cellTypeLiveData;
                if (viewModel2 != null) {
                    cellTypeLiveData = viewModel2.cellTypeMediator;
                } else {
                    cellTypeLiveData = null;
                }
                updateLiveDataRegistration(0, cellTypeLiveData);
                workoutCellType = cellTypeLiveData != null ? (WorkoutCellType) cellTypeLiveData.getValue() : null;
            } else {
                workoutCellType = null;
            }
            // 26 = 16 + 8 + 2 selects the rate label. str stays null when the label is not read,
            // but the setter below uses the same mask, so that null is never shown by mistake.
            if ((j & 26) != 0) {
                LiveData rateLabelLiveData = viewModel2 != null ? viewModel2._rateLabelLiveData : null;
                updateLiveDataRegistration(1, rateLabelLiveData);
                if (rateLabelLiveData != null) {
                    str = (String) rateLabelLiveData.getValue();
                }
            }
        } else {
            workoutCellType = null;
        }
        if ((j & 26) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, str);
        }
        if ((j & 25) != 0) {
            // Column header text for the selected cell type
            TextView textView = this.secondText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "view");
            Context context = textView.getContext();
            int i;
            // A null cell type gives -1, which falls through every case to the calories-per-hour
            // header.
            if (workoutCellType == null) {
                i = -1;
            } else {
                // The switch map turns the enum ordinal into a case number. Values 1 to 5 pick
                // specific headers, and any other value also gets the calories-per-hour header.
                i = CellTextAdapters.SwitchMaps.$SwitchMap$com$concept2$domain$models$workout$WorkoutCellType[workoutCellType.ordinal()];
            }
            // Cases 1 to 5 give, in order, the bike pace, row-ski pace, multi-erg pace, watts and
            // calories headers.
            textView.setText(i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? context.getString(R.string.table_calories_per_hour_header) : context.getString(R.string.table_calories_header) : context.getString(R.string.table_watts_header) : context.getString(R.string.table_pace_header_multierg) : context.getString(R.string.table_pace_header_row_ski) : context.getString(R.string.table_pace_header_bike));
        }
        // 24 = 16 + 8: the list receives the model only on a new model or a full invalidation, not
        // on LiveData changes.
        if ((j & 24) != 0) {
            this.header.setItem(viewModel2);
        }
        // The list flushes after it has received the model in this pass.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns the handler's result unchanged; a true result is what makes the base class
        // schedule a rebind.
        if (this.onFieldChangeLocal(localFieldId, object, fieldId)) {
            return true;
        }
        return false;
    }
}
