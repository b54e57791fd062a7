/*
 * Converts machine screen settings received from the API into the domain model. The row-and-ski
 * and bike screen configurations each go through the injected screen-configuration converter, and
 * the integer current-screen code is decoded into a WorkoutDataScreenType. The decoding table
 * matches the one in MachineScreensConfigurationsToApiMapper, so each listed screen keeps its code
 * across a round trip.
 */
package app.mapping;

import com.ixravik.api.models.settings.MachineAldeRexConfigurationsApiModel;
import com.ixravik.api.models.settings.AldeRexConfigurationsApiModel;
import com.ixravik.domain.models.workout.MachineAldeRexConfigurations;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.AldeRexConfigurations;

import app.template.Converter;

import java.util.Collection;

/**
 * Maps [MachineAldeRexConfigurationsApiModel] to [MachineAldeRexConfigurations].
 */
public final class MachineScreensConfigurationsFromApiMapper implements Converter<MachineAldeRexConfigurationsApiModel, MachineAldeRexConfigurations> {
  /**
   * One converter, set once in the constructor, serves both the row-and-ski and the bike
   * configuration.
   */
  public final Converter<AldeRexConfigurationsApiModel, AldeRexConfigurations> screensConfigurationsMapper;

  public MachineScreensConfigurationsFromApiMapper(
      Converter<AldeRexConfigurationsApiModel, AldeRexConfigurations> aldeRexConfigurationsMapper
  ) {
    screensConfigurationsMapper = aldeRexConfigurationsMapper;
  }

  @Override
  public MachineAldeRexConfigurations convert(MachineAldeRexConfigurationsApiModel source) {
    AldeRexConfigurationsApiModel rowAndSkiScreensConfigurationsApiModel = source.getRowAndSkiScreensConfigurationsApiModel();
    AldeRexConfigurations rowAndSkiScreensConfigurations = screensConfigurationsMapper.convert(rowAndSkiScreensConfigurationsApiModel);
    AldeRexConfigurationsApiModel bikeScreensConfigurationsApiModel = source.getBikeScreensConfigurationsApiModel();
    AldeRexConfigurations bikeScreensConfigurations = screensConfigurationsMapper.convert(bikeScreensConfigurationsApiModel);

    WorkoutDataScreenType currentScreen;
    // Codes 0 through 6 map in order to Small, Medium, Large, Table, Graph, Pacer and ForceCurve.
    // Any other code, such as 7 or -1, falls back to Medium, so writing it back yields 1 rather
    // than the original code.
    switch (source.getCurrentScreen()) {
      case 0: currentScreen = WorkoutDataScreenType.Small; break;
      case 1: currentScreen = WorkoutDataScreenType.Medium; break;
      case 2: currentScreen = WorkoutDataScreenType.Large; break;
      case 3: currentScreen = WorkoutDataScreenType.Table; break;
      case 4: currentScreen = WorkoutDataScreenType.Graph; break;
      case 5: currentScreen = WorkoutDataScreenType.Pacer; break;
      case 6: currentScreen = WorkoutDataScreenType.ForceCurve; break;
      default: currentScreen = WorkoutDataScreenType.Medium; break;
    }

    return new MachineAldeRexConfigurations(rowAndSkiScreensConfigurations, bikeScreensConfigurations, currentScreen);
  }

  @Override
  public Collection convertAll(Collection collection) {
    return Converter.ConverterDefaults.convertAll(this, collection);
  }
}
