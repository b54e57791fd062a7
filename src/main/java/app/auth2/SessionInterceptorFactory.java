/*
 * Builds one of five objects from one provider, picked by the id fixed at construction; the
 * optional-token interceptor comes at id 0. Each get constructs a new instance from a freshly
 * fetched dependency.
 */
package app.auth2;

import android.content.Context;

import app.data.AccountStore;
import app.data.SolriToRepository;
import app.data.WorkoutSession;
import app.usecases.IsHeartRateMonitorSavedUseCase;
import app.workout.pacer.RowingDataHolder2;
import app.workout.state.WorkoutScreenData;

import mp.c_2;

import tracking.SessionTracker;

import time.ElapsedTimeFormatter;

public final class SessionInterceptorFactory implements c_2 {
    public final int id;
    /**
     * The same provider serves every case; only the cast differs per id.
     */
    public final xq.a_2 timeProvider;

    public SessionInterceptorFactory(xq.a_2 timeProvider, int id) {
        this.id = id;
        this.timeProvider = timeProvider;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new OptionalTokenInterceptor((AccountStore) timeProvider.get());
            case 1:
                return new ElapsedTimeFormatter((Context) timeProvider.get());
            case 2:
                return new IsHeartRateMonitorSavedUseCase((SolriToRepository) timeProvider.get());
            case 3:
                return new SessionTracker((WorkoutSession) timeProvider.get());
            // Ids 4 and above, and any negative id, build a RowingDataHolder2 from
            // WorkoutScreenData.
            default:
                return new RowingDataHolder2((WorkoutScreenData) timeProvider.get());
        }
    }

}
