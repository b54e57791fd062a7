/*
 * Encodes one domain workout screen layout for the API. The screen type becomes its integer code,
 * and the elements are converted by the injected element converter. Its code table is the inverse
 * of ScreenConfigurationFromApiMapper's.
 */
package app.mapping;

import com.ixravik.api.models.settings.WorkoutScreenConfigurationApiModel;
import com.ixravik.api.models.settings.WorkoutScreenElementApiModel;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.WorkoutScreenConfiguration;
import com.ixravik.domain.models.workout.WorkoutScreenElement;

import app.template.Converter;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

/**
 * Maps [WorkoutScreenConfiguration] to [WorkoutScreenConfigurationApiModel].
 */
public final class ScreenConfigurationToApiMapper implements Converter<WorkoutScreenConfiguration, WorkoutScreenConfigurationApiModel> {
  public final Converter<WorkoutScreenElement, WorkoutScreenElementApiModel> screenElementMapper;

  public ScreenConfigurationToApiMapper(Converter<WorkoutScreenElement, WorkoutScreenElementApiModel> workoutScreenElementMapper) {
    screenElementMapper = workoutScreenElementMapper;
  }

  @Override
  public WorkoutScreenConfigurationApiModel convert(WorkoutScreenConfiguration source) {
    WorkoutDataScreenType type = source.getType();
    int typeApiModel;
    // Small through ForceCurve become 0 through 6, and the default sends any other constant as 1.
    // A null type throws NullPointerException at this switch.
    switch (type) {
      case Small: typeApiModel = 0; break;
      case Medium: typeApiModel = 1; break;
      case Large: typeApiModel = 2; break;
      case Table: typeApiModel = 3; break;
      case Graph: typeApiModel = 4; break;
      case Pacer: typeApiModel = 5; break;
      case ForceCurve: typeApiModel = 6; break;
      default: typeApiModel = 1; break;
    }

    // The converted collection is copied into a List because the API model constructor takes a
    // List.
    List<WorkoutScreenElementApiModel> elements = CollectionsKt.toList(screenElementMapper.convertAll(source.getElements()));
    return new WorkoutScreenConfigurationApiModel(typeApiModel, elements);
  }

  @Override
  public Collection convertAll(Collection collection) {
    return Converter.ConverterDefaults.convertAll(this, collection);
  }
}
