/*
 * Builds a domain AldeRexConfigurations from its API model by passing the configuration list
 * through the injected element converter and wrapping the result in a fresh mutable list. It has
 * the same shape as AldeRexConfigurationsApiMapper, with source and target swapped.
 */
package app.mapping;

import app.template.Converter;
import com.ixravik.api.models.settings.WorkoutScreenConfigurationApiModel;
import com.ixravik.api.models.settings.AldeRexConfigurationsApiModel;
import com.ixravik.domain.models.workout.WorkoutScreenConfiguration;
import com.ixravik.domain.models.workout.AldeRexConfigurations;

import java.util.Collection;

public final class AldeRexConfigurationsMapper implements Converter {
    /**
     * Element converter from the API form to the domain screen configuration; it must be non-null
     * and is never replaced after construction.
     */
    public final Converter<WorkoutScreenConfigurationApiModel, WorkoutScreenConfiguration> workoutScreenConfigurationMapper;

    public AldeRexConfigurationsMapper(Converter<WorkoutScreenConfigurationApiModel, WorkoutScreenConfiguration> workoutScreenConfigurationMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutScreenConfigurationMapper, "workoutScreenConfigurationMapper");
        this.workoutScreenConfigurationMapper = workoutScreenConfigurationMapper;
    }

    @Override
    public final Object convert(Object value) {
        AldeRexConfigurationsApiModel source = (AldeRexConfigurationsApiModel) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        // The domain object gets a new mutable list from toMutableList, not the collection that
        // convertAll returned.
        return new AldeRexConfigurations(kotlin.collections.CollectionsKt.toMutableList(this.workoutScreenConfigurationMapper.convertAll(source.getConfigurationList())));
    }

    @Override
    public final Collection convertAll(Collection collection) {
        return Converter.ConverterDefaults.convertAll(this, collection);
    }
}
