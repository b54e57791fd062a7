/*
 * Dagger factory for ErgDataSettingsToApiMapper. The audio and machine-configuration converters
 * come in as providers at construction, while the screen-settings and profile converters are taken
 * from the shared instances of AldeRexSettingsToApiMapperProvider and
 * ProfileSettingsToApiMapperFactory. Each get() asks all four providers for a value and builds a
 * new mapper from them.
 */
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

public final class ErgDataSettingsToApiMapperProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Converter<GaltaVanSettings, GaltaVanSettingsApiModel>> galtaVanSettingsMapperProvider;
    public final javax.inject.Provider<Converter<MachineAldeRexConfigurations, MachineAldeRexConfigurationsApiModel>> machineAldeRexConfigurationsMapperProvider;
    public final javax.inject.Provider<Converter<ProfileSettings, ProfileSettingsApiModel>> profileSettingsMapperProvider;
    public final javax.inject.Provider<Converter<AldeRexSettings, AldeRexSettingsApiModel>> aldeRexSettingsMapperProvider;

    /**
     * The provider parameters are raw, so their values are only checked against Converter when
     * get() builds the mapper; a wrong binding surfaces then, not here.
     */
    public ErgDataSettingsToApiMapperProvider(javax.inject.Provider galtaVanSettingsMapperProvider, javax.inject.Provider machineAldeRexConfigurationsMapperProvider) {
        AldeRexSettingsToApiMapperProvider aldeRexSettingsMapperFactory = AldeRexSettingsToApiMapperProvider.InstanceHolder.instance;
        ProfileSettingsToApiMapperFactory profileSettingsMapperFactory = ProfileSettingsToApiMapperFactory.InstanceHolder.INSTANCE;
        // The raw double cast lets the singleton factories sit in typed fields; the generic types
        // are not checked at runtime.
        this.aldeRexSettingsMapperProvider = (javax.inject.Provider<Converter<AldeRexSettings, AldeRexSettingsApiModel>>) (javax.inject.Provider) aldeRexSettingsMapperFactory;
        this.galtaVanSettingsMapperProvider = galtaVanSettingsMapperProvider;
        this.profileSettingsMapperProvider = (javax.inject.Provider<Converter<ProfileSettings, ProfileSettingsApiModel>>) (javax.inject.Provider) profileSettingsMapperFactory;
        this.machineAldeRexConfigurationsMapperProvider = machineAldeRexConfigurationsMapperProvider;
    }

    @Override
    public final Object get() {
        // Passes the screen, audio, profile and machine-configuration converters in the order that
        // ErgDataSettingsToApiMapper's constructor expects.
        return new ErgDataSettingsToApiMapper(this.aldeRexSettingsMapperProvider.get(), this.galtaVanSettingsMapperProvider.get(), this.profileSettingsMapperProvider.get(), this.machineAldeRexConfigurationsMapperProvider.get());
    }
}
