/*
 * Converts domain machine screen settings into the API model. Both per-machine screen
 * configurations pass through the injected converter, and the current screen type is encoded as an
 * integer code. The code table is the inverse of the one in
 * MachineScreensConfigurationsFromApiMapper, so decoding the output gives back the same type for
 * each listed constant.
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
 * Maps [MachineAldeRexConfigurations] to [MachineAldeRexConfigurationsApiModel].
 */
public final class MachineScreensConfigurationsToApiMapper implements Converter<MachineAldeRexConfigurations, MachineAldeRexConfigurationsApiModel> {
  /**
   * One converter, set once in the constructor, serves both the row-and-ski and the bike
   * configuration.
   */
  public final Converter<AldeRexConfigurations, AldeRexConfigurationsApiModel> screensConfigurationsMapper;

  public MachineScreensConfigurationsToApiMapper(
      Converter<AldeRexConfigurations, AldeRexConfigurationsApiModel> aldeRexConfigurationsMapper
  ) {
    screensConfigurationsMapper = aldeRexConfigurationsMapper;
  }

  @Override
  public MachineAldeRexConfigurationsApiModel convert(MachineAldeRexConfigurations source) {
    AldeRexConfigurations rowAndSkiScreensConfigurations = source.getRowAndSkiScreensConfigurations();
    AldeRexConfigurationsApiModel rowAndSkiScreensConfigurationsApiModel = screensConfigurationsMapper.convert(rowAndSkiScreensConfigurations);
    AldeRexConfigurations bikeScreensConfigurations = source.getBikeScreensConfigurations();
    AldeRexConfigurationsApiModel bikeScreensConfigurationsApiModel = screensConfigurationsMapper.convert(bikeScreensConfigurations);

    WorkoutDataScreenType currentScreen = source.getCurrentScreen();
    int currentScreenApiModel;
    // A null screen type throws NullPointerException at this switch. Small through ForceCurve
    // become 0 through 6, and the default sends any constant not listed as 1, the Medium code.
    switch (currentScreen) {
      case Small: currentScreenApiModel = 0; break;
      case Medium: currentScreenApiModel = 1; break;
      case Large: currentScreenApiModel = 2; break;
      case Table: currentScreenApiModel = 3; break;
      case Graph: currentScreenApiModel = 4; break;
      case Pacer: currentScreenApiModel = 5; break;
      case ForceCurve: currentScreenApiModel = 6; break;
      default: currentScreenApiModel = 1; break;
    }

    // The arguments go in as row-and-ski, then bike, then the screen code, matching the order used
    // when decoding.
    return new MachineAldeRexConfigurationsApiModel(rowAndSkiScreensConfigurationsApiModel, bikeScreensConfigurationsApiModel, currentScreenApiModel);
  }

  @Override
  public Collection convertAll(Collection collection) {
    return Converter.ConverterDefaults.convertAll(this, collection);
  }
}
