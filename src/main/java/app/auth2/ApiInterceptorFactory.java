/*
 * Builds one of four objects from a single injected provider, chosen by the id fixed at
 * construction. Each get call fetches the provider's value, casts it to the type that id needs and
 * constructs a new instance.
 */
package app.auth2;

import java.util.Map;

import app.account.ResetPasswordViewModel;
import app.data.AccountStore;
import app.di3.ViewModelFactory;
import app.usecases.PasswordReminderFlow;
import permissions.mapping.PermissionNameMap;

import dagger.internal.Factory;

public final class ApiInterceptorFactory implements Factory {
    public final int id;
    public final javax.inject.Provider account;

    public ApiInterceptorFactory(javax.inject.Provider account, int id) {
        this.id = id;
        this.account = account;
    }

    /**
     * Fixes id to 1, so get on the result builds a ViewModelFactory from a Map.
     */
    public static ApiInterceptorFactory create(javax.inject.Provider account) {
        return new ApiInterceptorFactory(account, 1);
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new BearerTokenInterceptor((AccountStore) account.get());
            case 1:
                return new ViewModelFactory((Map) account.get());
            case 2:
                return new PermissionNameMap((Map) account.get());
            // Any id other than 0, 1 or 2, negative ones included, lands here.
            default:
                return new ResetPasswordViewModel((PasswordReminderFlow) account.get());
        }
    }
}
