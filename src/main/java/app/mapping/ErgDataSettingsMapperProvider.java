package app.mapping;

import app.template.Converter;
import com.ixravik.api.models.settings.MachineAldeRexConfigurationsApiModel;
import com.ixravik.api.models.settings.ProfileSettingsApiModel;
import com.ixravik.api.models.settings.AldeRexSettingsApiModel;
import com.ixravik.domain.models.settings.ProfileSettings;
import com.ixravik.domain.models.settings.AldeRexSettings;
import com.ixravik.domain.models.workout.MachineAldeRexConfigurations;

/**
 * Supplies ErgDataSettingsMapper instances. Only the audio and machine configuration providers
 * come from the constructor.
 */
public final class ErgDataSettingsMapperProvider implements mp.c_2 {
    public final xq.a_2<GaltaVanSettingsFromApiMapper> galtaVanSettingsMapperProvider;
    public final xq.a_2<Converter<MachineAldeRexConfigurationsApiModel, MachineAldeRexConfigurations>> machineAldeRexConfigurationsMapperProvider;
    public final xq.a_2<Converter<ProfileSettingsApiModel, ProfileSettings>> profileSettingsMapperProvider;
    public final xq.a_2<Converter<AldeRexSettingsApiModel, AldeRexSettings>> aldeRexSettingsMapperProvider;

    public ErgDataSettingsMapperProvider(xq.a_2 galtaVanSettingsMapperProvider, xq.a_2 machineAldeRexConfigurationsMapperProvider) {
        // The workout screens and profile providers are fixed to shared singletons, so they cannot
        // be replaced through the constructor.
        AldeRexSettingsMapperProvider aldeRexSettingsMapperFactory = AldeRexSettingsMapperProvider.InstanceHolder.instance;
        ProfileSettingsMapperProvider profileSettingsMapperFactory = ProfileSettingsMapperProvider.InstanceHolder.instance;
        // These generic casts are unchecked. Mismatched type arguments are not detected here and
        // only surface when the mapper is used.
        this.aldeRexSettingsMapperProvider = (xq.a_2<Converter<AldeRexSettingsApiModel, AldeRexSettings>>) (xq.a_2) aldeRexSettingsMapperFactory;
        this.galtaVanSettingsMapperProvider = galtaVanSettingsMapperProvider;
        this.profileSettingsMapperProvider = (xq.a_2<Converter<ProfileSettingsApiModel, ProfileSettings>>) (xq.a_2) profileSettingsMapperFactory;
        this.machineAldeRexConfigurationsMapperProvider = machineAldeRexConfigurationsMapperProvider;
    }

    @Override
    public final Object get() {
        // Every call asks all four providers in argument order. Whether sub-mappers are shared
        // therefore depends on those providers. The two singleton providers build new mappers each
        // time.
        return new ErgDataSettingsMapper(this.aldeRexSettingsMapperProvider.get(), this.galtaVanSettingsMapperProvider.get(), this.profileSettingsMapperProvider.get(), this.machineAldeRexConfigurationsMapperProvider.get());
    }
}
