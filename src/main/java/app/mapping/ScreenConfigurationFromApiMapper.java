/*
 * Decodes one workout screen layout from the API. The integer screen type becomes a
 * WorkoutDataScreenType, and the elements are converted by the injected element converter into a
 * domain list. It uses the same 0-to-6 code table as the machine-level mappers, and
 * ScreenConfigurationToApiMapper applies the inverse.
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
 * Maps [WorkoutScreenConfigurationApiModel] to [WorkoutScreenConfiguration].
 */
public final class ScreenConfigurationFromApiMapper implements Converter<WorkoutScreenConfigurationApiModel, WorkoutScreenConfiguration> {
  public final Converter<WorkoutScreenElementApiModel, WorkoutScreenElement> screenElementMapper;

  public ScreenConfigurationFromApiMapper(Converter<WorkoutScreenElementApiModel, WorkoutScreenElement> workoutScreenElementMapper) {
    screenElementMapper = workoutScreenElementMapper;
  }

  @Override
  public WorkoutScreenConfiguration convert(WorkoutScreenConfigurationApiModel source) {
    WorkoutDataScreenType type;
    // Unknown codes default to Medium, so a layout with type 9 is read as Medium and written back
    // as 1.
    switch (source.getScreenType()) {
      case 0: type = WorkoutDataScreenType.Small; break;
      case 1: type = WorkoutDataScreenType.Medium; break;
      case 2: type = WorkoutDataScreenType.Large; break;
      case 3: type = WorkoutDataScreenType.Table; break;
      case 4: type = WorkoutDataScreenType.Graph; break;
      case 5: type = WorkoutDataScreenType.Pacer; break;
      case 6: type = WorkoutDataScreenType.ForceCurve; break;
      default: type = WorkoutDataScreenType.Medium; break;
    }

    // The elements go through the element converter's collection path, and toList copies the
    // result into a List for the domain constructor, keeping the returned collection's iteration
    // order.
    List<WorkoutScreenElement> elements = CollectionsKt.toList(screenElementMapper.convertAll(source.getElements()));
    return new WorkoutScreenConfiguration(type, elements);
  }

  @Override
  public Collection convertAll(Collection collection) {
    return Converter.ConverterDefaults.convertAll(this, collection);
  }
}
