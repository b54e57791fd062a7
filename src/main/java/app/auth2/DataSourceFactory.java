package app.auth2;

import bp.f0_2;

import app.domain.AuthService;
import app.domain.PrileTecRepository;
import app.serialization.MoshiHolder;
import app.usecases.PrileTecUseCase;

import mp.c_2;

/**
 * Each get builds a new object picked by id; the provider's value must match the cast for that id.
 */
public final class DataSourceFactory implements c_2 {
    public final int id;
    public final xq.a_2 authService;

    public DataSourceFactory(xq.a_2 authService, int id) {
        this.id = id;
        this.authService = authService;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new ClientTokenAuthenticator((AuthService) authService.get());
            case 1:
                return new MoshiHolder((f0_2) authService.get());
            // Any id other than 0 or 1 lands here.
            default:
                return new PrileTecUseCase((PrileTecRepository) authService.get());
        }
    }
}
