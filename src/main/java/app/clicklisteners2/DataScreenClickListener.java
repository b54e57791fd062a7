package app.clicklisteners2;

import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.galtavan.GaltaVanViewModel;
import app.data.SettingsStore;
import app.onboarding2.WelcomeOnboardingDialog;
import app.workout.config.WorkoutMetric;
import app.workoutdata.WorkoutConfigurationViewModel;

import bp.f0_2;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.analytics.AnalyticsEvent;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.enums.WorkoutConfigurationRowType;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.featureconnectpm.fragments.GardaLioDialogFragment;
import com.ixravik.featurelake.fragments.ZenroNorFragment;
import com.ixravik.featureworkoutscreens.fragments.data.DataScreenConfigurationDialogFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import v3.g0_2;

import zq.x_2;

/**
 * Dispatches on kind: 0 retries the PM connection, 1 stops the lake race, 2 advances welcome
 * onboarding, 3 toggles audio guidance, 4 starts the fixed-interval workout, any other value saves
 * the cell chosen in the configuration dialog. The fragment must match its kind or the cast
 * throws.
 * Kind 0 now lives in com.ixravik.featureconnectpm.fragments.GardaLioRetryClickListener.
 * Kind 4 now lives in com.ixravik.featureworkout.workout.interval.fixed.fragments.FixedIntervalStartClickListener.
 */
public final class DataScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public DataScreenClickListener(int i, Fragment fragment2) {
        this.kind = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int index = 0;
        switch (kind) {
            case 1:
                ZenroNorFragment zenroNorFragment = (ZenroNorFragment) this.fragment;
                zenroNorFragment.getWorkoutViewModel().stop();
                return;
            case 2:
                WelcomeOnboardingDialog welcomeOnboardingDialog = (WelcomeOnboardingDialog) this.fragment;
                // Disabled before advancing so further taps cannot advance twice; nothing here
                // re-enables it.
                view.setEnabled(false);
                welcomeOnboardingDialog.getViewModel().next();
                return;
            default:
                DataScreenConfigurationDialogFragment dialogFragment = (DataScreenConfigurationDialogFragment) this.fragment;
                // 1 only for SingleBike or SingleRowSki; those save one cell at a given position,
                // all other row types save a pair of cells.
                int singleRow = dialogFragment.readRowTypeArgument() != WorkoutConfigurationRowType.SingleBike
                        && dialogFragment.readRowTypeArgument() != WorkoutConfigurationRowType.SingleRowSki ? 0 : 1;
                int switchIndex = -1;
                WorkoutCellType secondCellType = null;
                Object value = null;
                if (singleRow != 0) {
                    WorkoutConfigurationViewModel configViewModel = dialogFragment.getViewModel();
                    v3.f_2 tracker = dialogFragment.tracker;
                    g0_2 selection = tracker.a;
                    String selected = (String) x_2.M(selection);
                    BaseBundle arguments = dialogFragment.getArguments();
                    String positionJson;
                    if (arguments == null) {
                        positionJson = null;
                    } else {
                        positionJson = arguments.getString("data_config_cell_position");
                    }
                    // Without the position argument the position stays null and nothing is saved
                    // below, though success is still posted.
                    if (positionJson != null) {
                        f0_2.a_2 builder = new f0_2.a_2();
                        builder.d(new ep.b_2());
                        value = new f0_2(builder).a(WorkoutCellPosition.class).fromJson(positionJson);
                    }
                    WorkoutCellPosition position = (WorkoutCellPosition) value;
                    WorkoutConfigurationRowType rowType = dialogFragment.readRowTypeArgument();
                    WorkoutDataScreenType screenType = dialogFragment.readScreenTypeArgument();
                    if (rowType != null) {
                        switchIndex = WorkoutConfigurationViewModel.WhenMappings.$SwitchMap$com$concept2$domain$models$workout$enums$WorkoutConfigurationRowType[rowType.ordinal()];
                    }
                    // A null row type leaves switchIndex at -1, which gives Row; only mapped
                    // indices 1 and 3 give Bike.
                    DeviceType deviceType = switchIndex != 1 && switchIndex != 3 ? DeviceType.Row : DeviceType.Bike;
                    WorkoutCellType[] cellTypes = WorkoutCellType.values();
                    int length = cellTypes.length;
                    WorkoutCellType cellType;
                    // first cell type whose name is the selected key
                    do {
                        // Throws NoSuchElementException when no WorkoutCellType has the selected
                        // name, which includes a null selection since equals(null) is false.
                        if (index >= length) {
                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                        cellType = cellTypes[index];
                        index++;
                    } while (!cellType.name().equals(selected));
                    // Preferences are written only when both position and screen type are known.
                    if (position != null && screenType != null) {
                        configViewModel.workoutConfigurationPreferences.setSingleRowCell(deviceType, position, cellType, screenType);
                    }
                    // Success is posted whether or not anything was saved.
                    configViewModel.resourceLiveData.j(new Resource.Success<>(Unit.INSTANCE));
                } else {
                    WorkoutConfigurationViewModel configViewModel = dialogFragment.getViewModel();
                    v3.f_2 tracker = dialogFragment.tracker;
                    g0_2 selection = tracker.a;
                    String selected = (String) x_2.M(selection);
                    WorkoutConfigurationRowType rowType = dialogFragment.readRowTypeArgument();
                    WorkoutDataScreenType screenType = dialogFragment.readScreenTypeArgument();
                    if (rowType != null) {
                        switchIndex = WorkoutConfigurationViewModel.WhenMappings.$SwitchMap$com$concept2$domain$models$workout$enums$WorkoutConfigurationRowType[rowType.ordinal()];
                    }
                    DeviceType deviceType = switchIndex != 1 && switchIndex != 3 ? DeviceType.Row : DeviceType.Bike;
                    Iterable rows = (List<List<WorkoutMetric>>) configViewModel.sources.d();
                    // rows that contain the selected metric
                    ArrayList matchingRows;
                    // With no sources no row is chosen and nothing is saved.
                    if (rows == null) {
                        matchingRows = null;
                    } else {
                        matchingRows = new ArrayList<>();
                        for (Object row : rows) {
                            List metrics = (List) row;
                            boolean containsSelected = false;
                            // An empty row never matches.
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
                                // Enum valueOf throws IllegalArgumentException when a metric name
                                // has no WorkoutCellType of the same name.
                                rowCellTypes.add(WorkoutCellType.valueOf(metric.name()));
                            }
                            mappedRows.add(rowCellTypes);
                        }
                        cellRow = (List) x_2.N(mappedRows);
                    }
                    WorkoutCellType firstCellType;
                    if (cellRow == null) {
                        firstCellType = null;
                    } else {
                        // The first two cells of the chosen row become the first and second
                        // multi-row cells.
                        firstCellType = (WorkoutCellType) cellRow.get(0);
                    }
                    if (cellRow != null) {
                        secondCellType = (WorkoutCellType) cellRow.get(1);
                        value = secondCellType;
                    }
                    // value is non-null only when the second cell is, so saving needs the screen
                    // type and both cells.
                    if (screenType != null && firstCellType != null && value != null) {
                        configViewModel.workoutConfigurationPreferences.setMultiRowCells(screenType, deviceType, firstCellType, secondCellType);
                    }
                    // As in the single-row branch, success is posted even when nothing was saved.
                    configViewModel.resourceLiveData.j(new Resource.Success<>(Unit.INSTANCE));
                }
                return;
        }
    }
}
