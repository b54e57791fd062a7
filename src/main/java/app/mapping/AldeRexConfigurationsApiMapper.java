/*
 * Turns a domain AldeRexConfigurations into an AldeRexConfigurationsApiModel by running the
 * injected element converter over its configuration list. The element converter is fixed at
 * construction and reused on every call.
 */
package app.mapping;

import app.template.Converter;
import com.ixravik.api.models.settings.WorkoutScreenConfigurationApiModel;
import com.ixravik.api.models.settings.AldeRexConfigurationsApiModel;
import com.ixravik.domain.models.workout.WorkoutScreenConfiguration;
import com.ixravik.domain.models.workout.AldeRexConfigurations;

import java.util.Collection;

/**
 * Converts domain screen configurations back into the API wrapper. It mirrors
 * AldeRexConfigurationsMapper with the element converter's types reversed.
 */
public final class AldeRexConfigurationsApiMapper implements Converter {
    public final Converter<WorkoutScreenConfiguration, WorkoutScreenConfigurationApiModel> workoutScreenConfigurationMapper;

    public AldeRexConfigurationsApiMapper(Converter<WorkoutScreenConfiguration, WorkoutScreenConfigurationApiModel> workoutScreenConfigurationMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutScreenConfigurationMapper, "workoutScreenConfigurationMapper");
        this.workoutScreenConfigurationMapper = workoutScreenConfigurationMapper;
    }

    @Override
    public final Object convert(Object value) {
        // A value of another type fails here with ClassCastException; null passes the cast and is
        // then rejected by the check below.
        AldeRexConfigurations source = (AldeRexConfigurations) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        // The elements go through the element converter's convertAll, and toMutableList then
        // copies the result into a new mutable list, so the API model does not hold the collection
        // the converter returned.
        return new AldeRexConfigurationsApiModel(kotlin.collections.CollectionsKt.toMutableList(this.workoutScreenConfigurationMapper.convertAll(source.getConfigurationList())));
    }

    @Override
    public final Collection convertAll(Collection collection) {
        return Converter.ConverterDefaults.convertAll(this, collection);
    }
}
