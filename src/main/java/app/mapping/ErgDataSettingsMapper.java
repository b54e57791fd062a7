/*
 * Assembles the domain ErgDataSettings from the API settings model by handing each of its four
 * parts to a separate injected converter: workout screen settings, audio guidance, profile
 * settings and per-machine screen configurations. All four converters are checked for null once in
 * the constructor and kept in final fields, so one instance can be reused for any number of
 * conversions. The audio converter's result is the only one cast explicitly to its domain type
 * before it is passed on.
 */
package app.mapping;

import app.template.Converter;
import com.ixravik.api.models.settings.ErgDataSettingsApiModel;
import com.ixravik.api.models.settings.MachineAldeRexConfigurationsApiModel;
import com.ixravik.api.models.settings.ProfileSettingsApiModel;
import com.ixravik.api.models.settings.AldeRexSettingsApiModel;
import com.ixravik.domain.models.settings.ErgDataSettings;
import com.ixravik.domain.models.settings.GaltaVanSettings;
import com.ixravik.domain.models.settings.ProfileSettings;
import com.ixravik.domain.models.settings.AldeRexSettings;
import com.ixravik.domain.models.workout.MachineAldeRexConfigurations;

import java.util.Collection;

/**
 * convert reads only its argument and the four final fields, so the mapper carries no per-call
 * state between conversions.
 */
public final class ErgDataSettingsMapper implements Converter {
    /**
     * Audio guidance is injected as the concrete GaltaVanSettingsFromApiMapper. The other
     * three parts accept any Converter with matching types.
     */
    public final GaltaVanSettingsFromApiMapper galtaVanSettingsMapper;
    public final Converter<MachineAldeRexConfigurationsApiModel, MachineAldeRexConfigurations> machineAldeRexConfigurationsMapper;
    public final Converter<ProfileSettingsApiModel, ProfileSettings> profileSettingsMapper;
    public final Converter<AldeRexSettingsApiModel, AldeRexSettings> aldeRexSettingsMapper;

    /**
     * The parameter order (screen, audio, profile, machine configurations) differs from the field
     * declaration order; ErgDataSettingsMapperProvider passes its arguments in this order. Every
     * argument is checked for null before any field is set, so a failing check means no mapper is
     * returned.
     */
    public ErgDataSettingsMapper(Converter<AldeRexSettingsApiModel, AldeRexSettings> aldeRexSettingsMapper, GaltaVanSettingsFromApiMapper galtaVanSettingsMapper, Converter<ProfileSettingsApiModel, ProfileSettings> profileSettingsMapper, Converter<MachineAldeRexConfigurationsApiModel, MachineAldeRexConfigurations> machineAldeRexConfigurationsMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aldeRexSettingsMapper, "aldeRexSettingsMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(galtaVanSettingsMapper, "galtaVanSettingsMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileSettingsMapper, "profileSettingsMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(machineAldeRexConfigurationsMapper, "machineAldeRexConfigurationsMapper");
        this.aldeRexSettingsMapper = aldeRexSettingsMapper;
        this.galtaVanSettingsMapper = galtaVanSettingsMapper;
        this.profileSettingsMapper = profileSettingsMapper;
        this.machineAldeRexConfigurationsMapper = machineAldeRexConfigurationsMapper;
    }

    @Override
    public final Object convert(Object value) {
        // A wrong input type throws ClassCastException here, before the null check runs.
        ErgDataSettingsApiModel source = (ErgDataSettingsApiModel) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        // Each sub-mapper runs once, left to right, and an exception from any of them aborts the
        // whole conversion. Sub-objects are passed as read, with no null handling here. The API
        // getter is getWorkoutSettings, while the domain side calls it getAldeRexSettings.
        return new ErgDataSettings(this.aldeRexSettingsMapper.convert(source.getWorkoutSettings()), (GaltaVanSettings) this.galtaVanSettingsMapper.convert(source.getGaltaVanSettings()), this.profileSettingsMapper.convert(source.getProfileSettings()), this.machineAldeRexConfigurationsMapper.convert(source.getMachineAldeRexConfigurations()));
    }

    /**
     * Batch conversion is delegated to ConverterDefaults, passing this mapper as the element
     * converter.
     */
    @Override
    public final Collection convertAll(Collection collection) {
        return Converter.ConverterDefaults.convertAll(this, collection);
    }
}
