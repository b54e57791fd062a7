package app.auth2;

import java.util.Map;

import app.account.ResetPasswordViewModel;
import app.data.AccountStore;
import app.di3.ViewModelFactory;
import app.usecases.PasswordReminderFlow;
import permissions.mapping.PermissionNameMap;

import mp.c_2;

/**
 * Each get builds a new object picked by id from the one provider's value.
 */
public final class ApiInterceptorFactory implements c_2 {
    public final int id;
    public final xq.a_2 account;

    public ApiInterceptorFactory(xq.a_2 account, int id) {
        this.id = id;
        this.account = account;
    }

    /**
     * create always uses id 1.
     */
    public static ApiInterceptorFactory create(mp.f_2 account) {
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
            // Any id but 0, 1 or 2 lands here, and a value of the wrong type throws
            // ClassCastException.
            default:
                return new ResetPasswordViewModel((PasswordReminderFlow) account.get());
        }
    }
}
