/*
 * A single factory that builds one of four unrelated objects, chosen by an integer kind fixed at
 * construction, each built from the value of the one wrapped provider. Every get call asks that
 * provider once and returns a new instance.
 */
package app.mapping;

import app.favorites.mappers.FavoriteResponseToEntityMapper;
import app.navigation.BackStackNavigator;
import app.template.Converter;
import app.workout.mapping.LegacySplitDataMapper;
import data.FavoriteMapperSource;
import branodor.Provider;

public final class MapperProvider implements Provider {
    public final int kind;
    public final inject.Provider provider;

    public MapperProvider(final Provider provider, final int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    // kind selects which object this provider builds from the wrapped dependency.
    @Override
    public final Object get() {
        // Only kinds 0, 1 and 2 are matched explicitly; any other value, negative ones included,
        // falls to the favorites mapper. Each branch casts the provider's value, so a value of a
        // different type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                return new GaltaVanSettingsFromApiMapper((VoiceIntervalMapper) this.provider.get());
            }
            case 1: {
                return new LegacySplitDataMapper((Converter) this.provider.get());
            }
            case 2: {
                return new BackStackNavigator((androidx.fragment.app.o) this.provider.get());
            }
            default: {
                return new FavoriteResponseToEntityMapper((FavoriteMapperSource) this.provider.get());
            }
        }
    }
}
