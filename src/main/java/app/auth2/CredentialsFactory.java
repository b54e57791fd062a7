/*
 * Creates one of three objects from a single provider, picked by the id given at construction.
 * Every get fetches a new dependency and builds a new instance.
 */
package app.auth2;

import android.content.Context;

import app.domain.SolriToRepository;
import app.ui3.DateFormatter;
import app.usecases.AddToSavedDevices;

import dagger.internal.Factory;

public final class CredentialsFactory implements Factory {
    public final int id;
    public final javax.inject.Provider credentialsProviderProvider;

    public CredentialsFactory(javax.inject.Provider credentialsProviderProvider, int id) {
        this.id = id;
        this.credentialsProviderProvider = credentialsProviderProvider;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new BasicAuthInterceptor((CredentialsProvider) credentialsProviderProvider.get());
            case 1:
                return new DateFormatter((Context) credentialsProviderProvider.get());
            // Every id other than 0 and 1, negative ones included, builds an AddToSavedDevices.
            // The provider must then supply a SolriToRepository, or the cast throws.
            default:
                return new AddToSavedDevices((SolriToRepository) credentialsProviderProvider.get());
        }
    }
}
