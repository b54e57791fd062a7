/*
 * One Dagger factory class serves four different bindings and picks the object to build by the
 * switchId fixed at construction. Ids 0 to 2 take one dependency from provider and another from
 * delegate used as a provider, then build a cell label formatter, a Bluetooth session use case or
 * a database provider. Any other id treats delegate as a RemoteModule and asks the Retrofit
 * instance from provider to create a ReminderService.
 */
package app.permissions;

import android.content.Context;

import app.api.service.ReminderService;
import kotlinx.coroutines.CoroutineDispatcher;
import app.data.SolriToMonitor;
import app.data.WorkoutPreferences;
import app.storage.AppFileLocator;
import app.usecases.BluetoothSessionUseCase;

import kotlin.jvm.internal.Intrinsics;

import database.ErgDataDatabaseProvider;

import remote.RemoteModule;

import retrofit2.Retrofit;

/* Builds the instance selected by switchId from its providers. */
public final class SwitchingProvider implements dagger.internal.Factory {
    /**
     * Values 0 to 2 come from the three-argument constructor; the RemoteModule constructor always
     * sets 3, which reaches the default branch.
     */
    public final int switchId;
    /**
     * Holds a Provider for ids 0 to 2 or a RemoteModule for id 3; get casts it according to
     * switchId, so a mismatched pairing throws ClassCastException.
     */
    public final Object delegate;
    public final javax.inject.Provider provider;

    @Override
    public final Object get() {
        switch (switchId) {
            case 0: {
                Context context = (Context) provider.get();
                WorkoutPreferences preferences = (WorkoutPreferences) ((javax.inject.Provider) this.delegate).get();
                return new WorkoutCellLabelFormatter(context, preferences);
            }
            case 1: {
                SolriToMonitor monitor = (SolriToMonitor) provider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) ((javax.inject.Provider) this.delegate).get();
                return new BluetoothSessionUseCase(monitor, dispatcher);
            }
            case 2: {
                Context context = (Context) provider.get();
                AppFileLocator fileLocator = (AppFileLocator) ((javax.inject.Provider) this.delegate).get();
                return new ErgDataDatabaseProvider(context, fileLocator);
            }
            default: {
                RemoteModule module = (RemoteModule) this.delegate;
                Retrofit retrofit = (Retrofit) provider.get();
                // Throws NullPointerException when the module is null, before Retrofit is touched.
                module.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object service = retrofit.create(ReminderService.class);
                Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ReminderEndpoint::class.java)");
                return (ReminderService) service;
            }
        }
    }

    public SwitchingProvider(javax.inject.Provider provider, javax.inject.Provider delegate, int switchId) {
        this.switchId = switchId;
        this.provider = provider;
        this.delegate = delegate;
    }

    public SwitchingProvider(RemoteModule module, javax.inject.Provider provider) {
        this.switchId = 3;
        this.delegate = module;
        this.provider = provider;
    }
}
