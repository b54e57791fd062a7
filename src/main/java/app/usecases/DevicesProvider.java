/*
 * Builds one of two objects on each get, chosen by the index fixed at construction: an
 * ObserveDeviceUseCase or an AppContextHolder, made from whatever the single wrapped provider
 * returns.
 */
package app.usecases;

import android.content.Context;
import app.labels.AppContextHolder;
import app.data.SolriToRepository;

/**
 * Index 0 needs a SolriToRepository provider, and any other index needs a Context provider.
 */
public final class DevicesProvider implements dagger.internal.Factory {
    public final int index;
    public final javax.inject.Provider provider;

    public DevicesProvider(dagger.internal.Factory provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // A new instance is made on every call and nothing is cached, so two gets return two
        // distinct objects.
        switch (index) {
            case 0:
                SolriToRepository deviceRepository = (SolriToRepository) provider.get();
                return new ObserveDeviceUseCase(deviceRepository);
            default:
                Context context = (Context) provider.get();
                return new AppContextHolder(context);
        }
    }
}
