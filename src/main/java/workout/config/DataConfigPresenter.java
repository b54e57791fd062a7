package workout.config;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.o;

import bp.f0_2;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.enums.WorkoutConfigurationRowType;
import com.ixravik.ergdata.R;

import app.ui2.y2_2;

import host.ConfigHost;

import navigation.MainNavigator;

import ui.navigation.FragmentNavigator;

import yq.i_2;

/**
 * Opens the data configuration dialog, passing each argument as a JSON string.
 */
public final class DataConfigPresenter extends FragmentNavigator implements WorkoutNavigator {
    public final Context appContext;
    public final MainNavigator mainNavigator;

    public DataConfigPresenter(o fragment, MainNavigator mainNavigator, Context appContext) {
        super(fragment);
        this.mainNavigator = mainNavigator;
        this.appContext = appContext;
    }

    /**
     * Each value is JSON-encoded by its own freshly built serializer with the same factory added.
     * The cell position may be null, because the row-type dialog passes none.
     */
    public final void showDataConfigDialog(i_2<String, String> rowTypeArg, WorkoutCellType workoutCellType, WorkoutCellPosition workoutCellPosition, WorkoutDataScreenType workoutDataScreenType) {
        f0_2.a_2 builder = new f0_2.a_2();
        builder.d(new ep.b_2());
        f0_2 moshi = new f0_2(builder);
        String json = moshi.a(WorkoutCellPosition.class).toJson(workoutCellPosition);
        i_2<String, String> positionArg = new i_2<>("data_config_cell_position", json);
        f0_2.a_2 builder2 = new f0_2.a_2();
        builder2.d(new ep.b_2());
        f0_2 moshi2 = new f0_2(builder2);
        String json2 = moshi2.a(WorkoutCellType.class).toJson(workoutCellType);
        i_2<String, String> cellTypeArg = new i_2<>("data_config_cell_type", json2);
        f0_2.a_2 builder3 = new f0_2.a_2();
        builder3.d(new ep.b_2());
        f0_2 moshi3 = new f0_2(builder3);
        String json3 = moshi3.a(WorkoutDataScreenType.class).toJson(workoutDataScreenType);
        // The row type pair arrives already encoded by the caller. Only the other three are
        // encoded here.
        Bundle args = androidx.appcompat.widget.o.e(rowTypeArg, positionArg, cellTypeArg, new i_2<>("data_config_screen_type", json3));
        y2_2.A(getNavController(), R.id.dataConfigurationDialog, args, 4);
    }

    public final void showRowTypeDialog(DeviceType deviceType, WorkoutCellType cellType, WorkoutDataScreenType screenType) {
        String json;
        androidx.navigation.j_2 currentDestination = getNavController().f();
        // Returns early when the dialog is already the current destination, so a repeated call
        // does not open a second copy on top of it.
        boolean alreadyShown = currentDestination != null && currentDestination.x == R.id.dataConfigurationDialog;
        if (alreadyShown) {
            return;
        }
        // Bike maps to SetBike, and Row and Ski share SetRowSki. Any other device type, including
        // null, opens nothing.
        if (deviceType == DeviceType.Bike) {
            WorkoutConfigurationRowType rowType = WorkoutConfigurationRowType.SetBike;
            f0_2.a_2 builder = new f0_2.a_2();
            builder.d(new ep.b_2());
            f0_2 moshi = new f0_2(builder);
            json = moshi.a(WorkoutConfigurationRowType.class).toJson(rowType);
        } else if (deviceType != DeviceType.Row && deviceType != DeviceType.Ski) {
            return;
        } else {
            WorkoutConfigurationRowType rowType2 = WorkoutConfigurationRowType.SetRowSki;
            f0_2.a_2 builder2 = new f0_2.a_2();
            builder2.d(new ep.b_2());
            f0_2 moshi2 = new f0_2(builder2);
            json = moshi2.a(WorkoutConfigurationRowType.class).toJson(rowType2);
        }
        // The row-type dialog is opened without a cell position.
        showDataConfigDialog(new i_2<>("data_config_row_type", json), cellType, null, screenType);
    }

    public final void showSingleRowDialog(DeviceType deviceType, WorkoutCellPosition position, WorkoutCellType cellType, WorkoutDataScreenType screenType) {
        String json;
        androidx.navigation.j_2 currentDestination = getNavController().f();
        boolean alreadyShown = currentDestination != null && currentDestination.x == R.id.dataConfigurationDialog;
        if (alreadyShown) {
            return;
        }
        // Same device mapping as the row-type dialog, but with the Single variants.
        if (deviceType == DeviceType.Bike) {
            WorkoutConfigurationRowType rowType = WorkoutConfigurationRowType.SingleBike;
            f0_2.a_2 builder = new f0_2.a_2();
            builder.d(new ep.b_2());
            f0_2 moshi = new f0_2(builder);
            json = moshi.a(WorkoutConfigurationRowType.class).toJson(rowType);
        } else if (deviceType != DeviceType.Row && deviceType != DeviceType.Ski) {
            return;
        } else {
            WorkoutConfigurationRowType rowType2 = WorkoutConfigurationRowType.SingleRowSki;
            f0_2.a_2 builder2 = new f0_2.a_2();
            builder2.d(new ep.b_2());
            f0_2 moshi2 = new f0_2(builder2);
            json = moshi2.a(WorkoutConfigurationRowType.class).toJson(rowType2);
        }
        showDataConfigDialog(new i_2<>("data_config_row_type", json), cellType, position, screenType);
    }

    /**
     * Does nothing unless the hosting fragment implements ConfigHost.
     */
    public final void returnToHost() {
        o hostFragment = this.fragment;
        ConfigHost configHost = hostFragment instanceof ConfigHost ? (ConfigHost) hostFragment : null;
        if (configHost != null) {
            configHost.onReturnFromConfig();
        }
    }
}
