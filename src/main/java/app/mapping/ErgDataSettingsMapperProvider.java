/*
 * Dagger factory for ErgDataSettingsMapper. Two of its four inputs arrive as providers through the
 * constructor, while the screen-settings and profile converters come from shared singleton
 * factories, so callers cannot swap those two. Each get() call asks every provider for a value and
 * builds a new mapper.
 */
package app.mapping;

import app.template.Converter;
import com.ixravik.api.models.settings.MachineAldeRexConfigurationsApiModel;
import com.ixravik.api.models.settings.ProfileSettingsApiModel;
import com.ixravik.api.models.settings.AldeRexSettingsApiModel;
import com.ixravik.domain.models.settings.ProfileSettings;
import com.ixravik.domain.models.settings.AldeRexSettings;
import com.ixravik.domain.models.workout.MachineAldeRexConfigurations;

public final class ErgDataSettingsMapperProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<GaltaVanSettingsFromApiMapper> galtaVanSettingsMapperProvider;
    public final javax.inject.Provider<Converter<MachineAldeRexConfigurationsApiModel, MachineAldeRexConfigurations>> machineAldeRexConfigurationsMapperProvider;
    public final javax.inject.Provider<Converter<ProfileSettingsApiModel, ProfileSettings>> profileSettingsMapperProvider;
    public final javax.inject.Provider<Converter<AldeRexSettingsApiModel, AldeRexSettings>> aldeRexSettingsMapperProvider;

    /**
     * Takes raw providers. The first must yield a GaltaVanSettingsFromApiMapper and the second a
     * Converter, or get() throws ClassCastException when it builds the mapper.
     */
    public ErgDataSettingsMapperProvider(javax.inject.Provider galtaVanSettingsMapperProvider, javax.inject.Provider machineAldeRexConfigurationsMapperProvider) {
        AldeRexSettingsMapperProvider aldeRexSettingsMapperFactory = AldeRexSettingsMapperProvider.InstanceHolder.instance;
        ProfileSettingsFromApiMapperFactory profileSettingsMapperFactory = ProfileSettingsFromApiMapperFactory.InstanceHolder.INSTANCE;
        // The double cast through a raw Provider lets the singleton factory sit in a typed field;
        // the generic types are not checked at runtime, only the Converter cast when get() passes
        // the value on.
        this.aldeRexSettingsMapperProvider = (javax.inject.Provider<Converter<AldeRexSettingsApiModel, AldeRexSettings>>) (javax.inject.Provider) aldeRexSettingsMapperFactory;
        this.galtaVanSettingsMapperProvider = galtaVanSettingsMapperProvider;
        this.profileSettingsMapperProvider = (javax.inject.Provider<Converter<ProfileSettingsApiModel, ProfileSettings>>) (javax.inject.Provider) profileSettingsMapperFactory;
        this.machineAldeRexConfigurationsMapperProvider = machineAldeRexConfigurationsMapperProvider;
    }

    @Override
    public final Object get() {
        // The argument order follows ErgDataSettingsMapper's constructor, not this class's
        // constructor parameters.
        return new ErgDataSettingsMapper(this.aldeRexSettingsMapperProvider.get(), this.galtaVanSettingsMapperProvider.get(), this.profileSettingsMapperProvider.get(), this.machineAldeRexConfigurationsMapperProvider.get());
    }
}
