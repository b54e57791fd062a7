package app.mapping;

import app.template.Converter;
import com.ixravik.api.models.settings.GaltaVanSettingsApiModel;
import com.ixravik.api.models.settings.MachineAldeRexConfigurationsApiModel;
import com.ixravik.api.models.settings.ProfileSettingsApiModel;
import com.ixravik.api.models.settings.AldeRexSettingsApiModel;
import com.ixravik.domain.models.settings.GaltaVanSettings;
import com.ixravik.domain.models.settings.ProfileSettings;
import com.ixravik.domain.models.settings.AldeRexSettings;
import com.ixravik.domain.models.workout.MachineAldeRexConfigurations;

/**
 * Supplies ErgDataSettingsToApiMapper instances. Only the audio and machine configuration
 * providers are injected.
 */
public final class ErgDataSettingsToApiMapperProvider implements mp.c_2 {
    public final xq.a_2<Converter<GaltaVanSettings, GaltaVanSettingsApiModel>> galtaVanSettingsMapperProvider;
    public final xq.a_2<Converter<MachineAldeRexConfigurations, MachineAldeRexConfigurationsApiModel>> machineAldeRexConfigurationsMapperProvider;
    public final xq.a_2<Converter<ProfileSettings, ProfileSettingsApiModel>> profileSettingsMapperProvider;
    public final xq.a_2<Converter<AldeRexSettings, AldeRexSettingsApiModel>> aldeRexSettingsMapperProvider;

    public ErgDataSettingsToApiMapperProvider(xq.a_2 galtaVanSettingsMapperProvider, xq.a_2 machineAldeRexConfigurationsMapperProvider) {
        // The workout screens and profile providers are fixed to shared singletons and cannot be
        // replaced through the constructor.
        AldeRexSettingsToApiMapperProvider aldeRexSettingsMapperFactory = AldeRexSettingsToApiMapperProvider.InstanceHolder.instance;
        ProfileSettingsToApiMapperProvider profileSettingsMapperFactory = ProfileSettingsToApiMapperProvider.InstanceHolder.instance;
        // These generic casts are unchecked. A type mismatch is not caught here and only surfaces
        // when the mapper converts.
        this.aldeRexSettingsMapperProvider = (xq.a_2<Converter<AldeRexSettings, AldeRexSettingsApiModel>>) (xq.a_2) aldeRexSettingsMapperFactory;
        this.galtaVanSettingsMapperProvider = galtaVanSettingsMapperProvider;
        this.profileSettingsMapperProvider = (xq.a_2<Converter<ProfileSettings, ProfileSettingsApiModel>>) (xq.a_2) profileSettingsMapperFactory;
        this.machineAldeRexConfigurationsMapperProvider = machineAldeRexConfigurationsMapperProvider;
    }

    @Override
    public final Object get() {
        // Every call queries all four providers in argument order. Sub-mappers are only shared if
        // their provider returns the same object.
        return new ErgDataSettingsToApiMapper(this.aldeRexSettingsMapperProvider.get(), this.galtaVanSettingsMapperProvider.get(), this.profileSettingsMapperProvider.get(), this.machineAldeRexConfigurationsMapperProvider.get());
    }
}
