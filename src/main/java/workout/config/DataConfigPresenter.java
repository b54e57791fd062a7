/*
 * Opens the data configuration dialog for a workout screen cell and hands control back to a
 * hosting fragment. The row and single-row entry points choose a configuration row type from the
 * device type and skip the call if the dialog is already the current destination. They then
 * delegate to showDataConfigDialog, which serializes each argument to JSON with Moshi and passes
 * them as a Bundle to the navigation controller. returnToHost notifies the fragment only when it
 * implements ConfigHost.
 */
package workout.config;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.squareup.moshi.Moshi;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.enums.WorkoutConfigurationRowType;
import com.ixravik.ergdata.R;

import androidx.navigation.NavDestination;

import host.ConfigHost;

import app.nav.MainNavigator;

import ui.navigation.FragmentNavigator;

import kotlin.Pair;

public class DataConfigPresenter extends FragmentNavigator implements WorkoutNavigator {
    public final Context appContext;
    public final MainNavigator mainNavigator;

    public DataConfigPresenter(Fragment fragment, MainNavigator mainNavigator, Context appContext) {
        super(fragment);
        this.mainNavigator = mainNavigator;
        this.appContext = appContext;
    }

    /**
     * The position, cell type and screen type are each turned into a JSON string under their own
     * key. rowTypeArg already arrives as a key and JSON pair.
     */
    public final void showDataConfigDialog(Pair<String, String> rowTypeArg, WorkoutCellType workoutCellType, WorkoutCellPosition workoutCellPosition, WorkoutDataScreenType workoutDataScreenType) {
        Moshi.Builder builder = new Moshi.Builder();
        // KotlinJsonAdapterFactory lets Moshi serialize the Kotlin domain classes by reflection; a
        // separate Moshi instance is built for each argument.
        builder.add(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory());
        Moshi moshi = builder.build();
        String json = moshi.adapter(WorkoutCellPosition.class).toJson(workoutCellPosition);
        Pair<String, String> positionArg = new Pair<>("data_config_cell_position", json);
        Moshi.Builder builder2 = new Moshi.Builder();
        builder2.add(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory());
        Moshi moshi2 = builder2.build();
        String json2 = moshi2.adapter(WorkoutCellType.class).toJson(workoutCellType);
        Pair<String, String> cellTypeArg = new Pair<>("data_config_cell_type", json2);
        Moshi.Builder builder3 = new Moshi.Builder();
        builder3.add(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory());
        Moshi moshi3 = builder3.build();
        String json3 = moshi3.adapter(WorkoutDataScreenType.class).toJson(workoutDataScreenType);
        // The dialog receives four string entries, keyed data_config_row_type,
        // data_config_cell_position, data_config_cell_type and data_config_screen_type.
        Bundle args = androidx.core.os.BundleKt.bundleOf(rowTypeArg, positionArg, cellTypeArg, new Pair<>("data_config_screen_type", json3));
        getNavController().navigate(R.id.dataConfigurationDialog, args);
    }

    public final void showRowTypeDialog(DeviceType deviceType, WorkoutCellType cellType, WorkoutDataScreenType screenType) {
        String json;
        NavDestination currentDestination = getNavController().getCurrentDestination();
        // If the dialog is already the current destination, the request is ignored, so it is never
        // opened again on top of itself.
        boolean alreadyShown = currentDestination != null && currentDestination.getId() == R.id.dataConfigurationDialog;
        if (alreadyShown) {
            return;
        }
        // Bike maps to SetBike, and Row or Ski maps to SetRowSki. Any other device type, null
        // included, returns without opening anything.
        if (deviceType == DeviceType.Bike) {
            WorkoutConfigurationRowType rowType = WorkoutConfigurationRowType.SetBike;
            Moshi.Builder builder = new Moshi.Builder();
            builder.add(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory());
            Moshi moshi = builder.build();
            json = moshi.adapter(WorkoutConfigurationRowType.class).toJson(rowType);
        } else if (deviceType != DeviceType.Row && deviceType != DeviceType.Ski) {
            return;
        } else {
            WorkoutConfigurationRowType rowType2 = WorkoutConfigurationRowType.SetRowSki;
            Moshi.Builder builder2 = new Moshi.Builder();
            builder2.add(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory());
            Moshi moshi2 = builder2.build();
            json = moshi2.adapter(WorkoutConfigurationRowType.class).toJson(rowType2);
        }
        // No cell position is passed here, so showDataConfigDialog receives null for it.
        showDataConfigDialog(new Pair<>("data_config_row_type", json), cellType, null, screenType);
    }

    public final void showSingleRowDialog(DeviceType deviceType, WorkoutCellPosition position, WorkoutCellType cellType, WorkoutDataScreenType screenType) {
        String json;
        NavDestination currentDestination = getNavController().getCurrentDestination();
        boolean alreadyShown = currentDestination != null && currentDestination.getId() == R.id.dataConfigurationDialog;
        if (alreadyShown) {
            return;
        }
        // Same mapping as showRowTypeDialog, but to the single-row types: Bike gives SingleBike,
        // Row or Ski gives SingleRowSki, and anything else returns.
        if (deviceType == DeviceType.Bike) {
            WorkoutConfigurationRowType rowType = WorkoutConfigurationRowType.SingleBike;
            Moshi.Builder builder = new Moshi.Builder();
            builder.add(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory());
            Moshi moshi = builder.build();
            json = moshi.adapter(WorkoutConfigurationRowType.class).toJson(rowType);
        } else if (deviceType != DeviceType.Row && deviceType != DeviceType.Ski) {
            return;
        } else {
            WorkoutConfigurationRowType rowType2 = WorkoutConfigurationRowType.SingleRowSki;
            Moshi.Builder builder2 = new Moshi.Builder();
            builder2.add(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory());
            Moshi moshi2 = builder2.build();
            json = moshi2.adapter(WorkoutConfigurationRowType.class).toJson(rowType2);
        }
        // Unlike the row-type path, the caller's cell position is forwarded to the dialog.
        showDataConfigDialog(new Pair<>("data_config_row_type", json), cellType, position, screenType);
    }

    public final void returnToHost() {
        Fragment hostFragment = this.fragment;
        // A fragment that does not implement ConfigHost makes this call do nothing.
        ConfigHost configHost = hostFragment instanceof ConfigHost ? (ConfigHost) hostFragment : null;
        if (configHost != null) {
            configHost.onReturnFromConfig();
        }
    }
}
