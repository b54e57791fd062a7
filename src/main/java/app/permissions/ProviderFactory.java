/*
 * Provider that builds one of six kinds of object, chosen by the caseIndex fixed at construction.
 * Cases 0 to 4 each take one value from primary and one from secondary and pass both to a
 * constructor. Any other index, including the 5 set by the EndpointModule constructor, creates a
 * UserProfileEndpoint from a ServiceFactory. Every get call builds a new object and nothing is
 * cached here.
 */
package app.permissions;

import android.app.DownloadManager;
import android.content.Context;

import app.core.CoroutineDispatcher;

import java.util.Set;

import store.WorkoutStore;

import usecases.GetStrokeDataUseCase;

import http.ServiceFactory;

import inject.Provider;

import supply.Supplier;

import branodor.EndpointModule;

import app.api.service.UserProfileEndpoint;

import app.workout.state.WorkoutStateHandlerImpl;

import app.data.SolriToMonitor;

import app.auth3.CalibrationStatusProvider2;

import download2.FirmwareDownloader;

import app.ui.MainNavigator;

import routing.ActivityRouter;

public final class ProviderFactory implements Provider {
    public final int caseIndex;
    /**
     * Typed as Object because the two-argument constructor stores an EndpointModule here. Cases 0
     * to 4 cast it back to Supplier, so those indexes require the three-argument constructor.
     */
    public final Object secondary;
    public final Supplier primary;

    public ProviderFactory(Supplier primary, Supplier secondary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ProviderFactory(EndpointModule module, Supplier retrofitSource) {
        // Pins this instance to the default branch, which reads only primary.
        caseIndex = 5;
        this.secondary = module;
        this.primary = retrofitSource;
    }

    @Override
    public final Object get() {
        // If caseIndex does not match the kinds of supplier passed in, the casts below fail with
        // ClassCastException.
        switch (caseIndex) {
            case 0:
                Context context = (Context) primary.get();
                Set channelFactories = (Set) ((Supplier) secondary).get();
                // For example, caseIndex 0 with a Context supplier and a Set supplier yields a
                // NotificationChannelRegistrar.
                return new NotificationChannelRegistrar(context, channelFactories);
            case 1:
                WorkoutStore store = (WorkoutStore) primary.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) ((Supplier) secondary).get();
                return new GetStrokeDataUseCase(store, dispatcher);
            case 2:
                androidx.fragment.app.o activity = (androidx.fragment.app.o) primary.get();
                MainNavigator navigator = (MainNavigator) ((Supplier) secondary).get();
                return new ActivityRouter(activity, navigator);
            case 3:
                SolriToMonitor deviceMonitor = (SolriToMonitor) primary.get();
                CalibrationStatusProvider2 calibrationStatusProvider = (CalibrationStatusProvider2) ((Supplier) secondary).get();
                return new WorkoutStateHandlerImpl(deviceMonitor, calibrationStatusProvider);
            case 4:
                DownloadManager downloadManager = (DownloadManager) primary.get();
                Context context2 = (Context) ((Supplier) secondary).get();
                return new FirmwareDownloader(downloadManager, context2);

            default:
                ServiceFactory retrofit = (ServiceFactory) this.primary.get();
                // The ServiceFactory produces the endpoint implementation from the interface
                // class, and the result is cast to that interface.
                Object endpoint = retrofit.create(UserProfileEndpoint.class);
                return (UserProfileEndpoint) endpoint;

        }
    }
}
