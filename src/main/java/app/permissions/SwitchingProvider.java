package app.permissions;

import android.content.Context;

import app.api.service.ReminderService;
import app.core.CoroutineDispatcher;
import app.data.SolriToMonitor;
import app.data.WorkoutPreferences;
import app.storage.AppFileLocator;
import app.usecases.BluetoothSessionUseCase;

import checks.NullChecks;

import database.ErgDataDatabaseProvider;

import branodor.Provider;

import modules.ApiModule;

import rest.RestClient;

/* Builds the instance selected by switchId from its providers. */
public final class SwitchingProvider implements Provider {
    /**
     * Selects what get builds: 0, 1 and 2 use two injected providers, and 3 (or any other value)
     * builds the reminder service.
     */
    public final int switchId;
    public final Object delegate;
    public final inject.Provider provider;

    @Override
    public final Object get() {
        switch (switchId) {
            case 0: {
                Context context = (Context) provider.get();
                WorkoutPreferences preferences = (WorkoutPreferences) ((inject.Provider) this.delegate).get();
                return new WorkoutCellLabelFormatter(context, preferences);
            }
            case 1: {
                SolriToMonitor monitor = (SolriToMonitor) provider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) ((inject.Provider) this.delegate).get();
                return new BluetoothSessionUseCase(monitor, dispatcher);
            }
            case 2: {
                Context context = (Context) provider.get();
                AppFileLocator fileLocator = (AppFileLocator) ((inject.Provider) this.delegate).get();
                return new ErgDataDatabaseProvider(context, fileLocator);
            }
            // Reached for id 3 from the module constructor and for any unmatched id. A new service
            // is created on each call.
            default: {
                ApiModule module = (ApiModule) this.delegate;
                RestClient retrofit = (RestClient) provider.get();
                // Only forces a NullPointerException if the module is null; the module is not
                // otherwise used.
                module.getClass();
                NullChecks.checkNotNullParameter(retrofit, "retrofit");
                Object service = retrofit.create(ReminderService.class);
                NullChecks.checkNotNullExpressionValue(service, "retrofit.create(ReminderEndpoint::class.java)");
                return (ReminderService) service;
            }
        }
    }

    /**
     * The caller pairs the id with providers of the matching types. The first provider is read as
     * the primary dependency and the delegate as the second.
     */
    public SwitchingProvider(inject.Provider provider, inject.Provider delegate, int switchId) {
        this.switchId = switchId;
        this.provider = provider;
        this.delegate = delegate;
    }

    public SwitchingProvider(ApiModule module, inject.Provider provider) {
        this.switchId = 3;
        this.delegate = module;
        this.provider = provider;
    }
}
