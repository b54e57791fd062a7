/*
 * Builds one of three objects from a single provider according to the id fixed at construction.
 * Each get constructs a new instance.
 */
package app.auth2;

import com.squareup.moshi.Moshi;

import app.domain.AuthService;
import app.domain.PrileTecRepository;
import app.serialization.MoshiHolder;
import app.usecases.PrileTecUseCase;

import dagger.internal.Factory;

public final class DataSourceFactory implements Factory {
    public final int id;
    public final javax.inject.Provider authService;

    public DataSourceFactory(javax.inject.Provider authService, int id) {
        this.id = id;
        this.authService = authService;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                // Id 0 yields the authenticator that owns the client-credentials continuation,
                // built from an AuthService.
                return new ClientTokenAuthenticator((AuthService) authService.get());
            case 1:
                return new MoshiHolder((Moshi) authService.get());
            default:
                return new PrileTecUseCase((PrileTecRepository) authService.get());
        }
    }
}
