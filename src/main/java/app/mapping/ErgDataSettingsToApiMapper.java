/*
 * Builds the API ErgDataSettingsApiModel from the domain ErgDataSettings, the reverse of
 * ErgDataSettingsMapper. Each of the four parts (workout screen settings, audio guidance, profile
 * settings and per-machine screen configurations) goes through its own injected converter, and the
 * results are passed by position to the API model's constructor. The converters are fixed at
 * construction, so one instance serves every conversion, and the class keeps no other state.
 */
package app.mapping;

import app.template.Converter;
import com.ixravik.api.models.settings.GaltaVanSettingsApiModel;
import com.ixravik.api.models.settings.ErgDataSettingsApiModel;
import com.ixravik.api.models.settings.MachineAldeRexConfigurationsApiModel;
import com.ixravik.api.models.settings.ProfileSettingsApiModel;
import com.ixravik.api.models.settings.AldeRexSettingsApiModel;
import com.ixravik.domain.models.settings.GaltaVanSettings;
import com.ixravik.domain.models.settings.ErgDataSettings;
import com.ixravik.domain.models.settings.ProfileSettings;
import com.ixravik.domain.models.settings.AldeRexSettings;
import com.ixravik.domain.models.workout.MachineAldeRexConfigurations;

import java.util.Collection;

public final class ErgDataSettingsToApiMapper implements Converter {
    /**
     * Unlike ErgDataSettingsMapper, the audio part here is typed as a plain Converter rather than
     * a concrete class, so any converter with matching types can be injected.
     */
    public final Converter<GaltaVanSettings, GaltaVanSettingsApiModel> galtaVanSettingsMapper;
    public final Converter<MachineAldeRexConfigurations, MachineAldeRexConfigurationsApiModel> machineAldeRexConfigurationsMapper;
    public final Converter<ProfileSettings, ProfileSettingsApiModel> profileSettingsMapper;
    public final Converter<AldeRexSettings, AldeRexSettingsApiModel> aldeRexSettingsMapper;

    /**
     * Rejects a null converter for any part before assigning the fields;
     * ErgDataSettingsToApiMapperProvider supplies its arguments in this parameter order.
     */
    public ErgDataSettingsToApiMapper(Converter<AldeRexSettings, AldeRexSettingsApiModel> aldeRexSettingsMapper, Converter<GaltaVanSettings, GaltaVanSettingsApiModel> galtaVanSettingsMapper, Converter<ProfileSettings, ProfileSettingsApiModel> profileSettingsMapper, Converter<MachineAldeRexConfigurations, MachineAldeRexConfigurationsApiModel> machineAldeRexConfigurationsMapper) {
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
        // A value that is not ErgDataSettings throws ClassCastException here; null passes the cast
        // and is rejected by the check below.
        ErgDataSettings source = (ErgDataSettings) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        // Each sub-mapper runs once, left to right, and an exception from any of them aborts the
        // whole conversion. Sub-objects are passed as read, with no null handling. The domain's
        // getAldeRexSettings feeds the API model's first argument.
        return new ErgDataSettingsApiModel(this.aldeRexSettingsMapper.convert(source.getAldeRexSettings()), this.galtaVanSettingsMapper.convert(source.getGaltaVanSettings()), this.profileSettingsMapper.convert(source.getProfileSettings()), this.machineAldeRexConfigurationsMapper.convert(source.getMachineAldeRexConfigurations()));
    }

    /**
     * Batch conversion is delegated to ConverterDefaults, passing this mapper.
     */
    @Override
    public final Collection convertAll(Collection collection) {
        return Converter.ConverterDefaults.convertAll(this, collection);
    }
}
