/*
 * Dagger factory that builds one of four unrelated objects, chosen by the kind given at
 * construction, from two injected providers. Each get call asks both providers again and builds a
 * new object.
 */
package app.workout.mapping;

import android.content.Context;

import app.di2.OpensourceLibraryResourceLoader;
import app.serialization.MoshiHolder;
import app.template.Converter;
import app.data.SolriToMonitor;
import app.data.UserProfileStore;
import app.domain.ReminderSender;
import app.usecases.PasswordReminderFlow;
import heartratezone.SingleWorkoutViewModel;

public final class SwitchingMapperProvider implements dagger.internal.Factory {
    /**
     * 0, 1 and 2 pick specific constructors; any other value builds a SingleWorkoutViewModel.
     */
    public final int kind;
    /**
     * Its expected type depends on kind; a provider of the wrong type fails with
     * ClassCastException in get.
     */
    public final javax.inject.Provider firstDependency;
    public final javax.inject.Provider secondDependency;

    public SwitchingMapperProvider(javax.inject.Provider firstDependency, javax.inject.Provider secondDependency, int kind) {
        this.kind = kind;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The two providers fill the heart-rate converter and the total-rest-time
                // converter, in that order.
                return new LegacyIntervalDataMapper((Converter) this.firstDependency.get(), (Converter) this.secondDependency.get());
            case 1:
                return new OpensourceLibraryResourceLoader((Context) this.firstDependency.get(), (MoshiHolder) this.secondDependency.get());
            case 2:
                return new PasswordReminderFlow((ReminderSender) this.firstDependency.get(), (kotlinx.coroutines.CoroutineDispatcher) this.secondDependency.get());
            default:
                return new SingleWorkoutViewModel((SolriToMonitor) this.firstDependency.get(), (UserProfileStore) this.secondDependency.get());
        }
    }
}
