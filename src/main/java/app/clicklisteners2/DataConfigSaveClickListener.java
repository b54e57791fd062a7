/*
 * Saves the data configuration dialog's choice in one of two ways, picked by the row-type
 * argument. For the single-row types SingleBike and SingleRowSki it decodes the cell position from
 * the fragment's JSON argument, finds the WorkoutCellType named by the selected key and stores it
 * with setCell. For any other row type it finds the first grouped metric row holding the selected
 * key and passes that row's first two cell types to swapCells. Both paths then post a
 * Resource.Success to resourceLiveData.
 */
package app.clicklisteners2;

import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.selection.Selection;
import androidx.recyclerview.selection.SelectionTracker;

import app.workout.config.WorkoutMetric;
import app.workoutdata.WorkoutConfigurationViewModel;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.enums.WorkoutConfigurationRowType;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.featureworkoutscreens.fragments.data.DataScreenConfigurationDialogFragment;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * The data configuration dialog's save button: saves the cell chosen in the dialog. (Moved here
 * from the merged app.clicklisteners2.DataScreenClickListener, whose default kind it was.)
 */
public final class DataConfigSaveClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public DataConfigSaveClickListener(int i, Fragment fragment2) {
        this.kind = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        int index = 0;
        // switchIndex stays -1 when the row-type argument is null, which the device choice below
        // treats as Row.
        int switchIndex = -1;
        WorkoutCellType secondCellType = null;
        // value is shared by both branches: it holds the decoded position in the single-row branch
        // and the second cell type in the other.
        Object value = null;
        DataScreenConfigurationDialogFragment dialogFragment = (DataScreenConfigurationDialogFragment) this.fragment;
        // singleRow is 1 only for SingleBike or SingleRowSki; for example, SetBike gives 0 and
        // takes the swap branch.
        int singleRow = dialogFragment.readRowTypeArgument() != WorkoutConfigurationRowType.SingleBike
                && dialogFragment.readRowTypeArgument() != WorkoutConfigurationRowType.SingleRowSki ? 0 : 1;
        if (singleRow != 0) {
            WorkoutConfigurationViewModel configViewModel = dialogFragment.getViewModel();
            SelectionTracker<String> tracker = dialogFragment.tracker;
            Selection<String> selection = tracker.getSelection();
            // The tracker's selection must hold at least one key; first throws
            // NoSuchElementException on an empty selection.
            String selected = (String) CollectionsKt.first(selection);
            BaseBundle arguments = dialogFragment.getArguments();
            String positionJson;
            if (arguments == null) {
                positionJson = null;
            } else {
                positionJson = arguments.getString("data_config_cell_position");
            }
            // A missing arguments bundle or position entry leaves value null, so setCell is
            // skipped below while success is still posted.
            if (positionJson != null) {
                Moshi.Builder builder = new Moshi.Builder();
                builder.add(new KotlinJsonAdapterFactory());
                try {
                    // Moshi with the Kotlin reflection adapter decodes the JSON into a
                    // WorkoutCellPosition; a parse IOException is rethrown unchecked.
                    value = builder.build().adapter(WorkoutCellPosition.class).fromJson(positionJson);
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
            }
            WorkoutCellPosition position = (WorkoutCellPosition) value;
            WorkoutConfigurationRowType rowType = dialogFragment.readRowTypeArgument();
            // The screen-type argument may be null, in which case the cell is not stored.
            WorkoutDataScreenType screenType = dialogFragment.readScreenTypeArgument();
            // The view model's when-mapping of the row types: the bike types are 1 and 3.
            if (rowType != null) {
                switchIndex = rowType == WorkoutConfigurationRowType.SingleBike ? 1 : rowType == WorkoutConfigurationRowType.SetBike ? 3 : 2;
            }
            // Example: SingleBike gives switchIndex 1 and so Bike; SingleRowSki gives 2 and so
            // Row.
            DeviceType deviceType = switchIndex != 1 && switchIndex != 3 ? DeviceType.Row : DeviceType.Bike;
            WorkoutCellType[] cellTypes = WorkoutCellType.values();
            int length = cellTypes.length;
            WorkoutCellType cellType;
            // first cell type whose name is the selected key
            do {
                if (index >= length) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                cellType = cellTypes[index];
                index++;
            } while (!cellType.name().equals(selected));
            if (position != null && screenType != null) {
                configViewModel.workoutConfigurationPreferences.setCell(deviceType, position, cellType, screenType);
            }
            configViewModel.resourceLiveData.setValue(new Resource.Success<>(Unit.INSTANCE));
        } else {
            WorkoutConfigurationViewModel configViewModel = dialogFragment.getViewModel();
            SelectionTracker<String> tracker = dialogFragment.tracker;
            Selection<String> selection = tracker.getSelection();
            String selected = (String) CollectionsKt.first(selection);
            WorkoutConfigurationRowType rowType = dialogFragment.readRowTypeArgument();
            WorkoutDataScreenType screenType = dialogFragment.readScreenTypeArgument();
            // The view model's when-mapping of the row types: the bike types are 1 and 3.
            if (rowType != null) {
                switchIndex = rowType == WorkoutConfigurationRowType.SingleBike ? 1 : rowType == WorkoutConfigurationRowType.SetBike ? 3 : 2;
            }
            DeviceType deviceType = switchIndex != 1 && switchIndex != 3 ? DeviceType.Row : DeviceType.Bike;
            // The grouped rows come from the view model's live data; before it has a value they
            // are null and nothing is swapped.
            Iterable rows = (List<List<WorkoutMetric>>) configViewModel.groupedCellsLiveData.getValue();
            // rows that contain the selected metric
            ArrayList matchingRows;
            if (rows == null) {
                matchingRows = null;
            } else {
                matchingRows = new ArrayList<>();
                for (Object row : rows) {
                    List metrics = (List) row;
                    boolean containsSelected = false;
                    // Empty rows are skipped; a row matches as soon as one metric's name equals
                    // the selected key.
                    if (!(metrics instanceof Collection) || !metrics.isEmpty()) {
                        Iterator iterator = metrics.iterator();
                        while (iterator.hasNext()) {
                            if (((WorkoutMetric) iterator.next()).name().equals(selected)) {
                                containsSelected = true;
                                break;
                            }
                        }
                    }
                    if (containsSelected) {
                        matchingRows.add(row);
                    }
                }
            }
            List cellRow;
            if (matchingRows == null) {
                cellRow = null;
            } else {
                ArrayList mappedRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingRows, 10));
                Iterator iterator = matchingRows.iterator();
                while (iterator.hasNext()) {
                    Iterable metrics = (List) iterator.next();
                    ArrayList rowCellTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(metrics, 10));
                    for (WorkoutMetric metric : (Iterable<WorkoutMetric>) metrics) {
                        // valueOf throws IllegalArgumentException if a metric's name has no
                        // WorkoutCellType of the same name.
                        rowCellTypes.add(WorkoutCellType.valueOf(metric.name()));
                    }
                    mappedRows.add(rowCellTypes);
                }
                // first throws NoSuchElementException when no row holds the selected key. Example:
                // rows [[A, B], [C, D]] with B selected give cellRow [A, B].
                cellRow = (List) CollectionsKt.first(mappedRows);
            }
            WorkoutCellType firstCellType;
            if (cellRow == null) {
                firstCellType = null;
            } else {
                firstCellType = (WorkoutCellType) cellRow.get(0);
            }
            // The matched row must hold at least two metrics for get(1) to succeed.
            if (cellRow != null) {
                secondCellType = (WorkoutCellType) cellRow.get(1);
                value = secondCellType;
            }
            if (screenType != null && firstCellType != null && value != null) {
                // Continuing the example, A and B are passed to swapCells in row order, with the
                // screen type and device type.
                configViewModel.workoutConfigurationPreferences.swapCells(screenType, deviceType, firstCellType, secondCellType);
            }
            // As in the single-row branch, success is posted even when the swap was skipped.
            configViewModel.resourceLiveData.setValue(new Resource.Success<>(Unit.INSTANCE));
        }
    }
}
