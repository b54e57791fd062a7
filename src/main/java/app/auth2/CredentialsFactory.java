package app.auth2;

import android.content.Context;

import app.domain.SolriToRepository;
import app.ui3.DateFormatter;
import app.usecases.AddToSavedDevicesUseCase;

import mp.c_2;

/**
 * Each get builds a new object picked by id from the one provider's value, cast to that branch's
 * type.
 */
public final class CredentialsFactory implements c_2 {
    public final int id;
    public final xq.a_2 credentialsProviderProvider;

    public CredentialsFactory(c_2 credentialsProviderProvider, int id) {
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
            // Any id other than 0 or 1 lands here.
            default:
                return new AddToSavedDevicesUseCase((SolriToRepository) credentialsProviderProvider.get());
        }
    }
}
