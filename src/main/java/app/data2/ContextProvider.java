/*
 * A Dagger factory that builds one of two objects from the same pair of providers, chosen by the
 * variant fixed at construction. Variant 0 resolves a UserRepository and a UserProfileStore and
 * wraps them in UserRepositoryImpl. Any other value resolves a Context and a KeyValueStore and
 * builds KeyValueStoreImpl.
 */
package app.data2;

import android.content.Context;

import app.data.UserProfileStore;
import app.data3.UserRepository;
import app.storage.KeyValueStore;
import app.storage.impl.KeyValueStoreImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextProvider implements Factory {
    public final Provider contextDependency;
    // Selects which dependency this factory builds.
    public final int variant;
    public final Provider secondDependency;

    public ContextProvider(Provider provider, Provider provider2, int i) {
        this.variant = i;
        this.contextDependency = provider;
        this.secondDependency = provider2;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        Provider provider = this.secondDependency;
        Provider provider2 = this.contextDependency;
        // Each get() call asks both providers again. They must hold the types cast for this
        // variant, or a ClassCastException is thrown.
        switch (i) {
            case 0:
                UserRepository userRepository = (UserRepository) provider2.get();
                UserProfileStore userProfileStore = (UserProfileStore) provider.get();
                return new UserRepositoryImpl(userRepository, userProfileStore);
            default:
                Context context = (Context) provider2.get();
                KeyValueStore keyValueStore = (KeyValueStore) provider.get();
                return new KeyValueStoreImpl(context, keyValueStore);
        }
    }
}
