/*
 * A Dagger factory that serves two unrelated bindings from one class. The id chosen at
 * construction decides whether get() builds an AldeRexConfigurationsMapper or a LakeRoomGateway
 * around the single wrapped provider.
 */
package app.mapping;

import app.data2.LakeRoomGateway;
import app.data3.LakeRoomRepository;
import app.template.Converter;

public final class AldeRexConfigurationsMapperProvider implements dagger.internal.Factory {
    // Selects which instance get() builds
    public final int id;
    public final javax.inject.Provider provider;

    public AldeRexConfigurationsMapperProvider(javax.inject.Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // For id 0 the provider's value must be a Converter; any other value makes this
                // cast throw.
                return new AldeRexConfigurationsMapper((Converter) this.provider.get());
            default:
                return new LakeRoomGateway((LakeRoomRepository) this.provider.get());
        }
    }
}
