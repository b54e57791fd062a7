/*
 * Builds one of six objects from a single provider, including the refresh-token interceptor,
 * chosen by the id fixed at construction. Each get reads the provider again and constructs a fresh
 * instance, so the provider must yield the type that id casts to.
 */
package app.auth2;

import android.content.Context;

import app.account.SendUsernameViewModel;
import app.data.AccountStore;
import app.domain.UserProfileRepository;
import app.settings2.LogOutUseCase;
import app.settings2.LogOutViewModel;
import app.ui3.ContextHolder;
import app.usecases.HasActiveSessionUseCase;
import app.usecases.UsernameReminderUseCase;
import app.workout.pacer.StringLabelProvider;

import mp.c_2;

import time.TimeProvider;

public final class RestServiceFactory implements c_2 {
    public final int id;
    /**
     * Despite its name, this provider supplies an AccountStore, Context, repository, use case or
     * ContextHolder, depending on id.
     */
    public final xq.a_2 timeProvider;

    public RestServiceFactory(xq.a_2 timeProvider, int id) {
        this.id = id;
        this.timeProvider = timeProvider;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new UserTokenInterceptor((AccountStore) timeProvider.get());
            case 1:
                return new TimeProvider((Context) timeProvider.get());
            case 2:
                return new HasActiveSessionUseCase((UserProfileRepository) timeProvider.get());
            case 3:
                return new SendUsernameViewModel((UsernameReminderUseCase) timeProvider.get());
            case 4:
                return new LogOutViewModel((LogOutUseCase) timeProvider.get());
            default:
                return new StringLabelProvider((ContextHolder) timeProvider.get());
        }
    }
}
