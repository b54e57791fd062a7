/*
 * Provider that builds either a LogbookViewModel, for caseIndex 0, or a DeviceSessionManager, for
 * any other index, from seven injected suppliers. Each get call reads every supplier once, in slot
 * order from 1 to 7, and passes the results by position to the chosen constructor. The meaning of
 * each slot therefore depends on the case, and a supplier of the wrong type fails with
 * ClassCastException at its cast. No instance is cached, so every call constructs a new object.
 */
package app.screens2;

import app.core.CoroutineDispatcher;

import app.data.SolriToMonitor;
import app.data.SolriToState;

import analytics.AnalyticsTracker;

import inject.Provider;

import logbook.LogbookFormatter;
import logbook.LogbookPreferences;

import monitoring.SessionMonitor;

import session.DeviceSessionManager;

import settings.SettingsRepository;

import store.SessionStore;
import store.WorkoutStore;

import supply.Supplier;

import usecases.DeviceSessionUseCase;
import usecases.LogbookListUseCase;
import usecases.LogbookSyncUseCase;
import usecases.WorkoutSessionUseCase;

public final class ScreenFactory implements Provider {
    /**
     * A value of 0 selects the logbook view model, and every other value falls through to the
     * device session manager.
     */
    public final int caseIndex;
    /**
     * Each slot's type depends on the case: dependency1 is a LogbookListUseCase in case 0 and a
     * SolriToMonitor otherwise.
     */
    public final Supplier dependency1;
    /**
     * A LogbookSyncUseCase in case 0, otherwise a DeviceSessionUseCase.
     */
    public final Supplier dependency2;
    /**
     * A WorkoutStore in case 0, otherwise a WorkoutSessionUseCase.
     */
    public final Supplier dependency3;
    /**
     * A SolriToState in case 0, otherwise a SettingsRepository.
     */
    public final Supplier dependency4;
    /**
     * An AnalyticsTracker in case 0, otherwise a SessionMonitor.
     */
    public final Supplier dependency5;
    /**
     * A LogbookPreferences in case 0, otherwise a CoroutineDispatcher.
     */
    public final Supplier dependency6;
    /**
     * A LogbookFormatter in case 0, otherwise a SessionStore.
     */
    public final Supplier dependency7;

    /**
     * dependency6 and dependency7 are declared as Provider but stored in Supplier fields, which
     * only compiles because Provider is assignable to Supplier.
     */
    public ScreenFactory(Supplier dependency1, Supplier dependency2, Supplier dependency3, Supplier dependency4, Supplier dependency5, Provider dependency6, Provider dependency7, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
        this.dependency5 = dependency5;
        this.dependency6 = dependency6;
        this.dependency7 = dependency7;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                // If the suppliers have side effects, they run in this slot order.
                LogbookListUseCase listUseCase = (LogbookListUseCase) this.dependency1.get();
                LogbookSyncUseCase syncUseCase = (LogbookSyncUseCase) this.dependency2.get();
                WorkoutStore workoutStore = (WorkoutStore) this.dependency3.get();
                SolriToState deviceState = (SolriToState) this.dependency4.get();
                AnalyticsTracker tracker = (AnalyticsTracker) this.dependency5.get();
                LogbookPreferences preferences = (LogbookPreferences) this.dependency6.get();
                LogbookFormatter formatter = (LogbookFormatter) this.dependency7.get();
                return new LogbookViewModel(listUseCase, syncUseCase, workoutStore, deviceState, tracker, preferences, formatter);

            default:
                // This branch reuses the same seven slots with different types, so reordering the
                // constructor arguments changes which supplier feeds which parameter.
                SolriToMonitor deviceMonitor = (SolriToMonitor) this.dependency1.get();
                DeviceSessionUseCase deviceSessionUseCase = (DeviceSessionUseCase) this.dependency2.get();
                WorkoutSessionUseCase workoutSessionUseCase = (WorkoutSessionUseCase) this.dependency3.get();
                SettingsRepository settingsRepository = (SettingsRepository) this.dependency4.get();
                SessionMonitor sessionMonitor = (SessionMonitor) this.dependency5.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.dependency6.get();
                SessionStore sessionStore = (SessionStore) this.dependency7.get();
                return new DeviceSessionManager(deviceMonitor, deviceSessionUseCase, workoutSessionUseCase, settingsRepository, sessionMonitor, dispatcher, sessionStore);
        }
    }
}
